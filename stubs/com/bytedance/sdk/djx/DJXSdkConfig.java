// Stand-in for ByteDance's short-drama SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.djx;

public class DJXSdkConfig {
    public boolean getPrivacyController() { return false; }
    public void setDebug(boolean p0) { }
    public void setPrivacyController(Object p0) { }
    public static class Builder {
    }
}
