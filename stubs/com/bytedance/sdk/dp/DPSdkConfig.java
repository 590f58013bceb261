// Stand-in for ByteDance's video and news content SDK (DP), which is not served: only the members that this program
// calls. Its content lives on ByteDance's servers, which can't be reached: the SDK does not start, it makes no
// widgets, and every request answers with an error.
package com.bytedance.sdk.dp;

import android.app.Application;

public class DPSdkConfig {
    public enum ArticleDetailListTextStyle {
        FONT_NORMAL, FONT_XL
    }

    public static class LuckConfig {
        public LuckConfig application(Application application) { return this; }
        public LuckConfig enableLuck(boolean enable) { return this; }
    }

    public static class LiveConfig {
        public LiveConfig setGeneralAppId(String appId) { return this; }
    }

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder newUser(boolean newUser) { return this; }
        public Builder privacyController(IDPPrivacyController controller) { config.privacyController = controller; return this; }
        public Builder fontStyle(ArticleDetailListTextStyle style) { return this; }
        public DPSdkConfig build() { return config; }
    }

    private IDPPrivacyController privacyController;
    private boolean debug;

    public IDPPrivacyController getPrivacyController() { return privacyController; }
    public void setPrivacyController(IDPPrivacyController privacyController) { this.privacyController = privacyController; }
    public void setDebug(boolean debug) { this.debug = debug; }
    public void setLuckConfig(LuckConfig config) { }
    public void setLiveConfig(LiveConfig config) { }
}
