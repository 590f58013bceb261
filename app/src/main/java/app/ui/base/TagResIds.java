package app.ui.base;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class TagResIds {
    public static final class IdRes {
        public static final int tagKey = R.id.tagKey;
    }
}
