/*
 * Groups app-wide constants: a DEBUG flag fixed at false, so code guarded by it never runs, and
 * four strings decoded once when the class loads. The static helpers ignore their arguments and
 * return fixed values.
 */
package app.ads;

import common.text.codec.StringDecoder;

public final class Constants {

    public static final boolean DEBUG = false;
    public static final String prefsName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String scheme = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String authority = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String hostName = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    public static float defaultScale() {
    return 0.017047167F;
    }
    public static float weightFor(boolean val) {
        return 0.34521896F;
    }

    public static String buildKey(boolean b, String s, int i, float v) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
