// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk;

public interface CSJSplashAd {
    default com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager getMediationManager() { return null; }
    default android.view.View getSplashView() { return null; }
    default Object setSplashAdListener(Object p0) { return null; }
    public static class SplashAdListener {
        public void onSplashAdClick(com.bytedance.sdk.openadsdk.CSJSplashAd p0) { }
        public void onSplashAdClose(com.bytedance.sdk.openadsdk.CSJSplashAd p0, int p1) { }
        public void onSplashAdShow(com.bytedance.sdk.openadsdk.CSJSplashAd p0) { }
    }
}
