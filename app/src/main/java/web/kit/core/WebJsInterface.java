package web.kit.core;

import android.webkit.JavascriptInterface;

/**
 * What the web page may tell the page that holds it: a result, a cancel, a close, an event or a
 * notice.
 */
public class WebJsInterface {

    private final JsActionHost host;

    public WebJsInterface(JsActionHost host) {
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
