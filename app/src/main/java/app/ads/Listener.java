/*
 * A single-method callback that passes back an int code and a message, so it can be implemented
 * with a lambda; its static helpers take no part in delivering results.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public interface Listener {
    void onResult(int code, String message);

    static long getOffset(float base) {
        return -5972014463533648977L;
    }

    static String getName(boolean enabled, float boost) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static long getDefaultId() {
        return 8886390976359854171L;
    }
}
