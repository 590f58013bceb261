// Stand-in for Baidu's ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.baidu.mobads.sdk.api;

public class CpuAdView {
    public CpuAdView(android.app.Activity p0, String p1, int p2, com.baidu.mobads.sdk.api.CPUWebAdRequestParam p3, Object p4) {}
    public void loadDataError(String p0) { }
    public void onAdClick() { }
    public void onAdImpression(String p0) { }
    public void onContentClick() { }
    public void onContentImpression(String p0) { }
    public void onExitLp() { }
    public void onLpContentStatus(java.util.Map<String,Object> p0) { }
    public void requestData() { }
    public static class CpuAdViewInternalStatusListener {
    }
}
