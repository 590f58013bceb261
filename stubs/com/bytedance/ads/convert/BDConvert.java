// Stand-in for ByteDance's conversion-tracking SDK, which is not served: only the members that this program calls.
package com.bytedance.ads.convert;

public class BDConvert {
    public static final int INSTANCE = 0;
    public void init(android.app.Application p0, com.bytedance.ads.convert.config.BDConvertConfig p1) { }
    public void sendLaunchEvent(android.app.Application p0) { }
}
