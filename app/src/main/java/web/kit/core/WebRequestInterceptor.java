package web.kit.core;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

/**
 * Shapes the url that a page loads and may answer the page's requests itself.
 */
public interface WebRequestInterceptor {

    String buildUrl(String url);

    /** The answer to the request, or null to let the web view load it. */
    WebResourceResponse intercept(WebView view, WebResourceRequest request);
}
