package web.kit.core;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.BarUtils;

/**
 * Checks and settings that the web pages share.
 */
public class CommonUtil {

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** The page's web view is the system's own. */
    public static boolean useSystemWebView() {
        return true;
    }

    /** Lays the page under a transparent status bar, with dark text on a light page. */
    public static void setStatusBar(Activity activity, boolean transparent, Integer color, boolean dark) {
        if (transparent) {
            BarUtils.transparentStatusBar(activity);
        } else if (color != null) {
            BarUtils.setStatusBarColor(activity, color);
        }
        BarUtils.setStatusBarLightMode(activity, dark);
    }
}
