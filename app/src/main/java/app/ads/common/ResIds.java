package app.ads.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ResIds {
    public static final class Ids {
        public static final int tube_container = R.id.tube_container;
    }

    public static final class Layouts {
        public static final int fragment_tube = R.layout.fragment_tube;
    }
}
