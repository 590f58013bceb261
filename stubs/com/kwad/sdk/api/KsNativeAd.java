// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.kwad.sdk.api;

public class KsNativeAd {
    public Object getAdDescription() { return null; }
    public Object getAdSource() { return null; }
    public Object getAdSourceLogoUrl(int p0) { return null; }
    public Object getAppName() { return null; }
    public Object getAppPackageSize() { return null; }
    public Object getAppPrivacyUrl() { return null; }
    public Object getAppScore() { return null; }
    public Object getAppVersion() { return null; }
    public Object getCorporationName() { return null; }
    public double getECPM() { return 0; }
    public java.util.List<com.kwad.sdk.api.KsImage> getImageList() { return null; }
    public int getInteractionType() { return 0; }
    public int getMaterialType() { return 0; }
    public Object getPermissionInfoUrl() { return null; }
    public android.view.View getVideoView(android.app.Activity p0, com.kwad.sdk.api.KsAdVideoPlayConfig p1) { return null; }
    public static class AdInteractionListener {
    }
    public static class VideoPlayListener {
    }
}
