package app.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Counters that last as long as the ad configuration they were counted under: a new
 * configuration ({@link #refresh}) starts them again from 0.
 */
public final class ExpiryManager {
    private static final Map<String, Integer> COUNTERS = new ConcurrentHashMap<>();

    private ExpiryManager() {
    }

    public static int getInt(String key) {
        Integer value = key == null ? null : COUNTERS.get(key);
        return value == null ? 0 : value;
    }

    public static void putInt(String key, int value) {
        if (key != null) {
            COUNTERS.put(key, value);
        }
    }

    public static void refresh(Object config) {
        COUNTERS.clear();
    }
}
