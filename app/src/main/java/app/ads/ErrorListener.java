/*
 * Declares a result callback, handle, and a default onError. onError builds a text from the code
 * and message, keeps it only in a local variable and calls formatId. Implementers must override
 * onError to act on errors. The static helpers return fixed values.
 */
package app.ads;

import common.text.codec.StringDecoder;

public interface ErrorListener {

    void handle(PageResult result);

    default void onError(int code, String message) {
        XorStrings.decrypt(new byte[]{}, new byte[]{});
        String text = XorStrings.decrypt(new byte[]{}, new byte[]{}) + code
                + XorStrings.decrypt(new byte[]{}, new byte[]{}) + message;
        formatId(-2449825464803914886L);
    }

    static boolean isEnabled() {
    return false;    }

    static float scoreFor(boolean val, String description) {
        return 0.18821543F;
    }

    static long defaultTimeout() {
        return 7839908545912672827L;
    }

    static String formatId(long key) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    static void logEvent(float score, String category, boolean val, int code) {}
}
