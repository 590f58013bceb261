package app.common.base;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class AppRes {
    public static final class Id {
        public static final int cancel_button = R.id.cancel_button;
        public static final int permissionButton = R.id.permissionButton;
    }

    public static final class Layout {
        public static final int permissionDialog = R.layout.permission_dialog2_permission_dialog;
    }

    public static final class Theme {
        public static final int dialogTheme = R.style.dialogTheme;
    }
}
