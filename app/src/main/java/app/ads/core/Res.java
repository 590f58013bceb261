package app.ads.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class Res {
    public static final class Ids {
        public static final int adContainer = R.id.adContainer;
        public static final int contentLayout = R.id.contentLayout;
        public static final int countdownLabel = R.id.countdownLabel;
        public static final int skipView = R.id.skipView;
        public static final int splashImage = R.id.splashImage;
        public static final int subtitleText = R.id.subtitleText;
        public static final int titleText = R.id.titleText;
    }

    public static final class Layouts {
        public static final int activitySplash = R.layout.splash_activity4_activity_splash;
        public static final int activitySplashAlt = R.layout.activity_splash_alt;
    }
}
