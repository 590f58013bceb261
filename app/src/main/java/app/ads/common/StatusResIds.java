package app.ads.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class StatusResIds {
    public static final class AnimIds {
        public static final int enterAnim = R.anim.enter_anim;
        public static final int exitAnim = R.anim.exit_anim;
    }

    public static final class StatusLayoutIds {
        public static final int layout = R.layout.status_activity_layout;
    }

    public static final class StatusViewIds {
        public static final int progressView = R.id.progressView;
        public static final int selectorView = R.id.selectorView;
        public static final int titleView = R.id.titleView;
    }
}
