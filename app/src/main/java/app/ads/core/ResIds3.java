package app.ads.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ResIds3 {
    public static final class id {
        public static final int feedAdView = R.id.feedAdView;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_not_enough = R.id.iv_not_enough;
        public static final int ll_coil = R.id.ll_coil;
        public static final int tv_activity_result = R.id.tv_activity_result;
        public static final int tv_count = R.id.tv_count;
        public static final int tv_countdown_time = R.id.tv_countdown_time;
        public static final int tv_result = R.id.tv_result;
    }

    public static final class layout {
        public static final int activity_promo = R.layout.activity_promo;
    }

    public static final class mipmap {
        public static final int bg_check_in = R.mipmap.bg_check_in;
        public static final int bg_check_in_dis = R.mipmap.bg_check_in_dis;
    }
}
