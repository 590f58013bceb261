package resources.ids.generated;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class AppRes {
    public static final class DialogLayouts {
        public static final int defaultDialog = R.layout.default_dialog;
    }

    public static final class DialogViews {
        public static final int messageView = R.id.messageView;
        public static final int titleView = R.id.titleView;
    }
}
