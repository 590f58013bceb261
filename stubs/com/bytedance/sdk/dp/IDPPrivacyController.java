// Stand-in for ByteDance's content (video feed) SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.dp;

public class IDPPrivacyController {
    public String getAndroidId() { return null; }
    public String getImei() { return null; }
    public String getImsi() { return null; }
    public boolean isCanUseAndroidId() { return false; }
    public boolean isCanUseGAID() { return false; }
    public boolean isCanUseICCID() { return false; }
    public boolean isCanUseMac() { return false; }
    public boolean isCanUseOAID() { return false; }
    public boolean isCanUseOperatorInfo() { return false; }
    public boolean isCanUsePhoneState() { return false; }
    public boolean isCanUseSerialNumber() { return false; }
    public boolean isTeenagerMode() { return false; }
}
