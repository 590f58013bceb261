package app.ads.base;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class FragmentResIds {
    public static final class ContainerResIds {
        public static final int newsContainerId = R.id.newsContainerId;
    }

    public static final class LayoutResIds {
        public static final int newsLayoutId = R.layout.news_layout_id;
    }
}
