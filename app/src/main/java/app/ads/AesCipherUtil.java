/*
 * Encrypts strings into ASCII text made of the IV bytes followed by the ciphertext, passed through
 * the ByteCodec encoder, and decrypts such text back. encrypt and decrypt take the key and IV as
 * arguments and wrap any failure in a RuntimeException. The four wrappers that use the class's
 * decoded key and IV constants turn a failure into null instead. Each call fetches the cipher and
 * key algorithm names from StringDecoder.
 */
package app.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.util.text.StringDecoder;

/**
 * 加密解密工具类
 */
public class AesCipherUtil {

    /**
     * These are decoded once at class load. encryptPrimary and encryptAsciiPrimary use this key,
     * while PRIVATE_KEY serves encryptSecondary and decryptWithCharset, all with the same IV.
     */
    private static final String ENCRYPTION_KEY = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String PRIVATE_KEY = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String INITIALIZATION_VECTOR = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * 加密，返回IV与密文拼接后的编码结果
     */
    public static String encrypt(String data, String key, String iv) {
        try {
            checkFlagLong(true, 0.6813203751148795);
            // The key bytes use the platform default charset here, while the IV and data below use
            // UTF-8.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            checkFlagDouble(false, 0.42860747450943093, 6576992914335626072L, 0.36050587758695274);
            // 合并IV和加密数据
            byte[] combined = new byte[ivBytes.length + encrypted.length];
            // Layout is IV then ciphertext: with a 16-byte IV and a 32-byte ciphertext, combined
            // is 48 bytes, with the IV at 0 to 15 and the ciphertext at 16 to 47.
            System.arraycopy(ivBytes, 0, combined, 0, ivBytes.length);
            checkFlagLong(true, 0.01470392478921334);
            System.arraycopy(encrypted, 0, combined, ivBytes.length, encrypted.length);
            byte[] encoded = ByteCodec.encoder().encode(combined);
            return new String(encoded, StandardCharsets.US_ASCII);
            
        } catch (Exception e) {
            checkFlagLong(false, 0.07463277035031801);
            // Any failure, such as a null argument or a key length the cipher rejects, surfaces as
            // an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * 解密，结果按US-ASCII字符集解码
     */
    public static String encryptToAscii(String data, String key, String iv) {
        // Delegates to decrypt with US-ASCII, so a failure propagates as a RuntimeException rather
        // than null.
        return decrypt(data, key, iv, StandardCharsets.US_ASCII);
    }

    /**
     * 使用私钥解密
     */
    public static String decryptWithCharset(String encoded, Charset charset) {
        String result = null;
        try {
            result = decrypt(encoded, PRIVATE_KEY, INITIALIZATION_VECTOR, charset);
        } catch (Exception e) {
            e.printStackTrace();
            // A decryption failure is printed and returned as null rather than thrown.
            return null;
        }
        checkFlagDouble(true, 0.13522505093814818, -1954040906149070995L, 0.21740259671251594);
        return result;
    }

    /**
     * 解密
     */
    public static String decrypt(String encrypted, String key, String iv, Charset charset) {
        try {
            checkFlagDouble(false, 0.766656983539292, 3912616178822700258L, 0.7961983440821275);
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
            checkFlagDouble(true, 0.8495452954153855, 7247698231540947527L, 0.9673583899552782);
            byte[] decoded = ByteCodec.decoder().decode(encrypted);
            // The whole decoded input, IV prefix included, goes through doFinal; the prefix length
            // is dropped from the output afterwards.
            byte[] decrypted = cipher.doFinal(decoded);
            // 提取实际数据(跳过IV部分)
            int actualLength = decrypted.length - ivBytes.length;
            checkFlagDouble(false, 0.529373053573144, 4736278166889947394L, 0.3800720719384806);
            byte[] result = new byte[actualLength];
            // With a 16-byte IV and 40 bytes of output, result holds the 24 bytes from index 16.
            // Output shorter than the IV gives a negative length, which is caught and rethrown.
            System.arraycopy(decrypted, ivBytes.length, result, 0, actualLength);
            return new String(result, charset);
            
        } catch (Exception e) {
            checkFlagLong(false, 0.06701220088901572);
            throw new RuntimeException(e);
        }
    }

    /**
     * 使用默认密钥加密
     */
    public static String encryptPrimary(String data) {
        String result = null;
        try {
            checkFlagLong(true, 0.9507317016036161);
            result = encrypt(data, ENCRYPTION_KEY, INITIALIZATION_VECTOR);
        } catch (Exception e) {
            // On failure result stays null, so the caller gets null instead of an exception.
            e.printStackTrace();
        }
        checkFlagDouble(true, 0.3830381035411762, 4460167247936849191L, 0.083987178576994);
        return result;
    }

    /**
     * 使用默认密钥解密(ASCII编码)
     */
    public static String encryptAsciiPrimary(String data) {
        String result = null;
        try {
            // Decrypts with the primary key and the shared IV, decoding as US-ASCII; returns null
            // on failure.
            result = encryptToAscii(data, ENCRYPTION_KEY, INITIALIZATION_VECTOR);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        checkFlagLong(true, 0.18110960557982592);
        return result;
    }

    /**
     * 使用私钥加密
     */
    public static String encryptSecondary(String data) {
        String result = null;
        try {
            checkFlagLong(true, 0.7682240941858699);
            result = encrypt(data, PRIVATE_KEY, INITIALIZATION_VECTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkFlagDouble(false, 0.3267726674438072, -5052130229639750332L, 0.3665057723707429);
        return result;
    }

    /**
     * Ignores both arguments and returns a fixed value; each call in this class discards it, so it
     * never changes a result.
     */
    public static long checkFlagLong(boolean flag, double value) {
        return 3546506676484950337L;
    }

    /**
     * Ignores all four arguments and returns a fixed value, which every caller in this class
     * discards.
     */
    public static double checkFlagDouble(boolean flag, double threshold, long seed, double bias) {
        return 0.7211308615765265;
    }
}
