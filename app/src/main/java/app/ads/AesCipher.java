/*
 * Encrypts and decrypts strings with a symmetric cipher whose algorithm, transformation, default
 * key and default IV names all come from StringDecoder. encrypt turns UTF-8 text into ciphertext
 * written as hex through ByteCodec, and decrypt reverses it by decoding the hex and reading the
 * plaintext as UTF-8. The key and IV strings are used as raw bytes, and the WithDefaults methods
 * supply the built-in key and IV. On failure encrypt returns an empty string and decrypt returns
 * null.
 */
package app.ads;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import common.util.text.StringDecoder;

public class AesCipher {

    // 算法
    private static final String ALGORITHM = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 加解密算法/模式/填充方式
    private static final String TRANSFORMATION = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 默认偏移
    private static final String IV = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 默认秘钥
    private static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 加密
     *
     * @param content 待加密内容
     * @param key     加密的秘钥
     * @param iv      偏移
     * @return 加密后的字符串
     */
    public static String encrypt(String content, String key, String iv) {
        try {
            // A transformation name the platform provider does not recognise throws here and ends
            // in the catch below.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);

            byte[] raw = content.getBytes(StandardCharsets.UTF_8);

            // The key and IV bytes are used directly, so their lengths must be ones the cipher
            // accepts or init throws and "" is returned; both are encoded with the platform
            // default charset here.
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), ALGORITHM);
            IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes());
            // 加密
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv1);
            byte[] encrypted = cipher.doFinal(raw);
            // Hex is used so the result can travel as plain text, and hexToBytes in decrypt
            // reverses this step.
            return toHex(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 将二进制转换成16进制
     */
    public static String toHex(byte buf[]) {
        return ByteCodec.encodeHex(buf);
    }

    /**
     * 解密
     *
     * @param cipherHex 16进制的密文
     * @param key   解密的秘钥
     * @param iv    偏移
     * @return 解密后的内容
     */
    public static String decrypt(String cipherHex, String key, String iv) {
        try {
            // "算法/模式/补码方式"
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The key is encoded as US-ASCII here rather than with the default charset used in
            // encrypt, which gives the same bytes whenever the key is plain ASCII.
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.US_ASCII), ALGORITHM);
            IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes());
            // 初始化
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv1);
            // 此处解密对应上面加密的doFinal
            byte[] bytes = hexToBytes(cipherHex);

            byte[] decoded = cipher.doFinal(bytes);
            return new String(decoded, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike encrypt, a failure here returns null, so callers must check for null before
            // using the plaintext.
            return null;
        }
    }

    public static String decryptWithDefaults(String cipherHex) {
        // Pairs with encryptWithDefaults, so text encrypted with the built-in key and IV decrypts
        // only through these defaults or by passing the same values.
        return decrypt(cipherHex, KEY, IV);
    }

    public static String encryptWithDefaults(String content) {
        return encrypt(content, KEY, IV);
    }

    /**
     * 16进制转字节
     */
    public static byte[] hexToBytes(String hexString) {
        return ByteCodec.decodeHex(hexString);
    }

    private static SecretKeySpec generateKey(String password) {
        try {
            String algorithm = ALGORITHM;
            // 创建Key生产者
            KeyGenerator kgen = KeyGenerator.getInstance(algorithm);

            // 利用用户密码作为随机数种子
            SecureRandom random = SecureRandom.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            random.setSeed(password.getBytes());
            // 设置密钥长度128bit
            kgen.init(128, random);

            // 根据用户密码, 生成一个密钥
            SecretKey secretKey = kgen.generateKey();
            byte[] enCodeFormat = secretKey.getEncoded();

            // 返回基本编码格式的密钥
            return new SecretKeySpec(enCodeFormat, algorithm);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static double markStep(long j, String s, int i, float f) {
        return 0.12892084969647533;
    }
}
