// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.kwad.sdk.api;

public class KsFeedAd {
    public double getECPM() { return 0; }
    public android.view.View getFeedView(android.content.Context p0) { return null; }
    public static class AdInteractionListener {
    }
}
