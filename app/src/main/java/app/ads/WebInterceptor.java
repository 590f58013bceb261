/*
 * Hooks shared by the Tencent X5 WebView and the platform android.webkit.WebView: rewriteUrl maps
 * a URL, and each intercept method returns a WebResourceResponse for a request in its engine's own
 * types.
 */
package app.ads;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

public interface WebInterceptor {
    String rewriteUrl(String url);

    WebResourceResponse interceptRequest(WebView webView, WebResourceRequest webResourceRequest);

    android.webkit.WebResourceResponse interceptSystemRequest(android.webkit.WebView webView, android.webkit.WebResourceRequest webResourceRequest);

    public static int getInterceptVersion() {
        return -827697662;
    }
}
