// Stand-in for TopOn's (AnyThink) ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.anythink.splashad.api;

public class ATSplashExListener {
    public void onAdClick(com.anythink.core.api.ATAdInfo p0) { }
    public void onAdDismiss(com.anythink.core.api.ATAdInfo p0, com.anythink.splashad.api.ATSplashAdExtraInfo p1) { }
    public void onAdLoadTimeout() { }
    public void onAdLoaded(boolean p0) { }
    public void onAdShow(com.anythink.core.api.ATAdInfo p0) { }
    public void onDeeplinkCallback(com.anythink.core.api.ATAdInfo p0, boolean p1) { }
    public void onDownloadConfirm(android.content.Context p0, com.anythink.core.api.ATAdInfo p1, com.anythink.core.api.ATNetworkConfirmInfo p2) { }
    public void onNoAdError(com.anythink.core.api.AdError p0) { }
}
