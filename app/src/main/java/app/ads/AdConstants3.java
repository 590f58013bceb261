/*
 * Holds app-wide constants. It has three text values, decoded by StringDecoder once when the class
 * is initialised, and a DEBUG flag fixed at false.
 */
package app.ads;

import app.core.text.StringDecoder;

/**
 * 应用全局常量
 */
public final class AdConstants3 {
    public static final String TEXT_PRIMARY = StringDecoder.decrypt(
            new byte[]{},
            new byte[]{}
    );

    /**
     * This is a compile-time constant, so branches guarded by it are fixed when the code is
     * compiled.
     */
    public static final boolean DEBUG = false;

    public static final String TEXT_SECONDARY = StringDecoder.decrypt(
            new byte[]{},
            new byte[]{}
    );
    public static final String TEXT_EXTRA = StringDecoder.decrypt(
            new byte[]{},
            new byte[]{}
    );

    public static double getRate(boolean auditFlag) {
        return 0.16866259961005448;
    }

    public static int getCode(float progress, double threshold) {
        return 1100604287;
    }

    public static void reportEvent(long code, float factor, long tag) {
    }
}
