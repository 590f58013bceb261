package app.ads;

import android.util.Log;

import java.util.Arrays;

/**
 * The app's log lines, under its own tag unless a tag is given.
 */
public final class LogUtil {
    private static final String TAG = "CallShow";

    private LogUtil() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag == null ? TAG : tag, String.valueOf(message));
    }

    /** A line that may be empty, as the SDK's settings log them. */
    public static void logBlank(String message) {
        Log.i(TAG, message == null ? "" : message);
    }

    public static void warnIfEmpty(String message) {
        logBlank(message);
    }

    public static void e(String tag, Object... values) {
        Log.e(tag == null ? TAG : tag, Arrays.deepToString(values));
    }
}
