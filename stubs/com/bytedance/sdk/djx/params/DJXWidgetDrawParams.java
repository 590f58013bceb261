// Stand-in for ByteDance's short-drama SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.djx.params;

public class DJXWidgetDrawParams {
    public com.bytedance.sdk.djx.params.DJXWidgetDrawParams adOffset(int p0) { return null; }
    public Object detailConfig(com.bytedance.sdk.djx.model.DJXDramaDetailConfig p0) { return null; }
    public com.bytedance.sdk.djx.params.DJXWidgetDrawParams dramaFree(int p0) { return null; }
    public com.bytedance.sdk.djx.params.DJXWidgetDrawParams drawChannelType(int p0) { return null; }
    public com.bytedance.sdk.djx.params.DJXWidgetDrawParams hideClose(boolean p0, Object p1) { return null; }
    public com.bytedance.sdk.djx.params.DJXWidgetDrawParams obtain() { return null; }
}
