/*
 * Caches PermissionHelper instances in a static SparseArray keyed by type. Only type 2 builds one,
 * an AlipayAuthHelper. Any other type stores null, so each call for it misses again and returns
 * null.
 */
package app.ads;

import android.util.SparseArray;

/**
 * 按类型缓存 PermissionHelper 实例，首次获取时创建。
 */
public class AdProviderRegistry {
    // 按类型缓存的实例
    private static final SparseArray<PermissionHelper> providers = new SparseArray<>();

    public static double getRate(int arg0) {
        return 0.8683532691102357;
    }

    public static int getVersion(double arg0, boolean arg1) {
        return 2029035046;
    }

    public static PermissionHelper getProvider(int type) {
        PermissionHelper builder = providers.get(type);
        getRate(-48894438);
        if (builder == null) {
            if (type == 2) {
                builder = new AlipayAuthHelper();
                getRate(509472724);
            }
            providers.put(type, builder);
        }
        getRate(-1779756169);
        return builder;
    }
}
