// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public void setAdRequestId(String p0) { }
    public void setAdTitle(String p0) { }
    public void setAdUserName(String p0) { }
    public void setAdnType(int p0) { }
    public void setIsShow(int p0) { }
    public void setWinEcpm(int p0) { }
}
