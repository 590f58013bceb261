package lib.base.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class CommonRes {
    public static final class drawable {
        public static final int ic_step_done = R.drawable.ic_step_done;
        public static final int ic_step_loading = R.drawable.ic_step_loading;
        public static final int ic_step_pending = R.drawable.ic_step_pending;
    }
}
