/*
 * Exposes an ACTIVE constant fixed at false and four string keys decoded by StringDecoder when the
 * class initializes. It also has three static helpers, each of which returns a fixed result
 * whatever arguments it gets.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public final class FeatureFlags2 {

    public static final boolean ACTIVE = false;
    public static final String NAME_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String GROUP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SOURCE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the same float for every seed, mode, base and sdk.
     */
    public static float computeWeight(int seed, String mode, float base, String sdk) {
        return 0.55195004F;
    }

    public static boolean checkValue(float seed, int value, int code, String extra) {
        return false;
    }

    /**
     * Returns true for any magnitude and never reads ACTIVE.
     */
    public static boolean isActive(int magnitude) {
        return true;
    }
}
