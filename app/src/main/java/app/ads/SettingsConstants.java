/*
 * Holds settings constants: a debug flag fixed at false, three key strings decoded once at class
 * initialization, and static helpers whose results never depend on their arguments.
 */
package app.ads;

import common.strings.codec.StringDecoder;

/**
 * Holds fixed constant values and simple helpers.
 */
public final class SettingsConstants {
    public static final boolean DEBUG = false;
    public static final String KEY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ROOT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static float getThreshold() {
        return 0.25384778F;
    }

    /**
     * Accepts any float, including NaN, and always reports it as valid.
     */
    public static boolean isValid(float value) {
        return true;
    }

    public static String buildKey(float f, boolean z, int i, float f1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Always returns the same fixed int, whatever value is passed.
     */
    public static int toCode(double value) {
        return -1758657423;
    }
}
