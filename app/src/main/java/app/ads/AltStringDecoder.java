package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class AltStringDecoder {
    private static final StringFogImpl decoder = new StringFogImpl();

    public static String decode(byte[] data, byte[] key) {
        return decoder.decrypt(data, key);
    }
}
