/*
 * Callback for three playback events (completion, pause and error), none of which carries
 * arguments, so implementations learn nothing about the video or the error. The static helpers do
 * nothing or return fixed values.
 */
package app.ads;

public interface VideoPlayerCallback {

    void onVideoComplete();

    void onVideoPause();

    /**
     * Called when video playback encounters an error
     */
    void onVideoError();

    static void adjustVolume(float factor, float threshold, boolean apply) {
    }

    static float computeBias(long seed, long cap, float scale) {
        return 0.3809877F;
    }

    static double getDefaultRatio() {
        return 0.3414870254985146;
    }

    static double scaleValue(long baseKey, double modifier, double offset, boolean toggle) {
        return 0.4622242102115204;
    }

    static boolean isSupported(long code, String label) {
        return false;
    }
}
