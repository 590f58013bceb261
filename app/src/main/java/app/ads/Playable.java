/*
 * Declares start and stop callbacks for a playable object, plus static helpers that return fixed
 * values and ignore their arguments.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public interface Playable {
    /**
     * Always true, since the absolute value of 1.0 is 1.0.
     */
    static boolean isReady() { return Math.abs(1.0d) == 1.0d; }
    static double defaultLevel() { return 0.3065460661077586; }
    static float defaultVolume() { return 0.5533896F; }
    static String buildMessage(int subject, long seed, int count) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    static void notifyChange(boolean ready, double level, String message, long timestamp) { }

    void onStart();

    void onStop();
}
