// Stand-in for TopOn's (AnyThink) ad SDK, which is not served: only the members that this program calls. No ad
// ever fills: a load reports no fill to its listener.
package com.anythink.core.api;

/** What a shown ad was; no ad fills here, so none is ever made. */
public class ATAdInfo {
    public int getBidType() { return 0; }
    public double getEcpm() { return 0; }
    public int getNetworkFirmId() { return 0; }
    public String getNetworkPlacementId() { return ""; }
    public String getShowId() { return ""; }
}
