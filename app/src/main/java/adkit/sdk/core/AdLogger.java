package adkit.sdk.core;

import android.util.Log;

import com.telderix.xingyaolaidian.AdReportInfo;

/**
 * The ad kit's log, to the system log.
 */
public final class AdLogger {

    private static final String TAG = "AdKit";

    private AdLogger() {
    }

    public static void logError(String message, int code, String error) {
        Log.e(TAG, message + " " + code + " " + error);
    }

    /** The ad's id, channel and source, for the log. */
    public static String describe(AdReportInfo info) {
        return info.getCodeId() + "/" + info.getChannel() + "/" + info.getSource();
    }
}
