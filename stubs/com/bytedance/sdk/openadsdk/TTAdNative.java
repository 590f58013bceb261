// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    public void loadBannerExpressAd(com.bytedance.sdk.openadsdk.AdSlot p0, Object p1) { }
    public Object loadDrawFeedAd(com.bytedance.sdk.openadsdk.AdSlot p0, Object p1) { return null; }
    public Object loadFeedAd(com.bytedance.sdk.openadsdk.AdSlot p0, Object p1) { return null; }
    public Object loadFullScreenVideoAd(com.bytedance.sdk.openadsdk.AdSlot p0, Object p1) { return null; }
    public Object loadRewardVideoAd(com.bytedance.sdk.openadsdk.AdSlot p0, Object p1) { return null; }
    public Object loadSplashAd(com.bytedance.sdk.openadsdk.AdSlot p0, Object p1, int p2) { return null; }
    public static class CSJSplashAdListener {
        public void onSplashLoadFail(com.bytedance.sdk.openadsdk.CSJAdError p0) { }
        public void onSplashLoadSuccess(com.bytedance.sdk.openadsdk.CSJSplashAd p0) { }
        public void onSplashRenderFail(com.bytedance.sdk.openadsdk.CSJSplashAd p0, com.bytedance.sdk.openadsdk.CSJAdError p1) { }
        public void onSplashRenderSuccess(com.bytedance.sdk.openadsdk.CSJSplashAd p0) { }
    }
    public static class DrawFeedAdListener {
        public void onDrawFeedAdLoad(java.util.List<com.bytedance.sdk.openadsdk.TTDrawFeedAd> p0) { }
        public void onError(int p0, String p1) { }
    }
    public static class FeedAdListener {
        public void onError(int p0, String p1) { }
        public void onFeedAdLoad(java.util.List<com.bytedance.sdk.openadsdk.TTFeedAd> p0) { }
    }
    public static class FullScreenVideoAdListener {
        public void onError(int p0, String p1) { }
        public void onFullScreenVideoAdLoad(com.bytedance.sdk.openadsdk.TTFullScreenVideoAd p0) { }
        public void onFullScreenVideoCached() { }
        public void onFullScreenVideoCached(com.bytedance.sdk.openadsdk.TTFullScreenVideoAd p0) { }
    }
    public static class NativeExpressAdListener {
        public void onError(int p0, String p1) { }
        public void onNativeExpressAdLoad(java.util.List<com.bytedance.sdk.openadsdk.TTNativeExpressAd> p0) { }
    }
    public static class RewardVideoAdListener {
        public void onError(int p0, String p1) { }
        public void onRewardVideoAdLoad(com.bytedance.sdk.openadsdk.TTRewardVideoAd p0) { }
        public void onRewardVideoCached() { }
        public void onRewardVideoCached(com.bytedance.sdk.openadsdk.TTRewardVideoAd p0) { }
    }
}
