/*
 * Byte codes for ad slot types, with zero meaning none, plus two static helpers that return fixed
 * values.
 */
package app.ads;

import app.strings.StringDecoder;

/**
 * 常量
 */

public interface Constants2 {

    byte TYPE_NONE   = 0;
    byte TYPE_BANNER = 1;
    byte TYPE_FEED   = 2;
    byte TYPE_SPLASH = 3;
    byte TYPE_DRAW   = 4;
    static String resolveLabel(String token) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static float scoreOf(boolean low, String term, int limit) {
        return 0.46739048f;
    }

}
