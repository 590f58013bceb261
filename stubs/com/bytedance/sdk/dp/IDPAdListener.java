// Stand-in for ByteDance's video and news content SDK (DP), which is not served: only the members that this program
// calls. Its content lives on ByteDance's servers, which can't be reached: the SDK does not start, it makes no
// widgets, and every request answers with an error.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {
    public void onDPAdRequest(Map<String, Object> map) { }
    public void onDPAdRequestSuccess(Map<String, Object> map) { }
    public void onDPAdRequestFail(int code, String msg, Map<String, Object> map) { }
    public void onDPAdFillFail(Map<String, Object> map) { }
    public void onDPAdShow(Map<String, Object> map) { }
    public void onDPAdClicked(Map<String, Object> map) { }
    public void onDPAdPlayStart(Map<String, Object> map) { }
    public void onDPAdPlayPause(Map<String, Object> map) { }
    public void onDPAdPlayContinue(Map<String, Object> map) { }
    public void onDPAdPlayComplete(Map<String, Object> map) { }
}
