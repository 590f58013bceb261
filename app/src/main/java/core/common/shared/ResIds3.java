package core.common.shared;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ResIds3 {
    public static final class ColorRes {
        public static final int accentColor = R.color.accentColor;
    }

    public static final class LayoutIds2 {
        public static final int layoutId = R.layout.login_trial_activity_layout_id;
    }

    public static final class ViewIds2 {
        public static final int amountText = R.id.amountText;
        public static final int avatarView = R.id.avatarView;
        public static final int cancelButton = R.id.cancelButton;
        public static final int closeButton = R.id.closeButton;
        public static final int descText = R.id.descText;
        public static final int downloadButton = R.id.downloadButton;
        public static final int expireText = R.id.expireText;
        public static final int nicknameText = R.id.nicknameText;
        public static final int statusText = R.id.statusText;
    }
}
