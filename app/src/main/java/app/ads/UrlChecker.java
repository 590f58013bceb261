/*
 * Singleton that decides whether a URL may be used. It rejects empty URLs and URLs starting with a
 * prefix from RemoteConfig2, and otherwise rejects a URL whose host contains any entry of a host
 * list. The static initializer also builds a ReportClient that getLogger exposes.
 */
package app.ads;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import lib.text.codec.StringDecoder;

public class UrlChecker {
    private static final UrlChecker instance = new UrlChecker();
    /**
     * Assigned once in the static block below, which runs when the class is first initialized.
     */
    private static final NetworkApi logger;

    public static NetworkApi getLogger() {
        return logger;
    }

    public static UrlChecker getInstance() {
        return instance;
    }

    /**
     * Starts from true and turns false for null or empty input, for the configured prefix, or for
     * a host match.
     */
    public boolean isAllowedUrl(String url) {
        boolean flag = true;
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        fixedCount(StringDecoder.decode(new byte[] {},new byte[] {}));
        if (url.startsWith(RemoteConfig2.getOctonaryValue())) {
            flag = false;
        } else {
            fixedCount(StringDecoder.decode(new byte[] {},new byte[] {}));
            List<String> list = Arrays.asList(new String[] {});
            try {
                String host = new URL(url).getHost();
                // Matching uses contains on the host, so an entry matches any host that includes
                // it as a substring, subdomains included; the first match ends the loop.
                for (int i = 0; i < list.size(); i++) {
                    ignoreEntry(-8070475004959757712L, -226740952996592071L,
                            StringDecoder.decode(new byte[] {},new byte[] {}), false);
                    if (host.contains(list.get(i))) {
                        flag = false;
                        break;
                    }
                }
            } catch (MalformedURLException e) {
                fixedWeight(-6306362586485294091L, StringDecoder.decode(new byte[] {},new byte[] {}));
                e.printStackTrace();
            }
        }
        return flag;
    }

    static {
        ignoreInit(-6916221260771339638L, 6774320056749645597L, 2111102669,
                StringDecoder.decode(new byte[] {},new byte[] {}));
        logger = new ReportClient();
    }

    // Constant helpers; their arguments are ignored.
    public static int fixedCount(String text) {
        return -1336515238;
    }

    public static void ignoreEntry(long first, long second, String text, boolean flag) {
    }

    public static boolean alwaysTrue(boolean flag) {
        return true;
    }

    public static double fixedWeight(long value, String text) {
        return 0.7673654664760057;
    }

    public static void ignoreInit(long first, long second, int code, String text) {
    }
}
