// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.kwad.sdk.api;

public class KsLoadManager {
    public Object loadContentPage(com.kwad.sdk.api.KsScene p0) { return null; }
    public Object loadFeedPage(com.kwad.sdk.api.KsScene p0) { return null; }
    public Object loadTubePage(com.kwad.sdk.api.KsScene p0, com.kwad.sdk.api.tube.KSTubeParam p1) { return null; }
    public static class FeedAdListener {
    }
    public static class FullScreenVideoAdListener {
    }
    public static class InterstitialAdListener {
    }
    public static class NativeAdListener {
        public void onAdClicked(Object p0) { }
        public void onAdCompleted(boolean p0, Object p1) { }
        public void onAdReady(Object p0) { }
        public void onAdRewarded(boolean p0, Object p1) { }
        public void onAdShown(Object p0) { }
        public void onDislike() { }
        public void onError(int p0, String p1) { }
    }
    public static class RewardVideoAdListener {
    }
    public static class SplashScreenAdListener {
    }
}
