// Stand-in for TopOn's (AnyThink) ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.anythink.nativead.api;

public class ATNativeEventExListener {
    public void onAdClicked(com.anythink.nativead.api.ATNativeAdView p0, com.anythink.core.api.ATAdInfo p1) { }
    public void onAdImpressed(com.anythink.nativead.api.ATNativeAdView p0, com.anythink.core.api.ATAdInfo p1) { }
    public void onAdVideoEnd(com.anythink.nativead.api.ATNativeAdView p0) { }
    public void onAdVideoProgress(com.anythink.nativead.api.ATNativeAdView p0, int p1) { }
    public void onAdVideoStart(com.anythink.nativead.api.ATNativeAdView p0) { }
    public void onDeeplinkCallback(com.anythink.nativead.api.ATNativeAdView p0, com.anythink.core.api.ATAdInfo p1, boolean p2) { }
}
