package base.common.support;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class AppRes {
    public static final class DrawableRes {
        public static final int rewardLocked = R.drawable.reward_locked;
        public static final int rewardReady = R.drawable.reward_ready;
    }

    public static final class IdRes {
        public static final int closeButton = R.id.closeButton;
        public static final int countView = R.id.countView;
        public static final int rewardImage = R.id.rewardImage;
        public static final int rewardTextId = R.id.rewardTextId;
        public static final int rewardUnitId = R.id.rewardUnitId;
        public static final int subtitleId = R.id.subtitleId;
    }

    public static final class LayoutRes {
        public static final int rewardLayout = R.layout.reward_activity_reward_layout;
    }
}
