// Stand-in for Baidu's ad SDK, which is not served: only the members that this program calls. No ad ever fills:
// a load reports no ad to its listener.
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    public static class Builder {
        public Builder setDlDialogType(int type) { return this; }
        public Builder setDlDialogAnimStyle(int style) { return this; }
        public BDDialogParams build() { return new BDDialogParams(); }
    }
}
