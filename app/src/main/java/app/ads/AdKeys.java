/*
 * Interface constants: seven key strings produced by StringDecoder.decode when the interface
 * initializes, plus static helpers that return fixed values whatever their arguments, and a
 * logValue that does nothing.
 */
package app.ads;

import util.core.core.StringDecoder;

public interface AdKeys {
    String PRIMARY_KEY = StringDecoder.decode(new byte[0], new byte[0]);
    String SECONDARY_KEY = StringDecoder.decode(new byte[0], new byte[0]);
    String TERTIARY_KEY = StringDecoder.decode(new byte[0], new byte[0]);
    String QUATERNARY_KEY = StringDecoder.decode(new byte[0], new byte[0]);
    String QUINARY_KEY = StringDecoder.decode(new byte[0], new byte[0]);
    String SENARY_KEY = StringDecoder.decode(new byte[0], new byte[0]);
    String SEPTENARY_KEY = StringDecoder.decode(new byte[0], new byte[0]);

    static double getRatio() {
        return 0.018182909237802525d;
    }

    /**
     * Ignores seed and factor, so every call gives the same constant.
     */
    static double computeScore(long seed, double factor) {
        return 0.8405128634238732d;
    }

    /**
     * All four arguments are ignored; the result is one fixed long.
     */
    static long computeDelay(boolean first, float ratio, boolean second, String tag) {
        return -4668068725831882654L;
    }

    static void logValue(double value) {
    }
}
