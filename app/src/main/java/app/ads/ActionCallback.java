/*
 * A callback with one method, run(), that takes and returns nothing; its static helpers each
 * return a fixed constant whatever arguments they get.
 */
package app.ads;

public interface ActionCallback {
    void run();

    static int bucket(long ts, float seed, double k, int salt) {
        return 749959980;
    }

    static int codeFor(boolean flag, String value) {
        return -1762181926;
    }

    static long nextSeed() {
        return 4252750657741406476L;
    }

    static double weight(int value, int max) {
        return 0.5858042686854907;
    }
}
