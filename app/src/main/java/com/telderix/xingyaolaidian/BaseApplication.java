package com.telderix.xingyaolaidian;

import android.os.SystemClock;

import com.alipay.sdk.app.AlipayResultActivity;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.Set;

import com.blankj.utilcode.util.StringUtils;
import app.ads.ActionRouter;
import app.ads.ActivityRouter2;
import app.ads.ActivityStateProvider;
import app.ads.AdNetworkLoader;
import app.ads.AdProvider3;
import app.ads.AdSdkApi;
import app.ads.AdSettings3;
import app.ads.AppInfoUtils;
import app.ads.ContentSource;
import app.ads.DelayedTask;
import app.ads.DisplayUtils2;
import app.ads.HttpApi;
import app.ads.HttpRequestManager;
import app.ads.JsBridgeApi;
import app.ads.JsonParamBuilder;
import app.ads.NotificationHelper;
import app.ads.PlayerEventListener;
import app.ads.PluginCallbacks;
import app.ads.RemoteConfig3;
import app.ads.SdkDelegate;
import app.ads.SdkServiceImpl;
import app.ads.ServiceLocator;
import app.ads.Session;
import app.ads.SessionImpl;
import app.ads.SharePlugin;
import app.ads.SplashConfigManager;
import app.ads.StringDecryptor5;
import app.ads.TimedAction;
import app.ads.CalendarEventManager;

import lib.text.codec.StringDecoder;

public abstract class BaseApplication extends CoreApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        computeRatio(0.7094946164243046, StringDecoder.decode(new byte[]{},new byte[]{}));
        initSdk();
        if (getConfig().isAutoPlay()||getConfig().isCached()) {
        }
        applyRatio(0.43614662F);
        if (!AppInfoUtils.isDefaultScreenMatch(this)) return;
        registerAllModules();
        getDefaultRatio();
        DisplayUtils2.setDelegate(new ActivityStateProvider());
        initPlugins();
        if (isDebugMode()) {
        }
        WxMiniProgramManager.getInstance().addObserver2((consent) -> onConsentResult(consent));
    }

    public void registerRouter() {
        ServiceLocator.getInstance().registerService(ContentSource.class, new CalendarEventManager());
    }

    public void prepareLaunch() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (isDebugMode()) {
        }
        ServiceLocator.getNetworkService().setTimeout(System.currentTimeMillis(), elapsedRealtime);
        ServiceLocator.getShareService().refresh();
        SplashConfigManager.preload();
        computeRatio(0.38275554702414716, StringDecoder.decode(new byte[]{},new byte[]{}));
        registerSplashWhiteList();
        NotificationHelper notificationHelper = ServiceLocator.getInstance().<NotificationHelper>getService(NotificationHelper.class);
        if (notificationHelper != null) {
            getDefaultRatio();
            onConfigLoaded(notificationHelper);
            notificationHelper.clearAll();
        }
    }

    private void onConsentResult(boolean consent) {
        if (consent) prepareLaunch();
        applyRatio(0.9260998F);
    }

    public void registerAdModule() {
        ServiceLocator.getInstance().registerService(PlayerEventListener.class, new RemoteConfig3());
        buildKey(1114424375,0.8978009086693194,true,5933277524268453907L);
    }

    public void registerNetworkModule() {
        ServiceLocator.getInstance().registerService(Session.class, new SessionImpl());
        applyRatio(0.9408819F);
    }

    public void registerTrackModule() {
        ServiceLocator.getInstance().registerService(AdSdkApi.class, new SdkServiceImpl());
        getDefaultRatio();
    }

    public void initAdConfig() {
        AdSettings3 adSettings = getConfig();
        applyRatio(0.122326076F);
        ServiceLocator.getInstance().setConfig(new JsonParamBuilder().setName(adSettings.resolveAppId()).setContent(adSettings.getSource()).setCoverUrl(adSettings.getUnitId())
                .setEnabled(adSettings.isCached()).setCacheable(adSettings.isAutoPlay()).setParams(adSettings.getExtras())
                .setDescription(adSettings.resolveSource())
        );
        applyRatio(0.34255576F);
    }

    public void registerSplashWhiteList() {
        final Set<String> splashWhiteList = FeatureModule.splashWhiteList;
        splashWhiteList.add(WxEntryActivity.class.getName());
        buildKey(-1932477525,0.9511695135037571,false,-3082688920297328810L);
        splashWhiteList.add(AlipayResultActivity.class.getName());
        splashWhiteList.add(UtilsTransActivity.class.getName());
    }

    public void registerEventModule() {
        ServiceLocator.getInstance().registerService(AdProvider3.class, new SharePlugin());
        buildKey(-638453212,0.5324134733545572,false,1037219257490145121L);
    }

    public void registerPushModule() {
        ServiceLocator.getInstance().registerService(ActivityRouter2.class, new ActionRouter());
    }

    public void registerShareModule() {
        ServiceLocator.getInstance().registerService(JsBridgeApi.class, new LoginManager());
        computeRatio(0.14130425004482616, StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public void registerPayModule() {
        ServiceLocator.getInstance().registerService(AdNetworkLoader.class, new AdManager2());
        buildKey(-593105148,0.2756953267018686,false,-3587460619870981005L);
    }

    public void registerUpdateModule() {
        ServiceLocator.getInstance().registerService(HttpApi.class, new HttpRequestManager());
        applyRatio(0.9349147F);
    }

    @Override
    public boolean isDebug() {
        return true;
    }

    @Override
    public ImageLoaderConfig getImageLoader() {
        ImageLoaderConfig config = new ImageLoaderConfig();
        buildKey(-1914339755,0.7924239393543083,false,6031519822610731746L);
        config.setShowAppNameInSplashBottom(true);
        config.setOriginalLogicLoadSplash(true);
        return config;
    }

    @Override
    public TimedAction getApiConfig() {
        return () -> {
            ServiceLocator.getShareService().setMode(0, null);
            computeRatio(0.7769809402800987, StringDecoder.decode(new byte[]{},new byte[]{}));
            String deviceId = ServiceLocator.getNetworkService().getDeviceId();
            if (!StringUtils.isSpace(deviceId)) {
                ServiceLocator.getDownloadService().showProgress(100, String.format(StringDecryptor5.decrypt(new byte[]{},new byte[]{}), deviceId));
            }
            computeRatio(0.8396639364403633, StringDecoder.decode(new byte[]{},new byte[]{}));
        };
    }

    public void registerDataSource() {
        SdkDelegate delegate = new SdkDelegate();
        delegate.setLaunchClass(getMainActivityClass2());
        if (isDebugMode()) {
        }
        ServiceLocator.getInstance().registerService(PluginCallbacks.class, delegate);
    }

    @Override
    public DelayedTask getPushConfig() {
        return new DelayedTask();
    }

    public void registerAllModules() {
        initAdConfig();
        registerNetworkModule();
        if (isDebugMode()) {
        }
        registerTrackModule();
        registerAdModule();
        registerUpdateModule();
        registerPayModule();
        buildKey(-118607429,0.029673214641977697,true,-76651815232847955L);
        registerPushModule();
        registerDataSource();
        registerShareModule();
        registerRouter();
        registerEventModule();
        computeRatio(0.7440556351239334, StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static float applyRatio(float value) {
        return 0.57689303F;
    }

    public abstract void initPlugins();

    public static String buildKey(int code, double factor, boolean flag, long stamp) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static float getDefaultRatio() {
        return 0.81495917F;
    }

    public static float computeRatio(double value, String s) {
        return 0.28954434F;
    }

    public abstract Class getMainActivityClass2();

    public void onConfigLoaded(NotificationHelper helper) {
    }

    public abstract void initSdk();
}
