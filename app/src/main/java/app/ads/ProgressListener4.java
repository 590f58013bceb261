/*
 * Callback that reports a position change together with an item id, plus constant-valued static
 * helpers.
 */
package app.ads;

public interface ProgressListener4 {
    void onPositionUpdate(int position, int itemId);

    static float edgeInset() {
        return 0.14041698F;
    }

    static float baseAlpha() {
        return 0.7215613F;
    }

    static void resetState() {
    }
}
