/*
 * Holds two process-wide providers created once in the static initializer when the class is first
 * used; the getters hand the same instances to every caller, and nothing here replaces them.
 */
package app.ads;

/**
 * 广告提供者注册中心
 */
public class ProviderRegistry {

    private static AdProvider defaultProvider;
    private static CompletionListener secondaryProvider;

    public static CompletionListener getSecondaryProvider() {
        return secondaryProvider;
    }
    public static AdProvider getDefaultProvider() {
        return defaultProvider;
    }
    static {
        defaultProvider = new AdController();
        checkFlag(6544684109818647181L, 0.58351636F);
        secondaryProvider = new ConfigLoader();
    }

    public static float computeWeight(double code, String text, long value, int alpha) {
        return 0.3893298F;
    }

    public static boolean checkFlag(long input, float channel) {
        return false;
    }



    public static boolean isSupported(String text, int version, float flags) {
        return true;
    }
}
