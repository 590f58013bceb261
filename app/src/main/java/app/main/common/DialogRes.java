package app.main.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class DialogRes {
    public static final class DialogLayouts {
        public static final int LAYOUT_ID = R.layout.sample_dialog_fragment_layout_id;
    }
}
