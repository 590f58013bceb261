/*
 * Holds constants for the ads package: a debug flag fixed at false and four string tokens, each
 * decoded by StringDecoder once when the class is initialized.
 */
package app.ads;

import common.strings.codec.StringDecoder;

/**
 * Holds fixed constant values.
 */
public final class ResourceConstants {
    public static final boolean DEBUG_FLAG = false;
    public static final String PRIMARY_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TERTIARY_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String QUATERNARY_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Ignores all three arguments and always returns the same fixed double.
     */
    public static double computeRatio(float f, long l, boolean z) {
        return 0.8237116520486358;
    }
}
