package web.kit.core;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

/**
 * Loads the url as given and lets the web view load every request.
 */
public class DefaultWebRequestInterceptor implements WebRequestInterceptor {

    @Override
    public String buildUrl(String url) {
        return url;
    }

    @Override
    public WebResourceResponse intercept(WebView view, WebResourceRequest request) {
        return null;
    }
}
