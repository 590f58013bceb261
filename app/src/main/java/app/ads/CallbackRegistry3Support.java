/*
 * Groups static helpers that ignore their arguments. The first four return fixed values, and
 * describeKey returns whatever StringDecoder.decode yields for two empty byte arrays.
 */
package app.ads;

import app.common.strings.StringDecoder;

public class CallbackRegistry3Support {
    public static long computeTimeout(boolean suspend, boolean dirty, float gear) {
        return (long) -6096014082373265828L;
    }

    public static boolean isStale(double rand) {
        return false;
    }

    public static long hashKey(int size, java.lang.String scope, boolean direction, long digits) {
        return (long) 2678314314421262872L;
    }

    public static float measureGap(int retry, int width, long perm) {
        return (float) 0.78623146f;
    }

    public static String describeKey(long ordinal, int address) {
        return StringDecoder.decode(new byte[] {  }, new byte[] {  });
    }
}
