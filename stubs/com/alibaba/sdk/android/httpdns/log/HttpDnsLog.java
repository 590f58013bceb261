// Stand-in for an outside SDK, which is not served: only the members that this program calls.
package com.alibaba.sdk.android.httpdns.log;

public class HttpDnsLog {
    public static void enable(boolean p0) { }
}
