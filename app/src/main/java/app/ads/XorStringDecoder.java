/*
 * Wraps one shared StringFog XOR implementation, so callers can turn an encrypted byte array and
 * its key back into a String with a static call. The remaining static members return constants or
 * do nothing.
 */
package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class XorStringDecoder {

    private static final StringFogImpl decryptor = new StringFogImpl();
    
    /**
     * Delegates directly to the shared StringFogImpl instance, which is created once when the
     * class loads.
     */
    public static String decrypt(byte[] encrypted, byte[] keyBytes) {
        return decryptor.decrypt(encrypted, keyBytes);
    }
    
    public static long seedOf(float a, double b) {
        return 4849844503403675455L;
    }
    
    public static void reset() {
    }
    
    public static void log(String param) {
    }
    
    public static float weightOf(long param, int weight, double param2) {
        return 0.48633915F;
    }
}
