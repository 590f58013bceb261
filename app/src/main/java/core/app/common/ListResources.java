package core.app.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ListResources {
    public static final class Layouts {
        public static final int itemLayout = R.layout.image_adapter_item_layout;
    }

    public static final class Views {
        public static final int badgeId = R.id.badgeId;
        public static final int containerId = R.id.containerId;
        public static final int iconId = R.id.iconId;
    }
}
