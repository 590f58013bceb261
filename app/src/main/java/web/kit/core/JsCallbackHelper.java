package web.kit.core;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Hands the answers of native actions back to the web page, through its JavaScript functions
 * onResult, onCancel, onClose and onEvent.
 */
public class JsCallbackHelper {

    public static void sendResult(WebView webView, boolean success, String data) {
        call(webView, "onResult(" + success + "," + JSONObject.quote(data) + ")");
    }

    public static void sendCancel(WebView webView) {
        call(webView, "onCancel()");
    }

    public static void sendClose(WebView webView) {
        call(webView, "onClose()");
    }

    public static void sendEvent(WebView webView, String name, String data) {
        call(webView, "onEvent(" + JSONObject.quote(name) + "," + JSONObject.quote(data) + ")");
    }

    private static void call(WebView webView, String script) {
        if (webView != null) {
            webView.post(() -> webView.evaluateJavascript(script, null));
        }
    }
}
