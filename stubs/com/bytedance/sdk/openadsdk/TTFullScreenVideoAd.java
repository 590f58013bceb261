// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk;

public interface TTFullScreenVideoAd {
    default com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager getMediationManager() { return null; }
    default Object setFullScreenVideoAdInteractionListener(Object p0) { return null; }
    default void showFullScreenVideoAd(android.app.Activity p0) {  }
    public static class FullScreenVideoAdInteractionListener {
        public void onAdClose() { }
        public void onAdShow() { }
        public void onAdVideoBarClick() { }
        public void onSkippedVideo() { }
        public void onVideoComplete() { }
    }
}
