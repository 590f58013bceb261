// Stand-in for ByteDance's content (video feed) SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.dp;

public class DPSdk {
    public com.bytedance.sdk.dp.IDPWidgetFactory factory() { return null; }
    public static boolean isStartSuccess() { return false; }
    public static com.bytedance.sdk.dp.DPSdk liveService() { return null; }
    public Object registerLiveListener(Object p0) { return null; }
    public static Object start(Object p0) { return null; }
    public static class StartListener {
        public void onStartComplete(boolean p0, String p1) { }
    }
}
