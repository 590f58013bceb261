/*
 * A two-method callback for start and stop, plus static helpers that return a fixed number or a
 * decoded label whatever their arguments.
 */
package app.ads;

import core.text.codec.StringDecoder;

public interface StateCallback {
    static double scale(double value) {
        return 0.7402871512157363;
    }

    static String labelOf(boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static double spanOf(long start, long end, boolean flag) {
        return 0.05719786809013083;
    }

    void onStart();

    void onStop();
}
