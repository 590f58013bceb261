/*
 * Holds one shared StringFogImpl; decrypt and decode both pass their byte arrays straight to its
 * decrypt method.
 */
package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

import lib.text.codec.StringDecoder;

public final class StringDecoder4 {
    private static final StringFogImpl fog = new StringFogImpl();

    public static String decrypt(byte[] encrypted, byte[] key) {
        return fog.decrypt(encrypted, key);
    }

    public static String decode(byte[] data, byte[] key) {
        return fog.decrypt(data, key);
    }

    /**
     * Ignores every parameter and always returns the same decode call.
     */
    public static String decodeText(float scale, String mask, String base) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String decodeWithKey(long salt, double factor, String base, int offset) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Always returns this fixed constant, whatever the arguments.
     */
    public static float ratio(boolean ok, int offset, boolean yes) {
        return 0.38878804F;
    }

    public static void noOp() {
    }

    public static void noOp2() {
    }
}
