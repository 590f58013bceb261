package app.ads;

import android.app.Activity;

import org.json.JSONObject;

/**
 * The optional module that shows the home page's notices; the app looks it up by this type and
 * goes on without it when none is registered.
 */
public interface NotificationHelper {
    void clearAll();

    boolean isAvailable(Activity activity);

    void showDialog(Activity activity, JSONObject page, Runnable onDismiss);

    void showPopup(Activity activity, int iconRes, Runnable onDismiss);
}
