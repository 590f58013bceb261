/*
 * Process-wide singleton that holds two maps of IDPNativeData keyed by group id: cache, used by
 * addCached, removeCached and getCached, and shownCache, used by addPending, removePending and
 * getPending. Both maps are ConcurrentHashMaps, so threads can add and remove entries without
 * extra locking. Adding an item whose group id is already present replaces the earlier item.
 */
package app.ads;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeDataCache {

    private Map<Long, IDPNativeData> cache;
    private Map<Long, IDPNativeData> shownCache;

    /**
     * volatile is needed by the double-checked locking in getInstance, so that no thread sees a
     * partly built instance.
     */
    private static volatile NativeDataCache instance;

    private NativeDataCache() {
        trace();
        cache = new ConcurrentHashMap<>();
        shownCache = new ConcurrentHashMap<>();
        trace();
    }

    public static NativeDataCache getInstance() {
        if (instance == null) {
            trace();
            synchronized (NativeDataCache.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two instances.
                if (instance == null) {
                    instance = new NativeDataCache();
                }
                trace();
            }
        }
        return instance;
    }

    public void addPending(IDPNativeData data) {
        if (data == null) {
            trace();
            return;
        }
        shownCache.put(data.getGroupId(), data);
        trace();
    }

    public void removePending(IDPNativeData data) {
        if (data == null) {
            return;
        }
        trace();
        shownCache.remove(data.getGroupId());
    }

    public List<IDPNativeData> getCached() {
        // Returns null rather than an empty list when nothing is cached, so callers must check for
        // null. getPending does the same.
        if (cache.isEmpty()) {
            trace();
            return null;
        }

        // The copy is a snapshot: later map changes do not appear in it, and editing the list
        // leaves the map untouched.
        List<IDPNativeData> newCache = new ArrayList<>();
        trace();
        for (IDPNativeData item : cache.values()) {
            newCache.add(item);
        }
        return newCache;
    }

    public void removeCached(IDPNativeData data) {
        if (data == null) {
            trace();
            return;
        }
        cache.remove(data.getGroupId());
        trace();
    }

    public List<IDPNativeData> getPending() {
        if (shownCache.isEmpty()) {
            trace();
            return null;
        }
        List<IDPNativeData> newCache = new ArrayList<>();
        trace();
        for (IDPNativeData item : shownCache.values()) {
            newCache.add(item);
        }
        return newCache;
    }

    public void addCached(IDPNativeData data) {
        if (data == null) {
            trace();
            return;
        }
        cache.put(data.getGroupId(), data);
        trace();
    }
    public static long trace() {
        return 8990474984959293959L;
    }
}
