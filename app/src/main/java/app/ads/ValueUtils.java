/*
 * Groups four string keys decoded by StringDecoder during class initialization with an ENABLED
 * constant fixed at false. It also has three static helpers that never read their arguments.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public final class ValueUtils {

    public static final boolean ENABLED = false;
    public static final String SCHEME_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HOST_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PORT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String VERSION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Yields the same float for any base, factor and offset.
     */
    public static float computeRatio(double base, float factor, double offset) {
        return 0.9697436F;
    }

    public static float getScale(double magnitude) {
        return 0.6363318f;
    }

    /**
     * The body is empty, so the call returns at once without using any argument.
     */
    public static void logMetric(double seed, int version, float base, double factor) {
    }
}
