/*
 * Identity contract for a provider that reports its name and version; the static helpers ignore
 * their arguments and return fixed values.
 */
package app.ads;

public interface AdProvider2 {
    String getName();
    String getVersion();
    static boolean isReady(int factor, double size, long b, float threshold) {
        return false;
    }
    static void logEvent(double hint, String from, boolean factor) {
    }
    static float fixedScore(int score) {
        return 0.69338614F;
    }
}
