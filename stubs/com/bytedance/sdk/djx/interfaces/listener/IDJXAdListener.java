// Stand-in for ByteDance's short-drama SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.djx.interfaces.listener;

public class IDJXAdListener {
    public void onDJXAdClicked(java.util.Map<String,Object> p0) { }
    public void onDJXAdFillFail(java.util.Map<String,Object> p0) { }
    public void onDJXAdPlayComplete(java.util.Map<String,Object> p0) { }
    public void onDJXAdPlayContinue(java.util.Map<String,Object> p0) { }
    public void onDJXAdPlayPause(java.util.Map<String,Object> p0) { }
    public void onDJXAdPlayStart(java.util.Map<String,Object> p0) { }
    public void onDJXAdRequest(java.util.Map<String,Object> p0) { }
    public void onDJXAdRequestFail(int p0, String p1, java.util.Map<String,Object> p2) { }
    public void onDJXAdRequestSuccess(java.util.Map<String,Object> p0) { }
    public void onDJXAdShow(java.util.Map<String,Object> p0) { }
    public void onRewardVerify(java.util.Map<String,Object> p0) { }
    public void onSkippedVideo(java.util.Map<String,Object> p0) { }
}
