package app.ads;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ActivityLayouts {
    public static final class Layout {
        public static final int downloadActivity = R.layout.download_activity;
    }

    public static final class drawable {
        public static final int ic_result_failure = R.drawable.ic_result_failure;
        public static final int ic_result_success = R.drawable.ic_result_success;
    }

    public static final class id {
        public static final int ad_view = R.id.ad_view;
        public static final int btn_cancel = R.id.btn_cancel;
        public static final int btn_request = R.id.btn_request;
        public static final int close_button = R.id.close_button;
        public static final int result_icon = R.id.result_icon;
        public static final int result_message = R.id.result_message;
        public static final int result_title = R.id.result_title;
        public static final int status_bar_view = R.id.status_bar_view;
        public static final int success_group = R.id.success_group;
        public static final int tv_message = R.id.tv_message;
        public static final int web_view = R.id.web_view;
    }

    public static final class layout {
        public static final int activity_result = R.layout.result_activity_activity_result;
        public static final int dialog_write_settings = R.layout.dialog_write_settings;
        public static final int fragment_web = R.layout.web_fragment_fragment_web;
    }
}
