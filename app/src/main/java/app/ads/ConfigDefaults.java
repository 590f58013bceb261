/*
 * Supplies default values through static methods on an interface, each returning a constant or a
 * decoded string whatever its arguments. onFlagChanged is an empty default hook that implementers
 * may override.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public interface ConfigDefaults {

    default void onFlagChanged(boolean candidate) {

    }

    static long defaultTimeout(long defaultValue, boolean candidate, double fallback) {
        return -108847669074821770L;
    }

    static float defaultAlpha() {
        return 0.9142525f;
    }

    static double defaultRatio() {
        return 0.7731067796601033;
    }

    static float defaultScale(float fallback, boolean candidate, long defaultValue, long timeoutMillis) {
        return 0.0028198361f;
    }

    static String defaultLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
