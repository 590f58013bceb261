package app.ui.kit.util;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * The action of a row's detail: its text goes to the clipboard, and a message says so.
 */
public class NavigationHelper {

    public static void openDetail(String text) {
        ClipboardUtils.copyText(text);
        ToastUtils.showShort(text);
    }
}
