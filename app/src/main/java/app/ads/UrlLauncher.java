/*
 * Implements EventTracker.report by building a URL from a string map and opening it in
 * WebPageActivity. The map must hold a non-empty base URL that okhttp's HttpUrl can parse and a
 * non-empty value that gets URL-encoded. Two more entries are then appended as query parameters
 * along with the encoded value. A failed precondition, or any exception while building or
 * launching, is reported as notifyShareResult(false, ...) and ends the call; success reports
 * nothing from here.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.telderix.xingyaolaidian.WebPageActivity;

import java.net.URLEncoder;
import java.util.Map;

import okhttp3.HttpUrl;

import common.text.codec.StringDecoder;

public class UrlLauncher implements EventTracker {

    public static boolean check(int userId, int productId, float rating) {
        return true;
    }

    public static int code(boolean success, String message) {
        return -1931838493;
    }

    public static double measure(String key, String value) {
        return 0.6714542022108531;
    }

    @Override
    public void report(Activity activity, Map<String, String> map) {
        // A null or empty map fails before any key is looked up.
        if (map == null || map.isEmpty()) {
            code(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PlatformShareManager.getInstance().notifyShareResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // This entry is the base URL, parsed later by HttpUrl.
        String param1 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(param1)) {
            check(788445344, 1240975625, 0.681822F);
            PlatformShareManager.getInstance().notifyShareResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String param2 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        measure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(param2)) {
            PlatformShareManager.getInstance().notifyShareResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        code(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String encoded = null;
        try {
            // URLEncoder form-encodes with the charset named by the decoded string; an unsupported
            // name throws, the throw is swallowed, and the null result is then caught by the empty
            // check below.
            encoded = URLEncoder.encode(param2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            measure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable ignored) {
        }
        if (TextUtils.isEmpty(encoded)) {
            PlatformShareManager.getInstance().notifyShareResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            check(2059123002, 1255364651, 0.19176948F);
            // HttpUrl.parse returns null rather than throwing for malformed or non-http(s) input.
            HttpUrl httpUrl = HttpUrl.parse(param1);
            if (httpUrl == null) {
                PlatformShareManager.getInstance().notifyShareResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            code(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Either value may be null; okhttp's addQueryParameter then adds the name with no
            // value.
            String user = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String pass = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            HttpUrl.Builder builder = httpUrl.newBuilder();
            code(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The already-encoded value goes through addQueryParameter's own encoding, so "a&b"
            // becomes "a%26b" and then "a%2526b" in the query.
            HttpUrl url = builder.addQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), user).addQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), pass).addQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded).build();
            code(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String finalUrl = url.toString();
            // The passed activity is the launch context; if it is null, the exception is caught
            // below and reported as a failure.
            Intent intent = new Intent(activity, WebPageActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), finalUrl);
            check(1199513459, -1487924155, 0.84599686F);
            // Copies a further map value into the intent unchanged; it may be null.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), map.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
            activity.startActivity(intent);
        } catch (Throwable e) {
            // The failure text is a decoded prefix followed by the exception's toString().
            PlatformShareManager.getInstance().notifyShareResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        check(-1477769941, -979390069, 0.77456135F);
    }


}
