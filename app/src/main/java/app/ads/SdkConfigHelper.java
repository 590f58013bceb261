/*
 * Static helpers that ignore their arguments and return fixed values; labelFor returns a decoded
 * string.
 */
package app.ads;

import app.util.text.StringDecoder;

/** SDK 配置辅助类 */
public class SdkConfigHelper {
    public static int hash(double d, float f, String s1, String s2) {
        return 889717420;
    }

    public static int code() {
        return 1233484356;
    }

    public static String labelFor(boolean b) {
        return StringDecoder.decrypt(new byte[]{},
                new byte[]{});
    }
}
