// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationNativeAdAppInfo {
    public void setAppName(Object p0) { }
    public void setAuthorName(Object p0) { }
    public void setPackageSizeBytes(Object p0) { }
    public void setPermissionsUrl(Object p0) { }
    public void setPrivacyAgreement(Object p0) { }
    public void setVersionName(Object p0) { }
}
