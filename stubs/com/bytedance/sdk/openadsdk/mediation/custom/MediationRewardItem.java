// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationRewardItem {
    public float getAmount() { return 0; }
    public java.util.Map<String,Object> getCustomData() { return null; }
    public String getRewardName() { return null; }
    public boolean rewardVerify() { return false; }
}
