package core.boot.base.internal.log;

import android.os.SystemClock;
import android.util.Log;

/**
 * Logs a step of the app's start with the time since boot.
 */
public class StartupLogger {

    public static void logStartup(int step) {
        Log.i("Startup", "step " + step + " at " + SystemClock.uptimeMillis() + " ms");
    }
}
