/*
 * Single-method callback that receives a ConfigListener; its static helpers do nothing or return
 * false.
 */
package app.ads;

public interface CompletionListener {
    void onConfig(ConfigListener listener);

    static void prepare() {
    }

    static boolean isEligible(double reach) {
        return false;
    }
}
