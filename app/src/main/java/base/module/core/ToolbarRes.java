package base.module.core;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ToolbarRes {
    public static final class ToolbarDefaults {
        public static final int defaultLayout = R.layout.toolbar_view_default_layout;
    }

    public static final class ToolbarIds {
        public static final int navigationId = R.id.navigationId;
        public static final int titleId = R.id.titleId;
        public static final int toolbarId = R.id.toolbarId;
    }

    public static final class ToolbarStyleable {
        public static final int colorAttr = R.styleable.ToolbarView_colorAttr;
        public static final int layoutAttr = R.styleable.ToolbarView_layoutAttr;
        public static final int[] styleable = R.styleable.ToolbarView;
        public static final int textSizeAttr = R.styleable.ToolbarView_textSizeAttr;
        public static final int textStyleAttr = R.styleable.ToolbarView_textStyleAttr;
        public static final int titleAttr = R.styleable.ToolbarView_titleAttr;
    }
}
