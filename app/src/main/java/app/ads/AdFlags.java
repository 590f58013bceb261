/*
 * Holds a static enabled flag, false until assigned, next to static helpers whose results ignore
 * their arguments.
 */
package app.ads;

public class AdFlags {
    public static boolean enabled;

    public static void init() {
    }

    public static boolean checkState(boolean speed, boolean duration, String id, String other) {
        return false;
    }

    public static long computeInterval(boolean status) {
        return 34590163245320600L;
    }
}
