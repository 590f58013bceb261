// Stand-in for Baidu's ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.baidu.mobads.sdk.api;

public class ExpressResponse {
    public Object biddingFail(java.util.LinkedHashMap<String,Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) { return null; }
    public Object biddingSuccess(java.util.LinkedHashMap<String,Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) { return null; }
    public String getECPMLevel() { return null; }
    public Object getExpressAdView() { return null; }
    public boolean isReady(android.content.Context p0) { return false; }
    public void render() { }
    public static class ExpressDislikeListener {
    }
    public static class ExpressInteractionListener {
    }
}
