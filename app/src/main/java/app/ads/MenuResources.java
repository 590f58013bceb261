package app.ads;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class MenuResources {
    public static final class Ids {
        public static final int navigationIcon = R.id.navigationIcon;
    }
}
