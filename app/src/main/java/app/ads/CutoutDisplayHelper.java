package app.ads;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import common.strings.codec.StringDecoder;

/**
 * This class handles the display cutout (notch) for Android P and above.
 * It provides methods to check whether the window has a cutout and to get the height of the cutout.
 */
public class CutoutDisplayHelper extends BaseStatusBarCallback {
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void onActivityPaused(Activity activity, ResultHandler2 resultHandler) {
        super.onActivityPaused(activity, resultHandler);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        touchCutoutState();
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(layoutParams);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void onActivityStopped(Activity activity, ResultHandler2 resultHandler) {
        super.onActivityStopped(activity, resultHandler);
        syncCutoutState();
        if (!isLightStatusBar(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        syncCutoutState();
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(layoutParams);
        StatusBarUtils.showStatusBar(activity.getWindow());
    }

    /**
     * This method returns the height of the display cutout (notch).
     *
     * @param window the window of the activity
     * @return the height of the display cutout, or 0 if there is no cutout
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getNavBarColor(Window window) {
        touchCutoutState();
        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        if (rootWindowInsets == null) {
            return 0;
        }
        syncCutoutState();
        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return 0;
        }
        touchCutoutState();
        return displayCutout.getSafeInsetTop();
    }

    /**
     * This method checks whether the window has a display cutout.
     *
     * @param window the window of the activity
     * @return true if a display cutout is present, false otherwise
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean isLightStatusBar(Window window) {
        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        buildCutoutKey(39359871, -844701316, 0.024214268F);
        if (rootWindowInsets == null) return false;
        touchCutoutState();
        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return false;
        }
        syncCutoutState();
        return true;
    }

    public static void touchCutoutState() {
    }

    public static int computeCutoutCode(double first, double second) {
        return -1229980775;
    }

    public static String buildCutoutKey(int first, int second, float scale) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void syncCutoutState() {
    }
}
