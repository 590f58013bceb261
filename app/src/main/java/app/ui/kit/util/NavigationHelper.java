package app.ui.kit.util;

import com.blankj.utilcode.util.ClipboardUtils;

/**
 * The action of a row's detail: its text goes to the clipboard.
 */
public class NavigationHelper {

    public static void openDetail(String text) {
        ClipboardUtils.copyText(text);
    }
}
