package app.ads.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class AdsRes {
    public static final class drawable {
        public static final int floating_button = R.drawable.floating_button;
    }
}
