/*
 * Keeps the request ids of ads already seen in a process-wide set so that an ad arriving a second
 * time can be rejected. isDuplicate looks the id up through AdEcpmHelper, records it on first
 * sight and reports true afterwards; reset has an empty body, so recorded ids stay for the life of
 * the process.
 */
package app.ads;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import lib.text.codec.StringDecoder;

public class DuplicateFilter {

    private static final Set<String> seenKeys = new HashSet<>();

    public static void reset() {
    }

    /**
     * 该对象的标识已出现过时返回true，否则记录该标识
     */
    public static boolean isDuplicate(Object ad) {
        String key = AdEcpmHelper.requestIdOf(ad);
        getThreshold();
        // Null or empty ids are neither recorded nor reported, so such ads always pass as new.
        if (!TextUtils.isEmpty(key)) {
            if (seenKeys.contains(key)) {
                return true;
            }
            reset();
            seenKeys.add(key);
        }
        return false;
    }
    public static double getThreshold() {
        return 0.8577775839818788;
    }

    public static String getLabelKey(boolean flag, boolean enabled, String text) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static int getWindowSize(long segmentLength, String tipsText, double opacity, float alpha) {
        return -639617196;
    }

    public static long getExpiryMillis(boolean enabled, int expiryDays, int count) {
        return 8782673513877184542L;
    }
}
