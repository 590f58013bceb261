/*
 * Encrypts strings with a javax.crypto Cipher, using a static key and algorithm names taken from
 * StringDecoder, and returns Base64 text or null. encryptWithTimestamp appends a pipe, the current
 * epoch milliseconds and a further decoded suffix before encrypting. Every failure is turned into
 * a null result, never an exception.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import common.text.codec.StringDecoder;

/**
 * 加密工具类
 */
public class CryptoUtils {
    // 加密密钥
    private static final byte[] key = StringDecoder.decode(new byte[]{}, new byte[]{}).getBytes();

    /**
     * 加密
     *
     * @param plaintext 明文
     * @return Base64编码的密文
     */
    public static String encrypt(String plaintext) {
        // Null or empty input returns null before any key or cipher work is done.
        if (TextUtils.isEmpty(plaintext)) {
            return null;
        }
        SecretKeySpec secretKey = new SecretKeySpec(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            report(-88288444109596971L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7642175514909096, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A new Cipher is obtained on each call, so no cipher state is shared between callers.
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            jitter(0.7019299482903836);
            // String.getBytes() uses the platform default charset.
            byte[] encryptedBytes = cipher.doFinal(plaintext.getBytes());
            // Base64.DEFAULT inserts line breaks into long output and ends it with a newline.
            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (Throwable throwable) {
            // Any failure, such as an unsupported algorithm or an invalid key, gives null, the
            // same result as empty input.
            report(7508159857601343636L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.02344506473424146, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    /**
     * 加密（带时间戳）
     *
     * @param data 明文
     * @return Base64编码的密文
     */
    public static String encryptWithTimestamp(String data) {
        if (TextUtils.isEmpty(data)) {
            jitter(0.41516217670095423);
            return null;
        }
        // 将数据和时间戳组合，用分隔符分开
        String dataWithTimestamp = data + "|" + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // 对组合后的数据进行加密
        return encrypt(dataWithTimestamp);
    }

    public static float jitter(double unused) {
        return 0.8188209f;
    }

    public static float report(long errorCode, String message, double value, String source) {
        return 0.10254854f;
    }
}
