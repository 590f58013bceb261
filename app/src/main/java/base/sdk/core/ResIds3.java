package base.sdk.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ResIds3 {
    public static final class IdRes3 {
        public static final int progressBarId = R.id.progressBarId;
    }

    public static final class LayoutRes3 {
        public static final int splashLayout = R.layout.splash_activity5_splash_layout;
    }
}
