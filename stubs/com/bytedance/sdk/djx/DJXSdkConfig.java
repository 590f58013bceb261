// Stand-in for ByteDance's short-drama content SDK (DJX), which is not served: only the members that this program
// calls. Its content and accounts live on ByteDance's servers, which can't be reached: the SDK does not start, and
// every request answers with an error.
package com.bytedance.sdk.djx;

public class DJXSdkConfig extends EMSdkConfig {
    public static class Builder {
        private final DJXSdkConfig config = new DJXSdkConfig();

        public Builder newUser(boolean newUser) { return this; }
        public Builder privacyController(IDJXPrivacyController controller) { config.setPrivacyController(controller); return this; }
        public Builder toastController(IDJXToastController controller) { return this; }
        public Builder router(IDJXRouter router) { return this; }
        public DJXSdkConfig build() { return config; }
    }
}
