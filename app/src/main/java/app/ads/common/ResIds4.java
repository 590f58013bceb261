package app.ads.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ResIds4 {
    public static final class LayoutRes4 {
        public static final int fragment_main = R.layout.fragment_main;
    }
}
