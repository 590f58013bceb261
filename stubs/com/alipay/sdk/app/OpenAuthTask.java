// Stand-in for Alipay's pay and sign-in SDK (pay answers unpaid, sign-in not signed in), which is not served: only the members that this program calls.
package com.alipay.sdk.app;

public class OpenAuthTask {
    public OpenAuthTask(android.app.Activity p0) {}
    public Object execute(String p0, int p1, java.util.Map<String,String> p2, Object p3, boolean p4) { return null; }
    public static class BizType {
        public static final int AccountAuth = 0;
        public static class AccountAuth {
        }
    }
}
