package app.ads;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class PageIds {
    public static final class DefaultIds {
        public static final int DEFAULT_LAYOUT = R.layout.default_layout;
    }

    public static final class TextIds {
        public static final int MESSAGE_TEXT = R.id.message_text;
        public static final int TITLE_TEXT = R.id.title_text;
    }
}
