package sdk.common.util;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ChargeResIds {
    public static final class Ids {
        public static final int btn_cancel = R.id.btn_cancel;
        public static final int btn_submit = R.id.btn_submit;
        public static final int icon_ad = R.id.icon_ad;
        public static final int tv_amount = R.id.tv_amount;
        public static final int tv_info_first = R.id.tv_info_first;
        public static final int tv_info_second = R.id.tv_info_second;
        public static final int tv_info_third = R.id.tv_info_third;
    }

    public static final class Labels {
        public static final int info_first = R.string.info_first;
        public static final int info_second = R.string.info_second;
        public static final int info_third = R.string.info_third;
    }

    public static final class Layouts {
        public static final int activity_pay_confirm = R.layout.activity_pay_confirm;
    }
}
