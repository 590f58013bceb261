package app.ads;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class LayoutResourceIds {
    public static final class layout {
        public static final int holder_root = R.layout.holder_root;
    }
}
