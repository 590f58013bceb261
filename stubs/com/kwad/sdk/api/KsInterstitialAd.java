// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.kwad.sdk.api;

public class KsInterstitialAd {
    public int getECPM() { return 0; }
    public void showInterstitialAd(android.app.Activity p0, com.kwad.sdk.api.KsVideoPlayConfig p1) { }
    public static class AdInteractionListener {
    }
}
