package app.ads.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class AppRes {
    public static final class id {
        public static final int iv_preview = R.id.iv_preview;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_set = R.id.tv_set;
    }

    public static final class layout {
        public static final int activity_wallpaper_preview = R.layout.activity_wallpaper_preview;
    }
}
