// Stand-in for TopOn's (AnyThink) ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.anythink.core.api;

public class ATAdInfo {
    public int getBidType() { return 0; }
    public String getEcpm() { return null; }
    public int getNetworkFirmId() { return 0; }
    public String getNetworkPlacementId() { return null; }
    public String getShowId() { return null; }
}
