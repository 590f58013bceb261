package app.base.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class VideoR {
    public static final class id {
        public static final int video_player = R.id.video_player;
    }

    public static final class layout {
        public static final int dialog_save = R.layout.dialog_save;
    }
}
