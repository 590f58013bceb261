// Stand-in for Alipay's pay and sign-in SDK (pay answers unpaid, sign-in not signed in), which is not served: only the members that this program calls.
package com.alipay.sdk.app;

public class PayTask {
    public PayTask(android.app.Activity p0) {}
    public java.util.Map<String,String> payV2(String p0, boolean p1) { java.util.Map<String,String> r = new java.util.HashMap<>(); r.put("resultStatus", "6001"); r.put("result", ""); r.put("memo", "unpaid"); return r; }
}
