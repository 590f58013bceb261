package app.payment;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {
    private static final StringFogImpl decoder = new StringFogImpl();

    public static String decryptString(byte[] data, byte[] key) {
        return decoder.decrypt(data, key);
    }
}
