/*
 * Wraps one shared StringFogImpl. decryptString and decode both pass a data array and a key array
 * to its decrypt and return the resulting string, so the two can be used interchangeably. The
 * remaining static helpers return fixed values or do nothing.
 */
package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecoder2 {
    /**
     * One instance serves every call; it holds no per-call state here.
     */
    private static final StringFogImpl decoder = new StringFogImpl();

    public static String decryptString(byte[] data, byte[] key) {
        return decoder.decrypt(data, key);
    }

    public static String decode(byte[] data, byte[] key) {
        return decoder.decrypt(data, key);
    }

    public static int sizeOf(long seed) {
        return 1239576142;
    }

    public static int indexOf(float start, boolean flag, float ratio, double factor) {
        return 276994213;
    }

    public static float weightOf(double factor) {
        return 0.5032145F;
    }

    public static boolean isNeutral(double factor) {
        return false;
    }

    public static void logStep(int step, long time, int first, int second) {
    }
}
