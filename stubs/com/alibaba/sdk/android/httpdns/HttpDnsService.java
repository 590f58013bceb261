// Stand-in for Alibaba Cloud's HTTPDNS SDK, which is not served: it resolves with the system's resolver.
package com.alibaba.sdk.android.httpdns;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class HttpDnsService {
    private final InitConfig config;

    HttpDnsService(InitConfig config) {
        this.config = config;
    }

    public void setAuthCurrentTime(long seconds) {
    }

    public HTTPDNSResult getHttpDnsResultForHostSync(String host, RequestIpType type) {
        List<String> v4 = new ArrayList<>();
        List<String> v6 = new ArrayList<>();
        boolean skip = config != null && config.filter != null && config.filter.isFilteredHost(host);
        if (!skip) {
            try {
                for (InetAddress address : InetAddress.getAllByName(host)) {
                    (address instanceof Inet6Address ? v6 : v4).add(address.getHostAddress());
                }
            } catch (Exception e) {
                // unresolved: no addresses
            }
        }
        return new HTTPDNSResult(host, type == RequestIpType.v6 ? new String[0] : v4.toArray(new String[0]),
                type == RequestIpType.v4 ? new String[0] : v6.toArray(new String[0]));
    }
}
