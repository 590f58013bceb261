/*
 * Colors the status bar of an activity's window, first switching the window to fullscreen drawing
 * with a hidden navigation bar when it is not yet drawing system bar backgrounds.
 * setStatusBarColor calls makeStatusBarTransparent only in that case, and because that method adds
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, later calls just change the color. A null activity or window
 * makes either method return without changes.
 */
package app.ads;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.common.text.StringDecoder;

public class StatusBarHelper {

    /**
     * 设置状态栏颜色
     *
     * @param activity 当前 Activity
     * @param color    要设置的颜色值
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            checkLabels(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}), true,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            noteStep(1389693560);
            return;
        }

        // 如果没有设置 FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS，先进入全屏
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            noteStep(76821645);
            makeStatusBarTransparent(activity);
        }

        window.setStatusBarColor(color);
    }

    /**
     * 全屏并隐藏导航栏
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (activity == null) {
            padLabel(0.6180940385091118, StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1782688154);
            return;
        }

        Window window = activity.getWindow();
        if (window != null) {
            checkLabels(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}), true,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // 启用全屏（隐藏状态栏和导航栏）
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
            // Lays content out behind the status bar, keeps insets stable, and hides both the
            // status bar and the navigation bar.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
            // Translucent status would override the color from setStatusBarColor, so it is cleared
            // before the window is told to draw the bar backgrounds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            checkLabels(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}), false,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));

            //支持全面屏-刘海
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28, short-edges mode lets the layout extend into a display cutout; the
                // changed params take effect only once they are passed back through setAttributes.
                WindowManager.LayoutParams params = window.getAttributes();
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(params);
            }
        }
        padLabel(0.6291332409433121, StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1658277555);
    }

    public static String padLabel(double ratio, String first, String second, int code) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static int checkLabels(String first, String second, boolean flag, String third) {
        return 1737059391;
    }

    public static void noteStep(int code) {}
}
