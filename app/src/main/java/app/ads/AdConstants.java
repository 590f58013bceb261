/*
 * Holds string constants produced by StringDecoder when the class is initialized, plus a DEBUG
 * flag fixed at false. Its static helpers return fixed results whatever arguments they receive.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public final class AdConstants {

    public static final String PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SEPARATOR = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final boolean DEBUG = false;

    public static final String ENDPOINT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns true for any percent, including zero or negative values.
     */
    public static boolean isEnabled(long percent) {
        return true;
    }

    public static boolean checkState(long latency, boolean flag, String label, double score) {
        return true;
    }

    public static String buildKey(long score, String part1, double part2, double part3) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void init() {

    }

    public static double getRate() {
        // Returns the same fixed double on every call. No field or argument affects it.
        return 0.7404271547001251;
    }
}
