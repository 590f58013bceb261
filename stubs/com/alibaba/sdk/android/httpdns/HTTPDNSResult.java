// Stand-in for Alibaba Cloud's HTTPDNS SDK, which is not served: it resolves with the system's resolver.
package com.alibaba.sdk.android.httpdns;

import java.util.Collections;
import java.util.Map;

public class HTTPDNSResult {
    private final String host;
    private final String[] ips;
    private final String[] ipv6s;

    HTTPDNSResult(String host, String[] ips, String[] ipv6s) {
        this.host = host;
        this.ips = ips;
        this.ipv6s = ipv6s;
    }

    public String getHost() { return host; }
    public String[] getIps() { return ips; }
    public String[] getIpv6s() { return ipv6s; }
    public Map<String, String> getExtras() { return Collections.emptyMap(); }
    public int getTtl() { return 0; }
    public boolean isExpired() { return false; }
    public boolean isFromDB() { return false; }
    public boolean isFromLocalDns() { return true; }
}
