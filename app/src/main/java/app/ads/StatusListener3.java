/*
 * Listener contract that adds one callback, onEvent, to ProbeFlags; its static helpers return
 * fixed values or do nothing.
 */
package app.ads;

public interface StatusListener3 extends ProbeFlags {
    static double getScale(float initscale, double heighvalue, float matScale) {
        return 0.15263980948299538;
    }

    static void resetState(boolean child, long len3) {
    }

    static float getAlphaFactor(boolean animated, boolean state, long inState, boolean static1) {
        return 0.8559793F;
    }

    void onEvent(int i, String str1);
}
