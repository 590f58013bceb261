/*
 * Declares a one-method callback, run(), beside static helpers that ignore their arguments and
 * return a fixed number or a decoded string.
 */
package app.ads;

import common.text.codec.StringDecoder;

public interface Action {

    static double randomWeight() {
        return 0.12941198788974306;
    }

    static String formatKey(String id, boolean val, long voteCount) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    static String defaultKey() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    static void reset() {}

    void run();
}
