// Stand-in for ByteDance's content (video feed) SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    public com.bytedance.sdk.dp.DPWidgetNewsParams obtain() { return null; }
    public Object offscreenPageLimit(int p0) { return null; }
}
