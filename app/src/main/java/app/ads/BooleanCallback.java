/*
 * Declares a one-method callback that delivers a single boolean result, plus two static helpers
 * that ignore their arguments.
 */
package app.ads;

import base.text.codec.StringDecoder;

public interface BooleanCallback {
    void onResult(boolean value);
    static String labelOf(float value, boolean mode, int offset, float total) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
    static boolean isReady(long status, String key, float duration) {
        return false;
    }
}
