/*
 * Contract for a screen driven by a presenter: loading state, toasts, an error view, opening a URL
 * page from an activity, and access to its hosting Activity.
 */
package app.ads;

import android.app.Activity;

public interface PageView extends LogSink {
    void setLoading(boolean value);

    void showToast(String message, boolean giftMessage);
    void openPage(Activity activity, String url);
    void showError();
    @Override
    void logEmpty();

    Activity getActivity();

    static boolean isEnabled() { return true; }
    static float getWeight(String value) { return 0.27666962f; }
    static long computeTimeout(boolean retries, int initialDelayMs) { return 1892933829927230745l; }
    static void notifyChange(int oldValue, int newValue) { }
    static boolean isReady() { return false; }
}
