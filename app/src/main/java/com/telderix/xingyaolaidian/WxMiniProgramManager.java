/*
 * Sets up the app's WeChat-based login and ad SDK through one process-wide instance. init stores
 * the AdSettings3, fills in a missing unit id, channel and source from resources and manifest
 * meta-data, and builds the ViewCallback. startCheck or startLogin then hands that callback to
 * AdManager; its onFinish routes to requestToken or startLoginFlow. The token and error paths end
 * in finishWithResult, which records the outcome and, once ensureAgreed allows it, passes it to
 * the registered StatusListener observers. Anonymous callbacks share fields such as state,
 * retryCount, session and config, some of them through static accessor helpers. requestRemoteLogin
 * and uploadChannel post stored WeChat data and clipboard codes to the remote base URL.
 */
package com.telderix.xingyaolaidian;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.JsonEventHandler;
import app.ads.AdActionReporter;
import app.ads.StatusListener;
import app.ads.AccountManager;
import app.ads.AdManager;
import app.ads.ConfigData;
import app.ads.ViewCallback;
import app.ads.DefaultConfigSource;
import app.ads.WeChatHelper;
import app.ads.ProviderRegistry;
import app.ads.AppInfoUtils;
import app.ads.ShowCallback;
import app.ads.UserInfo;
import app.ads.LoadingStateHolder;
import app.ads.AppFacade;
import app.ads.PreferenceUtils;
import app.ads.AdRequestLoader;
import app.ads.AdSettings3;
import app.ads.ActionCallback;
import app.ads.SplashConfigManager;
import app.ads.RemoteConfig2;
import app.ads.ModuleRegistry;
import app.ads.JsonUtils;
import common.app.core.ToastUtil;
import app.ads.TimedAction;
import app.ads.AdWrapper;
import app.ads.NavigationManager;
import app.ads.IntentHandler;
import app.ads.DeviceInfo3;
import app.ads.RemoteLoader;
import app.ads.StringDecoder4;
import app.ads.EventBuilder;
import app.ads.EventReporter2;
import app.ads.X5Initializer;

/**
 * Eager singleton reached through getInstance; the private constructor prevents other instances,
 * so every field below is effectively process-wide.
 */
public class WxMiniProgramManager {

    /**
     * getChannel returns this constant, not the channel that init resolves into appInfo.
     */
    private static final String CHANNEL = "";

    /**
     * Static and shared by every caller; getReadyState exposes it read-only,
     * getReadyMutableLiveData exposes it writable, and isReady treats an unset value as false.
     */
    private static final MutableLiveData<Boolean> readyLiveData = new MutableLiveData<>();
    /**
     * Receives results in notifyListeners; the list is cleared after a successful result and
     * whenever resetState runs.
     */
    private final List<StatusListener> observers = new ArrayList<>();

    /**
     * Null means no outcome since the last start or reset; true or false is the last value given
     * to finishWithResult.
     */
    private Boolean lastResult = null;
    /**
     * Set to 1 when startLoginFlow finds no stored id, 3 by onAuthFailed, 4 while requestToken
     * runs, and 0 on resets and on SDK errors other than 40004.
     */
    private byte state = 0;

    /**
     * Holds ProtocolActivity.isAgreed in init and startCheck, but startLogin also sets it to true,
     * and once it is true startLogin returns at once.
     */
    private boolean installed;

    private AdSettings3 appInfo;

    /**
     * Set by startCheck and cleared only by finishWithResult, so a second startCheck is ignored
     * until an outcome is recorded.
     */
    private boolean requesting;

    /**
     * Allows a single automatic retry of requestRemoteLogin; only resetState and reset set it back
     * to zero.
     */
    private int retryCount = 0;

    private IntentHandler requestCallback;

    private ActionCallback config;

    /**
     * One-shot action that requestToken runs after a successful response and then clears.
     */
    private TimedAction session;

    /**
     * User ids that route resolveLaunchTarget straight to requestToken; addKnownNames only adds to
     * it and nothing here removes entries.
     */
    private final Set<String> knownNames = new HashSet<>();

    private static final WxMiniProgramManager instance = new WxMiniProgramManager();

    /**
     * Built by init; startCheck and startLogin throw IllegalArgumentException while it is null, so
     * init must run first.
     */
    private ViewCallback statusListener;

    private WxMiniProgramManager() {
    }

    public static LiveData<Boolean> getReadyState() {
        return readyLiveData;
    }

    /**
     * If an outcome already exists, the observer is told at once. After a success it is not
     * stored, because notifyListeners clears the list after a success anyway. After a failure it
     * is also kept for the next outcome. Adding the same observer twice stores it once.
     */
    public void addObserver(StatusListener obs) {

        if (lastResult != null) {
            obs.onToggle(hasPendingResult());
            if (hasPendingResult()) {
                return;
            }
        }

        if (!observers.contains(obs)) {
            observers.add(obs);
        }
    }

    /**
     * Static bridges to private members, used from the anonymous callbacks below.
     */
    public static void refreshSettings(WxMiniProgramManager wxMiniProgramManager) {
        wxMiniProgramManager.persistSettings();
    }

    public static ActionCallback getConfig(WxMiniProgramManager wxMiniProgramManager) {
        return wxMiniProgramManager.config;
    }

    public static void launch(Context context) {
        WxMiniProgramManager.launchMiniProgram(context);
    }

    public static byte setStateOf(WxMiniProgramManager wxMiniProgramManager, byte state) {
        wxMiniProgramManager.state = state;
        return wxMiniProgramManager.state;
    }

    public static TimedAction getSession(WxMiniProgramManager wxMiniProgramManager) {
        return wxMiniProgramManager.session;
    }

    public static TimedAction setSessionOf(WxMiniProgramManager wxMiniProgramManager, TimedAction session) {
        wxMiniProgramManager.session = session;
        return session;
    }

    public static AdSettings3 appInfoOf(WxMiniProgramManager wxMiniProgramManager) {
        return wxMiniProgramManager.appInfo;
    }

    public static int getRetryCount(WxMiniProgramManager wxMiniProgramManager) {
        return wxMiniProgramManager.retryCount;
    }

    /**
     * Post-increment, so it returns the old value: with a count of 0 it returns 0 and leaves 1.
     */
    public static int incrementRetryCount(WxMiniProgramManager wxMiniProgramManager) {
        return wxMiniProgramManager.retryCount++;
    }

    /**
     * Starts from the manifest meta-data value. Only when that value equals a fixed decoded marker
     * is it replaced with the HumeSDK channel, and only if that channel is non-empty.
     */
    private static String resolveChannel(Context context) {
        String channel = readMetaData(context);
        if (StringDecoder4.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }
        return channel;
    }

    /**
     * Returns the protocol-agreement flag from ProtocolActivity; no package lookup takes place.
     */
    private static boolean checkAppInstalled(Context context) {
        return ProtocolActivity.isAgreed(context);
    }

    /**
     * Any exception, including a missing metaData bundle, is swallowed and the method returns
     * null.
     */
    private static String readMetaData(Context context) {
        try {
            ApplicationInfo appInfo =
                context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            return String.valueOf(appInfo.metaData.get(StringDecoder4.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            // missing meta data yields null
        }
        return null;
    }

    /**
     * Installs a string provider on the ad settings that opens a WeChat mini program by user name
     * and path; nothing is installed when no WeChat app id is available.
     */
    private static void launchMiniProgram(Context context) {
        ShowCallback provider = AdManager.getSettings();

        String appId = WxMiniProgramManager.getInstance().getWeChatAppId(context);

        if (!TextUtils.isEmpty(appId)) {
            provider.setStringProvider((userName, path) -> {

                // A new IWXAPI is created for each launch request, using the captured context and
                // app id.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId);

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                // In the WeChat SDK, type 0 selects the release build of the mini program.
                req.miniprogramType = 0;
                wxapi.sendReq(req);
            });
        }
    }

    public void init(Application context, AdSettings3 settings) {

        // The reporters are installed before the screen check, so they are set even when init
        // returns early.
        EventBuilder.setReporter(new JsonEventHandler());
        EventReporter2.setReporter(new AdActionReporter());

        if (!AppInfoUtils.isDefaultScreenMatch(context)) {
            return;
        }

        if (settings == null) {
            throw new IllegalArgumentException();
        }

        // Clears observers and per-run fields, so listeners added before init are dropped.
        resetState();

        // Each call to init adds another AppLifecycleObserver to the process lifecycle.
        registerLifecycleObserver();

        appInfo = settings;

        if (TextUtils.isEmpty(appInfo.getUnitId())) {
            // getIdentifier returns 0 when the resource does not exist, which leaves the unit id
            // null.
            int resId =
                context.getResources().getIdentifier(StringDecoder4.decode(new byte[]{}, new byte[]{}),
                    StringDecoder4.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            String customChannel = resId == 0 ? null : context.getString(resId);
            appInfo.setUnitId(customChannel);
        }

        // Overwrites the app id on every init with the channel from the manifest or HumeSDK.
        String channel = resolveChannel(context);
        appInfo.setAppId(channel);

        String sourceStr = AppInfoUtils.getMetaData(context, StringDecoder4.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(sourceStr)) {
            appInfo.setFallbackUnitId(sourceStr);
        }

        String sourceName = AppInfoUtils.getMetaData(context, StringDecoder4.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(sourceName)) {
            appInfo.setSource(sourceName);
        }

        X5Initializer.bindCallback(context, appInfo.loadAdInstance(context));

        statusListener = new ViewCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                // Error 40004 continues exactly like onFinish. Any other code resets state to 0
                // and fails with a prefixed message.
                if (errCode == 40004) {
                    onFinish();
                } else {
                    state = 0;

                    finishWithResult(false, StringDecoder4.decode(new byte[]{}, new byte[]{}) + errMsg);
                }
            }

            @Override
            public void onFinish() {
                // A callback set through setConfig replaces the default routeStart routing; launch
                // is installed in both cases.
                if (getConfig(WxMiniProgramManager.this) != null) {
                    getConfig(WxMiniProgramManager.this).run();
                } else {
                    routeStart(context);
                }
                launch(context);
            }
        };

        installed = checkAppInstalled(context);
    }

    /**
     * Only a recorded success counts: a null or false result gives false.
     */
    public boolean hasPendingResult() {
        return lastResult != null && lastResult;
    }

    public static WxMiniProgramManager getInstance() {
        return instance;
    }

    /**
     * Leaves requesting, knownNames, appInfo and statusListener untouched.
     */
    private void resetState() {
        observers.clear();
        lastResult = null;
        state = 0;
        retryCount = 0;
        installed = false;
        requestCallback = null;
        config = null;
        session = null;
    }

    public static void applyCredentials(WxMiniProgramManager managerInstance, String userIcon, String userNick) {
        managerInstance.storeCredentials(userIcon, userNick);
    }

    public static MutableLiveData getReadyMutableLiveData() {
        return readyLiveData;
    }

    private void dispatchResult(boolean success, String message) {
        notifyListeners(success, message);
    }

    private void registerLifecycleObserver() {
        AppLifecycleObserver lifecycleObserver = new AppLifecycleObserver(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * Null, meaning never posted, reads as not ready.
     */
    public static boolean isReady() {
        Boolean readyState = readyLiveData.getValue();
        return readyState != null && readyState;
    }

    public static String getChannel() {
        return CHANNEL;
    }

    /**
     * GET to the base URL. A non-null UserInfo replaces the AccountManager config, a null body is
     * ignored, and errors get only the superclass handling.
     */
    public void fetchRemoteConfig(Context context) {
        NetRequest.createGet(RemoteConfig2.getBaseUrl(), StringDecoder4.decode(new byte[]{}, new byte[]{}))
            .execute(new NetRequest.JsonCallback<UserInfo>(UserInfo.class) {
                @Override
                public void onData(UserInfo bean) {
                    super.onData(bean);

                    if (bean != null) {
                        AccountManager.getInstance().setConfig(bean);
                    }
                }
            });
    }

    /**
     * Does nothing when no account config is loaded yet; otherwise it marks WeChat as bound and
     * stores both strings.
     */
    private void storeCredentials(String userIcon, String userNick) {
        if (AccountManager.getInstance().getConfig() != null) {
            AccountManager.getInstance().getConfig().wechat = 1;
            AccountManager.getInstance().getConfig().icon = userIcon;
            AccountManager.getInstance().getConfig().nickname = userNick;
        }
    }

    public void addKnownNames(Set<String> strings) {
        knownNames.addAll(strings);
    }

    /**
     * Example: with knownNames {"a", "b"} and current user id "b", it calls requestToken with a
     * null token; for user "c" it calls startLoginFlow.
     */
    private void resolveLaunchTarget(Context context) {
        boolean isPriority = false;

        if (knownNames.size() != 0) {
            for (String name : knownNames) {
                if (name.equals(AppFacade.getUserId())) {
                    isPriority = true;
                    break;
                }
            }
        }

        if (isPriority) {
            requestToken(context, null);
        } else {
            startLoginFlow(context);
        }
    }

    /**
     * Guards run in this order: screen mismatch or an existing success returns; the agreement flag
     * is re-read and a false value returns; an in-flight request returns; a missing init throws.
     */
    public void startCheck(Application context) {
        if (!AppInfoUtils.isDefaultScreenMatch(context) || hasPendingResult()) {
            return;
        }

        installed = checkAppInstalled(context);
        if (!installed) {
            return;
        }

        if (requesting) {
            return;
        }

        if (appInfo == null || statusListener == null) {
            throw new IllegalArgumentException();
        }

        // Clearing the old result here lets addObserver wait for the new one instead of replaying
        // a stale failure.
        lastResult = null;
        requesting = true;
        AdManager.initWithListener(context, appInfo.loadAdInstance(context), statusListener);
    }

    public AdSettings3 getAppInfo() {
        return appInfo;
    }

    /**
     * If ModuleRegistry already holds a state object, it is refreshed in place first. A fresh
     * ConfigData is then built from appInfo and device and app values, passed to
     * ModuleInitializer2 and saved as JSON in the default MMKV.
     */
    private void persistSettings() {
        ConfigData config = ModuleRegistry.getInstance().getState();

        if (config != null) {
            config.setKey(appInfo.getChannel());

            config.setCount(DeviceInfo3.getLevel());
            config.setEnabled(DeviceInfo3.getState());

            config.setActive(DeviceInfo3.isEnabled());

            config.setLabel(AppFacade.getDeviceToken());

            config.setToken(AppFacade.getCachedValue());
            config.setSelected(AppFacade.isEnabled());
        }

        config = new ConfigData();

        config.setLocked(appInfo.isCached());
        config.setPath(appInfo.resolveAppId());

        config.setDescription(appInfo.getUnitId());

        config.setKey(appInfo.getChannel());

        config.setCount(DeviceInfo3.getLevel());
        // setEnabled is written twice; the later value from appInfo.isAutoPlay is the one kept.
        config.setEnabled(DeviceInfo3.getState());

        config.setActive(DeviceInfo3.isEnabled());
        config.setLabel(AppFacade.getDeviceToken());
        config.setToken(AppFacade.getCachedValue());

        config.setEnabled(appInfo.isAutoPlay());

        // Both extras are put on appInfo before getExtras is copied, so the config includes them.
        boolean allowSkip = appInfo.isAllowSkip();
        appInfo.putExtra(StringDecoder4.decode(new byte[]{}, new byte[]{}), allowSkip);

        appInfo.putExtra(StringDecoder4.decode(new byte[]{}, new byte[]{}), AppFacade.getAdUserId());

        config.setExtras(appInfo.getExtras());

        config.setHandler(new AdWrapper());

        config.setCallback(new DefaultConfigSource());

        config.setTheme(new AdRequestLoader());

        config.setMedia(new RemoteLoader());

        config.setSelected(AppFacade.isEnabled());

        ModuleInitializer2.notifyReady(config);

        com.tencent.mmkv.MMKV.defaultMMKV().encode(StringDecoder4.decode(new byte[]{}, new byte[]{}),
            JsonUtils.toJson2(config));
    }

    /**
     * Each observer gets onEvent and then onToggle. After a success the list is emptied, so
     * success reaches an observer only once; after a failure observers stay registered.
     */
    private void notifyListeners(boolean allConfigOk, String msg) {
        for (StatusListener obs : observers) {
            obs.onEvent(msg);
            obs.onToggle(allConfigOk);
        }

        if (allConfigOk) {
            observers.clear();
        }
    }

    /**
     * If the extras flag is unset or there are no extras, onComplete runs immediately. Otherwise a
     * key is built from a user-id bucket. When MMKV already marks that key, onComplete runs at
     * once; if not, fetchOnce is called and SplashConfigManager.reset runs before onComplete.
     */
    private void ensureAgreed(@NonNull Runnable onComplete) {
        JSONObject ext = appInfo.getExtras();
        if (ext != null && ext.optBoolean(StringDecoder4.decode(new byte[]{}, new byte[]{}))) {
            String userId = "";
            if (AppFacade.isEnabled() ||
                TextUtils.equals(StringDecoder4.decode(new byte[]{}, new byte[]{}), AppFacade.getUserId())) {
                userId = StringDecoder4.decode(new byte[]{}, new byte[]{});
            } else if (TextUtils.equals(StringDecoder4.decode(new byte[]{}, new byte[]{}), AppFacade.getUserId())) {
                userId = StringDecoder4.decode(new byte[]{}, new byte[]{});
            } else {
                userId = AppFacade.getAppVersion();
            }

            String key = JsonUtils.format(StringDecoder4.decode(new byte[]{}, new byte[]{}), userId);
            boolean alreadyReported = MMKV.defaultMMKV()
                .decodeBool(StringDecoder4.decode(new byte[]{}, new byte[]{}) + key, false);

            if (alreadyReported) {
                onComplete.run();
            } else {
                AccountManager.getInstance().fetchOnce(100, key, userInfo -> {
                    SplashConfigManager.reset();
                    onComplete.run();
                });
            }
        } else {
            onComplete.run();
        }
    }

    /**
     * If the code was already sent, a stored token exists and the account is bound, it sets
     * loading to true and sends nothing. An empty token or invalid JSON sets loading to false.
     * Otherwise the stored JSON fields are posted along with the WeChat app id.
     */
    public void requestRemoteLogin(Context context) {
        String wechatUser = WeChatHelper.getStoredToken();

        boolean wxCodeSent = WeChatHelper.isAuthorized();

        UserInfo c = AccountManager.getInstance().getConfig();
        if (wxCodeSent && !TextUtils.isEmpty(wechatUser) && c != null && c.isWechatBound()) {
            LoadingStateHolder.getInstance().setLoading(true);
            return;
        }

        if (TextUtils.isEmpty(wechatUser)) {
            LoadingStateHolder.getInstance().setLoading(false);
            return;
        }
        JSONObject object = null;
        try {
            object = new JSONObject(wechatUser);
        } catch (JSONException e) {
            // A parse failure leaves object null, which the next check turns into loading false.
            e.printStackTrace();
        }

        if (object == null) {
            LoadingStateHolder.getInstance().setLoading(false);
            return;
        }

        final String wechatId = object.optString(StringDecoder4.decode(new byte[]{}, new byte[]{}));
        final String wechatToken = object.optString(StringDecoder4.decode(new byte[]{}, new byte[]{}));

        NetRequest.createPost(RemoteConfig2.getBaseUrl(), StringDecoder4.decode(new byte[]{}, new byte[]{}))
            .putParam(StringDecoder4.decode(new byte[]{}, new byte[]{}), getWeChatAppId(context))
            .putParam(StringDecoder4.decode(new byte[]{}, new byte[]{}),
                object.optString(StringDecoder4.decode(new byte[]{}, new byte[]{})))
            .putParam(StringDecoder4.decode(new byte[]{}, new byte[]{}),
                object.optString(StringDecoder4.decode(new byte[]{}, new byte[]{})))
            .putParam(StringDecoder4.decode(new byte[]{}, new byte[]{}),
                object.optString(StringDecoder4.decode(new byte[]{}, new byte[]{})))
            .putParam(StringDecoder4.decode(new byte[]{}, new byte[]{}),
                object.optInt(StringDecoder4.decode(new byte[]{}, new byte[]{})))
            .putParam(StringDecoder4.decode(new byte[]{}, new byte[]{}),
                object.optString(StringDecoder4.decode(new byte[]{}, new byte[]{})))
            .putParam(StringDecoder4.decode(new byte[]{}, new byte[]{}),
                object.optString(StringDecoder4.decode(new byte[]{}, new byte[]{})))
            .putParam(StringDecoder4.decode(new byte[]{}, new byte[]{}),
                object.optString(StringDecoder4.decode(new byte[]{}, new byte[]{})))
            .putParam(StringDecoder4.decode(new byte[]{}, new byte[]{}),
                object.optString(StringDecoder4.decode(new byte[]{}, new byte[]{})))
            .putParam(StringDecoder4.decode(new byte[]{}, new byte[]{}),
                object.optString(StringDecoder4.decode(new byte[]{}, new byte[]{})))
            .execute(new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {

                @Override
                public void onError(int code, String msg, String data) {
                    super.onError(code, msg, data);

                    // One specific error message is handled like success: credentials are stored
                    // and authorization is marked.
                    if (StringDecoder4.decode(new byte[]{}, new byte[]{}).equals(msg)) {
                        applyCredentials(WxMiniProgramManager.this, wechatId, wechatToken);
                        LoadingStateHolder.getInstance().setLoading(true);
                        WeChatHelper.setAuthorized();
                    } else if (getRetryCount(WxMiniProgramManager.this) == 0) {
                        incrementRetryCount(WxMiniProgramManager.this);
                        requestRemoteLogin(context);
                    } else {
                        ToastUtil.show(context, msg);
                        LoadingStateHolder.getInstance().setLoading(false);
                    }

                    // Every error, whichever branch ran, is reported as an event that carries the
                    // device token and the message.
                    EventBuilder.create(StringDecoder4.decode(new byte[]{}, new byte[]{}))
                        .put(StringDecoder4.decode(new byte[]{}, new byte[]{}),
                            StringDecoder4.decode(new byte[]{}, new byte[]{}) + AppFacade.getDeviceToken()
                                + StringDecoder4.decode(new byte[]{}, new byte[]{}) + msg)
                        .send();
                }

                @Override
                public void onData(JSONObject data) {
                    super.onData(data);

                    // On success it marks authorization, stores the two values read earlier from
                    // the stored JSON, and refreshes the account config.
                    WeChatHelper.setAuthorized();

                    applyCredentials(WxMiniProgramManager.this, wechatId, wechatToken);

                    fetchRemoteConfig(context);
                    LoadingStateHolder.getInstance().setLoading(true);
                }
            });
    }

    public void setState(byte state) {
        this.state = state;
    }

    public byte getState() {
        return state;
    }

    /**
     * requesting and lastResult are updated synchronously, so hasPendingResult and addObserver see
     * the outcome even while the fetch in ensureAgreed is still pending.
     */
    public void finishWithResult(boolean success, String message) {
        requesting = false;

        lastResult = success;

        ensureAgreed(() -> dispatchResult(success, message));
    }

    /**
     * Requires init to have set appInfo. It falls back to the server config and caches that value
     * into appInfo, and it can still return empty when neither source has an id.
     */
    public String getWeChatAppId(Context context) {
        String weChatAppId = appInfo.getRequestId();

        // 防止为空
        if (TextUtils.isEmpty(weChatAppId)) {
            AppConfig2 serverConfig = NavigationManager.getInstance().getConfig();
            if (serverConfig != null) {
                weChatAppId = serverConfig.getWeChatAppID();

                appInfo.setRequestId(weChatAppId);
            }
        }
        return weChatAppId;
    }

    /**
     * Clears login state and can set a preference flag. It resets result, state and retry count
     * but not observers, then opens the default splash.
     */
    public void reset(Context c, boolean resetCache) {
        resetCache(c);

        if (resetCache) {
            PreferenceUtils.putBoolean(c, StringDecoder4.decode(new byte[]{}, new byte[]{}), true);
        }

        lastResult = null;
        state = 0;
        retryCount = 0;
        SplashManager.launchSplashDefault(c);
    }


    /**
     * Runs at most once while installed is true. It returns early on a screen mismatch or when the
     * default provider is active, and throws if init has not run.
     */
    public void startLogin(Context context) {
        if (!AppInfoUtils.isDefaultScreenMatch(context)) {
            return;
        }

        if (installed) {
            return;
        }

        if (statusListener == null) {
            throw new IllegalArgumentException();
        }

        if (ProviderRegistry.getDefaultProvider().isActive()) {
            return;
        }

        installed = true;
        lastResult = null;

        AdManager.registerListener(statusListener);
    }

    /**
     * Without a stored id, it fails with state 1 and sends no request.
     */
    public void startLoginFlow(Context context) {
        String userToken = WeChatHelper.getStoredId();
        if (TextUtils.isEmpty(userToken)) {
            state = 1;
            finishWithResult(false, StringDecoder4.decode(new byte[]{}, new byte[]{}));
            return;
        }

        requestToken(context, userToken);
    }

    /**
     * Sends an empty JSON parameter. A null userToken comes from routeStart and
     * resolveLaunchTarget.
     */
    public void requestToken(Context context, String userToken) {
        state = 4;

        JSONObject param = new JSONObject();

        AdManager.getSettings().show(userToken, param, new ShowCallback.ShowListener() {
            @Override
            public void onSuccess(MemberInfo response, String json) {
                Type beanType = new TypeToken<ApiResponse2<UserInfo>>() {
                }.getType();

                ApiResponse2 bean = (ApiResponse2) JsonUtils.fromJsonType(json, beanType);
                // A bound account only sets loading; an unbound one goes to requestRemoteLogin,
                // but only when appInfo reports it is ready.
                if (bean != null && bean.model != null && ((UserInfo) bean.model).isWechatBound()) {
                    LoadingStateHolder.getInstance().setLoading(true);
                } else if (WxMiniProgramManager.appInfoOf(WxMiniProgramManager.this).isReady()) {
                    requestRemoteLogin(context);
                }

                if (bean != null && bean.model != null) {
                    AccountManager.getInstance().setConfig((UserInfo) bean.model);
                }

                // The pending session runs once and is cleared, so a later success does not run it
                // again.
                if (WxMiniProgramManager.getSession(WxMiniProgramManager.this) != null) {
                    WxMiniProgramManager.getSession(WxMiniProgramManager.this).perform();
                    WxMiniProgramManager.setSessionOf(WxMiniProgramManager.this, null);
                }

                WxMiniProgramManager.this.fetchRemoteConfig(context);
                // Settings are persisted after the account config is updated, and before the
                // success is dispatched.
                WxMiniProgramManager.refreshSettings(WxMiniProgramManager.this);

                finishWithResult(true, null);
            }

            @Override
            public void onFailure(String msg) {
                finishWithResult(false, StringDecoder4.decode(new byte[]{}, new byte[]{}) + msg);
            }
        });
    }

    @Deprecated
    public void resetCache(Context context) {
        WeChatHelper.clearLoginState();
    }

    public void setConfig(ActionCallback config) {
        this.config = config;
    }

    public void setSession(TimedAction session) {
        this.session = session;
    }

    /**
     * True for 1, 2 and 3. For example, after onAuthFailed (state 3) it is true, while
     * requestToken is running (state 4) it is false, and after reset (state 0) it is false.
     */
    public boolean isStateActive() {
        return state == 1 || state == 2 || state == 3;
    }

    public void setRequestCallback(IntentHandler requestCallback) {
        this.requestCallback = requestCallback;
    }

    public void onAuthFailed(String errCode) {
        state = 3;
        finishWithResult(false, errCode);
    }

    public IntentHandler getRequestCallback() {
        return requestCallback;
    }

    /**
     * Example: if appInfo is ready and fullscreen and the device flag is off, the condition fails
     * and requestToken runs with a null token.
     */
    public void routeStart(Context context) {
        if (appInfo.isReady() &&
            (DeviceInfo3.isEnabled() || !appInfo.isFullscreen())) {
            resolveLaunchTarget(context);
        } else {
            requestToken(context, null);
        }
    }

    /**
     * Only in test mode, for a new member without a share code, does it post valid clipboard text.
     * On success it re-reads the account config and stores the code there.
     */
    public void uploadChannel(Context context) {
        UserInfo config = AccountManager.getInstance().getConfig();

        if (appInfo.isTestMode() && config != null && config.newMember) {
            String shareCode = config.shareCode;
            if (TextUtils.isEmpty(shareCode)) {
                String code = AppInfoUtils.getValidClipboardText(context);
                if (!TextUtils.isEmpty(code)) {
                    NetRequest.createPost(RemoteConfig2.getBaseUrl(), StringDecoder4.decode(new byte[]{}, new byte[]{}))
                        .putParam(StringDecoder4.decode(new byte[]{}, new byte[]{}),
                        code).execute(new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onData(JSONObject bean) {
                            super.onData(bean);

                            AccountManager.getInstance().getConfig().shareCode = code;
                        }
                    });
                }
            }
        }
    }
}
