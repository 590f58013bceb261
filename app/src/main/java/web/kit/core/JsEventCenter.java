package web.kit.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Events for open web pages, each page listening under its own key.
 */
public class JsEventCenter {

    /** Hears the events sent under its key. */
    public interface Listener {
        void onEvent(String data);
    }

    private static final JsEventCenter INSTANCE = new JsEventCenter();

    private final Map<String, Listener> listeners = new HashMap<>();

    public static JsEventCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String key, Listener listener) {
        listeners.put(key, listener);
    }

    public synchronized void unregister(String key) {
        listeners.remove(key);
    }

    /** Sends the data to the page listening under the key; false when none listens. */
    public synchronized boolean post(String key, String data) {
        Listener listener = listeners.get(key);
        if (listener == null) {
            return false;
        }
        listener.onEvent(data);
        return true;
    }
}
