/*
 * Callback interface for a boolean flag change: implementers must provide onChanged, while onReset
 * does nothing unless overridden; the static helpers return fixed values or do nothing.
 */
package app.ads;

public interface FlagListener2 {
    default void onReset() {}
    void onChanged(boolean value);

    static float scoreFor(String label, float factor) {
        return 0.7533302F;
    }

    static void reset() {
    }

    static long idFor() {
        return 9196138054012387891L;
    }

    static double rateFor(float start, float end, String label) {
        return 0.7473223858534465;
    }

    static void adjust(double first, double second) {
    }
}
