// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.kwad.sdk.api;

public class KsTubePage {
    public void destroy() { }
    public androidx.fragment.app.Fragment getFragment() { return null; }
    public com.kwad.sdk.api.KsContentPage loadTubeContentPage(com.kwad.sdk.api.tube.KSTubeChannelData p0) { return null; }
    public Object onBackPressed() { return null; }
    public void playSelectPage(int p0) { }
    public Object setPageListener(Object p0) { return null; }
    public Object setVideoListener(Object p0) { return null; }
    public static class InteractListener {
    }
    public static class RewardCallback {
    }
}
