package app.core.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class LayoutConstants {
    public static final class Layouts {
        public static final int LAYOUT_ID = R.layout.simple_page_activity_layout_id;
    }
}
