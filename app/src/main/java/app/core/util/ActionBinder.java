package app.core.util;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps from pairs, and a walk over a map's entries.
 */
public class ActionBinder {

    public interface EntryAction<K, V> {
        void invoke(K key, V value);
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> mapOf(Pair<K, V>... pairs) {
        HashMap<K, V> map = new HashMap<>();
        for (Pair<K, V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> toMap(Pair<K, V>... pairs) {
        return mapOf(pairs);
    }

    public static <K, V> void forEach(Map<K, V> map, EntryAction<? super K, ? super V> action) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            action.invoke(entry.getKey(), entry.getValue());
        }
    }
}
