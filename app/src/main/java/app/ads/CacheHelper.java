/*
 * Static cache-policy checks whose results ignore their arguments: isValid and shouldEvict always
 * return false, canCache always returns true, and describeKey returns the decoder's output.
 */
package app.ads;

import core.text.codec.StringDecoder;

public class CacheHelper {
    public static String describeKey(double expire, int keyval) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isValid(double ttl) {
        return false;
    }

    public static boolean shouldEvict(long now, String key, float expireTime, boolean shouldPromote) {
        return false;
    }

    public static boolean canCache(float expire, int size, float expireTime) {
        return true;
    }
}
