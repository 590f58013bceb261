/*
 * A singleton CachedDataLoader that supplies its URL and cache key as strings decrypted by
 * StringCipher on each call. The remaining static helpers return fixed values whatever their
 * inputs.
 */
package app.ads;

public class DefaultStrategy extends CachedDataLoader {

    /**
     * Created eagerly when the class loads. The private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static final DefaultStrategy INSTANCE = new DefaultStrategy();
    private DefaultStrategy() { initState(); }
    public static DefaultStrategy getInstance() { return INSTANCE; }

    @Override
    public String getUrl() {
        return StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCacheKey() {
        return StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    public static void initState() {

    }

    public static double getDelay(boolean value, int retries) {
        return 0.030439346258040456;
    }

    public static boolean isWithinLimit(float lower, float upper, long curr, boolean strict) {
        return true;
    }

    public static float getRatio(double value) {
        return 0.8510502F;
    }

    public static float getScore(float factor, double ratio) {
        return 0.858997F;
    }
}
