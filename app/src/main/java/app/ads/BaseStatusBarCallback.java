package app.ads;

import android.app.Activity;
import android.view.Window;

/**
 * How one kind of device lays its status bar and display cutout around an activity's window.
 * Each step does nothing unless the device's helper overrides it.
 */
public abstract class BaseStatusBarCallback implements ImmersiveBarHandler {

    public void onActivityCreated(Activity activity, ResultHandler2 handler) {
    }

    public void onActivityStarted(Activity activity, ResultHandler2 handler) {
    }

    public void onActivityResumed(Activity activity, ResultHandler2 handler) {
    }

    public void onActivityPaused(Activity activity, ResultHandler2 handler) {
    }

    public void onActivityStopped(Activity activity, ResultHandler2 handler) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public int getStatusBarColor(Window window) {
        return 0;
    }

    /** The height that the display cutout takes from the window, 0 without one. */
    public int getNavBarColor(Window window) {
        return 0;
    }

    public boolean isLightStatusBar(Window window) {
        return false;
    }
}
