package app.ads;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ResIds1 {
    public static final class IdRes1 {
        public static final int countdownTextId = R.id.countdownTextId;
        public static final int skipButtonId = R.id.skipButtonId;
        public static final int subtitleExtraKey = R.id.subtitleExtraKey;
        public static final int swipeRefreshId = R.id.swipeRefreshId;
        public static final int titleExtraKey = R.id.titleExtraKey;
    }
}
