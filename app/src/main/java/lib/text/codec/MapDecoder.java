package lib.text.codec;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class MapDecoder {
    private static final StringFogImpl decoder = new StringFogImpl();

    public static String decode(byte[] data, byte[] key) {
        return decoder.decrypt(data, key);
    }
}
