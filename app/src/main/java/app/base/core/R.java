package app.base.core;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class R {
    public static final class Layout2 {
        public static final int RESULT = cn.app.dialer.R.layout.result;
    }

    public static final class ShortcutKind {
        public static final int BACKGROUND_RES = cn.app.dialer.R.drawable.background_res;
    }

    public static final class ViewIds {
        public static final int AD_CONTAINER = cn.app.dialer.R.id.ad_container;
        public static final int CLOSE_BUTTON = cn.app.dialer.R.id.close_button;
        public static final int COUNTDOWN_TEXT = cn.app.dialer.R.id.countdown_text;
        public static final int REWARD_BUTTON = cn.app.dialer.R.id.reward_button;
        public static final int REWARD_TEXT = cn.app.dialer.R.id.reward_text;
        public static final int SUBTITLE_TEXT = cn.app.dialer.R.id.subtitle_text;
        public static final int TITLE_TEXT = cn.app.dialer.R.id.title_text;
    }

    public static final class ViewTags {
        public static final int BUTTON_STRING = cn.app.dialer.R.string.button_string;
        public static final int SUBTITLE_STRING = cn.app.dialer.R.string.subtitle_string;
        public static final int TITLE_STRING = cn.app.dialer.R.string.title_string;
    }

    public static final class drawable {
        public static final int bg_normal = cn.app.dialer.R.drawable.bg_normal;
        public static final int bg_vip = cn.app.dialer.R.drawable.bg_vip;
    }

    public static final class id {
        public static final int recycler_view = cn.app.dialer.R.id.recycler_view;
        public static final int root_layout = cn.app.dialer.R.id.root_layout;
        public static final int toolbar = cn.app.dialer.R.id.toolbar;
    }

    public static final class layout {
        public static final int dialog_prompt = cn.app.dialer.R.layout.dialog_prompt;
        public static final int fragment_item_grid = cn.app.dialer.R.layout.item_grid_fragment_fragment_item_grid;
    }
}
