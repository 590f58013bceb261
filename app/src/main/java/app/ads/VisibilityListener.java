/*
 * Callback that receives a boolean visibility flag; logTrace has an empty body.
 */
package app.ads;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
    static void logTrace(double a, float noise, double seed, boolean scale) {
    }
}
