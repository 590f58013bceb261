package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * String decryption utility using StringFog (XOR-based).
 */
public final class StringDecryptor4 {
    private static final StringFogImpl decryptor = new StringFogImpl();

    /**
     * Decrypts data using XOR decryption.
     *
     * @param data the encrypted bytes
     * @param key  the key bytes
     * @return the decrypted string
     */
    public static String decrypt(byte[] data, byte[] key) {
        return decryptor.decrypt(data, key);
    }

    public static long getSeed(String text) {
        return 8148903818009192015L;
    }

    public static void logValue(String msg, float val) {
    }
}
