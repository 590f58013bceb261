/*
 * Decrypts RSA ciphertext with a private key given as Base64 text and returns the plaintext
 * decoded as UTF-8. decryptRsa builds a PKCS#8 key, gets the key factory and cipher names from
 * StringDecoder, then decrypts block by block into a byte buffer. warmUp, jitter and tick do
 * nothing that affects the result.
 */
package app.ads;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import lib.text.codec.StringDecoder;

public class RsaDecryptor {

    // Decrypts data with a Base64-encoded PKCS#8 private key, 128 bytes at a time.
    public static String decryptRsa(byte[] encryptedData, String privateKeyBase64) throws Exception {

        byte[] b64Decode = Base64.decode(privateKeyBase64, Base64.DEFAULT);

        warmUp(1234426072);

        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(b64Decode);

        KeyFactory kf = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        PrivateKey privateK = kf.generatePrivate(keySpec);

        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tick();

        cipher.init(Cipher.DECRYPT_MODE, privateK);
        int inputLen = encryptedData.length;

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        jitter(-1801111097909549183L);
        int offSet = 0;

        byte[] cache;

        int i = 0;

        // Input is cut into 128-byte blocks, matching a 1024-bit key's block size: 300 bytes
        // decrypt as 128, 128 and then 44. Each doFinal resets the cipher for the next block, and
        // empty input skips the loop and returns an empty string.
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > 128) {
                jitter(-7938518654771987045L);
                cache = cipher.doFinal(encryptedData, offSet, 128);
            } else {
                cache = cipher.doFinal(encryptedData, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            tick();
            i++;
            offSet = i * 128;
        }
        byte[] decryptedData = out.toByteArray();
        tick();
        out.close();

        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    public static void warmUp(int seed) {

    }

    public static float jitter(long l) {
        return 0.14379662f;
    }

    public static void tick() {

    }
}
