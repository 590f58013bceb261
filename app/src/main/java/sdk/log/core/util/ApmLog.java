package sdk.log.core.util;

import android.util.Log;

/**
 * The log engine's own log, to the system log.
 */
public final class ApmLog {

    private static final String TAG = "ApmLog";

    private ApmLog() {
    }

    public static void log(String message, Throwable error) {
        Log.d(TAG, message, error);
    }

    public static void warn(Throwable error) {
        Log.w(TAG, error);
    }
}
