package base.common.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class AdRes {
    public static final class id {
        public static final int container = R.id.container;
        public static final int fl_native_ad = R.id.fl_native_ad;
        public static final int fl_native_ad_1 = R.id.fl_native_ad_1;
        public static final int ll_native_layout = R.id.ll_native_layout;
        public static final int tv_skip = R.id.tv_skip;
    }

    public static final class layout {
        public static final int activity_splash_layout = R.layout.activity_splash_layout;
    }
}
