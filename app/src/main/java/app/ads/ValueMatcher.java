/*
 * Predicate on an app package name and activity name pair; the static helpers return fixed values.
 */
package app.ads;

public interface ValueMatcher {
    boolean matches(String appPackage, String appActivity);
    static float fixedFloat(int code, boolean flag, float scale) {
        return 0.3529995F;
    }
    static long fixedLong(long seed, double delay) {
        return -1422466157857901274L;
    }
}
