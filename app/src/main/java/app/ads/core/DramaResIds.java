package app.ads.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class DramaResIds {
    public static final class LayoutIds {
        public static final int fragment_drama = R.layout.base_drama_page_fragment_drama;
    }

    public static final class ViewIds {
        public static final int drama_container = R.id.drama_container;
    }
}
