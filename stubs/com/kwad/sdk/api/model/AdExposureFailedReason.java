// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. No ad
// ever fills (a load reports no ad to its listener), and its content pages need Kuaishou's servers: none is made.
package com.kwad.sdk.api.model;

/** Why a loaded ad was not shown (another network won). */
public class AdExposureFailedReason {
    private String adRequestId;
    private String adTitle;
    private String adUserName;
    private String adnName;
    private int adnType;
    private int isShow;
    private int winEcpm;

    public void setAdRequestId(String adRequestId) { this.adRequestId = adRequestId; }
    public void setAdTitle(String adTitle) { this.adTitle = adTitle; }
    public void setAdUserName(String adUserName) { this.adUserName = adUserName; }
    public void setAdnName(String adnName) { this.adnName = adnName; }
    public void setAdnType(int adnType) { this.adnType = adnType; }
    public void setIsShow(int isShow) { this.isShow = isShow; }
    public void setWinEcpm(int winEcpm) { this.winEcpm = winEcpm; }
}
