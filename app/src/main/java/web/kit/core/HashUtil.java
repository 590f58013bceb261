package web.kit.core;

import com.blankj.utilcode.util.EncryptUtils;

/**
 * A short key for a text: its MD5 in hex.
 */
public class HashUtil {

    public static String hash(String text) {
        return EncryptUtils.encryptMD5ToString(text);
    }
}
