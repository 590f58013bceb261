// Stand-in for Pangle's ad SDK with its GroMore mediation, which is not served: only the members that this program
// calls. The SDK starts, but no ad ever fills: a load reports no ad to its listener.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import java.util.Map;

/** What the SDK may read of the device; by default all of it. */
public abstract class TTCustomController {
    public boolean alist() { return true; }
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUseWifiState() { return true; }
    public boolean isCanUsePermissionRecordAudio() { return true; }
    public boolean isCanUseAndroidId() { return true; }
    public String getDevOaid() { return null; }
    public Map<String, Object> userPrivacyConfig() { return null; }
    public IMediationPrivacyConfig getMediationPrivacyConfig() { return null; }
}
