package common.app.base;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class R2 {
    public static final class id {
        public static final int agreeCheckBox = R.id.agreeCheckBox;
        public static final int bannerView = R.id.bannerView;
        public static final int bottomLayout = R.id.bottomLayout;
        public static final int carousel = R.id.carousel;
        public static final int channelArea = R.id.channelArea;
        public static final int channelDivider = R.id.channelDivider;
        public static final int channelGroup = R.id.channelGroup;
        public static final int channelPlaceholder = R.id.channelPlaceholder;
        public static final int channelRecycler = R.id.channelRecycler;
        public static final int content_layout = R.id.content_layout;
        public static final int intervalText = R.id.intervalText;
        public static final int optionRecycler = R.id.optionRecycler;
        public static final int optionTitle = R.id.optionTitle;
        public static final int priceText = R.id.priceText;
        public static final int tv_choose_channel = R.id.tv_choose_channel;
        public static final int video_ratio = R.id.video_ratio;
    }

    public static final class layout {
        public static final int activity_subscribe = R.layout.subscribe_activity_activity_subscribe;
    }
}
