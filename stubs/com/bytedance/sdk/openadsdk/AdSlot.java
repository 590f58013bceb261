// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public String getExt() { return null; }
    public int getImgAcceptedHeight() { return 0; }
    public float getImgAcceptedWidth() { return 0; }
    public com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot getMediationAdSlot() { return null; }
    public Object getOrientation() { return null; }
    public float getRewardAmount() { return 0; }
    public String getRewardName() { return null; }
    public String getUserID() { return null; }
    public static class Builder {
    }
}
