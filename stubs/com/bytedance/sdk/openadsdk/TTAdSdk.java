// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    public com.bytedance.sdk.openadsdk.TTAdNative createAdNative(android.app.Activity p0) { return null; }
    public static com.bytedance.sdk.openadsdk.TTAdSdk getAdManager() { return null; }
    public String getSDKVersion() { return null; }
    public static void init(android.content.Context p0, com.bytedance.sdk.openadsdk.TTAdConfig p1) { }
    public static Object start(Object p0) { return null; }
    public static class Callback {
        public void fail(int p0, String p1) { }
        public void success() { }
    }
}
