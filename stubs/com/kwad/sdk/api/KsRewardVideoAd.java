// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.kwad.sdk.api;

public class KsRewardVideoAd {
    public int getECPM() { return 0; }
    public boolean isAdEnable() { return false; }
    public void showRewardVideoAd(android.app.Activity p0, com.kwad.sdk.api.KsVideoPlayConfig p1) { }
    public static class RewardAdInteractionListener {
    }
}
