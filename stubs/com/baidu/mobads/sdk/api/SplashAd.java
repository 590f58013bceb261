// Stand-in for Baidu's ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.baidu.mobads.sdk.api;

public class SplashAd {
    public SplashAd(android.content.Context p0, String p1, com.baidu.mobads.sdk.api.RequestParameters p2, com.baidu.mobads.sdk.api.SplashInteractionListener p3) {}
    public Object biddingFail(java.util.LinkedHashMap<String,Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) { return null; }
    public Object biddingSuccess(java.util.LinkedHashMap<String,Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) { return null; }
    public void destroy() { }
    public double getECPMLevel() { return 0; }
    public boolean isReady() { return false; }
    public void load() { }
    public void show(android.view.ViewGroup p0) { }
}
