/*
 * Holds one StringFogImpl instance, built once in the static initializer and shared by all
 * callers. decrypt hands the byte data and key straight to it and returns its result.
 */
package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringFogHelper2 {

    private static final StringFogImpl decoder;

    static {
        decoder = new StringFogImpl();
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decoder.decrypt(data, key);
    }

    public static float fixedRatio(int i, int i1, int i2) {
        return 0.6081901F;
    }

    public static long fixedStamp(String s, long l) {
        return -5382341418996662661L;
    }

    public static long fixedHash(String s) {
        return -9202506871517031277L;
    }

    public static long fixedSeed() {
        return -8760991486504194996L;
    }
}
