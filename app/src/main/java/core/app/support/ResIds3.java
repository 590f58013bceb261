package core.app.support;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ResIds3 {
    public static final class DrawableRes3 {
        public static final int countdownBackground = R.drawable.countdown_background;
        public static final int urgentBackground = R.drawable.urgent_background;
    }

    public static final class IdRes3 {
        public static final int adContainer = R.id.adContainer;
    }

    public static final class LayoutRes3 {
        public static final int layoutRes = R.layout.layout_res;
    }
}
