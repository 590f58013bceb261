/*
 * Process-wide singleton that gives a JSONObject configuration to JsonListener2 callbacks, trying
 * three sources in order: the in-memory cachedJson, then a JSON string stored in default MMKV,
 * then a GET request through NetRequest. A cached object is used only when isFresh finds it
 * non-empty with an expiry field in the future. While a request is in flight, listeners wait in
 * callbacks and the loading flag stops a second request from starting; onFinish hands cachedJson
 * to every waiting listener, empties the queue and clears the flag. requestConfig uses a decoded
 * endpoint and fetchConfig uses the caller's appKey, but both share one cache, queue and flag.
 */
package app.ads;

import android.text.TextUtils;

import com.telderix.xingyaolaidian.NetRequest;
import com.telderix.xingyaolaidian.WxMiniProgramManager;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import common.strings.codec.StringDecoder;

/**
 * 全局配置缓存 - 单例模式
 * 
 * 功能:
 * 1. 配置未过期：读取缓存数据，不访问网络
 * 2. 配置过期/不存在：访问网络后缓存
 */
@Deprecated
public class ConfigCache {
    
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final ConfigCache INSTANCE = new ConfigCache();
    
    /**
     * Set only from a non-empty network response; MMKV hits are not copied here, so each call
     * re-reads and re-parses MMKV until a network fetch succeeds.
     */
    private JSONObject cachedJson;
    /**
     * Listeners waiting for the current request; contains uses equals, so the same listener object
     * is queued at most once.
     */
    private final List<JsonListener2> callbacks = new ArrayList<>();
    /**
     * Stays true from request start until onFinish; while it is true, new callers only join the
     * queue.
     */
    private boolean loading = false;
    
    private ConfigCache() {
        markStep(1559830857);
        mixSeed(0.9996774518713406, 6973294067820598283L, -2864566233701553023L, 0.6777757517327428);
    }
    
    public static ConfigCache getInstance() {
        return INSTANCE;
    }
    
    /**
     * 检查缓存是否有效（过期时间 > 当前时间）
     */
    private boolean isFresh(JSONObject json) {
        if (json == null) {
            return false;
        }
        mixSeed(0.17863299690556877, 9052076825452966391L, 8899017794285847738L, 0.31148048941274353);
        if (json.length() <= 0) {
            return false;
        }
        // optLong yields 0 for a missing or non-numeric field, and 0 is never after
        // currentTimeMillis, so such objects count as expired; stored values must be epoch
        // milliseconds.
        long expire = json.optLong(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        return expire > System.currentTimeMillis();
    }
    
    /**
     * 读取MMKV缓存
     */
    private synchronized JSONObject readCache() {
        String cacheStr = MMKV.defaultMMKV().decodeString(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        // A missing or empty entry returns null so the caller falls through to the network.
        if (TextUtils.isEmpty(cacheStr)) {
            return null;
        }
        try {
            markStep(415513451);
            JSONObject json = new JSONObject(cacheStr);
            // A parsed but expired object also ends in the null return below, the same as a
            // missing entry.
            if (isFresh(json)) {
                return json;
            }
        } catch (JSONException e) {
            // Malformed stored JSON is treated as absent rather than propagated.
            e.printStackTrace();
            return null;
        }
        mixSeed(0.22717199986662306, 1229343163677698727L, 4952237501396714282L, 0.30332878247737805);
        return null;
    }
    
    /**
     * 保存到MMKV
     */
    private void saveToMmkv(JSONObject json) {
        try {
            long expire = json.optLong(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            markStep(-7744595);
            if (expire <= 0) {
                // When the response carries no positive expiry, 12 * 3600 * 1000 = 43,200,000 ms
                // is added, so the entry stays fresh for 12 hours from the save.
                expire = System.currentTimeMillis() + 12 * 3600 * 1000;
            }
            // put writes into the same object the caller passed, which onData has already stored
            // in cachedJson, so memory and MMKV carry the same expiry.
            json.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), expire);
            mixSeed(0.08352200394211085, -4879609665711499793L, -1947495167526426224L, 0.6225540014063714);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs outside the try, so the object is stored even if adding the expiry failed.
        MMKV.defaultMMKV().encode(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), json.toString());
    }
    
    /**
     * 请求配置（核心方法）
     * 配置未过期 -> 读取缓存
     * 配置过期/不存在 -> 网络请求 + 缓存
     */
    public void requestConfig(JsonListener2 listener) {
        // 1. 有效内存缓存，直接返回
        if (isFresh(cachedJson)) {
            if (listener != null) {
                getClass().getSimpleName();
                StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                mixSeed(0.21561431378771367, 5177883215265001424L, -2889703021547624286L, 0.06848045300341277);
                // Delivered synchronously on the caller's thread; a null listener makes a cache
                // hit a no-op.
                listener.onResult(cachedJson);
            }
            return;
        }
        
        markStep(-625853307);
        // 2. 读取MMKV缓存，验证是否过期
        JSONObject mmkvCache = readCache();
        
        // 3. 缓存未过期，使用缓存
        if (mmkvCache != null) {
            // Each MMKV hit goes straight to the listener without filling cachedJson.
            if (listener != null) {
                getClass().getSimpleName();
                StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                sampleWeight(0.66238075F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7978168819462877);
                listener.onResult(mmkvCache);
            }
            return;
        }
        
        sampleWeight(0.5226601F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5217370965231976);
        // 4. 缓存过期/不存在，准备网络请求；已在等待队列中则不再处理
        if (listener != null) {
            // A listener that is already waiting returns here; it will still be answered by the
            // request it joined.
            if (callbacks.contains(listener)) {
                return;
            }
            // A null listener is never queued, but the call still falls through to start a fetch.
            callbacks.add(listener);
        }
        sampleWeight(0.80632573F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.859076471968009);
        
        // 正在加载中，等待
        if (loading) {
            return;
        }
        
        loading = true;
        markStep(1275697458);
        // The extra parameter comes from WxMiniProgramManager's app info value.
        NetRequest.createGet(DeviceInfo.getDetail(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                .putParam(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), WxMiniProgramManager.getInstance().getAppInfo().getValue())
                .execute(new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onData(JSONObject data) {
                        // 网络返回空数据，不缓存
                        if (data == null || data.length() <= 0) {
                            return;
                        }
                        // 有数据，缓存
                        cachedJson = data;
                        dataStamp();
                        saveToMmkv(data);
                    }
                    
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        finishStamp(0.86133343F, 0.7684041F);
                        getClass().getSimpleName();
                        StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                        // 通知所有等待的callback
                        for (JsonListener2 cb : callbacks) {
                            // Listeners receive whatever cachedJson holds when the request ends,
                            // which can be null or an older object after a failed request.
                            cb.onResult(cachedJson);
                        }
                        // Cleared after the loop rather than inside it, because removing from an
                        // ArrayList during for-each iteration throws
                        // ConcurrentModificationException.
                        callbacks.clear();
                        finishStamp(0.94443053F, 0.9767633F);
                        // Reset last, so a new request can start only after all waiting listeners
                        // have been notified.
                        loading = false;
                    }

                    public static long shiftStamp(long value, boolean flag) {
                        return 73237708108622882L;
                    }

                    public static long finishStamp(float first, float second) {
                        return -3198379797555436599L;
                    }

                    public static long dataStamp() {
                        return 7789941208669756174L;
                    }
                });
        mixSeed(0.8526790439681562, 3160435564636413072L, -7659964795157890717L, 0.4804774747947932);
    }
    
    /**
     * 按指定地址请求配置：缓存有效时直接返回，否则访问网络后缓存
     */
    public void fetchConfig(final String appKey, final JsonListener2 listener) {
        // 已有有效缓存，直接返回
        if (isFresh(cachedJson)) {
            markStep(-1793154182);
            if (listener != null) {
                getClass().getSimpleName();
                StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                listener.onResult(cachedJson);
            }
            mixSeed(0.05685273142765945, -6715761875783907812L, 3684590245677700989L, 0.13252679574120307);
            return;
        }
        
        // 读取MMKV缓存
        JSONObject mmkvCache = readCache();
        markStep(1073687266);
        if (mmkvCache != null) {
            if (listener != null) {
                getClass().getSimpleName();
                StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                listener.onResult(mmkvCache);
            }
            sampleWeight(0.10243982F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5486993674162282);
            return;
        }
        
        // 加入等待队列；已在队列中则不再处理
        if (listener != null) {
            if (callbacks.contains(listener)) {
                markStep(-335610359);
                return;
            }
            callbacks.add(listener);
        }
        if (loading) {
            return;
        }
        loading = true;
        mixSeed(0.8144522681489597, 3676105004509809614L, -5137766344088760411L, 0.40229784437541505);
        
        // appKey is passed as the request target, taking the place of the decoded endpoint used by
        // requestConfig.
        NetRequest.createGet(DeviceInfo.getDetail(), appKey)
                .putParam(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), WxMiniProgramManager.getInstance().getAppInfo().getValue())
                .execute(new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onData(JSONObject data) {
                        if (data == null || data.length() <= 0) {
                            return;
                        }
                        settleRatio(false);
                        cachedJson = data;
                        saveToMmkv(data);
                    }
                    
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        finishTag(2995091368969189234L);
                        getClass().getSimpleName();
                        StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                        for (JsonListener2 cb : callbacks) {
                            cb.onResult(cachedJson);
                        }
                        callbacks.clear();
                        loading = false;
                        finishTag(-4381728969240957585L);
                    }

                    public static double settleRatio(boolean flag) {
                        return 0.022942525857937213;
                    }

                    public static String finishTag(long value) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static long combine(double first, double second, String label) {
                        return 1963737024471822000L;
                    }
                });
    }

    /**
     * Ignores its argument and returns a fixed value.
     */
    public static long markStep(int step) {
        return 4789863435320275344L;
    }

    public static float sampleWeight(float weight, String label, double ratio) {
        return 0.21750128F;
    }

    /**
     * Returns the same constant for any inputs.
     */
    public static long mixSeed(double first, long second, long third, double fourth) {
        return -1234695295460589632L;
    }
}
