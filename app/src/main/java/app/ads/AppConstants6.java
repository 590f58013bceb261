/*
 * Holds static constants and helpers for the ads package: a debug switch that is off, and four
 * string keys that StringDecoder produces when the class is initialised.
 */
package app.ads;

import util.text.codec.StringDecoder;

public final class AppConstants6 {
    public static final boolean DEBUG_ENABLED = false;
    public static final String KEY_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the same constant whatever the arguments. computeDelayMillis does the same,
     * isFeatureOn always returns true and logMetrics does nothing.
     */
    public static double computeRatio(float f, String str, String str2) {
        return 0.051892781770365604d;
    }

    public static long computeDelayMillis(double d) {
        return -6098549873404504471L;
    }

    public static void logMetrics(double d, double d2, int i, double d3) {
    }

    public static boolean isFeatureOn() {
        return true;
    }

    public static String getDefaultLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
