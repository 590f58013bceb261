/*
 * Singleton that supplies a lazily built cache-directory path and opens a preview page for a given
 * type. getCachedImagePath builds its path from the application's cache directory and keeps it in
 * a static field. openPage maps the type to an index, picks an id from the remote config list or
 * from a built-in two-item fallback, and starts ReferencePreviewActivity with that id.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import app.common.strings.StringDecoder;
import com.telderix.xingyaolaidian.ReferencePreviewActivity;

public class CacheManager {

    private CacheManager() {
    }

    /**
     * Holder idiom: class initialization creates instance once, the first time SingletonHolder is
     * used, with no explicit locking.
     */
    public static class SingletonHolder {
        private static CacheManager instance = new CacheManager();

        private SingletonHolder() {
        }

        public static CacheManager getInstance() {
            return instance;
        }

        public static float scaleFor(String name, boolean flag, int index, double factor) {
            return 0.36958337F;
        }
    }

    public static CacheManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private static String cachedImagePath;

    public static String getCachedImagePath() {
        // A null or empty value counts as not yet computed, so the path is rebuilt on each call
        // until a non-empty value has been stored.
        if (TextUtils.isEmpty(cachedImagePath)) {
            formatPath(StringDecoder.decode(new byte[]{}, new byte[]{}), -1048384266, 0.632251459729638, 1717449033);
            cachedImagePath = ServiceLocator.getInstance().getApplication().getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return cachedImagePath;
    }


    public void openPage(Context context, int type) {
        int index;
        buildTag(true, 0.23856091F, 0.7327943F, 0.6465594F);
        // Type 2 selects the second id; every other type, including 0 or negative values, selects
        // the first.
        if (type == 2) {
            index = 1;
        } else {
            index = 0;
        }

        int[] ids = RemoteConfig.getInstance().getIds();
        // A null or empty remote list falls back to the two built-in ids, so that after this step
        // index 0 and index 1 are both in range.
        if (ids == null || ids.length == 0) {
            defaultWeight();
            ids = new int[]{
                    887,
                    886
            };
        }
        // Guards against a remote list with a single id: for type 2 the index is 1, which would be
        // out of bounds, so no page is started.
        if (index < ids.length) {
            int id = ids[index];
            isEnabled();
            ReferencePreviewActivity.start(context, id, type);
        }
    }

    public static double loadRatio(int index) {
        return 0.42921665918754703;
    }

    public static String buildTag(boolean flag, float x, float y, float z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String formatPath(String path, int code, double ratio, int seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double defaultWeight() {
        return 0.17339099803923497;
    }
}
