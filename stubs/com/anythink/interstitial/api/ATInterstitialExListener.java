// Stand-in for TopOn's (AnyThink) ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.anythink.interstitial.api;

public class ATInterstitialExListener {
    public void onDeeplinkCallback(com.anythink.core.api.ATAdInfo p0, boolean p1) { }
    public void onDownloadConfirm(android.content.Context p0, com.anythink.core.api.ATAdInfo p1, com.anythink.core.api.ATNetworkConfirmInfo p2) { }
    public void onInterstitialAdClicked(com.anythink.core.api.ATAdInfo p0) { }
    public void onInterstitialAdClose(com.anythink.core.api.ATAdInfo p0) { }
    public void onInterstitialAdLoadFail(com.anythink.core.api.AdError p0) { }
    public void onInterstitialAdLoaded() { }
    public void onInterstitialAdShow(com.anythink.core.api.ATAdInfo p0) { }
    public void onInterstitialAdVideoEnd(com.anythink.core.api.ATAdInfo p0) { }
    public void onInterstitialAdVideoError(com.anythink.core.api.AdError p0) { }
    public void onInterstitialAdVideoStart(com.anythink.core.api.ATAdInfo p0) { }
}
