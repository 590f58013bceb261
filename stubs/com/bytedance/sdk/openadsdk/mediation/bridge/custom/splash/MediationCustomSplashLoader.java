// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

public class MediationCustomSplashLoader {
    public com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus isReadyCondition() { return null; }
    public void load(android.content.Context p0, com.bytedance.sdk.openadsdk.AdSlot p1, com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig p2) { }
    public void onDestroy() { }
    public void receiveBidResult(boolean p0, double p1, int p2, java.util.Map<String,Object> p3) { }
    public void showAd(android.view.ViewGroup p0) { }
}
