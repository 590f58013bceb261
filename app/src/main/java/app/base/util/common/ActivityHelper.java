package app.base.util.common;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/**
 * The status bar of an activity: its height, and an immersive (transparent) bar whose text is
 * dark when the page is light.
 */
public class ActivityHelper {

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }

    public static int statusBarHeight() {
        return getStatusBarHeight();
    }

    public static int getActionBarHeight() {
        return BarUtils.getActionBarHeight();
    }

    /** Draws the page under a transparent status bar; {@code light} gives the bar dark text. */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        BarUtils.transparentStatusBar(activity);
        BarUtils.setStatusBarLightMode(activity, light);
    }

    public static void setImmersive(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setFullScreen(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setTransparentStatusBar(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setStatusBarTransparent(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setStatusBarTextDark(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setStatusBarStyle(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setStatusBarVisible(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void applyStatusBar(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void applyStyle(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void applyFlag(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void applyWindowFlag(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setFlag(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void configureActivity(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void configureWindow(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }
}
