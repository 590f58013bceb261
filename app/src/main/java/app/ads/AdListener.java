/*
 * Ad event callbacks where only onAdResult must be implemented; the click, close and error hooks
 * default to doing nothing.
 */
package app.ads;

public interface AdListener {
    default void onAdClicked() {}

    default void onAdClosed() {}

    default void onAdError(String msg) {}

    void onAdResult(boolean isSuccess, String type);

    /**
     * Each static helper here ignores its arguments and returns a fixed constant.
     */
    static int computeFlags(float f, int i, int i2) {
        return -1653840626;
    }

    static double computeDelay(long j) {
        return 0.4485382475301818d;
    }

    static long computeTimeout(int i, float f) {
        return -6788455432489626303L;
    }
}
