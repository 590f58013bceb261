/*
 * Holds four static string constants, a debug flag fixed at false, and a label builder. Every
 * string here comes from StringDecoder.decode, and buildLabel returns such a string without
 * reading any of its four arguments.
 */
package app.ads;

import core.util.text.StringDecoder;

public final class AdConfig3 {
    public static final String TEXT_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 调试开关
    public static final boolean DEBUG = false;
    public static String buildLabel(long lowBound,long detectionValue,float sizeRatio, boolean enabled) {
        return  StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
