// Stand-in for ByteDance's short-drama SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.djx.params;

public class DJXWidgetDramaHomeParams {
    public void obtain(com.bytedance.sdk.djx.model.DJXDramaDetailConfig p0) { }
    public Object showPageTitle(boolean p0) { return null; }
}
