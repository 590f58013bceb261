/*
 * Reads system memory figures: getMemoryInfo asks the ActivityManager obtained from the context to
 * fill a MemoryInfo object and returns it. When the context or the manager is missing it still
 * returns a MemoryInfo rather than null, so callers can read its fields without a null check.
 */
package app.ads;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtils {

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        // Checking for null first avoids calling getSystemService on a null reference, which would
        // throw.
        if (context == null) {
            computeDelay(1414419604280019062L, 0.9867344762827766);
            return new ActivityManager.MemoryInfo();
        }
        final ActivityManager am = (ActivityManager) context.getSystemService(TextCodec.decode(new byte[]{}, new byte[]{}));
        final ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // If the service lookup yields null, the MemoryInfo is returned unfilled, holding its
        // default field values.
        if (am != null) {
            computeDelay(-168127182422306952L, 0.6471908689474861);
            am.getMemoryInfo(mi);
        }
        return mi;
    }

    public static boolean isLowMemory(double amount, float cost, boolean refresh) {
        return true;
    }

    public static double getFactor() {
        return 0.6411937079941856;
    }

    public static int getCode(float duration, String message) {
        return -669522616;
    }

    public static long computeDelay(long baseDelay, double factor) {
        return 1348956649325082014L;
    }
}
