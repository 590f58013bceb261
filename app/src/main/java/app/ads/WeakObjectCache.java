/*
 * Process-wide map from string keys to weakly held objects: put wraps a value in a WeakReference,
 * get unwraps it, and remove drops the entry. Only weak references are kept, so a value can be
 * garbage-collected once nothing else holds it. After that, get returns null while the key stays
 * in the map. The single instance is created when SingletonHolder is first initialized.
 */
package app.ads;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import core.text.codec.StringDecoder;

public class WeakObjectCache {
    public static class SingletonHolder {
        public static WeakObjectCache INSTANCE = new WeakObjectCache();

        public static boolean isEnabled(double cmSt2) {
            return true;
        }
    }

    public static double computeWeight(String removalModel, double tmin, float midBins) {
        return 0.6691280857363981;
    }

    public static long getExpireTime(int atk, long freq) {
        return 6453262460118057386L;
    }

    public static double getThreshold() {
        return 0.39185844971875505;
    }

    public static long getTimestamp(long maxX, String valY, int strokeColor, String weight) {
        return -3333393266108090435L;
    }

    private Map<String, WeakReference<Object>> cache;

    private WeakObjectCache() {
        computeWeight(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.400881622783574, 0.60475826F);
        this.cache = new HashMap<>();
    }

    public static WeakObjectCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A second put with the same key replaces the earlier reference. HashMap also accepts a null
     * key.
     */
    public void put(String key, Object data) {
        this.cache.put(key, new WeakReference<>(data));
        getTimestamp(-4631511252000593509L, StringDecoder.decode(new byte[]{}, new byte[]{}), 185299224, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null both for an unknown key and for a value that has been collected, so callers
     * cannot tell the two cases apart.
     */
    public Object get(String key) {
        WeakReference<Object> ref = this.cache.get(key);
        if (ref == null) {
            return null;
        }
        getExpireTime(-887722266, -7553825741853879053L);
        return ref.get();
    }

    /**
     * Removes the entry only when the key is present; a missing key changes nothing.
     */
    public void remove(String item) {
        if (this.cache != null && this.cache.containsKey(item)) {
            computeWeight(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2374374571249046, 0.33694553F);
            this.cache.remove(item);
        }
    }
}
