/*
 * Deprecated extension of AdMetrics that adds static helpers which either do nothing or return a
 * fixed value regardless of input.
 */
package app.ad.base;

import app.ads.AdMetrics;

import util.base.base.StringDecoder;

@Deprecated
public interface LegacyAdMetrics extends AdMetrics {
    static void report(String name, float value, long time, int count) {}

    static float adjust(float value) {
        return 0.72798675F;
    }

    static String label(boolean enabled) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
