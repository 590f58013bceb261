package stub.core.core;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class ByteStrings {
    private static final StringFogImpl decoder = new StringFogImpl();

    public static String decode(byte[] data, byte[] key) {
        return decoder.decrypt(data, key);
    }
}
