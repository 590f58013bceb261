// Stand-in for an outside SDK, which is not served: only the members that this program calls.
package com.alibaba.sdk.android.httpdns;

public class HttpDnsService {
    public com.alibaba.sdk.android.httpdns.HTTPDNSResult getHttpDnsResultForHostSync(String p0, int p1) { return null; }
    public void setAuthCurrentTime(long p0) { }
}
