/*
 * Sends replies to a web page in two ways. The WebView methods forward directly to
 * JsCallbackHelper. The ResultCallback3 methods build a result string from decoded pieces and the
 * given values, then pass it to the callback, and they do nothing when the callback is null.
 * registerCallbacks adds two listeners to CallbackRegistry4, one under the url and one under a
 * prefixed url.
 */
package app.ads;

import android.text.TextUtils;
import android.webkit.WebView;

import web.kit.core.JsCallbackHelper;

import app.common.text.StringDecoder;

public class JsResponses {

    // The ad page's answers to the web page, by the names its callers give them.

    public static void sendStatus(WebView webView, boolean success, String message) {
        // Passes success and message to JsCallbackHelper.sendResult unchanged.
        JsCallbackHelper.sendResult(webView, success, message);
    }

    public static void sendClose(WebView webView) {
        JsCallbackHelper.sendClose(webView);
    }

    public static void sendLoad(WebView webView, String name, String data) {
        JsCallbackHelper.sendEvent(webView, name, data);
    }

    /** The reward was granted: a successful result. */
    public static void sendReward(WebView webView) {
        JsCallbackHelper.sendResult(webView, true, null);
    }

    /**
     * Sends one fixed decoded reply.
     */
    public static void sendEmpty(final ResultCallback3 cb) {
        if (null != cb) {
            cb.onResult(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void sendKeyValue(final ResultCallback3 cb, final String key, final String value) {
        if (null != cb) {
            final String result;
            // Three cases: with both key and value non-empty, both are wrapped between decoded
            // pieces. If only the value is empty and DeviceUtils.isNullOrEmpty(key) is false, the
            // key alone is wrapped. Otherwise a fixed reply is sent.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                if (!DeviceUtils.isNullOrEmpty(key)) {
                    result = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + key + StringDecoder.decrypt(new byte[]{}, new byte[]{});
                } else {
                    result = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                }

            } else {
                result = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + key + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + value + StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }

            cb.onResult(result);
        }
    }

    public static void sendFallback(final ResultCallback3 cb) {
        if (null != cb) {
            cb.onResult(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void sendFlagged(final ResultCallback3 cb, final boolean add, final String success) {
        if (null != cb) {
            final String result;

            // add is a boolean, so it is concatenated as the text true or false. With an empty
            // success the string ends in a literal ")", for example the decoded prefix, then true,
            // then ")".
            if (!TextUtils.isEmpty(success)) {
                result = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + add + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + success + StringDecoder.decrypt(new byte[]{}, new byte[]{});
            } else {
                result = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + add + ")";
            }

            cb.onResult(result);
        }
    }

    public static void registerCallbacks(String url, final String cbId, final ResultCallback3 cb3) {

        // Nothing is registered when cbId fails the DeviceUtils check.
        if (!DeviceUtils.isNullOrEmpty(cbId)) {

            CallbackRegistry4.getInstance().register(url, new CallbackRegistry4.Listener() {
                @Override
                public void onResult(String result) {
                    // The registry's result and cbId are embedded between decoded pieces, so the
                    // page can tell which request this answers.
                    cb3.onResult(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + result + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + cbId + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            });

            // The parameter is reassigned only after the first registration has used the original
            // url, so the two listeners sit under different keys.
            url = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + url;
            CallbackRegistry4.getInstance().register(url, new CallbackRegistry4.Listener() {
                @Override
                public void onResult(String result) {
                    // Sends a fixed reply that ignores the registry's result.
                    cb3.onResult(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }
}
