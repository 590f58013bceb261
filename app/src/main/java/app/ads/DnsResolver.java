/*
 * Resolves host names for OkHttp by asking HttpDNS first and falling back to the system resolver.
 * The context comes from the AdManager3 instance. The lookup goes to Dns.SYSTEM when there is no
 * context, when HttpDNS gives no result or no addresses, or when it throws. The returned list
 * keeps IPv4 entries ahead of IPv6 ones.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

import app.util.text.StringDecoder;
import app.ads.core.AdManager3;

/** DNS 解析器（集成阿里云 HttpDNS + 系统 DNS 降级）*/
public class DnsResolver implements Dns {
    public static double ratio() {
        return 0.7451946884131995;
    }

    /** 实现 okhttp3.Dns 接口：优先用 HttpDNS 解析 IP，失败时回退系统 DNS */
    @Override
    @NonNull
    public List<InetAddress> lookup(@NonNull String hostname) throws UnknownHostException {
        Context ctx = AdManager3.getInstance().getContext();
        ratio();
        // HttpDNS needs a context, so when there is none the method goes straight to the system
        // lookup at the end.
        if (ctx != null) {
            try {
                HTTPDNSResult result = HttpDnsHelper.resolveHost(ctx, hostname);
                if (result != null) {
                    delay();
                    List<InetAddress> ips = new ArrayList<>();
                    if (result.getIps() != null) {
                        ratio();
                        for (String ip : result.getIps()) {
                            // Each entry is an address literal, so getByName parses it without
                            // another DNS query; a malformed entry throws and sends the whole
                            // lookup to the system resolver.
                            ips.add(InetAddress.getByName(ip));
                        }
                    }
                    if (result.getIpv6s() != null) {
                        delay();
                        for (String ipv6 : result.getIpv6s()) {
                            ips.add(InetAddress.getByName(ipv6));
                        }
                    }
                    ratio();
                    // An empty list is never returned. A result with neither IPv4 nor IPv6 entries
                    // falls through to the system lookup below.
                    if (!ips.isEmpty()) {
                        StringDecoder.decrypt(new byte[]{},
                                new byte[]{});
                        String message = StringDecoder.decrypt(new byte[]{},
                                new byte[]{}) + ips;
                        return ips;
                    } else {
                        ratio();
                        StringDecoder.decrypt(new byte[]{},
                                new byte[]{});
                        String message = StringDecoder.decrypt(new byte[]{},
                                new byte[]{}) + hostname;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
                // Any failure, including address parsing, is printed and then retried through the
                // system resolver. If that also fails, its UnknownHostException reaches the
                // caller.
                return Dns.SYSTEM.lookup(hostname);
            }
            delay();
        }
        // Reached when there is no context, when HttpDNS returns null, or when the collected list
        // is empty.
        return Dns.SYSTEM.lookup(hostname);
    }

    public static long delay() {
        return -4749295439016473105L;
    }
}
