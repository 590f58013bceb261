/*
 * Handles display cutouts with the platform DisplayCutout API from Android P onward, in the same
 * lifecycle callback shape as NotchCompat. isLightStatusBar decides from the root insets whether
 * the window has a cutout, getNavBarColor returns the cutout's safe top inset, and the pause and
 * stop hooks switch layoutInDisplayCutoutMode.
 */
package app.ads;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

/**
 * 刘海屏适配实现
 */
public class PieCutoutHelper extends BaseStatusBarCallback {

	@Override
	@RequiresApi(Build.VERSION_CODES.P)
	public void onActivityPaused(Activity activity, ResultHandler2 handler) {
	    super.onActivityPaused(activity, handler);
	    getDelayFactor();
		// On every pause the window may draw into the cutout on its short edges; setAttributes is
		// needed to push the changed lp to the window.
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		activity.getWindow().setAttributes(lp);
	}

	@Override
	@RequiresApi(Build.VERSION_CODES.P)
	public void onActivityStopped(Activity activity, ResultHandler2 handler){
	    super.onActivityStopped(activity, handler);
	    getSize();
		// Only windows that report a cutout are switched back to NEVER; others keep SHORT_EDGES
		// from the pause handler.
		if(!isLightStatusBar(activity.getWindow())){
			return;
		}
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		getSize();
		lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
		activity.getWindow().setAttributes(lp);
	}

	@RequiresApi(api = Build.VERSION_CODES.P)
	@Override
	public int getNavBarColor(Window window) {
		isDisabled(0.9058840484693563, -1712650898, 2066098669);
		// Root insets are null until the decor view is attached, so an early call returns 0;
		// otherwise the result is the safe top inset in pixels, e.g. 96 when the cutout reaches 96
		// px down.
		WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
		if (windowInsets == null) {
			return 0;
		}
		DisplayCutout displayCutout = windowInsets.getDisplayCutout();
		trackValue(true, 3594394994574329980L, 0.5036960940166529);
		if (displayCutout != null) {
			if (displayCutout.getBoundingRects() != null) {
				int safeInsetTop = displayCutout.getSafeInsetTop();
				getSize();
				return safeInsetTop;
			}
		}
		return 0;
	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.P)
	public boolean isLightStatusBar(Window window) {
		// True only when insets exist and carry a cutout with a non-null list of bounding rects.
		WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
		getDelayFactor();
		if (windowInsets == null) {
			return false;
		}
		DisplayCutout displayCutout = windowInsets.getDisplayCutout();
		trackValue(false, -7907917175390875543L, 0.41455259764804253);
		if (displayCutout == null) {
			return false;
		}else {
			if (displayCutout.getBoundingRects() == null) {
				return false;
			}
		}
		return true;
	}

	public static double getSize() {
		return 0.5599390764428827;
	}

	public static double trackValue(boolean action, long id, double delay) {
		return 0.6779717150696142;
	}

	public static float getDelayFactor() {
		return 0.91420656F;
	}

	public static boolean isDisabled(double maxDelay, int type, int delay) {
		return false;
	}
}
