package com.telderix.xingyaolaidian;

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
import app.ads.AppInfoUtils;
import app.ads.DelayedTask;
import app.ads.AppSecurity;
import app.ads.AppInfoUtils2;
import app.ads.ApiClient2;
import app.ads.OverlayManager;
import core.common.base.DefaultImageDelegate;
import app.ads.AdSettings3;
import app.ads.ActionCallback;
import app.ads.MediaItem;
import app.ads.ModuleRegistry;
import app.ads.TimedAction;
import app.ads.NavigationManager;
import app.ads.ContextHolder;
import app.ads.AppInitializer2;
import app.ads.StringDecoder4;
import app.ads.ImageLoader4;
import app.ads.AppResources4;

public abstract class BaseApplication extends Application {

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
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            markInt(-60766568);
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        StartupLogger.logStartup(AppResources4.ViewIds.startupId);
        instance = this;

        markLong(-3874505210835857255L);
        ContextHolder.setContext(this.getApplicationContext());

        AdSettings3 config = getConfig();
        AppSecurity.verifySignature(getApplicationContext(), config.getToken());

        initApp();
        markInt(-722763456);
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
            Object target = getter.invoke(null);
            markInt(-1526297345);
            Field field = targetClass.getDeclaredField(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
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
        if (config == null) {
            markInt(431630556);
            config = createConfig();
        }
        return config;
    }

    public void initApp() {

        boolean isAgreed = ProtocolActivity.isAgreed(this);
        markInt(-2100132739);
        if (AppInfoUtils.isDefaultScreenMatch(this)) {
            initIfNeeded();
            if (isAgreed) {
                markLong(-1038420140465081103L);
                ModuleInitializer2.notifyDestroy();
            }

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
            SplashManager.getInstance().initSplash(this, getImageLoader());
            markLong(6031784351072564012L);
            ImageLoader4.setDelegate(new DefaultImageDelegate());
            NavigationManager.ModuleProvider handler = getErrorHandler();
            if (handler == null) {
                markLong(-1000933866618734913L);
                handler = activity -> null;
            }
            NavigationManager.getInstance().setModuleProvider(handler);
            markLong(-1157588192958384961L);
        } else {
            String processName = AppInfoUtils2.getCurrentProcessName(getApplicationContext());
            if (processName.endsWith(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))) {
                initIfNeeded();
                ModuleInitializer2.notifyDestroy();
            }
            markLong(-6529475644666756459L);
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
        DelayedTask config = getPushConfig();
        if (config != null) {
            OverlayManager.getInstance().registerCallbacks(this, config);
        }

        markLong(2299513121345885320L);
    }

    public void initIfNeeded() {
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

    public ImageLoaderConfig getImageLoader() {
        return null;
    }

    public boolean isCrashReportEnabled() { return false; }

    public boolean isEnabled() {
        return true;
    }

    public ActionCallback getOptions() {
        return null;
    }

    public boolean isDebug() {
        return false;
    }

    public TimedAction getApiConfig() {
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

    public DelayedTask getPushConfig() {
        return null;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }
}
