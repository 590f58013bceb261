// Stand-in for ByteDance's content (video feed) SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.dp;

public class IDPAdListener {
    public void onDPAdClicked(java.util.Map<String,Object> p0) { }
    public void onDPAdFillFail(java.util.Map<String,Object> p0) { }
    public void onDPAdPlayComplete(java.util.Map<String,Object> p0) { }
    public void onDPAdPlayContinue(java.util.Map<String,Object> p0) { }
    public void onDPAdPlayPause(java.util.Map<String,Object> p0) { }
    public void onDPAdPlayStart(java.util.Map<String,Object> p0) { }
    public void onDPAdRequest(java.util.Map<String,Object> p0) { }
    public void onDPAdRequestFail(int p0, String p1, java.util.Map<String,Object> p2) { }
    public void onDPAdRequestSuccess(java.util.Map<String,Object> p0) { }
    public void onDPAdShow(java.util.Map<String,Object> p0) { }
}
