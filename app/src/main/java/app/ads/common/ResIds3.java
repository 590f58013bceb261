package app.ads.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ResIds3 {
    public static final class LayoutRes3 {
        public static final int NEWS_LAYOUT = R.layout.news_layout;
    }

    public static final class ViewIds3 {
        public static final int NEWS_CONTAINER = R.id.news_container;
    }
}
