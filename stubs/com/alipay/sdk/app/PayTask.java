// Stand-in for an outside SDK, which is not served: only the members that this program calls.
package com.alipay.sdk.app;

public class PayTask {
    public PayTask(android.app.Activity p0) {}
    public java.util.Map<String,String> payV2(String p0, boolean p1) { return null; }
}
