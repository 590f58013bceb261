/*
 * Holds static configuration values: a debug flag fixed at false, four labels that StringDecoder
 * produces once when the class is initialized, and helper methods that return fixed results or do
 * nothing, whatever arguments they receive.
 */
package app.ads;

import core.strings.codec.StringDecoder;

public final class AppConfig5 {
    /**
     * As a compile-time constant this value is inlined into callers, so changing it means
     * recompiling every class that reads it.
     */
    public static final boolean DEBUG = false;
    public static final String LABEL_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_C = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_D = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static String describeConfig(int value, boolean enabled, long number) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeScore(float x, float y, long timestamp, int bonus) {
        return 0.17355049459630467;
    }


    public static void applySettings(double ratio, int value, boolean adjust, int offset) {
    }


    public static void applyFlag(boolean enabled) {
    }


    /**
     * Reports true for every input value.
     */
    public static boolean isSupported(int value) {
        return true;
    }
}
