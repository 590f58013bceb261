package base.app.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class DrawIds {
    public static final class ContainerIds {
        public static final int container = R.id.container;
    }

    public static final class DrawLayoutIds {
        public static final int drawLayout = R.layout.draw_layout;
    }
}
