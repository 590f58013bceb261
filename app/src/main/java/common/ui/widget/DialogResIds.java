package common.ui.widget;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class DialogResIds {
    public static final class LayoutIds {
        public static final int LAYOUT_DIALOG = R.layout.permission_rationale_dialog_layout_dialog;
    }

    public static final class StringIds {
        public static final int PERMISSION_CANCEL = R.string.permission_cancel;
        public static final int PERMISSION_MESSAGE = R.string.permission_message;
        public static final int PERMISSION_SETTINGS = R.string.permission_settings;
    }

    public static final class ViewIds {
        public static final int PRIMARY_TEXT = R.id.primary_text;
        public static final int SECONDARY_TEXT = R.id.secondary_text;
        public static final int TITLE_TEXT = R.id.title_text;
    }
}
