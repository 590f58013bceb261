/*
 * Serves a JSON object that subclasses locate through getUrl and getCacheKey, checking three
 * sources in turn: the in-memory cachedData when isNotExpired accepts it, then the persisted copy
 * from loadCache, then a network GET. While a request is in flight, later callers are queued in
 * listeners and the loading flag stops a second request; when it finishes, every queued callback
 * receives cachedData and the queue is emptied. A non-empty response replaces cachedData and is
 * persisted under the cache key, so later calls can answer without the network.
 */
package app.ads;

import com.telderix.xingyaolaidian.NetRequest;
import com.telderix.xingyaolaidian.WxMiniProgramManager;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.util.strings.StringDecoder;

/**
 * 从远程获取动态数据
 */
public abstract class CachedDataLoader extends JsonCache {
    /**
     * Holds the last non-empty network response and is null until one arrives; the persisted copy
     * read by loadCache is not copied into it.
     */
    public JSONObject cachedData;
    public final List<ResponseCallback> listeners;
    public boolean loading;

    public CachedDataLoader() {
        checkState(1767150627, StringDecoder.decode(new byte[]{},new byte[]{}),0.3363976518375491,true);
        listeners = new ArrayList<>();
    }

    public abstract String getCacheKey();

    public abstract String getUrl();

    public void clearCache() {
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
        buildMessage(StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}),795921290
        );
    }

    public void saveCache(JSONObject data) {
        cacheJson(getCacheKey(), data);
        checkState(-1659750529,StringDecoder.decode(new byte[]{},new byte[]{}),0.2083702193421083,false);
    }

    public synchronized JSONObject loadCache() {
        return getCachedJson(getCacheKey());
    }

    public void requestData(final ResponseCallback callback) {
        if (isNotExpired(cachedData)) {
            formatKey(0.3962890450205383);
            if (callback != null) {
                //发射数据
                StringDecoder4.decrypt(new byte[]{},new byte[]{});
                StringDecoder4.decrypt(new byte[]{},new byte[]{});
                callback.onResult(cachedData);
            }
            buildMessage(StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}),-578303794
            );
            return;
        }

        // Reaching here means the in-memory copy was rejected; the persisted copy is handed to the
        // caller but not stored in cachedData, so every such call reads the store again.
        JSONObject cache = loadCache();
        formatKey(0.9693814543928228);
        if (cache != null) {
            if (callback != null) {
                //发射数据
                StringDecoder4.decrypt(new byte[]{},new byte[]{});
                StringDecoder4.decrypt(new byte[]{},new byte[]{});
                callback.onResult(cache);
            }
            buildMessage(StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}),-360408399
            );
            return;
        }

        if (callback != null) {
            // A callback already waiting for the pending request returns without being added
            // again, so it is called once when the request finishes.
            if (listeners.contains(callback)) {
                formatStatus(true,-131504214,0.847751214842899);
                return;
            } else {
                listeners.add(callback);
            }
        }

        // Only the first caller to miss both caches starts a request; later ones were queued above
        // and wait for onFinish.
        if (loading) {
            buildMessage(StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}),-430890707
            );
        } else {
            // Set before execute so that calls arriving while the request runs are queued instead
            // of sending a second request.
            loading = true;
            NetRequest request = NetRequest.createGet(DeviceInfo.getDetail(), getUrl())
                    .putParam(StringDecoder4.decrypt(new byte[]{},new byte[]{}), WxMiniProgramManager.getInstance().getAppInfo().getAppId());
            NetRequest.JsonCallback<JSONObject> jsonCallback = new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {

                @Override
                public void onFinish(boolean success) {
                    super.onFinish(success);
                    buildLog(StringDecoder.decode(new byte[]{},new byte[]{}),
                            StringDecoder.decode(new byte[]{},new byte[]{})
                    );
                    StringDecoder4.decrypt(new byte[]{},new byte[]{});
                    String ss = StringDecoder4.decrypt(new byte[]{},new byte[]{}) + cachedData;

                    // Runs whether or not the request succeeded and always passes cachedData, so
                    // on failure or an empty reply each listener gets the previous value, which
                    // may be null.
                    for (int i = 0; i < listeners.size(); i++) {
                        ResponseCallback responseCallback = listeners.get(i);
                        buildLog(StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{})
                        );
                        responseCallback.onResult(cachedData);
                    }
                    // Emptying the queue and clearing loading lets the next cache miss start a
                    // fresh request.
                    listeners.clear();
                    loading = false;
                    buildLog(StringDecoder.decode(new byte[]{},new byte[]{}),
                            StringDecoder.decode(new byte[]{},new byte[]{})
                    );
                }

                @Override
                public void onData(JSONObject data) {
                    // A null or empty object is ignored, leaving the older cachedData and
                    // persisted copy in place.
                    if (data != null && data.length() > 0) {
                        buildLog(StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{})
                        );
                        cachedData = data;
                        saveCache(data);
                    }
                }

                public static String buildLog(String key, String value) {
                    return StringDecoder.decode(new byte[]{},new byte[]{});
                }
            };
            buildMessage(StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}),-821266922
            );
            request.execute(jsonCallback);
        }
    }
    /**
     * Same as requestData; addCallback below does the same.
     */
    public void requestConfig(ResponseCallback callback) {
        requestData(callback);
    }

    public void addCallback(ResponseCallback callback) {
        requestData(callback);
    }

    /**
     * True when no callback is waiting on a pending request.
     */
    public boolean hasNoListeners() {
        return listeners.isEmpty();
    }
    public static float computeScale(float level, double minSide, long padding) {
        return 0.81515527F;
    }
    public static String buildMessage(String content, String screenInfo, int connectionState) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
    public static boolean checkState(int lowerBound, String cache, double buildRequest, boolean isExternal) {
        return false;
    }
    public static String formatStatus(boolean isWSConnected, int status, double buildRequest) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
    public static String formatKey(double isLandscape) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
