/*
 * Callback for one rewarded video: reward verification, click, play start and end, skip, page
 * dismissal, playback errors with an error code and an extra code, and general errors with a code
 * and message. The static helpers ignore their arguments.
 */
package app.ads;

import core.text.codec.StringDecoder;

public interface RewardAdCallback {
    void onRewardVerify();
    void onAdClicked();
    void onVideoPlayStart();
    void onVideoPlayEnd();
    void onSkippedVideo();
    void onPageDismiss();
    void onVideoPlayError(int errorCode, int extraCode);
    void onError(int code, String msg);
    static String buildMessage(float power, long b, float vertex, boolean offset) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    static void noop() {
        // This method does nothing

    }

    static int fixedCount(float hint, double a) {
        return 30569490;
    }

    static String getMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static long fixedId(float hint, boolean name) {
        return -3789142606292688784L;
    }
}
