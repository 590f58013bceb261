// Stand-in for Pangle's ad SDK with its GroMore mediation, which is not served: only the members that this program
// calls. The mediation runs no added network (no ad ever fills), so what an adapter reports back goes nowhere.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

import java.util.List;

public abstract class MediationCustomNativeLoader extends MediationCustomLoader {
    /** Whether the mediation asked for self-rendered native ads (true) or template ads. */
    public boolean isNativeAd() {
        return true;
    }

    public boolean isExpressRender() {
        return !isNativeAd();
    }

    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
    }
}
