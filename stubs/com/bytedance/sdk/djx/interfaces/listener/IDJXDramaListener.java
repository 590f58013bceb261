// Stand-in for ByteDance's short-drama SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.djx.interfaces.listener;

public class IDJXDramaListener {
    public android.view.View createCustomView(android.view.ViewGroup p0, java.util.Map<String,Object> p1) { return null; }
    public void onDJXClose() { }
    public void onDJXPageChange(int p0, java.util.Map<String,Object> p1) { }
    public void onDJXRequestFail(int p0, String p1, java.util.Map<String,Object> p2) { }
    public void onDJXRequestStart(java.util.Map<String,Object> p0) { }
    public void onDJXRequestSuccess(java.util.List<java.util.Map<String,Object>> p0) { }
    public void onDJXSeekTo(int p0, long p1) { }
    public void onDJXVideoCompletion(java.util.Map<String,Object> p0) { }
    public void onDJXVideoContinue(java.util.Map<String,Object> p0) { }
    public void onDJXVideoOver(java.util.Map<String,Object> p0) { }
    public void onDJXVideoPause(java.util.Map<String,Object> p0) { }
    public void onDJXVideoPlay(java.util.Map<String,Object> p0) { }
    public void onDramaGalleryClick(java.util.Map<String,Object> p0) { }
    public void onDramaGalleryShow(java.util.Map<String,Object> p0) { }
    public void onDramaSwitch(java.util.Map<String,Object> p0) { }
    public void onDurationChange(long p0) { }
    public void onRewardDialogShow(java.util.Map<String,Object> p0) { }
    public void onUnlockDialogAction(String p0, java.util.Map<String,Object> p1) { }
}
