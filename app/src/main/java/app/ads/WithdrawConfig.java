/*
 * Holds a single string constant, VIDEO_WITHDRAW, for callers to reference; the static helpers
 * return fixed values regardless of their arguments, and reset does nothing.
 */
package app.ads;

import app.sdk.core.annotation.api.NoObfuscate;

@NoObfuscate
public interface WithdrawConfig {
    String VIDEO_WITHDRAW = "qfq_video_withdraw";

    static float computeRatio(float f, float f2, int i, int i2) {
        return 0.7788897f;
    }

    static float computeOffset(int i, float f, float f2) {
        return 0.32787478f;
    }

    static double defaultAlpha() {
        return 0.6193598100312163d;
    }

    static float computeScale(boolean z, int i, boolean z2, double d) {
        return 0.13519514f;
    }

    static void reset() {
    }
}
