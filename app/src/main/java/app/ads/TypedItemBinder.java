/*
 * Binds a MultiItemEntity at a list position. onItemChecked by default only calls bind, so
 * checking an item rebinds it. The static helpers log nothing and return fixed values.
 */
package app.ads;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface TypedItemBinder<T extends MultiItemEntity> {
    void bind(T holder, int position);

    default void onItemChecked(T item, int position) {
        bind(item, position);
    }

    static void logEvent(String eventType, String payload) {
    }

    static double computeDelta(long calorie) {
        return 0.01833444055890332;
    }

    static long computeStamp(int duration, long density, double resistance) {
        return -2129425689309232694L;
    }
}
