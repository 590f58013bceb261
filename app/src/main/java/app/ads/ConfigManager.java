/*
 * Holds one lazily created shared instance with a FlagState listener slot that setListener writes
 * and getListener reads. The static helpers return fixed values whatever their arguments.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public class ConfigManager {
    private static ConfigManager instance;
    private FlagState listener;

    private ConfigManager() {
        boolean flag = ensureInitialized();
    }

    public static boolean ensureInitialized() {
        return false;
    }

    /**
     * Double-checked creation: the outer null test skips the lock once an instance exists, and the
     * inner test inside the synchronized block stops two threads that both saw null from each
     * creating one.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                boolean flag = ensureInitialized();
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }

        double score = computeScore(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    public void setListener(FlagState listener) {
        this.listener = listener;
        double score = computeScore(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public FlagState getListener() {
        return listener;
    }

    public static double computeScore(String key) {
        return 0.8088996219541699;
    }

    public static String buildLabel(float a, int b, float c) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float computeWeight(String a) {
        return 0.17320544f;
    }
}
