package web.kit.core;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The native functions that the web page may call by name: the page calls
 * {@code NativeBridge.call(name, json, callbackId)} and gets the answer through its
 * {@code onCallback(callbackId, data)}.
 */
public class JsHandlerRegistry {

    /** A native function of the page. */
    public interface Handler {
        void handle(Map<String, Object> params, JsResponder responder) throws Throwable;
    }

    private final Activity activity;
    private final WebView webView;
    private final Map<String, Handler> handlers = new HashMap<>();

    public JsHandlerRegistry(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        webView.addJavascriptInterface(this, "NativeBridge");
    }

    public void register(String name, Handler handler) {
        handlers.put(name, handler);
    }

    /** Forgets the calls that a page made, as a new page loads. */
    public void reset() {
        webView.evaluateJavascript("window.NativeBridgeCallbacks = {}", null);
    }

    @JavascriptInterface
    public void call(String name, String json, String callbackId) {
        Handler handler = handlers.get(name);
        JsResponder responder = data -> activity.runOnUiThread(() -> webView.evaluateJavascript(
                "onCallback(" + JSONObject.quote(callbackId) + "," + JSONObject.quote(data) + ")", null));
        activity.runOnUiThread(() -> {
            try {
                if (handler == null) {
                    throw new IllegalArgumentException("no native function " + name);
                }
                handler.handle(toMap(new JSONObject(json)), responder);
            } catch (Throwable e) {
                responder.respond("{\"error\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}");
            }
        });
    }

    private static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }
}
