/*
 * Holds listeners in a static map keyed by string, so they are shared across the process. Register
 * stores a listener only when the key is non-empty, the listener is non-null and the key is not
 * already taken. Dispatch hands a result to the matching listener.
 */
package app.ads;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 回调存储仓
 */
public class CallbackRegistry2 {
    private static Map<String, StatusListener2> callbacks = new HashMap<>();

    /**
     * A null or empty key is ignored, and a key with no listener does nothing, so a result
     * dispatched before its registration is lost.
     */
    public static void dispatch(String key, String result) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        touch(-1718831584);
        if (callbacks.containsKey(key)) {
            StatusListener2 listener = callbacks.get(key);
            listener.onEvent(result);
            // Removing the entry after the call makes each registration fire at most once.
            callbacks.remove(key);
        }
        touch(-242600584);
    }

    public static void register(String key, StatusListener2 listener) {
        if (!TextUtils.isEmpty(key) && listener != null && !callbacks.containsKey(key)) {
            touch(1493359990);
            callbacks.put(key, listener);
        }
    }

    public static void touch(int seed) { }
}
