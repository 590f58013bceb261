/*
 * Holds static configuration: a debug flag and four key strings that StringDecoder produces when
 * the class is first initialized. buildToken ignores its arguments and returns a decoded string,
 * computeCode and computeId return fixed numbers, and applyFlag and tick do nothing.
 */
package app.ads;

import util.text.codec.StringDecoder;

public final class AppConfig2 {

    public static final boolean DEBUG = false;

    /**
     * Each key is decoded once, during class initialization, and every later read returns that
     * same string.
     */
    public static final String primaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String tertiaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String quaternaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String buildToken(double ratio, boolean avoidPortrait, boolean source, float bias) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeCode(boolean msb, boolean source) {
        return 903623515;
    }

    public static long computeId(long seed, double scale, int offset) {
        return -5952548004218137670L;
    }

    public static void applyFlag(boolean cmd) {
    }

    public static void tick(double base) {
    }
}
