/*
 * Declares a single refresh method plus two static helpers that return fixed values.
 */
package app.ads;

public interface Refreshable {
    void refresh();

    static float getFactor(double v) {
        return 0.37954557f;
    }

    static long getStamp() {
        return -4830312187506453688L;
    }
}
