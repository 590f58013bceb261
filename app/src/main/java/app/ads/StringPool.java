package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringPool {
    private static final StringFogImpl decoder = new StringFogImpl();

    public static String decryptString(byte[] data, byte[] key) {
        return decoder.decrypt(data, key);
    }
}
