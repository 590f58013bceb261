package lib.app.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class AppResources {
    public static final class Layouts {
        public static final int DIALOG_LAYOUT = R.layout.permission_request_delegate_dialog_layout;
    }
}
