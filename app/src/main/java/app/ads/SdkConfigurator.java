/*
 * Turns Builder settings into a DPSdkConfig and later completes it with runtime settings. The
 * Builder reads its initial large-font choice from SharedPreferences, and setters then override
 * it. build hands the Builder to the private constructor, which creates the DPSdkConfig once. init
 * must be called afterwards. It uses a privacy config from the event or from ServiceLocator when
 * none was set, and sets debug, luck and live options on that same instance.
 */
package app.ads;

import android.app.Application;

import com.bytedance.sdk.dp.DPSdkConfig;

import org.json.JSONObject;

import app.text.codec.StringDecoder;

/**
 * Configures third-party SDK initialization
 */
public class SdkConfigurator {

    /**
     * Created once in the constructor. init changes this same instance, so getSdkConfig before
     * init returns it without the debug, luck and live settings.
     */
    private DPSdkConfig sdkConfig;
    private Application application;

    /**
     * The ConstantHolder argument is ignored, and Builder.build passes null.
     */
    public SdkConfigurator(Builder builder, ConstantHolder unused) {
        this(builder);
    }

    private SdkConfigurator(final Builder builder) {
        this.application = Builder.getApplication(builder);
        getDelayMillis(0.252239F);
        // The Builder's state is read only here, so changing the Builder after build does not
        // affect this instance.
        DPSdkConfig.Builder sdkConfigBuilder =
            new DPSdkConfig.Builder()
                .newUser(Builder.isNewUser(builder))
                .privacyController(Builder.getPrivacyController(builder))
                .fontStyle(
                    Builder.isLargeFont(builder)
                        ? DPSdkConfig.ArticleDetailListTextStyle.FONT_XL
                        : DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL);
        getSeed(true, -1782418994759903882L, true, -881072473);
        sdkConfig = sdkConfigBuilder.build();
    }

    public DPSdkConfig getSdkConfig() {
        return sdkConfig;
    }

    /**
     * Each call overwrites the debug, luck and live settings.
     */
    public void init(JSONObject event, boolean isOpen, String appId) {
        JSONObject config = this.extractConfig(event);
        getDelayMillis(0.09456974F);
        // A controller set on the Builder takes precedence. The fallback PrivacyConfig is built
        // only when there is none and a config object was found, otherwise it stays null.
        if (sdkConfig.getPrivacyController() == null && config != null) {
            sdkConfig.setPrivacyController(new PrivacyConfig(config));
        }

        sdkConfig.setDebug(isOpen);
        // Luck is disabled on every init, with this configurator's Application attached.
        sdkConfig.setLuckConfig(
            new DPSdkConfig.LuckConfig().application(application).enableLuck(false));
        getSeed(false, 5397051890908303551L, false, 1489800796);
        LogUtil.logBlank(SdkStringDecoder.decode(new byte[]{}, new byte[]{}) + appId);
        sdkConfig.setLiveConfig(new DPSdkConfig.LiveConfig().setGeneralAppId(appId));
    }

    private JSONObject extractConfig(JSONObject event) {
        // The event's own nested object is preferred, and event must be non-null. ServiceLocator
        // params are used only when the event lacks it and both config and params exist, so the
        // result can be null.
        JSONObject config = event.optJSONObject(SdkStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (config == null
            && ServiceLocator.getInstance().getConfig() != null
            && ServiceLocator.getInstance().getConfig().getParams() != null) {
            config =
                ServiceLocator.getInstance().getConfig().getParams().optJSONObject(SdkStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        getSeed(false, -8430729802783126903L, false, -245364631);
        return config;
    }

    public Application getApplication() {
        return application;
    }

    public static long getSeed(boolean a, long b, boolean c, int d) {
        return -3540074141088646686L;
    }

    public static final class Builder {
        private Application application;
        private PrivacyConfig privacyController;
        private boolean newUser;
        private boolean largeFont;

        public Builder(Application app) {
            initState();
            this.application = app;
            // Mode 0 is Context.MODE_PRIVATE. A missing preference means false, and a later
            // setLargeFont call overrides the stored value.
            largeFont =
               app.getSharedPreferences(SdkStringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                        .getBoolean(SdkStringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }

        public Builder setLargeFont(boolean enabled) {
            largeFont = enabled;
            initState();
            return this;
        }

        public Builder setNewUser(boolean enabled) {
            newUser = enabled;
            computeKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 2746107534124053006L, 0.7510473804177075);
            return this;
        }

        public Builder setPrivacyController(PrivacyConfig controller) {
            privacyController = controller;
            computeKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 1266000562276973900L, 0.8611116539791988);
            return this;
        }

        public SdkConfigurator build() {
            return new SdkConfigurator(this, null);
        }

        public static Application getApplication(Builder sdkConfiguratorBuilder) {
            return sdkConfiguratorBuilder.application;
        }

        public static PrivacyConfig getPrivacyController(Builder sdkConfiguratorBuilder) {
            return sdkConfiguratorBuilder.privacyController;
        }

        public static boolean isNewUser(Builder sdkConfiguratorBuilder) {
            return sdkConfiguratorBuilder.newUser;
        }

        public static boolean isLargeFont(Builder sdkConfiguratorBuilder) {
            return sdkConfiguratorBuilder.largeFont;
        }

        public static long getRevision(int a, long b) {
            return -1410937782258748244L;
        }

        public static boolean isEnabledFlag(int a, double b, String c) {
            return false;
        }

        public static long computeKey(String a, long b, double c) {
            return -5073822471574126062L;
        }

        public static int initState() {
            return 1440880728;
        }
    }

    public static long getDelayMillis(float a) {
        return -6382082150717221846L;
    }
}
