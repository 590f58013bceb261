package core.app.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ResIds3 {
    public static final class LayoutIds3 {
        public static final int fragmentImage = R.layout.fragment_image;
    }

    public static final class ViewIds3 {
        public static final int ivIcon = R.id.ivIcon;
        public static final int panel = R.id.panel;
    }
}
