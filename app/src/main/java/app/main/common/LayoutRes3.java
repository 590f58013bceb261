package app.main.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class LayoutRes3 {
    public static final class PageLayouts {
        public static final int LAYOUT_ID = R.layout.empty_fragment_layout_id;
    }
}
