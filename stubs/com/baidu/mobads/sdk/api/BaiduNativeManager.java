// Stand-in for Baidu's ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.baidu.mobads.sdk.api;

public class BaiduNativeManager {
    public BaiduNativeManager(android.content.Context p0, String p1) {}
    public Object loadExpressAd(com.baidu.mobads.sdk.api.RequestParameters p0, Object p1) { return null; }
    public Object loadFeedAd(com.baidu.mobads.sdk.api.RequestParameters p0, Object p1) { return null; }
    public static class ExpressAdListener {
        public void onLpClosed() { }
        public void onNativeFail(int p0, String p1, com.baidu.mobads.sdk.api.ExpressResponse p2) { }
        public void onNativeLoad(java.util.List<com.baidu.mobads.sdk.api.ExpressResponse> p0) { }
        public void onNoAd(int p0, String p1, com.baidu.mobads.sdk.api.ExpressResponse p2) { }
        public void onVideoDownloadFailed() { }
        public void onVideoDownloadSuccess() { }
    }
    public static class FeedAdListener {
        public void onLpClosed() { }
        public void onNativeFail(int p0, String p1, com.baidu.mobads.sdk.api.NativeResponse p2) { }
        public void onNativeLoad(java.util.List<com.baidu.mobads.sdk.api.NativeResponse> p0) { }
        public void onNoAd(int p0, String p1, com.baidu.mobads.sdk.api.NativeResponse p2) { }
        public void onVideoDownloadFailed() { }
        public void onVideoDownloadSuccess() { }
    }
}
