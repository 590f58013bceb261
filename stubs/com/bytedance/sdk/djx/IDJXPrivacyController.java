// Stand-in for ByteDance's short-drama content SDK (DJX), which is not served: only the members that this program
// calls. Its content and accounts live on ByteDance's servers, which can't be reached: the SDK does not start, and
// every request answers with an error.
package com.bytedance.sdk.djx;

/** What the SDK may read of the device; by default all of it, and no teenager mode. */
public abstract class IDJXPrivacyController {
    public boolean isCanUseAndroidId() { return true; }
    public boolean isCanUseGAID() { return true; }
    public boolean isCanUseICCID() { return true; }
    public boolean isCanUseMac() { return true; }
    public boolean isCanUseOAID() { return true; }
    public boolean isCanUseOperatorInfo() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUseSerialNumber() { return true; }
    public boolean isOnlyICPNumber() { return false; }
    public boolean isTeenagerMode() { return false; }
    public String getAndroidId() { return null; }
    public String getImei() { return null; }
    public String getImsi() { return null; }
}
