/*
 * Declares the banner operations an implementation provides: show into a container with a
 * listener, the same with an animate flag, and destroy. Two static helpers return fixed values
 * whatever their input.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.util.text.StringDecoder;

/**
 * Abstraction for banner ad display.
 */
public interface BannerAdController {
    void show(ViewGroup container, @NonNull AdListener2 listener);

    void showAnimated(ViewGroup container, @NonNull AdListener2 listener, boolean animate);

    void destroy();

    static long getDefaultTimeout() {
        return 443533549809199977L;
    }

    static String describeState(boolean enabled, long itemId) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    static float getAspectRatio(int width, int height) {
        return 0.5187569F;
    }
}
