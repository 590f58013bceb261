// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk;

public interface TTRewardVideoAd {
    default com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager getMediationManager() { return null; }
    default void showRewardVideoAd(android.app.Activity p0) {  }
    public static class RewardAdInteractionListener {
        public void onAdClose() { }
        public void onAdShow() { }
        public void onAdVideoBarClick() { }
        public void onRewardArrived(boolean p0, int p1, android.os.Bundle p2) { }
        public void onRewardVerify(boolean p0, int p1, String p2, int p3, String p4) { }
        public void onSkippedVideo() { }
        public void onVideoComplete() { }
        public void onVideoError() { }
    }
}
