/*
 * Listener with one required method, onToggle. onEvent does nothing unless it is overridden, and
 * the static helpers return constants.
 */
package app.ads;

public interface StatusListener {
    static long getDefaultTimeout() {
        return -5567212968774315388L;
    }

    static double estimateLoad(int current, int total) {
        return 0.6757142623745233;
    }

    static int resolveStatus(long time, String key, String value) {
        return -151283468;
    }

    default void onEvent(String ext) {
    }

    void onToggle(boolean enabled);
}
