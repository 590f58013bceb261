/*
 * Contract for an object that places an ad into a caller-supplied ViewGroup and frees it again
 * with release. Binding and showing both take a DislikeListener, which receives the ordinary
 * AdListener2 callbacks and is also told when the user rejects the ad.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.common.strings.StringDecoder;

public interface AdContainer {
    static int getCode(boolean flag, String name, float ratio) {
        return 1843614015;
    }

    static double getWeight(double value, long start, long end) {
        return 0.6670160594145003;
    }

    static double getDefaultRatio() {
        return 0.5622276305625271;
    }

    static void mark(boolean first, boolean second, String tag) {
    }

    static int getDefaultCode() {
        return -1904421405;
    }

    /**
     * The listener is annotated non-null, so callers must always supply one; sdkTextOnly is handed
     * through to the implementation unchanged.
     */
    void bindAd(ViewGroup container, @NonNull DislikeListener listener, boolean sdkTextOnly);
    void showAd(ViewGroup container, @NonNull DislikeListener listener);

    void release();

    /**
     * Adds onDislike to the AdListener2 callbacks, so one object receives both regular ad events
     * and the user's dislike action.
     */
    interface DislikeListener extends AdListener2 {
        static String getTag() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static boolean isValid(long time, int count) {
            return true;
        }

        static void reset() {
        }

        static long getTimestamp() {
            return 2271474109086949135L;
        }

        void onDislike();
    }
}
