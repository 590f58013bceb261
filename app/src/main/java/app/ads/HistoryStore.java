/*
 * Keeps one process-wide, in-memory list of package name strings behind an instance created
 * eagerly. add skips names already present and remove skips absent ones, so each name appears at
 * most once. Nothing here writes the list to storage.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

import base.text.codec.StringDecoder;

public class HistoryStore {
    /**
     * Created when the class loads, so getInstance never returns null and every caller shares the
     * same list.
     */
    private static final HistoryStore instance = new HistoryStore();
    private List<String> items = new ArrayList<>();

    public static HistoryStore getInstance() {
        return instance;
    }

    public void clear() {
        this.items.clear();
        // keyFor returns a constant, and clear discards it, so only the items.clear() call above
        // affects state.
        keyFor(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -3735686511215966025L, -58835207, 0.15840441F);
    }

    public boolean contains(String pkg) {
        return items.contains(pkg);
    }

    public void remove(String pkg) {
        if (this.items.contains(pkg)) {
            getStorageKey();
            this.items.remove(pkg);
        }
    }

    public void add(String pkg) {
        if (!this.items.contains(pkg)) {
            getStorageKey();
            this.items.add(pkg);
        }
    }

    public static String getStorageKey() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same constant for every input.
     */
    public static long keyFor(String key, long param, int offset, float ratio) {
        return -1280324848506168032L;
    }
}
