package app.core.base;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ResIds {
    public static final class LayoutRes {
        public static final int layout_reward_entry = R.layout.layout_reward_entry;
    }
}
