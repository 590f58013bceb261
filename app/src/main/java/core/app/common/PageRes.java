package core.app.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class PageRes {
    public static final class Drawable {
        public static final int closeBackground = R.drawable.close_background;
        public static final int countdownBackground = R.drawable.countdown_background;
    }

    public static final class Id {
        public static final int adView = R.id.adView;
        public static final int closeButton = R.id.closeButton;
        public static final int countdownText = R.id.countdownText;
        public static final int primaryText = R.id.primaryText;
        public static final int secondaryText = R.id.secondaryText;
    }

    public static final class Layout {
        public static final int countdownPage = R.layout.countdown_page;
    }
}
