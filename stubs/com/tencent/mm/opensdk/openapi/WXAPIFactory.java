// Stand-in for WeChat's open SDK (WeChat is not installed: sign-in and share do not go out), which is not served: only the members that this program calls.
package com.tencent.mm.opensdk.openapi;

public class WXAPIFactory {
    public static com.tencent.mm.opensdk.openapi.IWXAPI createWXAPI(android.content.Context p0, String p1) { return null; }
    public static com.tencent.mm.opensdk.openapi.IWXAPI createWXAPI(android.content.Context p0, String p1, boolean p2) { return null; }
}
