// Stand-in for ByteDance's short-drama SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.djx.model;

public class DJXDramaUnlockInfo {
    public DJXDramaUnlockInfo(int p0, int p1, int p2, boolean p3, Object p4, boolean p5, int p6) {}
}
