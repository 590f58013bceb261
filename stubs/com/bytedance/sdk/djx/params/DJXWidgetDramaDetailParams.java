// Stand-in for ByteDance's short-drama SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.djx.params;

public class DJXWidgetDramaDetailParams {
    public com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams from(Object p0) { return null; }
    public static com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams obtain(int p0, int p1, com.bytedance.sdk.djx.model.DJXDramaDetailConfig p2) { return null; }
    public static class DJXDramaEnterFrom {
        public static final int DEFAULT = 0;
    }
}
