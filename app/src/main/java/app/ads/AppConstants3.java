/*
 * Holds a debug flag, four keys decoded by StringDecoder when the class initializes, and static
 * helpers that each return a fixed value whatever arguments they get.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public final class AppConstants3 {

    public static final boolean DEBUG_MODE = false;

    /**
     * Decoded once during class initialization; the three keys below follow the same pattern with
     * their own byte arrays.
     */
    public static final String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_TERTIARY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_QUATERNARY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Both arguments are ignored, so every call yields the same number.
     */
    public static double scaleFactor(boolean enabled, String s) {
        return 0.970274559911527;
    }

    public static float blendWeight(long l, float f1, float f2, double d) {
        return 0.12872392f;
    }

    public static boolean isEnabledFor(double d, long l) {
        return false;
    }

    public static int getVersionCode() {
        return 163557048;
    }
}
