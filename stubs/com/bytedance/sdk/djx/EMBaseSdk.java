// Stand-in for ByteDance's short-drama SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.djx;

public class EMBaseSdk {
    public boolean isLogin() { return false; }
    public static boolean isStartSuccess() { return false; }
    public Object login(String p0, com.bytedance.sdk.djx.IDJXService.IDJXCallback<com.bytedance.sdk.djx.model.DJXUser> p1) { return null; }
    public static com.bytedance.sdk.djx.EMBaseSdk service() { return null; }
}
