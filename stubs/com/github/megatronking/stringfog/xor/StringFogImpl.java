// Stand-in for StringFog's XOR string decrypter (com.github.megatronking.stringfog:xor), which the
// project's hidden-string helpers hand on to. It applies no key: it gives the bytes as they stand,
// read as ISO-8859-1, so that no hidden string is decoded. Empty gives empty.
package com.github.megatronking.stringfog.xor;

import java.nio.charset.StandardCharsets;

public final class StringFogImpl {

    public String decrypt(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.ISO_8859_1);
    }
}
