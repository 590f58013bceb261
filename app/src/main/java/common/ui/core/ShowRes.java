package common.ui.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ShowRes {
    public static final class Ids {
        public static final int cl_root = R.id.cl_root;
        public static final int iv_gif = R.id.iv_gif;
        public static final int iv_vip = R.id.iv_vip;
        public static final int tv_count = R.id.tv_count;
        public static final int tv_date = R.id.tv_date;
        public static final int tv_status = R.id.tv_status;
    }

    public static final class Layouts {
        public static final int activity_show = R.layout.activity_show;
    }
}
