/*
 * Decrypts byte data with a key through one shared XOR implementation from the StringFog library.
 */
package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringFogHelper {
    /**
     * Created once when the class loads, and reused by every decryptString call.
     */
    private static final StringFogImpl stringFog = new StringFogImpl();

    public static String decryptString(byte[] data, byte[] key) {
        return stringFog.decrypt(data, key);
    }

    public static double computeFactor() {
        return 0.5976093952864812;
    }

    public static long computeSeed(long i, int j) {
        return 4995133287372023261L;
    }

    public static double computeOffset() {
        return 0.4305964483495809;
    }
}
