// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationExpressRenderListener {
    public void onAdClick() { }
    public void onAdShow() { }
    public void onRenderFail(android.view.View p0, String p1, int p2) { }
    public void onRenderSuccess(android.view.View p0, float p1, float p2, boolean p3) { }
}
