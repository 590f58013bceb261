package app.ads;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ScreenResources {
    public static final class Keys {
        public static final int containerId = R.id.containerId;
    }

    public static final class Layouts {
        public static final int contentLayout = R.layout.content_host_activity_content_layout;
    }
}
