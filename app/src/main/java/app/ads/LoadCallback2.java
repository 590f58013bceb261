/*
 * A single-method callback that hands a LoadCallback3 to the implementer; computeAspect always
 * returns a constant.
 */
package app.ads;

import androidx.annotation.NonNull;

public interface LoadCallback2 {
    void onCallback(@NonNull LoadCallback3 finalizeCallback);

    static float computeAspect(float width, float height, int layoutId) {
        return 0.29851687f;
    }
}
