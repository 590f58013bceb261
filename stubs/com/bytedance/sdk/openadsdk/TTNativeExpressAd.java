// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk;

public class TTNativeExpressAd {
    public void destroy() { }
    public android.view.View getExpressAdView() { return null; }
    public com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager getMediationManager() { return null; }
    public void setDislikeCallback(android.app.Activity p0, Object p1) { }
    public void setExpressInteractionListener(Object p0) { }
    public static class ExpressAdInteractionListener {
        public void onAdClicked(android.view.View p0, int p1) { }
        public void onAdShow(android.view.View p0, int p1) { }
        public void onRenderFail(android.view.View p0, String p1, int p2) { }
        public void onRenderSuccess(android.view.View p0, float p1, float p2) { }
    }
}
