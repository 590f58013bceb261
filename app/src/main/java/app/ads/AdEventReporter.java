/*
 * Sends the app's ad, tracking and device events to AdSdk. init checks the config, starts the SDK
 * and sets a static flag. Until that flag is set, reportAdEvent, reportSensorEvent,
 * reportDeviceInfo and reportMap do nothing, and getSdkId returns null. Ad events pass through
 * buildParams, which flattens an AdReportInfo into a string-keyed map, translates method, class
 * and collectInfo names through fixed tables and scales ECPM values; normalizeMethod then picks
 * the SDK event name. loadWithDeviceInfo fetches a remote config, caches each non-empty response
 * in the default MMKV store and falls back to that cache on failure. Init and config-load outcomes
 * are reported as JSON through EventReporter.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telderix.xingyaolaidian.AdReportInfo;
import com.telderix.xingyaolaidian.TrackEvent;
import com.telderix.xingyaolaidian.AdData;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.config2.InitCallback;
import app.config2.LoadCallback;
import app.config2.AdSdk;
import app.config2.AppConfig;

import lib.text.codec.StringDecoder;
import app.ads.core.AdManager3;

/**
 * 广告事件上报控制
 */
public class AdEventReporter {

    /**
     * Set only by init, right after AdSdk.init and before the SDK's init callback fires, and never
     * reset in this class; it gates the report methods and getSdkId.
     */
    private static boolean initialized = false;
    
    /**
     * Receives init's outcome; data is null on every failure path, and on success it holds a
     * single entry with the SDK id.
     */
    public interface ResultCallback {
        void onResult(boolean success, Map<String, Object> data);
    }
    
    /**
     * 初始化 AD SDK
     * 
     * @param application Application 实例
     * @param adConfig    广告配置（为 null 则跳过初始化）
     * @param callback    初始化结果回调
     */
    public static void init(Application application, AppConfig adConfig, 
                            @NonNull ResultCallback callback) {
        // A null config, or an empty OAID or environment, fails at once, leaving initialized false
        // and AdSdk uninitialised.
        if (adConfig == null || TextUtils.isEmpty(adConfig.getOaid())
                || TextUtils.isEmpty(adConfig.getEnvironment())) {
            callback.onResult(false, null);
            return;
        }
        AdSdk.init(application, adConfig);
        initialized = true;

        // The callback is registered after AdSdk.init; each outcome is first reported through
        // reportResult and then passed on to the caller.
        AdSdk.registerInitCallback(new InitCallback() {
            @Override
            public void onSuccess(String sdkId) {
                reportResult(true, null);
                Map<String, Object> data = new HashMap<>();
                // The SDK id is handed to the caller under one decoded key.
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkId);
                callback.onResult(true, data);
            }

            @Override
            public void onError(int errorCode, String message) {
                // The failure message is built by formatting the error code and SDK message with a
                // decoded pattern in the device's default locale.
                reportResult(false, String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode, message));
                callback.onResult(false, null);
            }
        });
    }
    
    /**
     * 获取 SDK ID
     */
    public static String getSdkId() {
        // Returns null rather than querying AdSdk before init has run.
        if (!initialized) {
            return null;
        }
        return AdSdk.getSdkId();
    }

    /**
     * 上报广告事件
     *
     * @param adReportInfo 广告事件信息
     */
    public static void reportAdEvent(AdReportInfo adReportInfo) {
        if (!initialized) return;
        try {
            // Any exception, including the NullPointerException from a null adReportInfo, is
            // swallowed by the catch below, so reporting never fails the caller.
            Map<String, Object> params = buildParams(adReportInfo);
            String methodName = normalizeMethod(adReportInfo.getMethodName());
            // The raw method name must map to one of the known event names; an unmapped or empty
            // name yields "" and nothing is sent, although the parameter map was already built.
            if (!TextUtils.isEmpty(methodName)) {
                AdSdk.reportEvent(methodName, params);
            }
        } catch (Throwable ignored) {}
    }

    /**
     * 上报事件
     */
    public static void reportSensorEvent(TrackEvent event) {
        if (!initialized) return;
        try {
            String eventName = event.getEventName();
            if (TextUtils.isEmpty(eventName)) return;
            JSONObject sensorData = event.getSensorData();
            // The sensor JSON is flattened only one level deep, so nested objects arrive as
            // JSONObject values.
            Map<String, Object> params = jsonToMap(sensorData);
            AdSdk.reportEvent(eventName, params);
        } catch (Throwable ignored) {}
    }

    /**
     * 上报设备信息
     *
     * @param context 上下文
     * @param adData  风险信息（可为 null）
     */
    public static void reportDeviceInfo(Context context, AdData adData) {
        if (!initialized) {
            return;
        }
        try {
            Map<String, Object> deviceParams = new HashMap<>();
            // The three risk fields are added only when adData is non-null; the brand, network,
            // carrier, VPN, proxy, channel, version and position entries are always present.
            if (adData != null) {
                deviceParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adData.getRiskLevel());
                deviceParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adData.getRiskDesc());
                deviceParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adData.getBarrel());
            }
            deviceParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceHelper.getBrand());
            deviceParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getNetworkTypeName(context));
            deviceParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getCarrierName(context));
            deviceParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.isVpnConnected());
            deviceParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.isProxySet());
            deviceParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager3.getInstance().getChannel());
            deviceParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppFacade.getAppVersion());
            deviceParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppFacade.getAdPositionType());
            // The map goes to AdSdk.loadAd with a null callback, so no result reaches the caller.
            AdSdk.loadAd(deviceParams, null);
        } catch (Throwable ignored) {}
    }

    /**
     * 拉取广告配置（带设备信息）
     *
     * 流程：
     * 1. 收集设备信息参数
     * 2. AdSdk.loadWithCallback 拉取广告配置
     * 3. 拉取成功 → 缓存配置，返回
     * 4. 拉取失败 → 上报错误，读取缓存；有缓存则返回缓存，否则返回错误
     */
    public static void loadWithDeviceInfo(Map<String, String> fdAdConfig, LoadCallback callback) {
        // A null map is replaced so the entries below can be added; a map passed in is modified in
        // place.
        if (fdAdConfig == null) {
            fdAdConfig = new HashMap<>();
        }
        // 构建设备信息
        AdManager3 manager = AdManager3.getInstance();
        // Values are stringified because the map is String-to-String; booleans become "true" or
        // "false".
        fdAdConfig.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(manager.getFrequencyCap()));
        fdAdConfig.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(manager.hasAftFlag()));
        fdAdConfig.put(StringDecoder.decode(new byte[]{}, new byte[]{}), manager.getChannel());
        // 注册天数
        if (manager.getAdConfig() != null) {
            // Registered days are sent only when the manager already holds an ad config.
            fdAdConfig.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(AppFacade.getRegisteredDays()));
        }
        // 携带设备信息拉取配置
        AdSdk.loadWithCallback(fdAdConfig, new LoadCallback() {
            @Override
            public void onSuccess(String responseJson) {
                // Success and error both go through handleResult; success passes errorCode 0 and a
                // null message.
                handleResult(responseJson, 0, null);
            }

            @Override
            public void onError(int errorCode, String message) {
                handleResult(null, errorCode, message);
            }

            private void handleResult(String responseJson, int errorCode, String message) {
                // An empty response counts as failure even when it arrived through onSuccess, in
                // which case errorCode is 0 and message is null.
                if (TextUtils.isEmpty(responseJson)) {
                    // The error event is sent before the cache lookup, so it carries the original
                    // empty or null response.
                    sendError(errorCode, message, responseJson);
                    // 失败时改用缓存的配置
                    responseJson = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Reports whether a cached value existed; a cached empty string counts as true
                    // here but still leads to onError below.
                    sendStatus(responseJson != null);
                } else {
                    // Only a non-empty response overwrites the cache, so a failed load never
                    // erases the last good config.
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), responseJson);
                }
                if (callback != null) {
                    // Example: a load fails with code 500 while the cache holds a config, so
                    // onSuccess gets the cached JSON; with nothing cached, onError(500, message)
                    // is called.
                    if (!TextUtils.isEmpty(responseJson)) {
                        callback.onSuccess(responseJson);
                    } else {
                        callback.onError(errorCode, message);
                    }
                }
            }

            private void sendError(int errorCode, String message, String responseJson) {
                JSONObject json = new JSONObject();
                try {
                    // All three puts share one try, so a JSON failure skips the remaining fields
                    // but the event is still sent; a null message or response leaves its key
                    // absent, since JSONObject.put removes a mapping whose value is null.
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), responseJson);
                } catch (Throwable ignored) {}
                EventReporter.reportEventWithoutCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            }

            private void sendStatus(boolean success) {
                JSONObject json = new JSONObject();
                try {
                    // Sends a single flag telling whether the cache fallback found a stored value.
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
                } catch (Throwable ignored) {}
                EventReporter.reportEventWithoutCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            }
        });
    }
    
    /**
     * 上报初始化结果
     */
    public static void reportResult(boolean success, String message) {
        // Not gated by initialized; the event goes to EventReporter rather than to AdSdk.
        sendJsonEvent(success, message);
    }

    // ========== 私有工具方法 ==========

    /**
     * 统一参数构建
     */
    private static Map<String, Object> buildParams(AdReportInfo info) {
        // putOrEmpty fields are always present, with "" for null or empty values, while
        // putIfNotEmpty fields are left out; a later put under an equal key replaces an earlier
        // one, and that includes collectInfo entries.
        Map<String, Object> params = new HashMap<>();

        // 广告位ID
        putOrEmpty(params, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getCodeId());

        // 参数值
        String paramValue = info.getParamValue();
        String methodName = info.getMethodName();
        putOrEmpty(params, StringDecoder.decode(new byte[]{}, new byte[]{}), paramValue);
        // For two specific method names the raw paramValue is also stored under a second key,
        // without the "" substitution, so that value may be null.
        if (!TextUtils.isEmpty(methodName)
                && (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramValue);
        }

        // 返回值
        putOrEmpty(params, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getReturnValue());

        // 代码（使用 getCode）
        putOrEmpty(params, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getCode());

        // 平台
        putOrEmpty(params, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getPlatform());

        // 扩展字段
        putOrEmpty(params, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getExtValue());

        // 统一化平台
        String unPlatform = info.getUnPlatform();
        putOrEmpty(params, StringDecoder.decode(new byte[]{}, new byte[]{}), unPlatform);

        // 来源
        putOrEmpty(params, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getSource());

        // 是否再次播放
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.isPlayAgain());

        // 槽位
        String className = info.getClassName();
        // The mapped name, not the raw class name, is sent, and it also forms part of the MMKV
        // flag key below.
        String mappedClassName = mapClassName(className);
        putOrEmpty(params, StringDecoder.decode(new byte[]{}, new byte[]{}), mappedClassName);

        // 广告形式
        putIfNotEmpty(params, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getShowType());

        // ECPM
        String ecpm = info.getEcpm();
        if (!TextUtils.isEmpty(ecpm)) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), parseEcpm(unPlatform, ecpm));
            // The second entry is the parsed ECPM divided by 100000.0; a parsed 250.0 gives
            // 0.0025.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), parseEcpm(unPlatform, ecpm) / 100000.0);

            // 特定方法名时从 MMKV 读取按槽位存储的标记
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                // The per-slot flag defaults to true when absent and is set to false right after
                // it is read, so the first such event for a slot reports true and later ones
                // report false until other code stores true again.
                boolean isBack = MMKV.defaultMMKV().decodeBool(
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + mappedClassName, true);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isBack);
                // 读取后写回 false
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + mappedClassName, false);
            }
        }

        // ===== 扩展字段 =====

        // 请求 ID
        putIfNotEmpty(params, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getRequestId());

        // 竞价类型
        Integer biddingType = info.getBiddingType();
        // The boxed Integer lets a missing bidding type be left out rather than sent as 0.
        if (biddingType != null) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), biddingType);
        }

        // 二价平台
        putIfNotEmpty(params, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getSecondAdPlatform());

        // 预加载信息
        putIfNotEmpty(params, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getLoadRequestId());
        putIfNotEmpty(params, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getLoadCodeId());
        putIfNotEmpty(params, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getLoadPlatform());

        String preEcpm = info.getLoadEcpm();
        if (!TextUtils.isEmpty(preEcpm)) {
            // The preload ECPM uses the same platform-dependent scaling as the main ECPM but gets
            // no divided counterpart.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), parseEcpm(unPlatform, preEcpm));
        }

        // 预加载耗时（仅 [0, 1000) 范围内上传）
        int preLoadSecond = info.getLoadSecond();
        // Example: 0 and 999 are sent, while -1 and 1000 are dropped.
        if (preLoadSecond >= 0 && preLoadSecond < 1000) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), preLoadSecond);
        }

        // opt 值
        int opt = AdManager3.getInstance().getOptRatio();
        // A ratio of 0 or below is left out.
        if (opt > 0) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), opt);
        }

        // ===== collectInfo 采集数据 =====
        Map<String, Object> collectInfo = info.getCollectInfo();
        if (collectInfo != null) {
            for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                // Keys that translateKey does not recognise map to "" and are skipped, so only
                // known collectInfo keys are forwarded, renamed, with their values unchanged.
                String mappedKey = translateKey(entry.getKey());
                if (!TextUtils.isEmpty(mappedKey)) {
                    params.put(mappedKey, entry.getValue());
                }
            }
        }

        return params;
    }

    /**
     * 方法名映射
     */
    private static String normalizeMethod(String methodName) {
        // Returns "" for empty input and for any name outside the table; the first and last
        // branches each map two raw names to one event name.
        if (TextUtils.isEmpty(methodName)) return "";
        if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return "";
    }

    /**
     * 采集数据字段名映射（未知字段映射为空字符串）
     */
    private static String translateKey(String key) {
        // key must be non-null: a null collectInfo key throws here, and reportAdEvent's outer
        // catch then drops the whole event.
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return "";
    }

    /**
     * 安全解析 ECPM 数值
     */
    private static double parseEcpm(String unPlatform, String ecpmStr) {
        try {
            // BigDecimal keeps the decimal digits exactly until truncation; malformed or null
            // input throws and yields 0.0.
            java.math.BigDecimal bigDecimal = new java.math.BigDecimal(ecpmStr);
            // For one platform the value is multiplied by 100 before rounding.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(unPlatform)) {
                bigDecimal = bigDecimal.multiply(new java.math.BigDecimal(100));
            }
            // FLOOR rounds toward negative infinity at three decimals: "1.23456" becomes 1.234 and
            // "-1.2341" becomes -1.235.
            return bigDecimal.setScale(3, java.math.RoundingMode.FLOOR).doubleValue();
        } catch (Throwable e) {
            return 0.0;
        }
    }

    /**
     * 仅当值非空时添加到 params
     */
    private static void putIfNotEmpty(@NonNull Map<String, Object> params,
                                       @NonNull String key, @Nullable String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    /**
     * 总是添加到 params（空值替换为空字符串）
     */
    private static void putOrEmpty(@NonNull Map<String, Object> params,
                                    @NonNull String key, @Nullable String value) {
        // Null and "" are both stored as "", so the key is always present with a non-null value.
        if (TextUtils.isEmpty(value)) {
            value = "";
        }
        params.put(key, value);
    }

    // ========== AD SDK 工具方法 ==========

    private static void sendJsonEvent(boolean success, String msg) {
        // A null msg leaves that key out, since a null value removes the mapping, and the event is
        // sent even if building the JSON failed part-way.
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        } catch (Throwable ignored) {}
        EventReporter.reportEventWithoutCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    /**
     * 将 JSONObject 转为 Map<String, Object>
     */
    private static Map<String, Object> jsonToMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        if (json != null) {
            // Values are copied shallowly; a key whose get throws is skipped, and the remaining
            // keys are still copied.
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    map.put(key, json.get(key));
                } catch (Throwable ignored) {}
            }
        }
        // A null json yields an empty map rather than null.
        return map;
    }

    /**
     * Forwards a caller-built map unchanged to AdSdk.loadAd, the same path reportDeviceInfo uses,
     * and swallows any failure.
     */
    public static void reportMap(Map<String, Object> payload) {
        if (!initialized) {
            return;
        }

        try {
            AdSdk.loadAd(payload, null);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 将类名映射为上报用名称（未知类名映射为空字符串）
     */
    private static String mapClassName(String className) {
        // Empty or unknown class names become "", which buildParams still sends and which leaves
        // the flag key as the bare prefix.
        if (TextUtils.isEmpty(className)) return "";
        if (className.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (className.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (className.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (className.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (className.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (className.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (className.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (className.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return "";
    }

}
