/*
 * Lifecycle hooks that receive an Activity and a ResultHandler2 at every stage except destruction,
 * plus queries for a Window's status bar colour, navigation bar colour and light status bar mode.
 * debugLog does nothing.
 */
package app.ads;

import android.app.Activity;
import android.view.Window;

public interface ImmersiveBarHandler {
    void onActivityCreated(Activity activity, ResultHandler2 bundle);
    void onActivityStarted(Activity activity, ResultHandler2 bundle);
    void onActivityResumed(Activity activity, ResultHandler2 bundle);
    void onActivityPaused(Activity activity, ResultHandler2 bundle);
    void onActivityStopped(Activity activity, ResultHandler2 bundle);
    void onActivityDestroyed(Activity activity);

    int getStatusBarColor(Window window);
    int getNavBarColor(Window window);
    boolean isLightStatusBar(Window window);

    static void debugLog(boolean rare, String data) {
    }
}
