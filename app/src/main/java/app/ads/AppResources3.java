package app.ads;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class AppResources3 {
    public static final class ResourceIds {
        public static final int ic_pause = R.drawable.ic_pause;
    }

    public static final class drawable {
        public static final int ic_video_play = R.drawable.ic_video_play;
        public static final int ic_volume_off = R.drawable.ic_volume_off;
        public static final int ic_volume_on = R.drawable.ic_volume_on;
    }
}
