/*
 * Single-method callback for a text message; its static helpers ignore their arguments and return
 * fixed values.
 */
package app.ads;

public interface TextCallback {
    void onMessage(String msg);

    static boolean isActive(boolean state) {
        return true;
    }

    static float scaleFloat(float base) {
        return 0.64586645F;
    }

    static float getFactor() {
        return 0.37771803F;
    }

    static double computeOffset(int depth, double base, double multiplier) {
        return 0.31417110808255155;
    }
}
