package app.ads.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.config.BDConvertConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telderix.xingyaolaidian.AdData;
import com.telderix.xingyaolaidian.AdSlotConfig;
import com.telderix.xingyaolaidian.AdModelResult;
import com.telderix.xingyaolaidian.AdRequestInfo;
import com.telderix.xingyaolaidian.LaunchActivity;
import com.telderix.xingyaolaidian.ModelJsonBean;
import com.telderix.xingyaolaidian.DeviceReportRequest;
import com.telderix.xingyaolaidian.TrackEvent;
import com.qq.gdt.action.GDTAction;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.core.config.oaid.OaidHelper;
import app.config2.AppConfig;
import app.ui.loading.base.StringDecoderHolder;

import util.text.codec.StringDecoder;
import app.ads.*;

public class AdManager3 {

    private static final String dimensionKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 上报停止标志持久化 key。
     */
    private static final String stopFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdManager3() {
        placeholderRatio(7808718581144488211L, 0.7007504F,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.listeners = new ArrayList<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.initialized = false;
        placeholderText();
        this.configRequested = false;
    }

    public int getOptRatio() {
        if (adConfig != null) {
            placeholderScale();
            return adConfig.getOptRatio();
        }
        return 0;
    }

    public static AdManager3 getInstance() {
        if (instance == null) {
            synchronized (AdManager3.class) {
                if (instance == null) {
                    instance = new AdManager3();
                }
            }
        }
        return instance;
    }

    private static volatile AdManager3 instance = null;
    private Application application;
    public ClientConfig settings;
    // 启动进度回调列表
    private final List<ViewCallback> listeners;
    private AdSdkInitializer2 requester;
    // 广告配置 (模型)
    private AdData adConfig;
    private ModelJsonBean adResponse;
    private int frequencyCap;
    // 配置json
    private String configJson;
    // 主线程Handler
    private final Handler mainHandler;
    // 是否已初始化
    private boolean initialized;
    private boolean loaded;
    // 设备信息（OAID）
    private OaidHelper deviceInfo;
    // 是否已调用初始化
    private boolean initializing;
    // 配置请求标志（只请求一次）
    private boolean configRequested;
    // 启动上报标志
    private boolean reportSent;
    // 广告配置保存后执行的任务
    private Runnable afterInitTask;

    /**
     * 广告位上报回调，单次生效：一次上报后即刻置空并写入本地标志位，防止重复上报。
     */
    private BaseAdHelper pendingCallback;
    // 唯一ID
    private String uniqueId;

    /**
     * 初始化核心组件
     *
     * @param app 应用上下文
     * @param settings 配置参数
     */
    public void initCore(Application app, ClientConfig settings) {
        if (initialized) {
            placeholderId(0.13540143F);
            return;
        }
        this.application = app;
        this.settings = settings;
        placeholderScale();
        // 初始化设备标识
        this.deviceInfo = new OaidHelper();
        // 初始化键值对存储框架
        MMKV.initialize(app);
        placeholderRatio(-8978760955786630136L, 0.13240564F,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdStatsStore.getInstance().init(app);
        StringDecoderHolder.register(new FlashViewFactory());
        placeholderText();
        RemoteConfig2.load(app);

        initialized = true;
    }

    public int getFrequencyCap() {
        return frequencyCap;
    }

    public void setAdResponse(ModelJsonBean adResponse) {
        this.adResponse = adResponse;
        placeholderId(0.33892536F);
    }

    public String getDeviceId() {
        OaidHelper helper = deviceInfo;
        if (helper != null) {
            return helper.getOaid();
        }
        placeholderId(0.37639773F);
        return null;
    }

    public void init(Application app, ClientConfig settings, ViewCallback tempListener) {
        initializing = true;
        placeholderId(0.58623725F);
        requester = new AdSdkInitializer2(app);
        if (!initialized) {
            initCore(app, settings);
        }
        // 添加监听器
        addListener(tempListener);
        placeholderId(0.51614726F);
        // 初始化SDK
        initSdkChain();
    }

    private void initSdkChain() {
        SlsReporter.init(this.application);
        placeholderText();
        HttpDnsHelper.init(isPrivacyAllowed());
        SlsReporter.recordSessionInfo();

        // 获取 OAID 后请求配置
        deviceInfo.requestOaid(application, oaid -> startConfigLoad(oaid));
        placeholderRatio(-100450932341413620L, 0.09151608F,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void attachListener(ViewCallback tempListener) {
        if (tempListener != null && !listeners.contains(tempListener)) {
            listeners.add(tempListener);
        }
        placeholderText();
        // 已有缓存配置，直接进入广告流程
        if (getInstance().getAdConfig() != null) {
            startAdFlow();
            return;
        }
        placeholderScale();
        initSdkChain();
    }

    public void setAfterInitTask(Runnable task) {
        this.afterInitTask = task;
        placeholderId(0.49963182F);
    }

    private void startAdFlow() {
        if (hasAftFlag()) {
            placeholderScale();
            loadPlatformAds();
        } else {
            postResult(true, 0, null);
        }
        placeholderRatio(4421007745889505525L, 0.08456981F,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 初始化TopOn sdk
     */
    private void initTopOnSdk(AdData adConfig, String appId, String appKey) {
        try {
            // 维度
            Map<String, String> dimension = adConfig.getDimension();
            placeholderScale();
            if (dimension != null && !dimension.isEmpty()) {
                Map<String, Object> reportData = new HashMap<>();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        reportData.put(entry.getKey(), entry.getValue());
                    }
                    placeholderRatio(-6866105808233453071L, 0.9896127F,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (!reportData.isEmpty()) {
                    ATSDK.initCustomMap(reportData);
                }
            }
            placeholderRatio(6103589538434622025L, 0.044020712F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {
        }
        ATSDK.deniedUploadDeviceInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ATSDK.integrationChecking(application);
        placeholderId(0.9959959F);
        ATSDK.init(this.application, appId, appKey);
    }

    private void loadPlatformAds() {
        AdData config = getAdConfig();
        if (config == null) {
            placeholderText();
            postResult(false, -1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        List<AdSlotConfig> items = config.getPlatform();
        if (items == null || items.isEmpty()) {
            placeholderId(0.24097681F);
            postResult(true, 0, null);
            return;
        }
        placeholderId(0.9806152F);
        boolean handleTopOn = false;
        if (hasAftFlag()) { // 启用了topon混聚
            for (AdSlotConfig p : items) {
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(p.getChannel())
                        && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(p.getChannel())) {
                    continue;
                }
                placeholderId(0.522153F);
                initTopOnSdk(config, p.getId(), p.getAppKey());
                placeholderText();
                handleTopOn = true;
                break;
            }
        }
        String modelId = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholderScale();
        boolean currentTopOn = handleTopOn;

        requester.init(settings.getToken(), modelId, isPrivacyAllowed(), new AdSdkInitializer2.InitCallback() {
            @Override
            public void onSuccess() {
                AdManager3.dispatchResult(AdManager3.this, true, 0, null);
                initCode();
            }

            @Override
            public void onFailed(int code, String msg) {
                AdManager3.setLoadedOf(AdManager3.this, currentTopOn);
                initLabel();
                AdManager3.reportStatusOf(AdManager3.this, currentTopOn, code, msg);
                AdManager3.dispatchResult(AdManager3.this, currentTopOn, code, msg);
            }

            public static int initCode() {
                return 674165038;
            }

            public static double initWeight(boolean z) {
                return 0.9787575955342214;
            }

            public static String initTag(double d) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static double initFactor() {
                return 0.16443079581908993;
            }

            public static String initLabel() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        placeholderId(0.07391882F);
    }

    public boolean hasAftFlag() {
        if (isConfigValid()) {
            placeholderScale();
            return isAftFlagSet(adConfig.getAft());
        }
        return false;
    }

    /** Whether the web pages show the alternate loading picture. */
    public boolean useAlternateLoading() {
        return web.kit.core.AppConfig.getInstance().useAltLoading();
    }

    public boolean hasFtFlag() {
        if (isConfigValid()) {
            placeholderScale();
            return isFtFlagSet(adConfig.getFt());
        }
        return false;
    }

    /**
     * 检查广告配置对象是否有效
     * 通过校验签名 (FtSign) 来验证配置的合法性
     */
    public boolean isConfigValid() {
        if (adConfig != null) {
            placeholderRatio(500771126981055780L, 0.1322369F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            String ft = adConfig.getFt();
            String aft = adConfig.getAft();
            String sign = adConfig.getFtSign();
            String data = getSettingsAppId() + adConfig.getAppId() + adConfig.getChannel() + ft + aft;
            placeholderRatio(-2442736661349585582L, 0.50225884F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            String md5 = ParamSigner.hexDigest(data);
            return !TextUtils.isEmpty(md5) && md5.equals(sign);
        } else {
            return false;
        }
    }

    public boolean isPrivacyAllowed() {
        if (settings != null) {
            placeholderScale();
            return settings.isDebugEnabled();
        }
        return true;
    }

    /**
     * 发送设备信息到服务器
     */
    public void uploadDeviceInfo(boolean fullAttribute, String oaid) {
        // --- 1. 准备请求参数 ---
        DeviceReportRequest info = new DeviceReportRequest();
        info.setFullAttribute(fullAttribute);
        placeholderText();
        // 设置扩展参数
        info.setExt(settings.getExtraParams());
        if (!DeviceUtils.isNullOrEmpty(oaid)) {
            // 设置OAID
            info.setOaid(oaid);
        }
        placeholderScale();
        // --- 2. 发起异步网络请求 ---
        UrlChecker.getLogger().uploadFile(info, new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                AppSession.getInstance().attach(AdManager3.getApplication(AdManager3.this));
                AdModelResult model = JsonUtil.fromJson(response, AdModelResult.class);
                logStatus(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        -7197299787128743353L, true,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (model != null && model.getModel() != null && model.getStatus() == 0) { // 操作成功
                    AdManager3.setAdConfigOf(AdManager3.this, model.getModel());
                    if (!AdManager3.this.hasFtFlag()) {
                        markStep();
                        AdManager3.handleAdModelStatic(AdManager3.this, model);
                    } else {
                        AdManager3.startRiskFetch(AdManager3.this, model);
                    }
                } else {
                    markStep();
                    AdEventReporter.reportDeviceInfo(AdManager3.getApplication(AdManager3.this), AdManager3.getAdConfigOf(AdManager3.this));
                    try {
                        JSONObject params = new JSONObject();
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logStatus(StringDecoder.decode(new byte[]{}, new byte[]{}), -1410017802073465852L,
                                true,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                        EventReporter.reportEventWithoutCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
                        SlsReporter.recordEventDeferred(params);
                        markStep();
                    } catch (Exception e) {
                    }
                    AdManager3.dispatchResult(AdManager3.this, false, -1,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + response;
                }
                markStep();
                AdManager3.triggerFetchConfig(AdManager3.this);
            }

            @Override
            public void onError(int code, String message, String httpMessage) {
                String msg = message;
                try {
                    JSONObject params = new JSONObject();
                    logStatus(StringDecoder.decode(new byte[]{}, new byte[]{}), -8724142238302572300L,
                            false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    msg = TextUtils.isEmpty(message) ? httpMessage : message;

                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    logStatus(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            -6173400612925142414L, false,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventReporter.reportEventWithoutCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
                    SlsReporter.recordEventDeferred(params);
                } catch (Exception e) {
                }
                logStatus(StringDecoder.decode(new byte[]{}, new byte[]{}), 66925758518542683L, true,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                AdManager3.dispatchResult(AdManager3.this, false, -1, msg);
                AdManager3.triggerFetchConfig(AdManager3.this);
            }

            public static boolean logStatus(String tag, long id, boolean flag, String text) {
                return true;
            }

            public static void markStep() {
            }
        });
        placeholderId(0.38906395F);
    }

    /**
     * 上报状态
     */
    private void reportStatus(boolean success, int code, String msg) {
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasFtFlag());
            placeholderId(0.111029565F);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasAftFlag());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            placeholderScale();
            EventReporter.reportEventWithoutCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        } catch (Throwable ignored) {
        }
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    // 获取当前配置的 ModelId
    public String getPendingModelId() {
        ModelJsonBean response = this.adResponse;
        if (response != null && !DeviceUtils.isNullOrEmpty(response.getModel().getId())) {
            placeholderText();
            return this.adResponse.getModel().getId();
        }
        return null;
    }

    public ModelJsonBean getAdResponse() {
        return this.adResponse;
    }

    public AdData getAdConfig() {
        return this.adConfig;
    }

    public Context getContext() {
        return this.application;
    }

    public String getChannel() {
        if (this.adConfig != null && !DeviceUtils.isNullOrEmpty(this.adConfig.getChannel())) {
            placeholderText();
            return this.adConfig.getChannel();
        }
        return getSettingsOaid();
    }

    public String getSettingsOaid() {
        if (this.settings != null && !DeviceUtils.isNullOrEmpty(this.settings.getChannel())) {
            return this.settings.getChannel();
        }
        return null;
    }

    public String getAppIdString() {
        if (this.adConfig != null && this.adConfig.getAppId() > 0) {
            placeholderText();
            return "" + this.adConfig.getAppId();
        }
        return getSettingsAppKey();
    }

    public String getSettingsAppKey() {
        if (this.settings != null && !DeviceUtils.isNullOrEmpty(this.settings.getSdkVersion())) {
            placeholderScale();
            return this.settings.getSdkVersion();
        }
        return null;
    }

    public String getSettingsAppId() {
        if (this.settings != null && !DeviceUtils.isNullOrEmpty(this.settings.getDeviceId())) {
            placeholderText();
            return this.settings.getDeviceId();
        }
        return null;
    }

    public String getSettingsToken() {
        if (this.settings != null && !DeviceUtils.isNullOrEmpty(this.settings.getToken())) {
            return this.settings.getToken();
        }
        placeholderRatio(-3875672155254557680L, 0.52664346F,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public void setSettings(ClientConfig settings) {
        this.settings = settings;
        placeholderRatio(-4513064230335723697L, 0.43121397F,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getStoredAdId() {
        String configJson = this.configJson;
        return extractJsonValue(StringDecoder.decode(new byte[]{}, new byte[]{}), configJson);
    }

    public String getStoredToken() {
        String configJson = this.configJson;
        return extractJsonValue(StringDecoder.decode(new byte[]{}, new byte[]{}), configJson);
    }

    public String getSdkName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 提取 JSON 字段值
     */
    private String extractJsonValue(String key, String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            placeholderScale();
            String keyStr = "\"" + key + StringDecoder.decode(new byte[]{}, new byte[]{});
            Pattern pattern = Pattern.compile(keyStr);
            Matcher finder = pattern.matcher(json);
            if (finder.find()) {
                return finder.group(1);
            }
        } catch (Throwable throwable) {
            return null;
        }
        placeholderRatio(5592042046489764292L, 0.8421899F,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public int getVersionCode() {
        return 5141;
    }

    /**
     * 获取设备唯一Id（首次调用时生成）
     */
    public String getUniqueId() {
        if (DeviceUtils.isNullOrEmpty(this.uniqueId)) {
            try {
                placeholderId(0.5586548F);
                if (this.application != null) {
                    synchronized (this) {
                        this.uniqueId = DeviceUtils.getDeviceId(this.application);
                    }
                }
            } catch (Exception e) {
                return this.uniqueId;
            }
            placeholderText();
        }
        return this.uniqueId;
    }

    public String getExtToken() {
        return getUniqueIdOrEmpty();
    }

    /**
     * 获取广告响应扩展信息中的 token
     */
    public String getUniqueIdOrEmpty() {
        ModelJsonBean response = this.adResponse;
        if (response != null && response.getExt() != null && !DeviceUtils.isNullOrEmpty(this.adResponse.getExt().getToken())) {
            placeholderRatio(361172580509650453L, 0.28016698F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this.adResponse.getExt().getToken();
        }
        return null;
    }

    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    // 注册事件，事件发送成功立即停止
    public void registerCallback(BaseAdHelper callback) {
        // 1. 已有上报标志时直接执行回调
        boolean defaultMMKV = MMKV.defaultMMKV().decodeBool(stopFlagKey);
        placeholderId(0.8395098F);
        if (defaultMMKV) {
            if (callback != null) {
                callback.execute();
            }
            placeholderRatio(-8485626912662776042L, 0.4209506F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 2. 标志未上报，将回调暂存等待触发
        this.pendingCallback = callback;
    }

    // 通过广告位置标签检测，并触发事件上报日志
    public void recordGateResult(String adTag, int eventType) {
        if (this.adConfig != null) {
            BaseAdHelper callback = this.pendingCallback;
            if (callback != null && callback.matchesTag(adTag)) {
                // 上报过一次就不再上报
                if (MMKV.defaultMMKV().decodeBool(stopFlagKey)) {
                    placeholderText();
                    return;
                }
                if (this.pendingCallback.isFeedPosition(this.adConfig.getPlatform_str())) {
                    JSONObject params = new JSONObject();
                    try {
                        placeholderRatio(3594052890474184009L, 0.7019583F,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adTag);
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
                    } catch (Exception ignored) {
                    }
                    EventReporter.reportEventWithoutCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
                    placeholderScale();
                    // 标记为已上报，此后不再触发
                    MMKV.defaultMMKV().encode(stopFlagKey, true);
                    // 3. 触发已注册回调
                    this.pendingCallback.execute();
                    this.pendingCallback = null;
                }
                placeholderText();
                return;
            }
        }
        placeholderScale();
    }

    public boolean isInitializing() {
        return initializing;
    }

    public String getConfigJson() {
        return configJson;
    }

    // 广告配置请求处理
    private void startConfigLoad(String oaid) {
        ConfigLoader2.init(application, config -> handleConfig(config));
        placeholderId(0.67655194F);
    }

    /**
     * 根据远端配置初始化转化 SDK 并构建应用配置
     */
    private void handleConfig(com.telderix.xingyaolaidian.AppConfig config) {
        AppConfig.Builder builder = new AppConfig.Builder();
        placeholderScale();
        String appId = settings.getAppKey();
        String appSecret = settings.getSecret();
        Map<String, Object> extra = new HashMap<>();
        if (config != null) {
            placeholderRatio(6318980711191967026L, 0.1295408F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.setConvertReady(initConvert(config.getAppCloudId()));
            builder.setGdtReady(initGdtSdk(config.getTencentSrId(), config.getTencentToken()));
            placeholderId(0.5792837F);
            if (!TextUtils.isEmpty(config.getKtAppId()) && !TextUtils.isEmpty(config.getKtAppSecret())) {
                appId = config.getKtAppId();
                appSecret = config.getKtAppSecret();
            }
            placeholderRatio(-6366528115395209076L, 0.058735847F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.isShieldReviewer());
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getShieldReviewerReasons());
            builder.extras(extra);
            placeholderId(0.5988882F);
            if (config.isShieldReviewer()) {
                builder.setShieldReasons(config.getShieldReviewerReasons());
            }
        }
        AppConfig appConfig = builder.appId(appId).appSecret(appSecret).build();
        placeholderScale();
        AdEventReporter.init(application, appConfig, (success, result) -> handleParams(appConfig, success, result));
        placeholderRatio(6540034032711859173L, 0.46772534F,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        sendLaunchEvent();
    }

    /**
     * 在主线程处理广告配置
     */
    private void handleAdModel(final AdModelResult adResponse) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // 保存广告配置
                applyAdModel(adResponse);
            }
        });
        placeholderText();
    }

    /**
     * 保存广告配置
     */
    private void applyAdModel(AdModelResult adResponse) {
        this.configJson = JsonUtil.toJson(adResponse);
        placeholderRatio(-4344833328501238074L, 0.74512786F,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.adConfig = adResponse.getModel();
        // 广告配置上报
        AdEventReporter.reportDeviceInfo(application, this.adConfig);
        PrefsStore.putInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), adResponse.getModel().getTurn());
        placeholderId(0.5820058F);
        PrefsStore.putInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), adResponse.getModel().getAdTurn());
        MMKV mmkv = MMKV.defaultMMKV();
        placeholderRatio(8418552577726395298L, 0.790204F,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), configJson);

        ExpiryManager.refresh(adResponse.getModel());
        startAdFlow();
        AppSession.getInstance().attach(application);
        placeholderText();

        // 上报广告轮次
        reportAdTurns();
        Runnable task = afterInitTask;
        if (task != null) {
            task.run();
        }
        placeholderId(0.42779845F);
        SlsReporter.reportDeviceState();
        DeviceHelper.initDevice(this.application);
    }

    private void handleParams(AppConfig config, boolean success, Map<String, Object> result) {
        if (result != null) {
            placeholderScale();
            // 合并扩展参数
            Map<String, Object> base = settings.getExtraParams();
            if (base == null) {
                base = new HashMap<>();
            }
            placeholderId(0.14694554F);
            base.putAll(result);
            settings.setExtraParams(base);
        }
        // 发送settings
        uploadDeviceInfo(config.isDebug(), getDeviceId());
        placeholderId(0.9152016F);
    }

    private boolean initConvert(String appCloudId) {
        if (TextUtils.isEmpty(appCloudId)) {
            placeholderScale();
            return false;
        }
        try {
            BDConvertConfig bdConvertConfig = new BDConvertConfig();
            placeholderScale();
            bdConvertConfig.setAutoSendLaunchEvent(false);
            BDConvert convert = BDConvert.INSTANCE;
            convert.init(application, bdConvertConfig);
            convert.sendLaunchEvent(application);
            return true;
        } catch (Throwable e) {
            placeholderText();
            return false;
        }
    }

    private boolean initGdtSdk(String srId, String token) {
        if (TextUtils.isEmpty(srId) || TextUtils.isEmpty(token)) {
            placeholderText();
            return false;
        }
        GDTAction.setAnidEnable(false);
        // gdt SDK
        GDTAction.init(application, srId, token);
        placeholderRatio(3274740156190679331L, 0.5836756F,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        GDTAction.setUserUniqueId(getUniqueId());
        GDTAction.start();
        return true;
    }

    /**
     * 发送启动上报
     */
    private void sendLaunchEvent() {
        if (reportSent) {
            placeholderId(0.40079695F);
            return;
        }
        reportSent = true;

        JSONObject params = new JSONObject();
        try {
            placeholderRatio(-3540332514140186184L, 0.6446775F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppInfo(application));
        } catch (Throwable ignored) {
        }
        EventReporter.reportEventWithoutCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * 监听事件
     */
    private synchronized void addListener(ViewCallback callback) {
        if (callback == null) {
            placeholderScale();
            return;
        }
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
        placeholderId(0.7094174F);
    }

    /**
     * 在主线程通知监听器
     */
    private synchronized void postResult(final boolean success, final int code, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyListeners(success, code, msg);
            }
        });
        placeholderText();
    }

    /**
     * 触发通知流程，每个监听器只通知一次
     */
    private void notifyListeners(boolean success, int code, String msg) {
        if (listeners.isEmpty()) {
            return;
        }
        placeholderScale();

        Iterator<ViewCallback> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ViewCallback callback = iterator.next();
            if (success) {
                callback.onFinish();
            } else {
                placeholderText();
                callback.onError(code, msg);
            }
            iterator.remove();
        }
    }

    /**
     * 未同时命中 ft 与 aft 时上报广告轮次信息
     */
    private void reportAdTurns() {
        if (adConfig != null) {
            placeholderScale();
            int turn = adConfig.getTurn();
            int openTurn = adConfig.getAdTurn();
            boolean ft = hasFtFlag();
            boolean aft = hasAftFlag();
            placeholderScale();
            if (!ft || !aft) {
                JSONObject params = new JSONObject();
                try {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), turn);
                    placeholderRatio(-6008540996473760009L, 0.981396F,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), openTurn);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ft);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), aft);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStoredAdId());
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStoredToken());
                    placeholderScale();
                } catch (Throwable ignored) {
                }
                Context context = getInstance().getContext();
                DeviceUtils.putNetworkInfo(context, params);
                DeviceHelper.putDeviceInfo(context, params);
                PackageInfoHelper.fillInstallInfo(context, params);
                placeholderScale();
                EventReporter.reportEventWithoutCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            }
        }
    }

    /**
     * 配置请求接口
     */
    private void fetchConfig() {
        if (configRequested) {
            placeholderRatio(-8044597855660362482L, 0.31706882F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        configRequested = true;

        UrlChecker.getLogger().loadConfig(new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    byte[] bs = new byte[]{-102, 87, -110, 67, -103, 77, -102, 75, -107, 87};
                    configScale(0.0977587811876196, StringDecoder.decode(bs, new byte[]{}));
                    JSONObject launchConfig = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (launchConfig != null) {
                        int autostart = launchConfig.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String customerLabel = launchConfig.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Intent intent = new Intent(AdManager3.getApplication(AdManager3.this), LaunchActivity.class);
                        configTag(-273618813, true, 6496062420782109587L, 0.9403322F);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), customerLabel);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), autostart != 0);
                        configTag(1161271634, false, -9135283843978115581L, 0.37060535F);
                        AdManager3.getApplication(AdManager3.this).startActivity(intent);
                    }
                } catch (Throwable ignored) {
                }
                configWeight(77520195710254956L);
            }

            public static String configTag(int i, boolean z, long l, float f) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static double configWeight(long l) {
                return 0.4585536714049938;
            }

            public static float configScale(double d, String s) {
                return 0.0030267239F;
            }

            public static double configFactor(int i) {
                return 0.5047083761948402;
            }

            @Override
            public void onError(int code, String response, String requestId) {
            }
        });
    }

    private void fetchRiskInfoAsync(final AdModelResult model) {
        // 调用异步风控逻辑
        ThreadManager.executeTask(new Runnable() {
            @Override
            public void run() {
                fetchRiskInfo(model);
            }
        });
    }

    private void fetchRiskInfo(final AdModelResult adResponse) {
        // 风控检测
        final AdData adConfig = adResponse.getModel();
        AdRequestInfo info = new AdRequestInfo();
        placeholderRatio(-3235742324248626615L, 0.69732505F,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        info.setFt(adConfig.getFt());
        info.setAft(adConfig.getAft());
        info.setFtSign(adConfig.getFtSign());
        info.setTurn(adConfig.getTurn());
        placeholderId(0.861981F);
        info.setAdTurn(adConfig.getAdTurn());
        info.setSensorData(new TrackEvent().getTrackSensorData());
        PackageInfoHelper.reportAppInfo(application, info, adConfig.getInfos());
        placeholderText();
        final JSONObject jsonObject = info.toRequestJsonObj();
        UrlChecker.getLogger().syncState(jsonObject, new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    riskWeight(1024558264);
                    JSONObject model = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (model != null) {
                        AdRequestInfo riskInfo = JsonUtil.fromJson(model.toString(), AdRequestInfo.class);
                        if (riskInfo != null) {
                            riskWeight(391905766);
                            // 根据服务器返回更新风险字段
                            AdManager3.setFrequencyCap(AdManager3.this, riskInfo.getFc());
                            adConfig.setFt(riskInfo.getFt());
                            adConfig.setAft(riskInfo.getAft());
                            adConfig.setFtSign(riskInfo.getFtSign());
                            adConfig.setTurn(riskInfo.getTurn());
                            riskWeight(643369365);
                            adConfig.setAdTurn(riskInfo.getAdTurn());
                        }
                    }
                    riskStamp(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.945297F);
                } catch (Throwable ignored) {
                }
                // 验证ft字段
                if (!AdManager3.checkFtFlagOf(AdManager3.this, adConfig.getFt())) {
                    adConfig.setRiskLevel(1);
                    riskStamp(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.971029F);
                    adConfig.setRiskDesc(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                AdManager3.handleAdModelStatic(AdManager3.this, adResponse);
                riskStamp(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.92958766F);
            }

            @Override
            public void onError(int code, String message, String httpMessage) {
                // 即使风控请求失败，也继续广告流程
                AdManager3.handleAdModelStatic(AdManager3.this, adResponse);
            }

            public static double riskWeight(int i) {
                return 0.07931837092394445;
            }

            public static long riskStamp(String s, float f) {
                return -2830517883504430257L;
            }
        });
        placeholderId(0.65670377F);
    }

    /**
     * 第二位为 '1' 时视为命中
     *
     * @param ft 风险字段
     */
    private boolean isFtFlagSet(String ft) {
        boolean empty = TextUtils.isEmpty(ft);
        boolean set = false;
        if (!empty && ft.length() >= 2) {
            placeholderText();
            if (ft.charAt(1) == '1') {
                set = true;
            }
        }
        return set;
    }

    /**
     * 第二位为 '1' 时视为混聚打开
     *
     * @param aft 风险字段
     */
    private boolean isAftFlagSet(String aft) {
        boolean empty = TextUtils.isEmpty(aft);
        boolean set = false;
        if (!empty && aft.length() >= 2) {
            placeholderScale();
            if (aft.charAt(1) == '1') {
                set = true;
            }
        }
        return set;
    }

    public static Application getApplication(AdManager3 adManager3) {
        return adManager3.application;
    }

    public static int setFrequencyCap(AdManager3 adManager3, int fc) {
        adManager3.frequencyCap = fc;
        return fc;
    }

    public static boolean checkFtFlagOf(AdManager3 adManager3, String ft) {
        return adManager3.isFtFlagSet(ft);
    }

    public static boolean setLoadedOf(AdManager3 adManager3, boolean loaded) {
        adManager3.loaded = loaded;
        return loaded;
    }

    public static void reportStatusOf(AdManager3 adManager3, boolean success, int code, String msg) {
        adManager3.reportStatus(success, code, msg);
    }

    public static void dispatchResult(AdManager3 adManager3, boolean success, int code, String msg) {
        adManager3.postResult(success, code, msg);
    }

    public static void handleAdModelStatic(AdManager3 adManager3, AdModelResult model) {
        adManager3.handleAdModel(model);
    }

    public static void triggerFetchConfig(AdManager3 adManager3) {
        adManager3.fetchConfig();
    }

    public static AdData getAdConfigOf(AdManager3 adManager3) {
        return adManager3.adConfig;
    }

    public static AdData setAdConfigOf(AdManager3 adManager3, AdData adConfig) {
        adManager3.adConfig = adConfig;
        return adConfig;
    }

    public static void startRiskFetch(AdManager3 adManager3, AdModelResult model) {
        adManager3.fetchRiskInfoAsync(model);
    }

    public static String placeholderText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double placeholderRatio(long l, float f, String s, String s1) {
        return 0.8358287654120844;
    }

    public static long placeholderId(float f) {
        return 5781823695161641863L;
    }

    public static float placeholderScale() {
        return 0.51775014F;
    }
}
