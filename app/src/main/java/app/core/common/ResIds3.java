package app.core.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ResIds3 {
    public static final class IdRes3 {
        public static final int fl_container = R.id.fl_container;
    }

    public static final class LayoutRes3 {
        public static final int fragment_ks_feed = R.layout.fragment_ks_feed;
    }
}
