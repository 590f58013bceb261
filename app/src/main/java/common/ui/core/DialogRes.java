package common.ui.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class DialogRes {
    public static final class Ids {
        public static final int tv_message = R.id.tv_message;
    }

    public static final class Styles {
        public static final int DialogTheme = R.style.DialogTheme;
    }
}
