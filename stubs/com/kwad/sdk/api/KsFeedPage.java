// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.kwad.sdk.api;

public class KsFeedPage {
    public androidx.fragment.app.Fragment getFragment() { return null; }
    public void setPageListener(Object p0) { }
    public void setVideoListener(Object p0) { }
}
