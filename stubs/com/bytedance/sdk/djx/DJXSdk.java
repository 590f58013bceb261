// Stand-in for ByteDance's short-drama SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.djx;

public class DJXSdk {
    public com.bytedance.sdk.djx.IDJXWidget createDramaDetail(com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams p0) { return null; }
    public com.bytedance.sdk.djx.IDJXWidget createDramaHome(com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams p0) { return null; }
    public com.bytedance.sdk.djx.IDJXWidget createDraw(com.bytedance.sdk.djx.params.DJXWidgetDrawParams p0) { return null; }
    public static com.bytedance.sdk.djx.DJXSdk factory() { return null; }
    public Object getCombos(String p0, int p1, com.bytedance.sdk.djx.IDJXService.IDJXCallback<java.util.List<com.bytedance.sdk.djx.model.DJXCombo>> p2) { return null; }
    public Object getPayProtocol(java.util.List<Integer> p0, com.bytedance.sdk.djx.IDJXService.IDJXCallback<java.util.List<com.bytedance.sdk.djx.model.DJXProtocol>> p1) { return null; }
    public Object loadDramaCard(com.bytedance.sdk.djx.params.DJXWidgetDramaCardParams p0, int p1, Object p2) { return null; }
    public Object pay(String p0, com.bytedance.sdk.djx.IDJXService.IDJXCallback<com.bytedance.sdk.djx.model.DJXOrder> p1) { return null; }
    public Object queryPayVips(com.bytedance.sdk.djx.IDJXService.IDJXCallback<com.bytedance.sdk.djx.model.DJXVip> p0) { return null; }
    public Object requestAllDrama(int p0, int p1, boolean p2, Object p3) { return null; }
    public Object requestAllDramaByRecommend(int p0, int p1, Object p2) { return null; }
    public Object requestDrama(java.util.List<Long> p0, Object p1) { return null; }
    public Object searchDrama(String p0, boolean p1, int p2, int p3, Object p4) { return null; }
    public static com.bytedance.sdk.djx.DJXSdk service() { return null; }
    public Object signedPayProtocol(java.util.List<String> p0, com.bytedance.sdk.djx.IDJXService.IDJXCallback<Boolean> p1) { return null; }
    public static Object start(Object p0) { return null; }
    public static class StartListener {
        public void onStartComplete(boolean p0, String p1, com.bytedance.sdk.djx.model.DJXError p2) { }
    }
}
