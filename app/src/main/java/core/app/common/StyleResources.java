package core.app.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class StyleResources {
    public static final class Themes {
        public static final int dialogTheme = R.style.dialogTheme;
    }
}
