package app.common.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ResIds3 {
    public static final class IdRes3 {
        public static final int fl_draw_container = R.id.fl_draw_container;
    }

    public static final class LayoutRes3 {
        public static final int fragment_draw_feed = R.layout.fragment_draw_feed;
    }
}
