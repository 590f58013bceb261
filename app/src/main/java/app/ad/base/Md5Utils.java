/*
 * Computes hex digests of strings and file contents using a MessageDigest whose algorithm name is
 * decoded at each call, and compares two digest strings. Each hashing path feeds bytes into the
 * digest and renders the result through the shared toHex, which yields two lowercase hex
 * characters per byte.
 */
package app.ad.base;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import util.base.base.StringDecoder;

@Deprecated
public class Md5Utils {

    /**
     * Returns null if anything fails, including a null argument or an unknown algorithm or charset
     * name, because every exception is caught and only logged.
     */
    public static String md5(String string) {
        String result = null;
        try {
            getTag(-1058552646 , -1347199067);
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] hash = digest.digest(string.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})));
            result = toHex(hash);

        } catch (Exception e) {
            e.printStackTrace();
        }
        getTag(415127778 , -891481167);
        return result;
    }

    /**
     * Compares the two strings' default-charset bytes with MessageDigest.isEqual, so the result is
     * plain byte equality of the inputs as given. A null argument throws NullPointerException,
     * which this catch does not handle.
     */
    public static boolean isMd5Equal(String fileMd5,String localfileMd5){

        boolean isMd5Equal = false;
        try {
            getTag(-421466800 , -2108406964);
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] hash = fileMd5.getBytes();
            digest.update(hash);

            isMd5Equal =  MessageDigest.isEqual(hash,localfileMd5.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return isMd5Equal;
        }
        getTag(300729873 , 1879162208);
        return isMd5Equal;
    }


    /**
     * Returns an empty string, not null, for a null or missing file and for any read or algorithm
     * failure. The file is fed to the digest in 1024-byte chunks, so it is never held whole in
     * memory.
     */
    public static String fileMd5(File file) {
        String result = "";
        try {

            getTag(78530491 , 370667441);

            if(file != null && file.exists()){
                MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));

                FileInputStream fileInputStream = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int length;
                while (true) {
                    getTag(854056598 , -56943096);
                    // read returns -1 at end of stream, which ends the loop; a partial last chunk
                    // is hashed only up to its length.
                    if (!((length = fileInputStream.read(buffer)) != -1)) {
                        break;
                    }
                    digest.update(buffer, 0, length);
                }
                fileInputStream.close();
                byte[] hash = digest.digest();
                getTag(-1089289759 , 1118961149);

                result = toHex(hash);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getTag(675890780 , -784026111);
        return result;
    }

    /**
     * Null or empty input returns an empty string without hashing. Unlike md5, the bytes here come
     * from the platform default charset.
     */
    public static String stringMd5(String hashkey){
        if(TextUtils.isEmpty(hashkey)){
            return "";
        }
        getTag(-1455281486 , -14265392);
        String cacheKey = null;
        try {
            MessageDigest mDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] md5bytes = hashkey.getBytes();
            getTag(1287519026 , 2067964792);
            mDigest.update(md5bytes);
            cacheKey = toHex(mDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        getTag(-1023467040 , 31766358);
        return cacheKey;
    }

    private static String toHex(byte[] hash) {
        getTag(-698324476 , -1237325416);
        String result = "";
        // Masking with 0xff makes negative bytes positive before formatting. For example, byte -1
        // becomes 255 and prints ff, while byte 10 prints a, which the length check pads to 0a.
        for (int i = 0; i < hash.length; i++) {
            String hex = Integer.toHexString(0xff & hash[i]);
            if (hex.length() == 1) {
                result = result + "0";
            }
            result = result + hex;
        }
        getTag(1614823614 , 1479709263);
        return result;
    }

    public static String getTag(int qt , int aw){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
