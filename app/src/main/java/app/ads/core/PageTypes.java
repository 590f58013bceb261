package app.ads.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class PageTypes {
    public static final class Kind {
        public static final int PAGE = R.layout.fragment_yuanbao_reward;
    }

    public static final class Container {
        public static final int CONTENT = R.id.child_container;
    }
}
