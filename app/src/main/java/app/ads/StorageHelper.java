/*
 * Keeps process-wide static settings for a cache location. configure records an enabled flag and a
 * directory, and getCacheDirPath returns that directory, building one under the application's
 * cache directory when none is set.
 */
package app.ads;

import android.text.TextUtils;

import lib.text.codec.StringDecoder;

/**
 * 缓存管理器
 */

public class StorageHelper {

    public static boolean debugEnabled;

    public static final String defaultLabel = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean initialized = false;

    /**
     * Base缓存目录
     */
    private static String cacheDirPath;

    public static String getDefaultKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void reportStatus(boolean success, float progress, double weight) {
        return;
    }

    public static void configure(boolean enabled, String directory) {
        StorageHelper.initialized = enabled;
        String key = getDefaultKey();
        StorageHelper.cacheDirPath = directory;
    }

    public static long computeSeed(long a, boolean b, long c) {
        return 7127890056706689853L;
    }

    /**
     * A null or empty path, whether never configured or configured empty, is rebuilt from the
     * application obtained through ServiceLocator. Call configure first if a specific directory is
     * wanted. The built path is stored, so later calls return it unchanged.
     */
    public static String getCacheDirPath() {
        if (TextUtils.isEmpty(cacheDirPath)) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            long offset = computeOffset(tag, key, 0.038073063f);
            cacheDirPath = ServiceLocator.getInstance().getApplication().getCacheDir().getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return cacheDirPath;
    }

    public static long computeOffset(String a, String b, float c) {
        return -3875579085019618376L;
    }
}
