// Stand-in for TopOn's (AnyThink) ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.anythink.rewardvideo.api;

public class ATRewardVideoAd {
    public com.anythink.rewardvideo.api.ATRewardVideoAd checkAdStatus() { return null; }
    public java.util.List<com.anythink.core.api.ATAdInfo> checkValidAdCaches() { return null; }
    public Object isAdReady() { return null; }
    public Object isReady() { return null; }
    public void load() { }
    public Object setAdListener(com.anythink.rewardvideo.api.ATRewardVideoExListener p0) { return null; }
    public void setLocalExtra(java.util.Map<String,Object> p0) { }
    public void show(android.app.Activity p0) { }
}
