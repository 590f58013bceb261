package base.common.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class AppRes {
    public static final class id {
        public static final int fl_container = R.id.fl_container;
        public static final int rv_tabs = R.id.rv_tabs;
    }

    public static final class layout {
        public static final int activity_main = R.layout.activity_main;
    }
}
