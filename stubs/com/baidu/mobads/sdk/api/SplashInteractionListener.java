// Stand-in for Baidu's ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.baidu.mobads.sdk.api;

public class SplashInteractionListener {
    public void onADLoaded() { }
    public void onAdCacheFailed() { }
    public void onAdCacheSuccess() { }
    public void onAdClick() { }
    public void onAdDismissed() { }
    public void onAdExposed() { }
    public void onAdFailed(String p0) { }
    public void onAdPresent() { }
    public void onAdSkip() { }
    public void onLpClosed() { }
}
