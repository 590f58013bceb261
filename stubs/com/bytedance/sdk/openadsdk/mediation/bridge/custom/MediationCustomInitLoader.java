// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

public class MediationCustomInitLoader {
    public String getNetworkSdkVersion() { return null; }
    public void initializeADN(android.content.Context p0, com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig p1, java.util.Map<String,Object> p2) { }
}
