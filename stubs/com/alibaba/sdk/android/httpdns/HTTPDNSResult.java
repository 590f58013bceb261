// Stand-in for an outside SDK, which is not served: only the members that this program calls.
package com.alibaba.sdk.android.httpdns;

public class HTTPDNSResult {
    public Object getExtras() { return null; }
    public Object getHost() { return null; }
    public boolean getIps() { return false; }
    public boolean getIpv6s() { return false; }
    public Object getTtl() { return null; }
    public Object isExpired() { return null; }
    public Object isFromDB() { return null; }
    public Object isFromLocalDns() { return null; }
}
