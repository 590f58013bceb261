// Stand-in for ByteDance's short-drama SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.djx;

public class DJXRewardAdResult {
    public DJXRewardAdResult(boolean p0, Object p1) {}
}
