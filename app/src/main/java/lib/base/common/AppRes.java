package lib.base.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class AppRes {
    public static final class drawable {
        public static final int ic_menu_info = R.drawable.ic_menu_info;
        public static final int ic_menu_link = R.drawable.ic_menu_link;
        public static final int ic_menu_note = R.drawable.ic_menu_note;
        public static final int ic_menu_optional = R.drawable.ic_menu_optional;
        public static final int ic_menu_page = R.drawable.ic_menu_page;
        public static final int ic_menu_update = R.drawable.ic_menu_update;
        public static final int ic_menu_version = R.drawable.ic_menu_version;
    }

    public static final class id {
        public static final int tv_name = R.id.tv_name;
    }

    public static final class layout {
        public static final int item_menu = R.layout.item_menu;
    }
}
