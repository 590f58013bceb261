/*
 * Holds application-wide constants: a debug switch fixed to false and four string keys, each
 * produced once by StringDecoder.decode when the class initializes. The static helpers ignore
 * their arguments and return fixed values, so every call gives the same result.
 */
package app.ads;

import common.text.codec.StringDecoder;

public final class AppConfig4 {
    public static final boolean DEBUG = false;
    public static final String FIRST_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECOND_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String THIRD_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FOURTH_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean isReady(double value, boolean flag, long timestamp) {
        return false;
    }

    public static float computeWeight(int base, int limit, double factor) {
        return 0.9494727F;
    }

    public static String getLabel(long id) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeFactor(int total) {
        return 0.5401502775086425;
    }
}
