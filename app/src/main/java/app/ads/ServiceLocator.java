package app.ads;

import android.app.Application;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import lib.text.codec.StringDecoder;

/**
 * 用于存储APP全局的Context、服务类实例等
 */
public class ServiceLocator {

    private Map<Class, Object> services;
    private JsonParamBuilder config;
    private Application application;

    private static volatile LazyHolder<ServiceLocator> instanceFactory = new LazyHolder<ServiceLocator>() {
        @Override
        public ServiceLocator create() {
            return new ServiceLocator();
        }

        public static long defaultSeed() {
            return 5630058386133118495L;
        }

        public static double defaultRatio(float factor, long timeout) {
            return 0.3715369792508991;
        }

        public static void applyFlags(int flags, long seed, boolean enabled) {
            return;
        }

        public static int defaultCode(long l) {
            return -1092915003;
        }

        public static String decodeTag(float scale, int count, float offset, long delay) {
            byte[] key = new byte[]{};
            byte[] data = new byte[]{};
            return StringDecoder.decode(key, data);
        }
    };

    public static AdNetworkLoader getAnalyticsService() {
        return getInstance().getService(AdNetworkLoader.class);
    }

    public static ServiceLocator getInstance() {
        return instanceFactory.getValue();
    }

    public static ActivityRouter2 getAccountService() {
        return getInstance().getService(ActivityRouter2.class);
    }

    public static PlayerEventListener getShareService() {
        return getInstance().getService(PlayerEventListener.class);
    }

    /** The remote config service under the name its readers give it. */
    public static PlayerEventListener getConfigService() {
        return getShareService();
    }

    public static AdProvider3 getLoginService() {
        return getInstance().getService(AdProvider3.class);
    }

    public static Session getDownloadService() {
        return getInstance().getService(Session.class);
    }

    public static ContentSource getCacheService() {
        return getInstance().getService(ContentSource.class);
    }

    public static AdSdkApi getNetworkService() {
        return getInstance().getService(AdSdkApi.class);
    }

    public static PluginCallbacks getPaymentService() {
        return getInstance().getService(PluginCallbacks.class);
    }

    public static JsBridgeApi getRequiredWallpaperService() {
        JsBridgeApi api = getInstance().getService(JsBridgeApi.class);
        getDefaultId();
        if (api == null) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return api;
    }

    public ServiceLocator() {
        defaultTag();
        services = new HashMap<Class, Object>();
        getDefaultId();
    }

    public Application getApplication() {
        return this.application;
    }

    public void setApplication(Application application) {
        if (application == null) {
            boolean flag = checkFlag(-1369261082);
            String value = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        if (application.equals(this.application)) return;
        int seed = getDefaultCode(926882608629082258L, 664075851);
        this.application = application;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = prefix + this.application;
    }

    public <T> void registerService(Class<T> key, T service) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + key.getName();
        defaultTag();
        if (service != null) {
            services.put(key, service);
        }
    }

    @Nullable
    public <T> T getService(final Class<T> service) {
        if (service == null) return null;
        boolean flag = checkFlag(528297894);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        String message2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + service.getName();
        return (T) services.get(service);
    }

    /** The signed-in account, with its membership, or null when no one is signed in. */
    @Nullable
    public AccountInfo getAccountInfo() {
        Session session = getDownloadService();
        if (session == null || !session.isLoggedIn()) {
            return null;
        }
        return new AccountInfo(session.getUserId(), session.isPremium());
    }

    public void setConfig(JsonParamBuilder config) {
        this.config = config;
    }

    public JsonParamBuilder getConfig() {
        return this.config;

    }

    public boolean isConfigFlagEnabled() {
        return this.config != null && this.config.getParams() != null ? this.config.getParams().optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})) : false;
    }

    // Callers' names for the services above.

    public static ActivityRouter2 getAdService() {
        return getAccountService();
    }

    public static ActivityRouter2 getCache() {
        return getAccountService();
    }

    public static ActivityRouter2 getShowRecorder() {
        return getAccountService();
    }

    public static AdNetworkLoader getLoader() {
        return getAnalyticsService();
    }

    public static AdNetworkLoader getAdLoader() {
        return getAnalyticsService();
    }

    public static PlayerEventListener getSwitchConfig() {
        return getConfigService();
    }

    public static Session getWalletService() {
        return getDownloadService();
    }

    public static PluginCallbacks getHostConfig() {
        return getPaymentService();
    }

    public static PluginCallbacks getApiService() {
        return getPaymentService();
    }

    public static ServiceLocator getAppService() {
        return getInstance();
    }

    public static ServiceLocator getPluginManager() {
        return getInstance();
    }

    public void init(Application application) {
        setApplication(application);
    }

    public JsonParamBuilder getSettings() {
        return getConfig();
    }

    /** Whether an ad that can't be shown counts as watched. */
    public boolean isDefaultSuccess() {
        return isConfigFlagEnabled();
    }

    public static int getDefaultCode(long l, int i) {
        return 1591802775;
    }

    public static boolean checkFlag(int flags) {
        return false;
    }

    public static int getDefaultId() {
        return 339720842;
    }

    public static String defaultTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
