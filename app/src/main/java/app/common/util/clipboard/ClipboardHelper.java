package app.common.util.clipboard;

import com.blankj.utilcode.util.ClipboardUtils;

/**
 * Text on the clipboard.
 */
public class ClipboardHelper {

    public static void copyText(CharSequence text) {
        ClipboardUtils.copyText(text);
    }

    public static CharSequence getText() {
        return ClipboardUtils.getText();
    }
}
