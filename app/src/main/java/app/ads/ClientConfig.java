/*
 * Holds client settings such as base URL, keys, token, device id and signing options, filled in
 * only through ClientConfigBuilder. The builder collects values with chained with-methods, and
 * build() copies each one into a new ClientConfig. After that, only extraParams and signEnabled
 * can change through setters. The public constructor needs a ClientConfig1 marker and delegates to
 * the private one. Map and Set values are kept by reference, so the builder, the config and the
 * caller all share the same instances.
 */
package app.ads;

import java.util.Map;
import java.util.Set;

import lib.text.codec.StringDecoder;

/**
 * 客户端配置类，存储客户端的配置信息
 */
public class ClientConfig {
    // 基础URL
    private String baseUrl;
    // 包名
    private String packageName;
    // 秘钥
    private String secret;
    // SDK版本
    private String sdkVersion;
    // AppKey
    private String appKey;
    // 时间戳
    private String timestamp;
    // 渠道标识
    private String channel;
    // 用户代理
    private String userAgent;
    // 签名token
    private String token;
    // 设备ID
    private String deviceId;
    // 附加参数
    private Map<String, Object> extraParams;
    // 是否启用签名
    private boolean signEnabled;
    // 签名时包含的参数
    private Set<String> signedKeys;
    // 调试模式
    private boolean debugEnabled;
    
    /**
     * The marker is not used to build anything, which is why build() can pass null.
     */
    public ClientConfig(ClientConfig1 marker) {
        this();
    }
    
    /**
     * Private, so outside code must go through the marker constructor or the builder; every field
     * starts as null or false.
     */
    private ClientConfig() {
        warmUp(0.4606392009112147, -3641331945907771102L);
    }
    
    public String getBaseUrl() {
        return baseUrl;
    }
    
    /**
     * Replaces the map set by build(); the caller's map is stored as is.
     */
    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }
    
    public String getPackageName() {
        return packageName;
    }
    
    public String getSecret() {
        return secret;
    }
    
    public String getSdkVersion() {
        return sdkVersion;
    }
    
    public String getAppKey() {
        return appKey;
    }
    
    public String getTimestamp() {
        return timestamp;
    }
    
    /**
     * Returns the same value as getSdkVersion(); there is no separate app id field.
     */
    public String getAppIdString() {
        return getSdkVersion();
    }

    public String getDeviceId() {
        return deviceId;
    }
    
    public Map<String, Object> getExtraParams() {
        return extraParams;
    }
    
    /**
     * One of the two setters left on a built config; it switches signing after construction and
     * then logs through logEvent.
     */
    public void setSignEnabled(boolean signEnabled) {
        this.signEnabled = signEnabled;
        logEvent(83869036, StringDecoder.decode(new byte[]{}, new byte[]{}), -1234598069);
    }
    
    public Set<String> getSignedKeys() {
        return signedKeys;
    }
    
    public String getChannel() {
        return channel;
    }
    
    public String getUserAgent() {
        return userAgent;
    }
    
    public boolean isSignEnabled() {
        return signEnabled;
    }
    
    public String getToken() {
        return token;
    }
    
    public boolean isDebugEnabled() {
        return debugEnabled;
    }
    

    /**
     * Each with-method stores one value and returns this so calls can chain. build() can be called
     * again, and each call makes a new config from the current values.
     */
    public static class ClientConfigBuilder {
        private String baseUrl;
        private String packageName;
        private String secret;
        private String sdkVersion;
        private String appKey;
        private String timestamp;
        private String channel;
        private String userAgent;
        private String token;
        private String deviceId;
        private Map<String, Object> extraParams;
        private boolean signEnabled;
        private Set<String> signedKeys;
        private boolean debugEnabled;
        
        /**
         * channel starts with a decoded default, so withChannel is needed only to override it;
         * every other field starts null or false.
         */
        public ClientConfigBuilder(){
            defaultValue();
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
            mixSeed(114770492, -2739416553959578584L, 0.7025367888347251);
        }
        
        /**
         * The set is kept by reference, so later changes to it show up in configs built from this
         * builder.
         */
        public ClientConfigBuilder withSignedKeys(Set<String> signedKeys) {
            this.signedKeys = signedKeys;
            return this;
        }
        
        public ClientConfigBuilder withSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            mixSeed(-2018354925, -1359767861496214799L, 0.37577026709226713);
            return this;
        }
        
        public ClientConfigBuilder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }
        
        public ClientConfigBuilder withUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }
        
        /**
         * All fourteen fields are copied one by one and none depends on another, so their order
         * does not matter. Leaving a with-method uncalled leaves that field null or false.
         */
        public ClientConfig build() {
            ClientConfig config = new ClientConfig(null);
            scaleFloat(-1288757312);
            config.sdkVersion = this.sdkVersion;
            config.channel = this.channel;
            config.deviceId = this.deviceId;
            config.debugEnabled = this.debugEnabled;
            defaultValue();
            config.userAgent = this.userAgent;
            config.appKey = this.appKey;
            config.packageName = this.packageName;
            config.signEnabled = this.signEnabled;
            scaleFloat(1769992884);
            config.signedKeys = this.signedKeys;
            config.extraParams = this.extraParams;
            config.secret = this.secret;
            config.token = this.token;
            defaultValue();
            config.timestamp = this.timestamp;
            config.baseUrl = this.baseUrl;
            return config;
        }
        
        public ClientConfigBuilder withToken(String token) {
            this.token = token;
            mixSeed(222731744, -5236601882402800745L, 0.40391893315262783);
            return this;
        }
        
        public ClientConfigBuilder withExtraParams(Map<String, Object> extraParams) {
            this.extraParams = extraParams;
            return this;
        }
        
        public ClientConfigBuilder withDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            mixSeed(-436857085, 5463525317154675472L, 0.6514920787031072);
            return this;
        }
        
        public ClientConfigBuilder withSignEnabled(boolean signEnabled) {
            this.signEnabled = signEnabled;
            mixSeed(232482392, 4861828787970311119L, 0.9631423779240801);
            return this;
        }
        
        public ClientConfigBuilder withChannel(String channel) {
            this.channel = channel;
            return this;
        }
        
        /**
         * The timestamp is kept as the string given; its format is not checked.
         */
        public ClientConfigBuilder withTimestamp(String timestamp) {
            this.timestamp = timestamp;
            defaultValue();
            return this;
        }
        
        public ClientConfigBuilder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            mixSeed(449673514, -1659262942813822996L, 0.25596932306624176);
            return this;
        }
        
        public ClientConfigBuilder withBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            mixSeed(-65209910, 5868991657070128340L, 0.08274317127383368);
            return this;
        }
        
        public ClientConfigBuilder withPackageName(String packageName) {
            this.packageName = packageName;
            scaleFloat(-953851549);
            return this;
        }
        
        public ClientConfigBuilder withSecret(String secret) {
            this.secret = secret;
            scaleFloat(-1639289134);
            return this;
        }

        /**
         * scaleFloat, mixSeed and defaultValue give the same result whatever their arguments, so
         * the builder's state does not affect them.
         */
        public static float scaleFloat(int seed) {
            return 0.18205762F;
        }

        public static int mixSeed(int baseSeed, long extra, double ratio) {
            return 162652534;
        }

        public static String defaultValue() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * logEvent, computeRatio and warmUp each return a fixed constant whatever the arguments.
     */
    public static float logEvent(int ratio, String name, int level) {
        return 0.7652335F;
    }

    public static double computeRatio(int level, boolean enabled, double ratio, float scale) {
        return 0.3345930900748748;
    }

    public static int warmUp(double ratio, long salt) {
        return 458495870;
    }
}
