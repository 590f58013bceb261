package web.kit.core;

import android.webkit.JavascriptInterface;

import app.ads.WebAppBridge;

/**
 * What the web page may tell the page that holds it: a result, a cancel, a close, an event or a
 * notice; as a {@link WebAppBridge} it also keeps what the page asked to share.
 */
public class WebJsInterface extends WebAppBridge {

    private final JsActionHost host;

    public WebJsInterface(JsActionHost host) {
        super(null);
        this.host = host;
    }

    @JavascriptInterface
    public void onResult(boolean success, String data) {
        host.onResult(success, data);
    }

    @JavascriptInterface
    public void onCancel() {
        host.onCancel();
    }

    @JavascriptInterface
    public void onClose() {
        host.onClose();
    }

    @JavascriptInterface
    public void onEvent(String name, String data) {
        host.onEvent(name, data);
    }

    @JavascriptInterface
    public void onNotify(String message) {
        host.onNotify(message);
    }
}
