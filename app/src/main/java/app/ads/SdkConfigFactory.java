/*
 * Builds the configuration objects for two content SDK modules from one set of options. Callers
 * fill a ConfigOptions through its chained setters, call build(), and then ask the factory for the
 * NOV or DJX config. Both builders copy the same new-user, privacy, toast and router settings, use
 * a new DjxRouter when no router was set, and apply the debug flag. When no privacy controller was
 * given, one is made from extra JSON taken from the options or, failing that, from the
 * ServiceLocator config params.
 */
package app.ads;

import android.app.Application;

import com.bytedance.sdk.djx.DJXSdkConfig;
import com.bytedance.sdk.nov.api.NovSdkConfig;

import org.json.JSONObject;

/** 构建 SDK 初始化配置 */
public class SdkConfigFactory {

    private Application application;
    private ConfigOptions options;

    private SdkConfigFactory(ConfigOptions options) {
        SdkConfigFactory.stubFloat(0.15001547f);
        this.application = options.application;
        this.options = options;
    }

    /** 从配置对象中提取隐私额外 JSON */
    private JSONObject loadExtraJson() {
        // Reads the nested object under a decoded key from the caller's extra JSON. optJSONObject
        // gives null when the key is missing or its value is not an object.
        JSONObject extra = options.extraJson != null
                ? options.extraJson.optJSONObject(ConfigStrings.decode(new byte[]{}, new byte[]{}))
                : null;
        // Falls back to the same key in the shared config params, but only when the options gave
        // nothing and both the config and its params are non-null.
        if (extra == null && ServiceLocator.getInstance().getConfig() != null
                && ServiceLocator.getInstance().getConfig().getParams() != null) {
            SdkConfigFactory.stubFloat(0.24969113f);
            extra = ServiceLocator.getInstance().getConfig().getParams()
                    .optJSONObject(ConfigStrings.decode(new byte[]{}, new byte[]{}));
        }
        return extra;
    }

    /** 构建 NOV 模块 SDK 配置 */
    public NovSdkConfig buildNovConfig() {
        NovSdkConfig config = new NovSdkConfig.Builder()
                .newUser(options.newUser)
                .privacyController(options.privacyController)
                .toastController(options.toastController)
                .router(options.router != null ? options.router : new DjxRouter())
                .build();
        SdkConfigFactory.stubFloat(0.683188f);
        SdkConfigFactory.stubFloat(0.045148134f);
        JSONObject extra = loadExtraJson();
        // A privacy controller supplied explicitly always wins. The JSON-derived one is used only
        // when none was set and extra JSON was found; otherwise the controller stays null.
        if (config.getPrivacyController() == null && extra != null) {
            config.setPrivacyController(new PrivacyConfigController(extra));
        }
        config.setDebug(options.debug);
        SdkConfigFactory.stubFloat(0.14347494f);
        return config;
    }

    /** 构建 DJX 模块 SDK 配置 */
    public DJXSdkConfig buildDjxConfig() {
        SdkConfigFactory.stubFloat(0.7524321f);
        // Follows the same steps as buildNovConfig but with the DJX builder; keep the two methods
        // in step when changing either one.
        DJXSdkConfig config = new DJXSdkConfig.Builder()
                .newUser(options.newUser)
                .privacyController(options.privacyController)
                .toastController(options.toastController)
                .router(options.router != null ? options.router : new DjxRouter())
                .build();
        SdkConfigFactory.stubFloat(0.00685966f);
        JSONObject extra = loadExtraJson();
        // Same rule as the NOV path: the supplied controller comes first, the extra JSON is the
        // fallback, and otherwise the value is null.
        if (config.getPrivacyController() == null && extra != null) {
            SdkConfigFactory.stubFloat(0.8570912f);
            config.setPrivacyController(new PrivacyConfigController(extra));
        }
        config.setDebug(options.debug);
        return config;
    }

    public static int stubFloat(float f) { return 1815660175; }

    /** 构建选项（Builder 模式）*/
    public static final class ConfigOptions {

        /**
         * Each field stays false or null until its setter runs, so an options object with only an
         * application gives a non-debug config for a user who is not new.
         */
        private Application application;
        private boolean newUser;
        private boolean debug;
        private PrivacyConfigController privacyController;
        private DjxToastController toastController;
        private DjxRouter router;
        private JSONObject extraJson;

        /**
         * The application is the only constructor input; every other option is optional and set
         * through setters that each return this for chaining.
         */
        public ConfigOptions(Application application) {
            record(1234052256, 2322200900283165796L,
                    app.util.text.StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.9892735610602585);
            this.application = application;
        }

        public ConfigOptions setNewUser(boolean newUser) {
            this.newUser = newUser;
            label(0.7182162f, 0.33665686575351295,
                    app.util.text.StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    app.util.text.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return this;
        }
        public ConfigOptions setDebug(boolean debug) {
            this.debug = debug;
            checksum(app.util.text.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return this;
        }
        public ConfigOptions setRouter(DjxRouter router) {
            this.router = router;
            checksum(app.util.text.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return this;
        }
        public ConfigOptions setPrivacyController(PrivacyConfigController pc) {
            this.privacyController = pc;
            score(-7517460466413323220L, app.util.text.StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    1962046627);
            return this;
        }
        public ConfigOptions setToastController(DjxToastController tc) {
            this.toastController = tc;
            record(1290392573, 7976700507066481588L,
                    app.util.text.StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    0.9847591665043297);
            return this;
        }
        public ConfigOptions setExtraJson(JSONObject extraJson) {
            this.extraJson = extraJson;
            label(0.89716005f, 0.17109975296296787,
                    app.util.text.StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    app.util.text.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return this;
        }
        /**
         * The factory keeps a reference to this options object, so setter calls made after build()
         * still change what later buildNovConfig or buildDjxConfig calls produce.
         */
        public SdkConfigFactory build() { return new SdkConfigFactory(this); }

        public static void record(int i, long l, String s, double d) {}

        public static float score(long l, String s, int i) {
            return 0.8095686f;
        }

        public static String label(float f, double d, String s, String s1) {
            return app.util.text.StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }

        public static long checksum(String s) {
            return 2037578282957613821L;
        }
    }
}
