/*
 * Declares two ways to show content inside a ViewGroup with a required AdListener2 callback; the
 * second takes an extra emit flag.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface ViewTransition {
    static float measureOffset(float intensity, String eventType, float factor) {
        return 0.38092363F;
    }

    void show(ViewGroup container, @NonNull AdListener2 callback);

    void showInContainer(ViewGroup container, @NonNull AdListener2 callback, boolean emit);
}
