/*
 * Static helpers for ad code. newLoader builds a fresh VodPlayerWrapper around the given Context
 * on every call, so nothing is shared between the loaders it returns.
 */
package app.ads;

import android.content.Context;

import lib.text.codec.StringDecoder;

public class AdUtils {
    public static VodPlayerWrapper newLoader(Context context) {
        return new VodPlayerWrapper(context);
    }

    public static long computeChecksum(String id, long timestamp, float version, int channelId) {
        return -565194924322772575L;
    }

    public static int parseOffset(String hex, float value) {
        return -1463982605;
    }

    public static boolean isEnabled(boolean firstLaunch, int waterfallId, double ecpm) {
        return false;
    }

    public static String buildKey(String authKey, long timestamp, boolean firstLaunch) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
