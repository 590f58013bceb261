package app.ads.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class WebResIds {
    public static final class ViewIds {
        public static final int ad_container = R.id.ad_container;
    }
}
