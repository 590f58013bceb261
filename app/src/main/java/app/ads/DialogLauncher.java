package app.ads;

import android.app.Activity;

/**
 * Shows the dialog that leads to an ad (type 1 plain, type 2 with its data) and reports how it ended.
 */
public interface DialogLauncher {

    void show(Activity activity, int type, String data, DialogCallback callback);

    void dismiss();

    interface DialogCallback {
        /** The ad's outcome, as the page that showed it reported it. */
        void onResult(String result);

        /** The dialog was closed without going on to the ad. */
        void onDialogClose();
    }
}
