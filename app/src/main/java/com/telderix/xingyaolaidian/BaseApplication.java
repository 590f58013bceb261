/*
 * Abstract Application base that sets up SDKs, services and startup UI when the process starts.
 * onCreate runs the subclass's initSdk and then initApp. Only in the process where
 * AppInfoUtils.isDefaultScreenMatch holds does it go on to bind one implementation per interface
 * in ServiceLocator, start plugins and watch for consent. A true consent value from
 * WxMiniProgramManager runs prepareLaunch, which warms the network, share and splash services.
 * getConfig builds the AdSettings3 from createConfig lazily and caches it, and both the locator
 * config and the ModuleRegistry state are copied from it.
 */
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
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.webkit.WebView;
import androidx.startup.AppInitializer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import core.boot.base.internal.log.StartupLogger;
import app.ads.ConfigData;
import app.ads.AppSecurity;
import app.ads.AppInfoUtils2;
import app.ads.ApiClient2;
import app.ads.OverlayManager;
import core.common.base.DefaultImageDelegate;
import app.ads.ActionCallback;
import app.ads.MediaItem;
import app.ads.ModuleRegistry;
import app.ads.NavigationManager;
import app.ads.ContextHolder;
import app.ads.AppInitializer2;
import app.ads.StringDecoder4;
import app.ads.ImageLoader4;
import app.ads.AppResources4;

public abstract class BaseApplication extends CoreApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        computeRatio(0.7094946164243046, StringDecoder.decode(new byte[]{},new byte[]{}));
        initSdk();
        // getConfig is called here, before initApp, so the config field is already filled when
        // initApp hands it to WxMiniProgramManager.init.
        if (getConfig().isAutoPlay()||getConfig().isCached()) {
        }
        initApp();
        applyRatio(0.43614662F);
        // Outside the process where isDefaultScreenMatch holds, onCreate stops here, so that
        // process gets no service bindings, no plugins and no consent observer.
        if (!AppInfoUtils.isDefaultScreenMatch(this)) return;
        registerAllModules();
        getDefaultRatio();
        DisplayUtils2.setDelegate(new ActivityStateProvider());
        initPlugins();
        if (isDebugMode()) {
        }
        // Every consent value reaches onConsentResult, which runs prepareLaunch for each true
        // value it receives.
        WxMiniProgramManager.getInstance().addObserver((consent) -> onConsentResult(consent));
    }

    public void registerRouter() {
        ServiceLocator.getInstance().registerService(ContentSource.class, new CalendarEventManager());
    }

    /**
     * Hands the network service the wall-clock and monotonic times, refreshes sharing, preloads
     * the splash config and extends the splash white list. If a NotificationHelper is registered,
     * it goes to onConfigLoaded before all of its notifications are cleared.
     */
    public void prepareLaunch() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (isDebugMode()) {
        }
        ServiceLocator.getNetworkService().setTimeout(System.currentTimeMillis(), elapsedRealtime);
        ServiceLocator.getShareService().refresh();
        SplashConfigManager.preload();
        computeRatio(0.38275554702414716, StringDecoder.decode(new byte[]{},new byte[]{}));
        registerSplashWhiteList();
        // No register method in this class binds a NotificationHelper, so the lookup can yield
        // null; the hook and clearAll are then skipped.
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

    /**
     * Field names do not line up one to one: resolveAppId goes to name, getSource to content,
     * getUnitId to cover URL, isCached to enabled, isAutoPlay to cacheable, extras to params and
     * resolveSource to description.
     */
    public void initAdConfig() {
        AdSettings3 adSettings = getConfig();
        applyRatio(0.122326076F);
        ServiceLocator.getInstance().setConfig(new JsonParamBuilder().setName(adSettings.resolveAppId()).setContent(adSettings.getSource()).setCoverUrl(adSettings.getUnitId())
                .setEnabled(adSettings.isCached()).setCacheable(adSettings.isAutoPlay()).setParams(adSettings.getExtras())
                .setDescription(adSettings.resolveSource())
        );
        applyRatio(0.34255576F);
    }

    /**
     * The set is static state shared through FeatureModule; being a Set, it keeps one entry per
     * class name, so repeated prepareLaunch runs add no duplicates.
     */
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
    public SplashConfig getSplashConfig() {
        SplashConfig config = new SplashConfig();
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
            // blankj StringUtils.isSpace is true for null, empty or all-whitespace text, so no
            // progress message appears without a usable device id.
            if (!StringUtils.isSpace(deviceId)) {
                ServiceLocator.getDownloadService().showProgress(100, String.format(StringDecryptor5.decrypt(new byte[]{},new byte[]{}), deviceId));
            }
            computeRatio(0.8396639364403633, StringDecoder.decode(new byte[]{},new byte[]{}));
        };
    }

    /**
     * The launch class comes from the subclass's getMainActivityClass2, which must already return
     * a usable class when onCreate registers modules.
     */
    public void registerDataSource() {
        SdkDelegate delegate = new SdkDelegate();
        delegate.setLaunchClass(getMainActivityClass2());
        if (isDebugMode()) {
        }
        ServiceLocator.getInstance().registerService(PluginCallbacks.class, delegate);
    }

    @Override
    public DelayedTask getPushConfig() {
        // A fresh task is returned on every call, so the null check in initApp passes unless a
        // subclass returns null.
        return new DelayedTask();
    }

    /**
     * initAdConfig runs first so the locator config is set before any service is bound; each later
     * call binds one interface to a new implementation.
     */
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

    /**
     * Ignores its argument and returns a fixed value; every call in this class discards the
     * result.
     */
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

    public AdSettings3 config = null;

    public final String decodedText;
    public static BaseApplication instance = null;

    public BaseApplication() {
        markLong(-2257208579407606659L);
        decodedText = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            markInt(-60766568);
            String processName = Application.getProcessName();
            // Since API 28 Android forbids processes from sharing one WebView data directory.
            // Every process not named after the package therefore gets a suffix named after
            // itself. This must happen before any WebView exists in that process, hence
            // attachBaseContext.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    // Sets a boolean field on the object returned by a static method of a reflectively loaded class.
    public void setReflectiveFlag() {
        try {
            Constructor<?> constructor = Class.forName(StringDecoder4.decrypt(new byte[]{}, new byte[]{})).getDeclaredConstructor(String.class);
            markInt(-933664664);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            markInt(846340990);
            Class<?> targetClass = Class.forName(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            Method getter = targetClass.getDeclaredMethod(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            getter.setAccessible(true);
            // invoke with a null receiver works only for a static method; the object it returns is
            // the one whose field is written.
            Object target = getter.invoke(null);
            markInt(-1526297345);
            Field field = targetClass.getDeclaredField(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            // A missing class, method or field lands in the catch, which prints the trace and
            // returns before the final marker.
            field.setBoolean(target, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markInt(-3008084);
    }

    public void initTracker() {
        ModuleInitializer2.notifyAppCreated(this, getConfig().getExtras());
    }

    public void setupConfig() {
        if (!isDebug()) {
            return;
        }

        markLong(-4919784566824619894L);
        // The mapping differs from initAdConfig: resolveAppId becomes the path, getUnitId the
        // description, isCached the locked flag and isAutoPlay the enabled flag.
        ConfigData app = new ConfigData();
        AdSettings3 info = getConfig();
        app.setPath(info.resolveAppId());
        app.setDescription(info.getUnitId());
        markLong(-4388931306362876101L);
        app.setLocked(info.isCached());
        app.setEnabled(info.isAutoPlay());
        app.setExtras(info.getExtras());

        ModuleRegistry manager = ModuleRegistry.getInstance();
        manager.setState(app);

        markLong(8914498986999385613L);
    }

    public abstract AdSettings3 createConfig();

    public AdSettings3 getConfig() {
        // A null result from createConfig is not cached, so createConfig runs again on the next
        // access.
        if (config == null) {
            markInt(431630556);
            config = createConfig();
        }
        return config;
    }

    public void initApp() {

        // Read once, so both checks below see the same agreement state.
        boolean isAgreed = ProtocolActivity.isAgreed(this);
        markInt(-2100132739);
        if (AppInfoUtils.isDefaultScreenMatch(this)) {
            initIfNeeded();
            if (isAgreed) {
                markLong(-1038420140465081103L);
                ModuleInitializer2.notifyDestroy();
            }

            // Uses the field rather than getConfig; when reached from onCreate, the earlier
            // getConfig call has already filled it.
            WxMiniProgramManager.getInstance().init(this, config);
            WxMiniProgramManager.getInstance().setConfig(getOptions());
            markInt(-1722719599);
            WxMiniProgramManager.getInstance().setSession(getApiConfig());
            initTracker();
            if (isEnabled()) {
                markLong(-3057737105106978879L);
                WxMiniProgramManager.getInstance().startCheck(this);
            }
            if (isAgreed) {
                markInt(1223208488);
                AppInitializer2.init(this);
            }
            SplashManager.getInstance().initSplash(this, getSplashConfig());
            markLong(6031784351072564012L);
            ImageLoader4.setDelegate(new DefaultImageDelegate());
            NavigationManager.ModuleProvider handler = getErrorHandler();
            // getErrorHandler defaults to null; the fallback returns null for every activity, so
            // NavigationManager always gets a non-null provider.
            if (handler == null) {
                markLong(-1000933866618734913L);
                handler = activity -> null;
            }
            NavigationManager.getInstance().setModuleProvider(handler);
            markLong(-1157588192958384961L);
        } else {
            String processName = AppInfoUtils2.getCurrentProcessName(getApplicationContext());
            // Only a process whose name ends with the decoded suffix gets the registry setup and
            // the ModuleInitializer2 notification.
            if (processName.endsWith(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))) {
                initIfNeeded();
                ModuleInitializer2.notifyDestroy();
            }
            markLong(-6529475644666756459L);
            // Every process reaching this branch reflectively calls the AndroidX Startup
            // initializer's no-argument method named by the decoded string; failures are printed
            // and ignored.
            AppInitializer initializer = AppInitializer.getInstance(this);
            try {
                Method method = initializer.getClass().getDeclaredMethod(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                method.setAccessible(true);
                markLong(9017983328534116844L);
                method.invoke(initializer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        markInt(-1471456320);
        setReflectiveFlag();
        NavigationManager manager = NavigationManager.getInstance();
        manager.cacheItemsAsync(getApplicationContext(), getExtraList());
        // This local shadows the config field and holds the push DelayedTask, not the settings.
        DelayedTask config = getPushConfig();
        if (config != null) {
            OverlayManager.getInstance().registerCallbacks(this, config);
        }

        markLong(2299513121345885320L);
    }

    public void initIfNeeded() {
        // isDebug returns true in this class, so the early return happens only when a subclass
        // overrides it.
        if (!isDebug()) {
            markInt(-1513011138);
            return;
        }
        setupConfig();
        ModuleRegistry manager = ModuleRegistry.getInstance();
        manager.register(new ApiClient2());
        markInt(686750046);
    }

    public static void markInt(int seed) {
    }

    public static void markLong(long seed) {
    }

    public boolean isCrashReportEnabled() { return false; }

    public boolean isEnabled() {
        return true;
    }

    public ActionCallback getOptions() {
        return null;
    }

    public List<MediaItem> getExtraList() {
        return null;
    }

    public NavigationManager.ModuleProvider getErrorHandler() {
        return null;
    }

    public int getFlags() {
        return 0;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }
}
