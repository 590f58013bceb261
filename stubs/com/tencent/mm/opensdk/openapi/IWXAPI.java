// Stand-in for WeChat's open SDK (WeChat is not installed: sign-in and share do not go out), which is not served: only the members that this program calls.
package com.tencent.mm.opensdk.openapi;

public class IWXAPI {
    public void handleIntent(android.content.Intent p0, Object p1) { }
    public boolean isWXAppInstalled() { return false; }
    public void registerApp(String p0) { }
    public void sendReq(Object p0) { }
}
