// Stand-in for Pangle's ad SDK with its GroMore mediation, which is not served: only the members that this program
// calls. The SDK starts, but no ad ever fills: a load reports no ad to its listener.
package com.bytedance.sdk.openadsdk.mediation.init;

/** The mediation's privacy settings; by default OAID may be read and ads are personal. */
public class MediationPrivacyConfig implements IMediationPrivacyConfig {
    @Override public boolean isCanUseOaid() { return true; }
    @Override public boolean isLimitPersonalAds() { return false; }
    @Override public boolean isProgrammaticRecommend() { return true; }
}
