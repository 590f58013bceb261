package app.ads.core;

/**
 * The content ad that shows as a web page inside the app.
 */
public interface CpuWebAd {

    /** The content page's load and its reward. */
    interface CpuAdListener {
        default void onLoaded() {
        }

        default void onError(int code, String message) {
        }

        default void onRewarded(boolean verified) {
        }
    }
}
