package sdk.log.core.net;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import sdk.log.core.config.RateLimiter;
import sdk.log.core.util.ApmLog;

/**
 * Posts a pack to the log server.
 */
public final class NetSender {

    /** The status given when no server answered. */
    public static final int NO_ANSWER = -1;

    private NetSender() {
    }

    /**
     * Posts the data to each address in turn until one answers, and gives its status. Once a pack
     * has gone, other packs than launch packs may go too.
     */
    public static int send(String[] urls, byte[] data, RateLimiter limiter) {
        int status = NO_ANSWER;
        for (String url : urls) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10 * 1000);
                connection.setReadTimeout(10 * 1000);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data);
                }
                status = connection.getResponseCode();
                connection.disconnect();
            } catch (IOException e) {
                if (connection != null) {
                    connection.disconnect();
                }
                ApmLog.log("send failed " + url, e);
                continue;
            }
            if (status == 200) {
                limiter.launchAllowed = true;
            }
            return status;
        }
        return status;
    }

    /** Whether the server was unreachable or busy, so that sending should slow down. */
    public static boolean isRetryable(int status) {
        return status == NO_ANSWER || status >= 500;
    }
}
