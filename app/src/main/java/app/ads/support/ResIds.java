package app.ads.support;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ResIds {
    public static final class drawable {
        public static final int checkbox_bg = R.drawable.checkbox_bg;
        public static final int checkbox_bg_alt = R.drawable.checkbox_bg_alt;
        public static final int confirm_bg = R.drawable.confirm_bg;
        public static final int confirm_bg_alt = R.drawable.confirm_bg_alt;
    }

    public static final class id {
        public static final int agree_check = R.id.agree_check;
        public static final int agreement_layout = R.id.agreement_layout;
        public static final int cancel_button = R.id.cancel_button;
        public static final int confirm_icon = R.id.confirm_icon;
        public static final int confirm_layout = R.id.confirm_layout;
        public static final int confirm_text = R.id.confirm_text;
        public static final int privacy_policy = R.id.privacy_policy;
        public static final int title_text = R.id.title_text;
        public static final int user_agreement = R.id.user_agreement;
    }

    public static final class layout {
        public static final int activity_agreement = R.layout.activity_agreement;
    }

    public static final class mipmap {
        public static final int confirm_icon = R.mipmap.confirm_icon;
        public static final int confirm_icon_alt = R.mipmap.confirm_icon_alt;
    }
}
