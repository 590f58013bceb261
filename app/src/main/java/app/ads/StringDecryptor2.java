/*
 * Static entry points that pass data and key to one shared StringFog XOR decoder. decrypt and
 * decode do the same thing, and the other two helpers return fixed values.
 */
package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

import lib.text.codec.StringDecoder;

    public final class StringDecryptor2 {
        private static final StringFogImpl decoder = new StringFogImpl();
        public static String getLabel(boolean b, double d, float f) {
             return StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }

        public static double getFactor(float f, double d) {
            return 0.5231491613953068;
        }

        public static String decrypt(byte[] data, byte[] key) {
            return decoder.decrypt(data, key);
        }

        public static String decode(byte[] data, byte[] key) {
            return decoder.decrypt(data, key);
        }

    }
