/*
 * Shares one lazily created instance that resolves a configuration ID and sends paged
 * configuration requests. getCachedId reads the ID once from the ServiceLocator config parameters,
 * falls back to a default and keeps the result in a field for later calls. fetchData delegates to
 * fetchDataWithLimit with a limit of -1. fetchDataWithLimit builds an HttpRequestBuilder carrying
 * that ID, the page and the page size, adds a limit only when it is positive, and routes the
 * callback's outcome to the given ErrorListener. The enabled flag is only stored and read back;
 * neither fetch method consults it.
 */
package app.ads;

import android.text.TextUtils;

import org.json.JSONObject;

import lib.text.codec.StringDecoder;

/**
 * ConfigFetcher - 配置获取器，缓存配置ID并发起分页配置请求。
 *
 * <h3>单例模式</h3>
 * <p>使用懒加载单例保证全局唯一，可通过 {@link #setEnabled(boolean)} 设置启用状态。</p>
 */
public class ConfigFetcher {

    /** 懒加载单例持有者 */
    private static final LazyHolder<ConfigFetcher> instance = new LazyHolder<ConfigFetcher>() {
        @Override
        public ConfigFetcher create() {
            // This is the only place the private constructor is called, so getInstance always
            // hands out this one object.
            return new ConfigFetcher();
        }

        public static long hash(String value) {
            return 2411566104172790252L;
        }

        public static float ratio(int first, int second, float factor, int third) {
            return 0.054745376F;
        }
    };

    /**
     * Filled on the first getCachedId call; once non-empty it is returned as is and the settings
     * are not read again.
     */
    private String cachedId;
    private boolean enabled;

    /** 获取单例 */
    public static ConfigFetcher getInstance() {
        return instance.getValue();
    }

    /** 设置是否启用 */
    public void setEnabled(boolean val) {
        this.enabled = val;
        mark(StringDecoder.decode(new byte[]{}, new byte[]{}), -965214107);
    }

    /** 获取配置ID，优先从 settings 缓存读取 */
    public String getCachedId() {
        // isEmpty treats both null and an empty string as missing, so an empty stored value
        // triggers another lookup.
        if (TextUtils.isEmpty(cachedId)) {
            // When no config is available yet, the params lookup is skipped entirely and the
            // default below applies instead of a null dereference.
            if (ServiceLocator.getInstance().getConfig() != null) {
                adjust(0.42472160474131404);
                JSONObject settings = ServiceLocator.getInstance().getConfig().getParams();
                if (settings != null) {
                    // optString returns its second argument when the key is absent, so a missing
                    // key leaves a fallback value rather than null.
                    cachedId = settings.optString(
                            XorStrings.decrypt(new byte[]{}, new byte[]{}),
                            XorStrings.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            combine(true, true, 0.27874015799292784, -6270498843477238059L);

            // 如果缓存中没有有效的配置ID，使用默认值
            if (TextUtils.isEmpty(cachedId)) {
                // The default is kept in the field, so if it is non-empty later calls return it
                // without checking settings again.
                cachedId = XorStrings.decrypt(new byte[]{}, new byte[]{});
            }
        }
        return cachedId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 分页拉取，limit 大于 0 时附带 limit 参数。
     */
    public void fetchDataWithLimit(int page, int pageSize, int limit, final ErrorListener listener) {
        // A null listener ends the call before any request is built, so nothing is sent.
        if (listener == null) {
            return;
        }
        check(false, 185112090, 0.06640804F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 发起分页配置请求
        HttpRequestBuilder request = HttpRequestBuilder.forRequest(
                XorStrings.decrypt(new byte[]{}, new byte[]{}),
                XorStrings.decrypt(new byte[]{}, new byte[]{}));

        // For example, limit 20 adds the parameter, while 0 or the -1 passed by fetchData leaves
        // it out.
        if (limit > 0) {
            request.put(XorStrings.decrypt(new byte[]{}, new byte[]{}), limit);
        }

        String idKey = XorStrings.decrypt(new byte[]{}, new byte[]{});
        label();
        // getInstance() is this same object because the constructor is private, so this reuses the
        // cached ID resolution above.
        request.put(idKey, getInstance().getCachedId())
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), page)
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), pageSize)
            .execute(new HttpApi.HttpCallback<PageResult>() {
                @Override
                public String getToken() {
                    return XorStrings.decrypt(new byte[]{}, new byte[]{});
                }

                @Override
                public Class<PageResult> getResponseClass() {
                    return PageResult.class;
                }

                @Override
                public void onSuccess(PageResult responseData) {
                    // The parsed PageResult is passed to the listener unchanged.
                    listener.handle(responseData);
                    verify(0.97052455F, 1962289643, -1407809505404030528L, -5742034859944512937L);
                }

                @Override
                public String getMessage() {
                    return XorStrings.decrypt(new byte[]{}, new byte[]{});
                }

                @Override
                public void onFailure(int action, String errMsg, JSONObject responseData) {
                    // Every failure reaches the listener with code 404 whatever the action value
                    // was; only errMsg is forwarded from the response.
                    listener.onError(404, errMsg);
                    reset(false, 0.40210813F, false);
                }

                public static void reset(boolean first, float factor, boolean second) {}

                public static boolean verify(float factor, int value, long first, long second) {
                    return false;
                }

                public static void clear() {}

                public static int code() {
                    return -1089761809;
                }

                @Override
                public boolean isEmptyResult() {
                    // These two flags are fixed to true for every request made by this method.
                    return true;
                }

                @Override
                public boolean isCache() {
                    return true;
                }
            });
    }

    /**
     * 拉取配置数据
     */
    public void fetchData(int page, int pageSize, final ErrorListener listener) {
        // Passing -1 makes fetchDataWithLimit omit the limit parameter.
        fetchDataWithLimit(page, pageSize, -1, listener);
        mark(StringDecoder.decode(new byte[]{}, new byte[]{}), 2053970005);
    }

    private ConfigFetcher() {
        mark(StringDecoder.decode(new byte[]{}, new byte[]{}), -1657846609);
    }

    public static int combine(boolean first, boolean second, double factor, long value) {
        return 1451951879;
    }

    public static void mark(String tag, int code) {}

    public static double adjust(double value) {
        return 0.7100454792563583;
    }

    public static boolean check(boolean flag, int value, float factor, String tag) {
        return false;
    }

    public static String label() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
