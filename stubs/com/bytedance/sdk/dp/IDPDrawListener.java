// Stand-in for ByteDance's content (video feed) SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.dp;

public class IDPDrawListener {
    public android.view.View onCreateQuizView(android.view.ViewGroup p0) { return null; }
    public void onDPClickAuthorName(java.util.Map<String,java.lang.Object> p0) { }
    public void onDPClickAvatar(java.util.Map<String,java.lang.Object> p0) { }
    public void onDPClickComment(java.util.Map<String,java.lang.Object> p0) { }
    public void onDPClickLike(boolean p0, java.util.Map<String,java.lang.Object> p1) { }
    public void onDPClickShare(java.util.Map<String,java.lang.Object> p0) { }
    public void onDPClose() { }
    public void onDPPageChange(int p0, java.util.Map<String,java.lang.Object> p1) { }
    public void onDPPageStateChanged(com.bytedance.sdk.dp.DPPageState p0) { }
    public void onDPRefreshFinish() { }
    public void onDPReportResult(boolean p0, java.util.Map<String,java.lang.Object> p1) { }
    public void onDPRequestFail(int p0, java.lang.String p1, java.util.Map<String,java.lang.Object> p2) { }
    public void onDPRequestStart(java.util.Map<String,java.lang.Object> p0) { }
    public void onDPRequestSuccess(java.util.List<java.util.Map<java.lang.String,java.lang.Object>> p0) { }
    public void onDPVideoCompletion(java.util.Map<String,java.lang.Object> p0) { }
    public void onDPVideoContinue(java.util.Map<String,java.lang.Object> p0) { }
    public void onDPVideoOver(java.util.Map<String,java.lang.Object> p0) { }
    public void onDPVideoPause(java.util.Map<String,java.lang.Object> p0) { }
    public void onDPVideoPlay(java.util.Map<String,java.lang.Object> p0) { }
    public void onQuizBindData(android.view.View p0, java.util.List<java.lang.String> p1, int p2, int p3, com.bytedance.sdk.dp.IDPQuizHandler p4, java.util.Map<String,java.lang.Object> p5) { }
}
