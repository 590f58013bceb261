// Stand-in for ByteDance's video and news content SDK (DP), which is not served: only the members that this program
// calls. Its content lives on ByteDance's servers, which can't be reached: the SDK does not start, it makes no
// widgets, and every request answers with an error.
package com.bytedance.sdk.dp;

/** What the SDK may read of the device; by default all of it, and no teenager mode. */
public abstract class IDPPrivacyController {
    public boolean isCanUseAndroidId() { return true; }
    public boolean isCanUseGAID() { return true; }
    public boolean isCanUseICCID() { return true; }
    public boolean isCanUseMac() { return true; }
    public boolean isCanUseOAID() { return true; }
    public boolean isCanUseOperatorInfo() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUseSerialNumber() { return true; }
    public boolean isTeenagerMode() { return false; }
    public String getAndroidId() { return null; }
    public String getImei() { return null; }
    public String getImsi() { return null; }
}
