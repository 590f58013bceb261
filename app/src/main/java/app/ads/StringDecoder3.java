/*
 * Wraps one shared StringFogImpl: decrypt forwards to decode, which passes the data and key bytes
 * to the implementation and returns its string. The other static methods return fixed values.
 */
package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecoder3 {
    private static final StringFogImpl fogDecoder = new StringFogImpl();
    public static String decode(byte[] data, byte[] key) {
        return fogDecoder.decrypt(data, key);
    }
    public static boolean isEnabled(String p) {
        return true;
    }
    public static int getSeedA() {
        return -712870800;
    }
    public static int getSeedB() {
        return -1450387191;
    }
    public static double getDefaultRatio(String s, float threshold, double ratio, long weight) {
        return 0.8228201565556432;
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
