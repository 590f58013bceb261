// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk;

public class TTNativeAd {
    public void destroy() { }
    public com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager getMediationManager() { return null; }
    public static class AdInteractionListener {
        public void onAdClicked(android.view.View p0, com.bytedance.sdk.openadsdk.TTNativeAd p1) { }
        public void onAdCreativeClick(android.view.View p0, com.bytedance.sdk.openadsdk.TTNativeAd p1) { }
        public void onAdShow(com.bytedance.sdk.openadsdk.TTNativeAd p0) { }
    }
}
