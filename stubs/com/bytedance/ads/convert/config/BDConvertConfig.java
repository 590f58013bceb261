// Stand-in for ByteDance's conversion-tracking SDK, which is not served: only the members that this program calls.
package com.bytedance.ads.convert.config;

public class BDConvertConfig {
    public void setAutoSendLaunchEvent(boolean p0) { }
}
