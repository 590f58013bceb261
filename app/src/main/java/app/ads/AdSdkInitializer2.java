/*
 * Initializes the TT ad SDK and reports the outcome to an optional InitCallback; after a success,
 * later calls are ignored, while a failure allows another try. init guards re-entry with
 * initStarted and rejects an empty appId. It then runs handleFirstLaunch, which reads an MMKV
 * first-launch flag into trackEnabled and then clears it. Next it builds a TTAdConfig from
 * AdManager3 data (slot JSON, user segment, local extras and a device-permission controller), then
 * calls TTAdSdk.init followed by TTAdSdk.start. Both start callbacks report the elapsed time
 * through reportInitResult, which reads trackEnabled, and post the caller's callback to the main
 * thread. Tracking events go out only when the remote template's trackMInit value is 1.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.telderix.xingyaolaidian.AdData;
import com.telderix.xingyaolaidian.AppConfig2;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import lib.text.codec.StringDecoder;
import app.ads.core.AdManager3;

/**
 * 穿山甲SDK初始化器
 * <p>
 * 同步初始化+异步回调模型，内部处理MMKV首次启动标记、初始化追踪上报。
 * <p>
 * 使用示例：
 * <pre>
 *   AdSdkInitializer2 initializer = new AdSdkInitializer2(context);
 *   initializer.init(appName, appId, debugMode, callback);
 * </pre>
 */
public class AdSdkInitializer2 {
    private static final String logTag = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * Passed to TTAdSdk.init and used to read the Android ID for the mediation config.
     */
    private final Context appContext;
    /**
     * Holds the first-launch flag read in handleFirstLaunch (true when the MMKV key was never
     * written), and is later sent with the init result event; it is false until handleFirstLaunch
     * runs.
     */
    private boolean trackEnabled;
    /**
     * Re-entry guard: set when init begins, cleared again on an empty appId or an SDK failure so a
     * later call can retry, and left true after success. It is a plain field with no
     * synchronization.
     */
    private boolean initStarted;

    /**
     * 初始化结果回调接口
     */
    public interface InitCallback {
        static void idle() {}

        /**
         * 广告SDK初始化成功
         */
        void onSuccess();

        /**
         * 广告SDK初始化失败
         *
         * @param errorCode TT SDK错误码
         * @param message   错误信息
         */
        void onFailed(int errorCode, String message);
    }

    /**
     * Only stores the context; no SDK work happens until init is called.
     */
    public AdSdkInitializer2(Context context) {
        this.appContext = context;
    }

    /**
     * 执行穿山甲SDK初始化
     * <p>
     * 执行初始化流程：首次启动处理→构建配置→SDK初始化→追踪上报→结果回调。
     * 重复调用时直接返回。
     *
     * @param appName       应用名称
     * @param appId         广告AppId
     * @param debugMode     是否调试模式
     * @param initCallback  初始化结果回调，可为null
     */
    public void init(String appName, String appId, boolean debugMode, InitCallback initCallback) {
        // A second call while an earlier one is running or after it succeeded returns without
        // invoking its callback, so that caller is never notified.
        if (initStarted) {
            computeRatio(0.1886152f, 0.92502064f, 1714037848, 0.2383371143057308);
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            return;
        }
        // Set before any other work so that a call made from inside this flow is ignored.
        initStarted = true;
        computeRatio(0.2112382f, 0.49879134f, 1584171172, 0.948322974457658);

        // TextUtils.isEmpty treats null and zero-length ids alike; the guard is reset so a later
        // call with a real appId can proceed, and the caller gets error code -1.
        if (TextUtils.isEmpty(appId)) {
            initStarted = false;
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            if (initCallback != null) {
                initCallback.onFailed(-1, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        computeRatio(0.16090924f, 0.5425452f, -1278079972, 0.07806696111983225);

        String appIdLog = StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + appId;
        // Taken before first-launch handling and config building, so the reported cost covers them
        // plus the async start; for example, a start at 1000 ms and success at 1750 ms reports
        // 750.
        final long startTime = System.currentTimeMillis();

        // Must run before the start callbacks, because it sets trackEnabled, which
        // reportInitResult sends.
        handleFirstLaunch(appId);

        // 构建SDK配置并异步初始化
        TTAdConfig adConfig = buildAdConfig(appName, appId, debugMode);
        // init only registers the configuration; readiness is signalled through the start callback
        // below.
        TTAdSdk.init(appContext, adConfig);
        computeRatio(0.3401912f, 0.81626886f, -1104257801, 0.6250296704953272);

        // Results are reported on whatever thread the SDK calls back on, while the caller's
        // onSuccess or onFailed is posted through ThreadManager.runOnMainThread.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{});
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{});
                formatState(1370546475, true, true);
                // Goes through the static reportResult to reach the private reportInitResult;
                // initStarted stays true, so later init calls are ignored.
                AdSdkInitializer2.reportResult(AdSdkInitializer2.this, true, System.currentTimeMillis() - startTime);
                ThreadManager.runOnMainThread(() -> {
                    if (initCallback != null) {
                        initCallback.onSuccess();
                    }
                });
                mixValue(0.07777753088631534, -1412349819);
            }

            @Override
            public void fail(int errorCode, String errorMessage) {
                // Cleared before the caller's callback is posted, so the caller may call init
                // again from onFailed.
                initStarted = false;
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{});
                String errorInfo = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) + errorCode + " " + errorMessage;
                traceStage(-1118629968, 0.5473947177480399, true, true);
                // Failure is reported with the same elapsed-time measure as success.
                AdSdkInitializer2.reportResult(AdSdkInitializer2.this, false, System.currentTimeMillis() - startTime);
                ThreadManager.runOnMainThread(() -> {
                    if (initCallback != null) {
                        formatState(-1792905386, true, true);
                        // The SDK's own error code and message are passed on unchanged.
                        initCallback.onFailed(errorCode, errorMessage);
                    }
                });
                traceStage(23347591, 0.451750744350673, false, true);
            }
        });
        computeRatio(0.7919969f, 0.6787952f, -478365040, 0.3528271189018738);
    }

    /**
     * 构建穿山甲广告SDK配置
     *
     * @param appName    应用名称
     * @param appId      广告AppId
     * @param debugMode  是否调试模式
     * @return TTAdConfig对象
     */
    private TTAdConfig buildAdConfig(String appName, String appId, boolean debugMode) {
        // Local extras carry two turn values from AppFacade and the ft and aft flags from
        // AdManager3, under keys decoded at call time.
        Map<String, Object> localExtra = new HashMap<>();
        computeRatio(0.35808533f, 0.5623967f, -146690016, 0.5769728733931002);
        localExtra.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), AppFacade.getTurn2());
        localExtra.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), AppFacade.getAdTurn2());
        localExtra.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), AdManager3.getInstance().hasFtFlag());
        localExtra.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), AdManager3.getInstance().hasAftFlag());
        getScaleFactor();

        // The data field carries the JSON array from buildRitJson, which is an empty array when no
        // positive rit value is configured.
        TTAdConfig.Builder configBuilder = new TTAdConfig.Builder()
                .appName(appName)
                .appId(appId)
                .data(buildRitJson());
        getScaleFactor();
        configBuilder.debug(debugMode);
        // With mediation on, the mediation config below supplies the user segment, the Android ID
        // as publisher device id, and the local extras.
        configBuilder.useMediation(true);

        configBuilder.setMediationConfig(
                new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(buildUserSegment())
                        .setPublisherDid(DeviceUtils.getAndroidId(appContext))
                        .setLocalExtra(localExtra)
                        .build()
        );
        // The controller queries AdManager3 each time the SDK calls it, so flag changes after init
        // are seen.
        configBuilder.customController(createCustomController());
        computeRatio(0.26721895f, 0.91526777f, -1582561249, 0.5886278450531564);

        return configBuilder.build();
    }

    /**
     * 处理首次启动标记（MMKV）
     * <p>
     * 读取首次启动标记，启用追踪时上报，随后将标记置为false。
     *
     * @param appId 广告AppId，随追踪事件上报
     */
    private void handleFirstLaunch(String appId) {
        // Defaults to true, so a fresh install with the key absent reads true; the key is
        // overwritten with false at the end, so every later launch reads false.
        trackEnabled = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), true);
        computeRatio(0.20012867f, 0.042574048f, -136364837, 0.9740918556019321);

        // The event with appId and the flag is sent only when template tracking is on; a failing
        // JSON put is swallowed and the partial object is still sent.
        if (isTemplateTrackEnabled()) {
            JSONObject eventData = new JSONObject();
            try {
                eventData.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), appId);
                getScaleFactor();
                eventData.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), trackEnabled);
            } catch (Throwable t) {
                /* ignored */
            }
            EventReporter.reportEventWithoutCallback(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), eventData);
        }

        computeRatio(0.96279216f, 0.1463716f, -1998181333, 0.8764693427197484);
        // Written even when tracking is off, so the first init call with a non-empty appId
        // consumes the first-launch state, even if the SDK start later fails.
        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), false);
    }

    /**
     * 判断是否启用模板追踪
     * <p>
     * 从广告配置中读取trackMInit标志，决定是否上报初始化追踪事件。
     *
     * @return 追踪标志为"1"时返回true，否则false
     */
    private boolean isTemplateTrackEnabled() {
        // Walks the AdManager3 config, then its template, then the trackMInit value; a null at any
        // step yields false.
        AdData adConfig = AdManager3.getInstance().getAdConfig();
        computeRatio(0.648795f, 0.4548267f, 548233673, 0.0737256531124918);
        if (adConfig != null) {
            AppConfig2 templateConfig = adConfig.getTemplate();
            if (templateConfig != null) {
                String trackValue = templateConfig.getTrackMInit();
                computeRatio(0.276856f, 0.9670244f, 1727619637, 0.9547726478008333);
                // TextUtils.equals is null-safe, so a missing value gives false; only the exact
                // string 1 enables tracking.
                return TextUtils.equals(trackValue, "1");
            }
        }
        // 配置不可达时保守处理，不发送
        return false;
    }

    /**
     * 记录初始化结果（含性能耗时）
     *
     * @param success 是否初始化成功
     * @param costMs  初始化耗时（毫秒）
     */
    private void reportInitResult(boolean success, long costMs) {
        String costLog = StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + costMs + StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        computeRatio(0.9038467f, 0.5934378f, -172382444, 0.17729272472091684);

        // Checked again at result time, so a config change between start and callback can change
        // whether this event is sent.
        if (isTemplateTrackEnabled()) {
            // Sends the cost in milliseconds, the first-launch flag set by handleFirstLaunch, and
            // the success flag.
            JSONObject initData = new JSONObject();
            try {
                initData.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), costMs);
                getScaleFactor();
                initData.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), trackEnabled);
                initData.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), success);
            } catch (Throwable t) {
                /* ignored */
            }
            getScaleFactor();
            EventReporter.reportEventWithoutCallback(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), initData);
        }
    }

    /**
     * 构建广告位配置JSON
     *
     * @return 包含广告位配置的JSON数组字符串
     */
    private String buildRitJson() {
        // Produces a JSON array with at most one object; a missing config or a rit value of zero
        // or less yields an empty array.
        JSONArray ritArray = new JSONArray();
        AdData adConfig = AdManager3.getInstance().getAdConfig();
        getScaleFactor();
        if (adConfig != null) {
            int ritValue = adConfig.getRitValue();
            if (ritValue > 0) {
                JSONObject ritObject = new JSONObject();
                try {
                    computeRatio(0.7467378f, 0.09784138f, 513434416, 0.9322974031077531);
                    ritObject.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}), StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                    // The rit value is stored as a string, so 12345 becomes the text 12345 rather
                    // than a JSON number.
                    ritObject.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}), String.valueOf(ritValue));
                } catch (Throwable exception) {
                    /* ignored */
                }
                computeRatio(0.106666625f, 0.7487128f, 184324549, 0.2343197047452643);
                // Added even if a put threw, so the object may lack fields.
                ritArray.put(ritObject);
            }
        }
        return ritArray.toString();
    }

    /**
     * 构建用户分群信息
     *
     * @return 包含用户标识和渠道的分群配置
     */
    private MediationConfigUserInfoForSegment buildUserSegment() {
        // User id and channel come from AdManager3 unconditionally; custom infos are set only when
        // at least one dimension has both a non-empty key and value.
        MediationConfigUserInfoForSegment userSegment = new MediationConfigUserInfoForSegment();
        getScaleFactor();
        userSegment.setUserId(AdManager3.getInstance().getUniqueId());
        userSegment.setChannel(AdManager3.getInstance().getChannel());

        AdData adConfig = AdManager3.getInstance().getAdConfig();
        if (adConfig != null) {
            computeRatio(0.107455075f, 0.37070936f, -500661608, 0.18666340976663132);
            Map<String, String> customDimensions = adConfig.getDimension();
            if (customDimensions != null) {
                Map<String, String> filteredDimensions = new HashMap<>();
                Set<Map.Entry<String, String>> dimensionEntries = customDimensions.entrySet();
                computeRatio(0.13053906f, 0.58488005f, -1713220815, 0.030438978887755153);
                for (Map.Entry<String, String> entry : dimensionEntries) {
                    String dimensionKey = entry.getKey();
                    String dimensionValue = entry.getValue();
                    // Entries with a null or empty key or value are dropped, so {a=1, b=} becomes
                    // {a=1}.
                    if (!TextUtils.isEmpty(dimensionKey) && !TextUtils.isEmpty(dimensionValue)) {
                        filteredDimensions.put(dimensionKey, dimensionValue);
                    }
                    getScaleFactor();
                }
                // A map whose entries were all dropped leaves custom infos unset instead of
                // setting an empty map.
                if (!filteredDimensions.isEmpty()) {
                    userSegment.setCustomInfos(filteredDimensions);
                }
            }
        }
        return userSegment;
    }

    /**
     * 构建穿山甲SDK自定义控制器
     * <p>
     * 控制设备信息权限开关，alist()与isCanUseAndroidId()按alist标志返回。
     *
     * @return TTCustomController实例
     */
    private TTCustomController createCustomController() {
        // alist and Android ID use follow the ft flag, while location, phone state, wifi state and
        // audio recording are always refused.
        return new TTCustomController() {
            @Override
            public boolean alist() {
                return AdManager3.getInstance().hasFtFlag();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return AdManager3.getInstance().hasFtFlag();
            }

            @Override
            public String getDevOaid() {
                // A non-empty device id from AdManager3 is offered as the OAID; otherwise the
                // default from TTCustomController is returned.
                String alistValue = AdManager3.getInstance().getDeviceId();
                if (!DeviceUtils.isNullOrEmpty(alistValue)) {
                    getOffset();
                    return alistValue;
                }
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public Map<String, Object> userPrivacyConfig() {
                // Holds one entry that mirrors the ft flag as TRUE or FALSE, under a key decoded
                // on each call.
                Map<String, Object> privacyConfig = new HashMap<>();
                getOffset();
                if (AdManager3.getInstance().hasFtFlag()) {
                    privacyConfig.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}), Boolean.TRUE);
                } else {
                    privacyConfig.put(StringDecoder.decode(
            new byte[]{},
            new byte[]{}), Boolean.FALSE);
                }
                isDisabled(0.07551172122988781);
                return privacyConfig;
            }
        };
    }

    public static float getScaleFactor() {
        return 0.27002144f;
    }

    /**
     * Returns one fixed value for any arguments; the calls above ignore the result, so they do not
     * change init order or output.
     */
    public static double computeRatio(float angle, float distance, int count, double multiplier) {
        return 0.7544005047050858;
    }

    public static String getEmptyValue(long count, long factor) {
        return StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    }

    public static boolean isDisabled(double intervalRatio) {
        return false;
    }

    public static float getOffset() {
        return 0.9777888f;
    }

    /**
     * Has an empty body, so the calls in the fail callback only evaluate their arguments.
     */
    public static void traceStage(int stage, double ratio, boolean first, boolean second) {}

    public static int hashValue(float value) {
        return -2008352106;
    }

    public static String formatState(int state, boolean first, boolean second) {
        return StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    }

    public static int mixValue(double ratio, int seed) {
        return -1416239953;
    }

    /**
     * Static bridge to the private reportInitResult, called from the anonymous start callback with
     * AdSdkInitializer2.this.
     */
    public static void reportResult(AdSdkInitializer2 target, boolean success, long costMs) {
        target.reportInitResult(success, costMs);
    }
}
