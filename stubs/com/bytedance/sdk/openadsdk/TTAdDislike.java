// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
    public Object setDislikeInteractionCallback(Object p0) { return null; }
    public void showDislikeDialog() { }
    public static class DislikeInteractionCallback {
        public void onCancel() { }
        public void onSelected(int p0, String p1, boolean p2) { }
        public void onShow() { }
    }
}
