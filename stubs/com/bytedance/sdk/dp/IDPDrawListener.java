// Stand-in for ByteDance's video and news content SDK (DP), which is not served: only the members that this program
// calls. Its content lives on ByteDance's servers, which can't be reached: the SDK does not start, it makes no
// widgets, and every request answers with an error.
package com.bytedance.sdk.dp;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPRequestStart(Map<String, Object> map) { }
    public void onDPRequestSuccess(List<Map<String, Object>> list) { }
    public void onDPRequestFail(int code, String msg, Map<String, Object> map) { }
    public void onDPRefreshFinish() { }
    public void onDPPageChange(int position, Map<String, Object> map) { }
    public void onDPPageStateChanged(DPPageState state) { }
    public void onDPVideoPlay(Map<String, Object> map) { }
    public void onDPVideoPause(Map<String, Object> map) { }
    public void onDPVideoContinue(Map<String, Object> map) { }
    public void onDPVideoCompletion(Map<String, Object> map) { }
    public void onDPVideoOver(Map<String, Object> map) { }
    public void onDPClose() { }
    public void onDPClickAvatar(Map<String, Object> map) { }
    public void onDPClickAuthorName(Map<String, Object> map) { }
    public void onDPClickComment(Map<String, Object> map) { }
    public void onDPClickLike(boolean like, Map<String, Object> map) { }
    public void onDPClickShare(Map<String, Object> map) { }
    public void onDPReportResult(boolean success, Map<String, Object> map) { }
    public View onCreateQuizView(ViewGroup container) { return null; }
    public void onQuizBindData(View view, List<String> options, int answer, int quizId, IDPQuizHandler handler,
                               Map<String, Object> map) { }
}
