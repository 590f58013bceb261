// Stand-in for TopOn's (AnyThink) ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.anythink.interstitial.api;

public class ATInterstitial {
    public java.util.List<com.anythink.core.api.ATAdInfo> checkValidAdCaches() { return null; }
    public Object isAdReady() { return null; }
    public void load() { }
    public Object setAdListener(com.anythink.interstitial.api.ATInterstitialExListener p0) { return null; }
    public void show(android.app.Activity p0) { }
}
