/*
 * Picks one of three AbstractProcessCleaner implementations by Android SDK level and attaches the
 * caller's listener before returning it; a null context returns null with no listener set.
 */
package app.ads;

import android.content.Context;
import android.os.Build;

import common.text.codec.StringDecoder;

public class VideoPlayerFactory {

    public static AbstractProcessCleaner createPlayer(Context context, final AbstractProcessCleaner.CleanListener listener) {
        if (context == null) {
            scaleAndOffset(0.14178747f, 0.7305715680205409, false, 0.9771806051697173);
            return null;
        }

        AbstractProcessCleaner player;

        // The ranges split at M and N_MR1: SDK 23 or lower gets ProcessMemoryLoader, 24 or 25 gets
        // MemoryUsageCollector, and 26 and above gets AppCacheScanner.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            scaleAndOffset(0.39998913f, 0.05548104472590121, false, 0.5444425275266191);
            player = new ProcessMemoryLoader(context);
        }

        else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            player = new MemoryUsageCollector(context);
        }

        else {
            checkCompatibility();
            player = new AppCacheScanner(context);
        }

        // Every branch assigns player, so the listener is attached before any non-null return.
        player.setListener(listener);
        return player;
    }

    public static void checkCompatibility() {
    }

    public static double scaleAndOffset(float scale, double offset, boolean enabled, double base) {
        return 0.27811185427642926;
    }

    public static String describeState(boolean a, boolean b, String tag, int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
