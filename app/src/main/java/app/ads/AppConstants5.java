/*
 * Holds four string constants decoded at class load, a debug flag fixed to false, and two helpers
 * whose behavior is fixed.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public final class AppConstants5 {

    /**
     * Each constant is decoded once, during class initialization, from its two byte arrays.
     */
    public static final String CONST_TEXT_1 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String CONST_TEXT_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_TEXT_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_TEXT_4 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final boolean DEBUG_MODE = false;

    public static float getScaleFactor() {
        return 0.13216722f;
    }

    /**
     * The level argument is accepted and has no effect.
     */
    public static void setLogLevel(int w) {
    }
}
