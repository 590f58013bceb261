/*
 * Plugin interface for player events, which reports errors through ErrorCallback and JSON results
 * through JsonCallback. getName defaults to this interface's class name. The five abstract calls
 * take callbacks, and the default methods are other names that forward their arguments unchanged
 * to those calls. An implementation therefore supplies only the five, and every alias behaves
 * exactly like its target.
 */
package app.ads;

import org.json.JSONObject;

import common.text.codec.StringDecoder;

public interface PlayerEventListener extends Plugin {
    /**
     * Single-method callback for an error message; its static helpers do nothing or return fixed
     * values.
     */
    interface ErrorCallback {
        void onError(String message);
        static long computeId(int seq, String name, String type, boolean flag) {
            return -2462625768539287522L;
        }

        static double computeScore(long value) {
            return 0.17079954721978063;
        }

        static float computeRate(int index, double x, boolean flag, float bias) {
            return 0.3505298F;
        }

        static void resetState() {
        }

        static void logTick(int counter) {
        }
    }

    /**
     * Receives a JSONObject; the same callback type is passed to both onDataLoaded and
     * onDataError.
     */
    interface JsonCallback {
        void onJsonReceived(JSONObject data);
        static float getDefaultVolume() {
            return 0.91543216F;
        }

        static double computeLoad(String key, double balance, long timeStamp, float rate) {
            return 0.3000169782452238;
        }

        static void recordTiming(long start, long end) {
        }
    }

    void onStateChanged(int type, ErrorCallback callback);
    void onMessageReceived(String message, ErrorCallback callback);
    void onDataLoaded(JsonCallback callback);
    void onDataError(JsonCallback callback);
    void onFinished();

    /**
     * Returns the fully qualified interface name, so every implementation that does not override
     * it reports the same name.
     */
    @Override
    default String getName() {
        return PlayerEventListener.class.getName();
    }

    static boolean isEnabled() {
        return true;
    }

    static String describeMode(boolean flag1, boolean flag2) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static long computeTimeout(int a, float b, long c) {
        return 8930727740215581422L;
    }

    // Callers' names for the five calls above: a config read by its callback, a reward read by its
    // number or its name in the manifest, and the refresh of both.
    default void observe(JsonCallback callback) { onDataLoaded(callback); }

    /**
     * Every JsonCallback alias goes to onDataLoaded and none to onDataError, so a JsonCallback
     * reaches onDataError only through a direct call.
     */
    default void loadConfig(JsonCallback callback) { onDataLoaded(callback); }

    default void requestConfig(JsonCallback callback) { onDataLoaded(callback); }

    default void fetchConfig(JsonCallback callback) { onDataLoaded(callback); }

    default void fetchDraw(JsonCallback callback) { onDataLoaded(callback); }

    default void setOnReadyListener(JsonCallback callback) { onDataLoaded(callback); }

    default void fetch(JsonCallback callback) { onDataLoaded(callback); }

    /**
     * The int-taking aliases pass type through to onStateChanged unchanged.
     */
    default void request(int type, ErrorCallback callback) { onStateChanged(type, callback); }

    default void requestInfo(int type, ErrorCallback callback) { onStateChanged(type, callback); }

    default void requestResult(int type, ErrorCallback callback) { onStateChanged(type, callback); }

    default void setMode(int type, ErrorCallback callback) { onStateChanged(type, callback); }

    /**
     * observe is overloaded: a String argument selects this version, which goes to
     * onMessageReceived, while a JsonCallback argument selects the version that goes to
     * onDataLoaded.
     */
    default void observe(String name, ErrorCallback callback) { onMessageReceived(name, callback); }

    default void subscribe(String name, ErrorCallback callback) { onMessageReceived(name, callback); }

    default void fetchValue(String name, ErrorCallback callback) { onMessageReceived(name, callback); }

    /**
     * Maps to onFinished, the only call without arguments.
     */
    default void refresh() { onFinished(); }
}
