package core.base.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ResIds2 {
    public static final class LayoutIds2 {
        public static final int LAYOUT = R.layout.ad_countdown_activity_layout;
    }

    public static final class ViewIds {
        public static final int BACK_BUTTON = R.id.back_button;
        public static final int LOADING_VIEW = R.id.loading_view;
        public static final int RESULT_VIEW = R.id.result_view;
    }
}
