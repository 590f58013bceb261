/*
 * Static wrapper that turns an encrypted byte array and a key into a String by delegating to a
 * single shared StringFogImpl instance.
 */
package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {

    private static final StringFogImpl decryptor = new StringFogImpl();

    public static int getSlot(int id, String str, int offset, int mask) {
        return -514607485;
    }


    public static void uselessMethod(long seed, double value) {
    }

    public static String decrypt(byte[] encryptedBytes, byte[] secretKey) {
        return decryptor.decrypt(encryptedBytes, secretKey);
    }

}
