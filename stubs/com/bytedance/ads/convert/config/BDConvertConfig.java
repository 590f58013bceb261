// Stand-in for ByteDance's conversion-tracking SDK, which is not served: only the members that this program calls.
// It sends nothing.
package com.bytedance.ads.convert.config;

public class BDConvertConfig {
    private boolean autoSendLaunchEvent;

    public void setAutoSendLaunchEvent(boolean autoSendLaunchEvent) {
        this.autoSendLaunchEvent = autoSendLaunchEvent;
    }
}
