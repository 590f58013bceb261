/*
 * Wraps the Alibaba HttpDns SDK. init configures the shared HttpDns instance from an account id
 * supplied by RemoteConfig2. resolveHost performs one synchronous lookup for a host and passes the
 * elapsed time and result fields to reportResult, which records them through SlsReporter. Both
 * entry points read credentials from RemoteConfig2 at call time: an empty account id makes init
 * skip SDK setup, and an empty account id or secret makes resolveHost return null. resolveHost
 * does not check whether init ran. The small static helpers at the end return fixed values or a
 * decoded string, and no caller here uses their results.
 */
package app.ads;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.alibaba.sdk.android.httpdns.InitConfig;
import com.alibaba.sdk.android.httpdns.Region;
import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import common.text.codec.StringDecoder;

public class HttpDnsHelper {

    /**
     * Any Throwable is printed and swallowed, including one from HttpDns.init or the event report,
     * so callers never see a failure. The return inside the catch also skips the trailing
     * measureDelay call.
     */
    public static void init(boolean isDebug) {
        try {
            String accountId = RemoteConfig2.getSecondaryValue();

            byte [ ] accountData =  new byte[]{ } ;
            byte [ ] accountKey =  new byte[]{ } ;
            sampleRate(

                -3426584614897195042L ,  StringDecoder.decode(accountData,accountKey)

            );

            // Without an account id the SDK is never initialized and no event is reported, yet
            // init still returns normally.
            if (TextUtils.isEmpty(accountId)) {
                return;
            }
            HttpDnsLog.enable(isDebug);

            byte [ ] logData =  new byte[]{ } ;
            byte [ ] logKey =  new byte[]{ } ;
             sampleRate(-6239590773382461823L ,  StringDecoder.decode(logData,logKey)

         );

            InitConfig.Builder builder = new InitConfig.Builder().setRegion(Region.DEFAULT);

            byte [ ] regionData =  new byte[]{ } ;
            byte [ ] regionKey =  new byte[]{ } ;
            sampleRate( -3995237204206436725L,  StringDecoder.decode(regionData,regionKey)

        );

            // Turns on HTTPS, a 2000 ms request timeout and a persisted IP cache;
            // setEnableExpiredIp below also lets expired cache entries be used.
            InitConfig.Builder configuredBuilder = builder.setEnableHttps( true)
                    .setTimeoutMillis(2000)
                    .setEnableCacheIp(true);

            getTag(-188656923, 3653383382343195997L, 4333142591415681672L);

            HttpDns.init(accountId, configuredBuilder
                    .setEnableExpiredIp(true)
                    .setPreResolveAfterNetworkChanged( true)
                    // 返回 true 的域名不走 HttpDns 解析
                    .setNotUseHttpDnsFilter(
                host-> {
                    // The filter checks in this order. An empty host or a prefix match bypasses
                    // HttpDns (true). A suffix match forces HttpDns (false). Otherwise only hosts
                    // present in RemoteConfig2's matched list use HttpDns. Because the prefix test
                    // comes first, a host matching both prefix and suffix bypasses HttpDns.
                    if (TextUtils.isEmpty(host)) {
                    return true;
                    }
                    if (host.startsWith(

                        StringDecoder.decode( new byte[]{ } , new byte[]{ })
                )) {

                            getTag(537306124, -405296938757187034L, -2707489716498430214L);
                            return true;
                            }
                    if (host.endsWith(

                        StringDecoder.decode( new byte[]{ } , new byte[]{ })
                )) {

                            sampleRate(1525681822609803140L,
                                    StringDecoder.decode( new byte[]{ } , new byte[]{ }));
                            return false;
                            }
                    // The list is read each time the filter runs. If the list contains host,
                    // contains returns true, the filter returns false, and HttpDns resolves it.
                    List<String> matchedUrls = RemoteConfig2.getMatchedValues();
                    if (matchedUrls != null) {
                            measureDelay(0.17073044967391215);
                            return !matchedUrls.contains(host);

                    }
                    // Reached only when the matched list is null, so every host not caught above
                    // bypasses HttpDns.
                    return true;
                }
            ).build());
            pause(0.87676233F);
            // The event carries an empty JSONObject and is sent only after HttpDns.init has
            // returned without throwing.
            EventReporter.reportEventWithoutCallback( StringDecoder.decode(

                new byte[]{ } , new byte[]{ })

            ,

                new JSONObject());

        } catch ( Throwable t) {

            t.printStackTrace();
            return;

        }
        measureDelay(0.5539158687119768);
    }

    /**
     * Returns null for an empty host or missing credentials. Otherwise it blocks the calling
     * thread until the SDK's synchronous lookup answers.
     */
    public static HTTPDNSResult resolveHost (  Context context , String host) {

    if (TextUtils.isEmpty(host)) {

        getTag(

            268708570 , 6923944408414196960L, 1499671997470016509L
            )

            ;
            return null;

    }

    // The start time is taken before the credential reads and service creation, so rt covers those
    // steps plus the lookup; uptimeMillis is monotonic and ignores wall-clock changes.
    long ts= SystemClock.uptimeMillis();

         measureDelay(

            0.6915934955710292
        );

    String accountId = RemoteConfig2.getSecondaryValue();

        String secretKey = RemoteConfig2.getPrimaryValue();

    if (TextUtils.isEmpty(accountId)||TextUtils.isEmpty(secretKey)) {

        return null;

        }

        pause( 0.07739222F

        );

        final HttpDnsService httpDnsService = HttpDns.getService(context, accountId, secretKey );

        // Integer division truncates, so 5,999 becomes 5. The result goes to setAuthCurrentTime so
        // authentication uses the server-supplied time rather than the device clock.
        final long correctionTimeInSeconds = ConfigLoader2.getServerTime() /1000;

        httpDnsService.setAuthCurrentTime(correctionTimeInSeconds);

    byte [ ] serviceData =  new byte[]{ } ;
    byte [ ] serviceKey =  new byte[]{ } ;
        sampleRate(5458294073979293562L,
                StringDecoder.decode(serviceData,serviceKey)

            );

        // RequestIpType.both asks for IPv4 and IPv6 addresses in one call, and reportResult reads
        // both lists.
        HTTPDNSResult result = httpDnsService.getHttpDnsResultForHostSync(

                host,

                RequestIpType.both

            );

        long rt= SystemClock.uptimeMillis()-ts;

        // Reporting happens before the return, and reportResult absorbs its own exceptions, so the
        // caller still receives whatever the SDK returned, including null.
        reportResult(host,rt, result);

    byte [ ] resultData =  new byte[]{ } ;
    byte [ ] resultKey =  new byte[]{ } ;
        sampleRate(749301564545471175L,
                StringDecoder.decode(resultData,resultKey)

            );

        return result;

    }

    /**
     * Skips null hosts and hosts with the decoded prefix; otherwise it fills a JSONObject field by
     * field. If a step throws, for example result.getHost() on a null result, the catch stops
     * filling, and the partial object is still recorded with at least the elapsed time and host.
     */
    private static void reportResult(String host, long rt, HTTPDNSResult result) {

        if (host == null ||

                    host
                            .startsWith( StringDecoder.decode( new byte[ ] { } , new byte [ ] { }))) {

                                return;

                            }

        JSONObject data = new JSONObject() ;

        try {

            getTag( -1861578949 ,-6496130980532381637L, -5032228245775596738L);

            data.put (StringDecoder.decode( new byte[]{ } , new byte[]{ }), rt) ;

            data.put (StringDecoder.decode( new byte[]{ } , new byte[]{ }), host) ;

            data.put (StringDecoder.decode( new byte[]{ } , new byte[]{ }), result.getHost()) ;

            String[] ips = result . getIps ( ) ;

        byte [ ] ipsData =  new byte[]{ } ;
        byte [ ] ipsKey =  new byte[]{ } ;
            sampleRate(-5286686151768183601L,
                    StringDecoder.decode(ipsData,ipsKey) );

            // Each IP array is stored as its Arrays.toString text, so two addresses become one
            // string such as "[a, b]". A null array leaves the key out.
            if (ips != null) {

            data . put (StringDecoder.decode( new byte[]{ } , new byte[]{ }) , Arrays.toString(ips)) ;

            }

        String[] ip6s=result.getIpv6s( )
                ;

    byte [ ] ipv6Data =  new byte[]{ } ;
    byte [ ] ipv6Key =  new byte[]{ } ;
            sampleRate( 2619607812478071912L,
                    StringDecoder.decode(ipv6Data,ipv6Key));

        if (ip6s != null) {

            data.put (StringDecoder.decode( new byte[]{ } , new byte[]{ }), Arrays.toString(ip6s)) ;
            }

            // org.json removes a key when put receives a null value, so null extras leave the
            // field absent.
            data.put (StringDecoder.decode( new byte[]{ } , new byte[]{ }) , result.getExtras()) ;

            data .put (StringDecoder.decode( new byte[]{ } , new byte[]{ }), result.getTtl()) ;

             measureDelay(

            0.6652619346325553
        );

            data.put (StringDecoder.decode( new byte[]{ } , new byte[]{ }), result.isExpired()) ;

            data.put (StringDecoder.decode( new byte[]{ } , new byte[]{ }), result.isFromLocalDns()) ;

            data.put (StringDecoder.decode( new byte[]{ } , new byte[]{ }), result.isFromDB()) ;

            getTag(1921998611,-8280503633421025394L, -5050002435800902104L);

            } catch ( Throwable t ) {

                // 忽略异常，已填入的字段照常上报

            }

        // This call sits outside the try, so it runs even when building data failed partway.
        SlsReporter . recordEvent (data) ;

        }

    /**
     * Ignores score and returns a fixed value. Likewise, pause does nothing, sampleRate returns a
     * fixed value, and getTag returns a decoded string regardless of its arguments.
     */
    public static float measureDelay(double score)
    {

        return 0.50485563F;

    }

    public static void pause(float ratio)
     {
}

    public static float sampleRate(long seed,String tag)
    {

        return 0.25046486F;

    }

     public static String getTag(int offset,long score,long count)
     {

    return
         StringDecoder.decode(
            new byte[]{ } , new byte[]{ });

        }

     }
