// Stand-in for an outside SDK, which is not served: only the members that this program calls.
package com.alibaba.sdk.android.httpdns;

public class HttpDns {
    public static com.alibaba.sdk.android.httpdns.HttpDnsService getService(android.content.Context p0, String p1, String p2) { return null; }
}
