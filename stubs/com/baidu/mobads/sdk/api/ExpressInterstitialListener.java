// Stand-in for Baidu's ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.baidu.mobads.sdk.api;

public class ExpressInterstitialListener {
    public void onADExposed() { }
    public void onADExposureFailed() { }
    public void onADLoaded() { }
    public void onAdCacheFailed() { }
    public void onAdCacheSuccess() { }
    public void onAdClick() { }
    public void onAdClose() { }
    public void onAdFailed(int p0, String p1) { }
    public void onLpClosed() { }
    public void onNoAd(int p0, String p1) { }
}
