// Stand-in for ByteDance's short-drama SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.djx.model;

public class DJXDramaDetailConfig {
    public com.bytedance.sdk.djx.model.DJXDramaDetailConfig adListener(Object p0) { return null; }
    public com.bytedance.sdk.djx.model.DJXDramaDetailConfig hideFavorButton(boolean p0) { return null; }
    public Object hideLikeButton(boolean p0) { return null; }
    public com.bytedance.sdk.djx.model.DJXDramaDetailConfig listener(Object p0) { return null; }
    public static com.bytedance.sdk.djx.model.DJXDramaDetailConfig obtain(com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode p0, int p1, Object p2) { return null; }
}
