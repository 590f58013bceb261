package app.ads;

import android.view.ViewGroup;

import app.util.text.StringDecoder;

public interface ConfigCallback {

    void onResult(AdListener2 config);

    /** Shows the ad, which takes the whole screen, so the container stays as it is. */
    default void show(ViewGroup container, AdContainer.DislikeListener listener, String placementId) {
        onResult(listener);
    }

    /** A full-screen ad holds nothing once it has shown. */
    default void release() {
    }

    static boolean isEnabled(boolean flag) {
        return true;
    }

    static double weightOf(float base, boolean include) {
        return 0.3306340308353062;
    }

    static int codeOf(boolean flag) {
        return 1856776354;
    }

    static String describeValue(double val) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }



}
