/*
 * Holds feature constants: DEBUG is false, and four config strings are decoded once when the class
 * loads.
 */
package app.ads;

import app.util.text.StringDecoder;

/**
 * Configuration constants.
 */
public final class FeatureConfig {
    public static final boolean DEBUG = false;

    public static final String FIRST_CONFIG = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    public static final String SECOND_CONFIG = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    public static final String THIRD_CONFIG = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    public static final String FOURTH_CONFIG = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Always returns false, whatever its arguments.
     */
    public static boolean isEnabled(long limit, boolean shouldIncrement, long delay, String retryAction) {
        return false;
    }

    /**
     * Returns a fixed ratio without reading its arguments.
     */
    public static double getRatio(int index, long time, boolean flag) {
        return 0.4927089195388079;
    }
}
