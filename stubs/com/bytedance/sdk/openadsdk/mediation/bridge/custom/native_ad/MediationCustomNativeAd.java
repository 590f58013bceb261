// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

public class MediationCustomNativeAd {
    public void callAdClick() { }
    public void callAdShow() { }
    public void callRenderSuccess(int p0, int p1) { }
    public android.view.View getExpressView() { return null; }
    public boolean hasDislike() { return false; }
    public com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus isReadyCondition() { return null; }
    public void onDestroy() { }
    public void registerView(android.app.Activity p0, android.view.ViewGroup p1, java.util.List<android.view.View> p2, java.util.List<android.view.View> p3, java.util.List<android.view.View> p4, com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder p5) { }
    public void render() { }
    public void setBiddingPrice(double p0) { }
}
