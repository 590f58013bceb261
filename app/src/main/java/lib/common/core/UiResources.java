package lib.common.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class UiResources {
    public static final class Backgrounds {
        public static final int bg_withdraw_coin = R.drawable.bg_withdraw_coin;
        public static final int bg_withdraw_default = R.drawable.bg_withdraw_default;
        public static final int bg_withdraw_status = R.drawable.bg_withdraw_status;
    }

    public static final class Icons {
        public static final int ic_status_checked = R.drawable.ic_status_checked;
        public static final int ic_status_unchecked = R.drawable.ic_status_unchecked;
    }

    public static final class Ids {
        public static final int iv_status = R.id.iv_status;
        public static final int tv_amount = R.id.tv_amount;
        public static final int tv_desc = R.id.tv_desc;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_unit = R.id.tv_unit;
    }

    public static final class Layouts {
        public static final int withdraw_coin_card = R.layout.withdraw_coin_card;
        public static final int withdraw_status_card = R.layout.withdraw_status_card;
    }
}
