package app.base.core;

import app.ads.HttpRequestBuilder;

/**
 * Builds a request to the app's server (see {@link HttpRequestBuilder}).
 */
public class HttpRequest {

    public static HttpRequestBuilder forRequest(String host, String path) {
        return HttpRequestBuilder.forRequest(host, path);
    }
}
