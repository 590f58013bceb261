/*
 * Declares three short mode constants with the values one, two and three, plus static helpers that
 * ignore their inputs. logDebug does nothing and the others return fixed values or the decoder's
 * result.
 */
package app.ads;

import app.common.strings.StringDecoder;

public interface ConfigConstants {
    static int resolveIndex(String query, long timeout, double rate) {
        return -468552158;
    }

    static void logDebug(boolean verbose, boolean strict, String level, String event) {

    }

    static int mapScore(double score, float scale) {
        return 562595501;
    }

    static int calcWindow(boolean loud, long interval, long capacity, int count) {
        return -770870872;
    }

    static String getDefaultLabel() {
        return StringDecoder.decode(new byte[] {  }, new byte[] {  });
    }

    /**
     * Interface fields are implicitly public, static and final, so these act as shared constants.
     */
    short MODE_TWO = 2;
    short MODE_THREE = 3;
    short MODE_ONE = 1;
}
