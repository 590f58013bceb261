// Stand-in for Baidu's ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.baidu.mobads.sdk.api;

public class RewardVideoAd {
    public RewardVideoAd(android.content.Context p0, String p1, Object p2, boolean p3) {}
    public Object biddingFail(java.util.LinkedHashMap<String,Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) { return null; }
    public Object biddingSuccess(java.util.LinkedHashMap<String,Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) { return null; }
    public double getECPMLevel() { return 0; }
    public boolean isReady() { return false; }
    public void load() { }
    public void setRequestParameters(com.baidu.mobads.sdk.api.RequestParameters p0) { }
    public void setUserId(String p0) { }
    public void show() { }
    public static class RewardVideoAdListener {
        public void onAdClick() { }
        public void onAdClose(float p0) { }
        public void onAdFailed(String p0) { }
        public void onAdLoaded() { }
        public void onAdShow() { }
        public void onAdSkip(float p0) { }
        public void onRewardVerify(boolean p0, java.util.Map<String,Object> p1) { }
        public void onVideoDownloadFailed() { }
        public void onVideoDownloadSuccess() { }
        public void playCompletion() { }
    }
}
