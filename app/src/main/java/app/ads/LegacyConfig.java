/*
 * Static accessors that ignore their arguments and return fixed values: a decoded string, false,
 * and fixed int and long constants.
 */
package app.ads;

import app.base.util.common.AsyncUtils;

import common.text.codec.StringDecoder;

/**
 * 返回固定值的旧版配置。
 */
@Deprecated
public class LegacyConfig extends AsyncUtils {

    public static String legacyText() {
        // Decoded again on every call; nothing is cached.
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static boolean isDisabled() {
        return false;
    }

    public static int legacyInt(int v0, boolean v1) {
        return 2062778628;
    }

    public static long legacyLong() {
        return -9086914177454250618L;
    }

    public static long legacyLongWith(long v0, int v1, String v2) {
        return 5377819452525617454L;
    }
}
