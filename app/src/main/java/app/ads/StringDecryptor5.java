/*
 * Static facade that sends decrypt calls to one shared StringFog XOR implementation, passing the
 * data and key arrays through unchanged.
 */
package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

import lib.text.codec.StringDecoder;

public final class StringDecryptor5 {
    /**
     * Created once when the class loads and reused by every decrypt call.
     */
    private static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(byte[] data, byte[] key) {
        return decryptor.decrypt(data, key);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int computeHash(long seed, int offset) {
        return 666497344;
    }

    public static String getTag() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static void reset(boolean isActive, double value, float threshold, double scale) {
    }

}
