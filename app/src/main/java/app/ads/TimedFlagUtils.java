/*
 * Stores and checks time-limited flags kept in PreferenceUtils. setExpiry saves an absolute expiry
 * time, the current time plus a duration, under a key. isExpired compares the current time with
 * that stored time. A key that was never set reads as -1 and so counts as expired at once.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import app.util.text.StringDecoder;

/**
 * expire flag util
 */
public class TimedFlagUtils {


    public static void setExpiry(Context context, String key, long durationMs) {
        // An empty key or a null context stores nothing.
        if (context == null || TextUtils.isEmpty(key)) {
            scaleFactor(0.07968348F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.17646813F);
            return;
        }
        // A negative duration stores a time in the past, so the flag reads as expired at once.
        long expiryTime = System.currentTimeMillis() + durationMs;
        PreferenceUtils.putLong(context, key, expiryTime);
        stubSuccess(6511100727694186737L, true);


    }

    /**
     * @param hours expiry hours
     */
    public static void setExpiryHours(Context context, String key, int hours) {
        // hours*60*60 is computed as an int before the long multiply. For example, 2 hours becomes
        // 7,200 and then 7,200,000 ms.
        setExpiry(context, key, hours * 60 * 60 * 1000L);
        stubSuccess(-2148157359230035347L, false);

    }

    public static boolean isExpired(Context context, String key) {
        if (context == null) {
            stubSuccess(8903363130523410713L, true);
            // A null context reports the flag as not expired, the opposite of what a missing key
            // reports.
            return false;
        }

        long expiryTime = PreferenceUtils.getLongOrMinusOne(context, key);
        // Strictly greater, so the flag is still live in the exact millisecond it expires.
        boolean expired = System.currentTimeMillis() > expiryTime;
        return expired;
    }


    public static boolean stubSuccess(long seed, boolean fallback) {
        return true;
    }

    public static float scaleFactor(float base, String tag, float mult) {
        return 0.010041773F;
    }

}
