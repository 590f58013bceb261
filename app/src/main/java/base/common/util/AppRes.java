package base.common.util;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class AppRes {
    public static final class Drawables {
        public static final int ICON = R.drawable.icon;
    }

    public static final class Ids {
        public static final int BANNER = R.id.banner;
        public static final int CONTAINER = R.id.container;
        public static final int CONTENT = R.id.content;
        public static final int ICON_VIEW = R.id.icon_view;
        public static final int TITLE = R.id.title;
    }

    public static final class Layouts {
        public static final int FRAGMENT_SPLASH = R.layout.fragment_splash;
    }
}
