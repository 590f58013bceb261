// Stand-in for an outside SDK, which is not served: only the members that this program calls.
package com.alipay.sdk.app;

public class AuthTask {
    public AuthTask(android.app.Activity p0) {}
    public java.util.Map authV2(String p0, boolean p1) { return null; }
}
