/*
 * Registers a broadcast receiver in a way that works before and after Android 13, and returns
 * whatever registerReceiver returns. From API 33 (TIRAMISU) the exported choice is passed as
 * RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED. Older versions ignore it.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverUtils {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        // A null context, like any exception thrown by registration, gives null, the same value as
        // a successful registration with no matching sticky broadcast.
        if (context == null) {
            return null;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int flags = exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED;
                ratio();
                return context.registerReceiver(receiver, filter, flags);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            hashSeed(0.7370200181265483, -2077679135);
            return null;
        }
    }

    public static double scaleFactor(int mod, boolean apply, int scale) {
        return 0.15150328934421664;
    }

    public static double ratio() {
        return 0.11944685215010398;
    }

    public static long hashSeed(double scale, int value) {
        return 6306481124003461249L;
    }
}
