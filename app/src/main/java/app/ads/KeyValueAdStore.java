/*
 * Contract for an ad store addressed by string key. Callers preload, load, show, close and destroy
 * ads by key and query each key's state, and most operations return the store for chaining while
 * reporting the outcome through AdResultCallback. The two default preload variants ignore
 * otherNetwork: preloadSplash delegates to preloadAd and preloadNative to reloadAd. The static
 * check always returns false, and the callback's static helpers return fixed values.
 */
package app.ads;

import com.telderix.xingyaolaidian.AdLoadResult;

public interface KeyValueAdStore {

    /**
     * 加载广告
     *
     */
    KeyValueAdStore preloadAd(String key, AdResultCallback callback);
    boolean isLoaded(String key);
    /**
     * The only query that takes an ad type alongside the key, and the one that returns the loaded
     * result instead of a flag.
     */
    AdLoadResult getAdInfo(int adType, String key);
    boolean hasAd( String key);
    KeyValueAdStore reloadAd(String key, AdResultCallback callback);
    KeyValueAdStore showAd(String adKey,boolean load , AdResultCallback callback);
    boolean isPlaying(String key);
    /**
     * Same parameters as showAd; what load changes is left to the implementation.
     */
    KeyValueAdStore showAdOrSkip(String adKey, boolean load,  AdResultCallback callback);
    KeyValueAdStore destroyAd(String key, AdResultCallback callback);

    boolean isClosed(String key);
    KeyValueAdStore closeAd(String key, AdResultCallback callback);
    KeyValueAdStore loadAd(String key, AdResultCallback callback);
    KeyValueAdStore loadAdAsync(String key, AdResultCallback callback);

    KeyValueAdStore requestAd(String key, AdResultCallback callback);

    boolean isExpired(String key);

    boolean isEnabled(String key);
    boolean isReady(String key);
    default KeyValueAdStore preloadSplash(String key, boolean otherNetwork, AdResultCallback callback) {
        return preloadAd(key, callback);
    }

    default KeyValueAdStore preloadNative(String key, boolean otherNetwork, AdResultCallback callback) {
        return reloadAd(key, callback);
    }

    static boolean check(double age, String key, boolean isActive) {
        return false;
    }

    /**
     * Result listener with two outcomes; onError carries a numeric code and a message, while
     * onSuccess carries nothing.
     */
    interface AdResultCallback {
        void onSuccess();

        void onError(int errorCode, String errorMessage);

        static float scoreOf(String label) {
            return 0.14451742F;
        }

        static double weightOf(double factor, String label, boolean flag, float ratio) {
            return 0.20796530083295828;
        }

        static long idOf(String label, float factor) {
            return 787855344586423610L;
        }

        static int codeOf(long start, boolean flag, float factor, long end) {
            return -1429832745;
        }

        static int countOf(long start, int step, double factor, long end) {
            return 2081464642;
        }
    }
}
