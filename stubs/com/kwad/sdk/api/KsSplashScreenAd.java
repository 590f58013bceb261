// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.kwad.sdk.api;

public class KsSplashScreenAd {
    public int getECPM() { return 0; }
    public boolean isAdEnable() { return false; }
    public static class SplashScreenAdInteractionListener {
    }
}
