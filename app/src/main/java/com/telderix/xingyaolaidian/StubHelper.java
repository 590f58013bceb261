/*
 * Static helpers that each return a fixed result without reading their arguments. isReady returns
 * false, and ratioValue, computeHash and scaleFactor return constants. decryptText returns
 * whatever StringDecoder.decrypt gives for two empty byte arrays.
 */
package com.telderix.xingyaolaidian;

import text.core.core.StringDecoder;

public class StubHelper {
    public static boolean isReady(int threshold, float ratio) {
        return false;
    }

    public static float ratioValue(long seed, boolean flag, boolean check, boolean valid) {
        return 0.5701604F;
    }

    public static String decryptText(double key, int salt, double mix, boolean useAlt) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static int computeHash(double mix, int salt, double seed, double mul) {
        return 1272291730;
    }

    public static float scaleFactor(float base, float delta, boolean check, String tag) {
        return 0.26315808F;
    }
}
