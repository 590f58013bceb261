package app.common.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ResIcons {
    public static final class ArrowIcons {
        public static final int DOWN = R.drawable.down;
    }
}
