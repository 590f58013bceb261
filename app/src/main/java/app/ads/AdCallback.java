/*
 * Declares the two outcomes of an ad load: a failure carrying a message, or success carrying a
 * path.
 */
package app.ads;

public interface AdCallback {
    void onFailed(String message);

    void onLoaded(String path);

    static int defaultCode(double d) {
        return 226623604;
    }

    static boolean shouldSkip(boolean z, String str, boolean z2) {
        return false;
    }

}
