/*
 * Holds four string keys that StringDecoder produces during class initialization, a DEBUG switch
 * fixed at false, and two static checks that return false.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public final class BridgeConfig {
    public static final String TOKEN_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EVENT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG = false;

    public static boolean isEnabled() {
        return false;
    }

    /**
     * All three arguments are ignored, so the answer is false for any value, ratio and flag.
     */
    public static boolean matches(int value, double ratio, boolean flag) {
        return false;
    }
}
