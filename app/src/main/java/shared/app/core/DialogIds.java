package shared.app.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class DialogIds {
    public static final class DialogViewIds {
        public static final int CANCEL = R.id.cancel;
        public static final int CONFIRM = R.id.confirm;
        public static final int CONTENT = R.id.content;
        public static final int TITLE = R.id.title;
    }

    public static final class Themes {
        public static final int DIALOG_THEME = R.style.dialog_theme;
    }
}
