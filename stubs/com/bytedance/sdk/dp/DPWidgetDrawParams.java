// Stand-in for ByteDance's content (video feed) SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public com.bytedance.sdk.dp.DPWidgetDrawParams adListener(Object p0) { return null; }
    public Object adOffset(int p0) { return null; }
    public Object hideClose(boolean p0, Object p1) { return null; }
    public com.bytedance.sdk.dp.DPWidgetDrawParams obtain() { return null; }
    public Object quizMode(int p0) { return null; }
    public com.bytedance.sdk.dp.DPWidgetDrawParams showGuide(boolean p0) { return null; }
    public Object titleTopMargin(int p0) { return null; }
}
