// Stand-in for ByteDance's novel content SDK, which is not served: only the members that this program calls.
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.djx.EMSdkConfig;
import com.bytedance.sdk.djx.IDJXPrivacyController;
import com.bytedance.sdk.djx.IDJXRouter;
import com.bytedance.sdk.djx.IDJXToastController;

public class NovSdkConfig extends EMSdkConfig {
    public static class Builder {
        private final NovSdkConfig config = new NovSdkConfig();

        public Builder newUser(boolean newUser) { return this; }
        public Builder privacyController(IDJXPrivacyController controller) { config.setPrivacyController(controller); return this; }
        public Builder toastController(IDJXToastController controller) { return this; }
        public Builder router(IDJXRouter router) { return this; }
        public NovSdkConfig build() { return config; }
    }
}
