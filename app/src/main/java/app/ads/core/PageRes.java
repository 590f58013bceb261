package app.ads.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class PageRes {
    public static final class Layouts {
        public static final int activityLayout = R.layout.blank_page_activity_activity_layout;
    }
}
