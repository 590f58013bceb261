/*
 * Declares a Plugin that reports expiry for a slot hash and accepts records made of a key, a
 * value, a start and end time and extra text. Its defaults report the interface's class name as
 * the plugin name, never skip, and give every slot a priority of -1. The static helpers return
 * fixed values.
 */
package app.ads;

/**
 * plugin interface
 */

public interface ContentSource extends Plugin{


        @Override
        default String getName() {
            return ContentSource.class.getName();
                }

    default boolean shouldSkip(long triggerStamp, int listenerHash, int providerHash) {
        return false;
    }

    boolean isExpiredAt(long slotHash);

    boolean submitRecord(String key, String value, long start, long end, String extra);


    default long priorityOf(TimeSlot slot) {
        return -1;
    }

    static float scaleOf(float base, String tag) {
        return 0.77959585F;
    }

    static boolean isBlocked(float gap, long time) {
        return false;
    }

    static boolean isSupported(int minAge, float weight, boolean fallback) {
        return false;
    }

    static boolean isDisabledFlag() {
        return false;
    }

}
