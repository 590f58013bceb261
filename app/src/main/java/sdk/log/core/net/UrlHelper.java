package sdk.log.core.net;

import android.net.Uri;

import java.util.Map;

import app.sender.SessionContext;

/**
 * Gives the addresses that a pack is sent to.
 */
public final class UrlHelper {

    private UrlHelper() {
    }

    /**
     * The app's send addresses, each with the header parameters in its query.
     *
     * @param encrypted whether the body goes encrypted; this program encrypts none, so the
     *                  addresses are the same either way
     */
    public static String[] getUrls(SessionContext context, Map<String, String> params, boolean encrypted) {
        String[] base = context.appInfo.sendUrls;
        String[] urls = new String[base.length];
        for (int i = 0; i < base.length; i++) {
            Uri.Builder builder = Uri.parse(base[i]).buildUpon();
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
            urls[i] = builder.build().toString();
        }
        return urls;
    }
}
