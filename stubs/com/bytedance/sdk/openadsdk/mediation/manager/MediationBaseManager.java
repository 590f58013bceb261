// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    public com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo getBestEcpm() { return null; }
    public com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo getCacheList() { return null; }
    public com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo getShowEcpm() { return null; }
    public boolean hasDislike() { return false; }
    public Object isReady() { return null; }
}
