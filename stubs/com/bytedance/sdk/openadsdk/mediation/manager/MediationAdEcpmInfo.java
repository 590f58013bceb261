// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    public java.util.Map<String,Object> getCustomData() { return null; }
    public String getCustomSdkName() { return null; }
    public String getEcpm() { return null; }
    public int getReqBiddingType() { return 0; }
    public String getRequestId() { return null; }
    public String getSdkName() { return null; }
    public String getSlotId() { return null; }
}
