// Stand-in for Baidu's ad SDK, which is not served: only the members that this program calls. No ad ever fills:
// a load reports no ad to its listener.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    public void init() {
    }

    public static class Builder {
        public Builder setAppsid(String appsid) { return this; }
        public Builder setDialogParams(BDDialogParams params) { return this; }
        public Builder putExtraParam(String key, String value) { return this; }
        public BDAdConfig build(Context context) { return new BDAdConfig(); }
    }
}
