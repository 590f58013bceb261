package app.config2;

import app.core.config.OaidProvider;
import java.util.Map;

/**
 * Holds the settings built by Builder. It has no setters, so fields change only through build().
 * The maps are stored and returned by reference, not copied.
 */
public class AppConfig {
    /**
     * build() does not check the environment against these two names. Any string, or null, is kept
     * as given.
     */
    public static final String ENV_PRODUCTION = "production";
    public static final String ENV_SANDBOX = "sandbox";
    private String environment;
    private String channel;
    private boolean debug;
    private boolean enabled;
    private Map<String, Object> extras;
    private String oaid;
    private OaidProvider oaidProvider;
    private Map<String, Object> params;
    private String appId;
    private String appSecret;
    private boolean convertReady;
    private boolean gdtReady;
    private String shieldReasons;

    public String getEnvironment() {
        return this.environment;
    }

    public Map<String, Object> getExtras() {
        return this.extras;
    }

    public Map<String, Object> getParams() {
        return this.params;
    }

    public OaidProvider getOaidProvider() {
        return this.oaidProvider;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getOaid() {
        return this.oaid;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public static class Builder {
        private String channel;
        private boolean debug;
        private boolean enabled;
        private Map<String, Object> extras;
        private String oaid;
        private OaidProvider oaidProvider;
        private Map<String, Object> params;
        private String environment;
        private String appId;
        private String appSecret;
        private boolean convertReady;
        private boolean gdtReady;
        private String shieldReasons;

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder extras(Map<String, Object> extras) {
            this.extras = extras;
            return this;
        }

        public Builder oaidProvider(OaidProvider oaidProvider) {
            this.oaidProvider = oaidProvider;
            return this;
        }

        public Builder oaid(String oaid) {
            this.oaid = oaid;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder params(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder environment(String environment) {
            this.environment = environment;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder setConvertReady(boolean convertReady) {
            this.convertReady = convertReady;
            return this;
        }

        public Builder setGdtReady(boolean gdtReady) {
            this.gdtReady = gdtReady;
            return this;
        }

        public Builder setShieldReasons(String shieldReasons) {
            this.shieldReasons = shieldReasons;
            return this;
        }

        /**
         * Each call returns a new instance, so builder calls made afterwards do not change configs
         * already built, though both hold the same map objects. Fields never set stay null or
         * false.
         */
        public AppConfig build() {
            AppConfig appConfig = new AppConfig();
            appConfig.oaid = this.oaid;
            appConfig.environment = this.environment;
            appConfig.debug = this.debug;
            appConfig.enabled = this.enabled;
            appConfig.oaidProvider = this.oaidProvider;
            appConfig.params = this.params;
            appConfig.extras = this.extras;
            appConfig.channel = this.channel;
            appConfig.appId = this.appId;
            appConfig.appSecret = this.appSecret;
            appConfig.convertReady = this.convertReady;
            appConfig.gdtReady = this.gdtReady;
            appConfig.shieldReasons = this.shieldReasons;
            return appConfig;
        }
    }
}
