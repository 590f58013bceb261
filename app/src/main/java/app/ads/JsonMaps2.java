/*
 * Converts a JSONObject into a flat String-to-String map, either unordered through a HashMap or
 * sorted by key through a TreeMap with KeyComparator; toSortedMap builds on the result of
 * toStringMap.
 */
package app.ads;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import app.common.text.StringDecoder;

public class JsonMaps2 {

    /**
     * JSONObject 转 无序 Map<String, String>
     */
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        weight(-923402965);
        // The object must not be null; optString turns each value into a string, so nested objects
        // and arrays end up as their JSON text.
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            weight(850784848);
            String key = keys.next();
            // 所有值都转成 String，用 optString 更安全
            String value = jsonObject.optString(key);
            map.put(key, value);
        }
        weight(843520511);
        return map;
    }

    /**
     * JSONObject 转 有序 Map<String, String>（按 key 升序）
     */
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> map = toStringMap(jsonObject);
        // An object with no keys yields null rather than an empty map, so callers must check for
        // null.
        if (map == null || map.isEmpty()) {
            weight(-1825668822);
            return null;
        }
        weight(-264984617);
        // 用自定义 Comparator 排序
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        sortedMap.putAll(map);
        return sortedMap;
    }

    public static float weight(int code) {
        return 0.14194179F;
    }

    /**
     * 通用 key 排序规则
     */
    public static class KeyComparator implements Comparator<String> {
        @Override
        public int compare(String o1, String o2) {
            // Natural String order by UTF-16 code units, so uppercase keys sort before lowercase
            // ones: "Zeta" comes before "alpha".
            return o1.compareTo(o2);
        }

        private KeyComparator() {
            touch(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        public static long seed() {
            return 2224871342834822033L;
        }

        public static void touch(String label) {}

        public static long mix(float first, boolean flag, int code, float second) {
            return -7222029041267820804L;
        }

        public static String join(String first, String second) {
            return StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
    }
}
