package app.ads.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ResourceIds {
    public static final class Containers {
        public static final int FEED = R.id.feed;
    }

    public static final class Layouts {
        public static final int FEED = R.layout.feed;
    }
}
