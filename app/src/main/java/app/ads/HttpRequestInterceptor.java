/*
 * Lets WebView requests to allowed hosts be served by the app's own network layer, for both the
 * Tencent smtt WebView and the system WebView. Each intercept method first checks the host against
 * a remote list plus a fixed host fragment, then the scheme and method. Only then does it fetch
 * through NetworkApi and wrap the OkHttp response. Returning null anywhere hands the request back
 * to the WebView to load itself. rewriteUrl uses the same host check and resolves one redirect hop
 * by hand to find where a URL leads.
 */
package app.ads;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import support.text.codec.StringDecoder;
import app.ads.core.AdManager3;

/**
 * 拦截WebView请求并由自身网络层获取响应
 **/
public class HttpRequestInterceptor implements WebInterceptor {

    /**
     * 读取网络获取响应结果
     *
     * @param url 请求地址
     * @param map 请求头
     * @return WebResourceResponse
     */
    private WebResourceResponse fetchResponse(String url, Map<String, String> map) {
        NetworkApi helper = UrlChecker.getLogger();
        // No request body is passed, and the WebView's request headers are forwarded as given.
        Response resultResponse = helper.postRequest(url, null, map);
        if (resultResponse == null) {
            return null;
        }
        ResponseBody body = resultResponse.body();
        if (body == null) {
            return null;
        }
        MediaType mediaType = body.contentType();
        if (mediaType == null) {
            resultResponse.close();
            return null;
        }
        // The MIME type is rebuilt from type and subtype only, so parameters are dropped. For
        // example "text/html; charset=utf-8" becomes "text/html", and the charset is read
        // separately below.
        String type = mediaType.type();
        String subType = mediaType.subtype();
        String mimeType = null;
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(subType)) {
            mimeType = type + "/" + subType;
        }
        // Without a usable content type the response is closed and null is returned, so the
        // WebView loads the resource on its own.
        if (TextUtils.isEmpty(mimeType)) {
            resultResponse.close();
            return null;
        }

        Charset charset = mediaType.charset();
        String encoding = null;
        if (charset != null) {
            encoding = charset.toString();
        }
        // 特定类型缺少编码时使用默认编码
        if (TextUtils.isEmpty(encoding) && (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mimeType) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mimeType))) {
            encoding = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The network response is passed through only when an encoding is known or the MIME type
        // starts with one of three configured prefixes. Anything else is closed and left to the
        // WebView.
        if (!TextUtils.isEmpty(encoding) || mimeType.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || mimeType.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || mimeType.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The body stream is handed over unread, so the response must stay open on this path;
            // the WebView reads the data from that stream.
            WebResourceResponse resourceResponse = new WebResourceResponse(mimeType, encoding, body.byteStream());
            // The status code is copied from the network response, while the reason phrase is a
            // fixed decoded string rather than the server's own.
            resourceResponse.setStatusCodeAndReasonPhrase(resultResponse.code(), StringDecoder.decode(new byte[]{}, new byte[]{}));

            Map<String, String> headers = new HashMap<String, String>();
            // OkHttp headers iterate as name/value Pairs. Putting them into a HashMap keeps only
            // the last value of a repeated name, so two Set-Cookie headers end up as one entry.
            for (Pair<? extends String, ? extends String> item : resultResponse.headers()) {
                headers.put(item.getFirst(), item.getSecond());
            }
            resourceResponse.setResponseHeaders(headers);
            return resourceResponse;
        }
        resultResponse.close();
        return null;
    }

    /**
     * 判断请求的scheme与method是否受支持
     *
     * @param uri    URI to check
     * @param method Request's method
     * @return Whether the request is supported
     */
    private boolean isSupportedRequest(Uri uri, String method) {
        // A null uri gives false. A null scheme also fails, because equalsIgnoreCase(null) is
        // false. Otherwise the trimmed scheme must match one of two decoded names and the method
        // one decoded name, both ignoring case.
        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme != null) {
                scheme = scheme.trim();
            }
            if ((StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(scheme) || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(scheme)) && StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(method)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 读取网络获取响应结果
     *
     * @param url 请求地址
     * @param map 请求头
     * @return WebResourceResponse
     */
    private com.tencent.smtt.export.external.interfaces.WebResourceResponse fetchTencentResponse(String url, Map<String, String> map) {
        // Follows the same steps as fetchResponse but builds the smtt response class, so a change
        // to either fetch path usually needs to be repeated in the other.
        NetworkApi helper = UrlChecker.getLogger();
        Response resultResponse = helper.postRequest(url, null, map);
        if (resultResponse == null) {
            return null;
        }
        ResponseBody body = resultResponse.body();
        if (body == null) {
            return null;
        }
        MediaType mediaType = body.contentType();
        if (mediaType == null) {
            resultResponse.close();
            return null;
        }
        String type = mediaType.type();
        String subType = mediaType.subtype();
        String mimeType = null;
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(subType)) {
            mimeType = type + "/" + subType;
        }
        if (TextUtils.isEmpty(mimeType)) {
            resultResponse.close();
            return null;
        }

        Charset charset = mediaType.charset();
        String encoding = null;
        if (charset != null) {
            encoding = charset.toString();
        }
        // 特定类型缺少编码时使用默认编码
        if (TextUtils.isEmpty(encoding) && (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mimeType) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mimeType))) {
            encoding = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (!TextUtils.isEmpty(encoding) || mimeType.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || mimeType.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || mimeType.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            com.tencent.smtt.export.external.interfaces.WebResourceResponse resourceResponse = new com.tencent.smtt.export.external.interfaces.WebResourceResponse(mimeType, encoding, body.byteStream());
            resourceResponse.setStatusCodeAndReasonPhrase(resultResponse.code(), StringDecoder.decode(new byte[]{}, new byte[]{}));

            Map<String, String> headers = new HashMap<String, String>();
            for (Pair<? extends String, ? extends String> item : resultResponse.headers()) {
                headers.put(item.getFirst(), item.getSecond());
            }
            resourceResponse.setResponseHeaders(headers);
            return resourceResponse;
        }
        resultResponse.close();
        return null;
    }

    /**
     * 重写URL
     *
     * @param url 当前URL
     * @return 返回处理后URL
     */
    @Override
    public String rewriteUrl(String url) {
        // URLs on hosts outside the allow list are returned untouched, without any network call.
        if (!isWhitelistedHost(url)) {
            return url;
        }
        String location = url;
        // Redirect following is turned off so the call returns the 3xx response itself and its
        // header can be read. Only one hop is resolved: a chain A→B→C yields B.
        OkHttpClient client = new OkHttpClient.Builder()
                .followRedirects(false)
                .followSslRedirects(false).build();
        Request request = null;
        Response resp = null;
        try {
            request = new Request.Builder().url(url).build();
            // execute() is synchronous, so rewriteUrl blocks its calling thread for the full
            // request.
            resp = client.newCall(request).execute();
        } catch (Throwable e) {
            // 判断是否需要重试
            boolean isNetworkAvailable = NetworkUtils2.isNetworkAvailable(AdManager3.getInstance().getContext());
            // A retry happens only when the request was built, the device reports connectivity,
            // and the error is a DNS, connect or timeout failure. For example, an
            // UnknownHostException while online retries with DnsResolver. A malformed URL fails in
            // Request.Builder, leaves request null and is not retried.
            if (request != null && isNetworkAvailable && (e instanceof UnknownHostException || e instanceof ConnectException || e instanceof SocketTimeoutException)) {
                // If the retry also fails, its error is swallowed and resp stays null, so the
                // original url is returned.
                try {
                    // 替换DNS后重试
                    resp = client.newBuilder().dns(new DnsResolver()).build().newCall(request).execute();
                } catch (Throwable tt) {
                }
            }
        }
        if (resp != null) {
            // Only the status and headers are needed. Closing first is fine because OkHttp already
            // holds them in memory once execute returns.
            resp.close();
            // isRedirect is true for OkHttp's redirect codes (300, 301, 302, 303, 307, 308). A
            // missing or empty header keeps the original URL.
            if (resp.isRedirect()) {
                String headerName = StringDecoder.decode(new byte[]{}, new byte[]{});
                String newLocation = resp.header(headerName);
                if (!TextUtils.isEmpty(newLocation)) {
                    location = newLocation;
                }
            }
        }
        return location;
    }

    /**
     * 拦截请求
     *
     * @param webView WebView
     * @param request WebResourceRequest
     * @return 返回新的WebResourceResponse
     */
    @Override
    public com.tencent.smtt.export.external.interfaces.WebResourceResponse interceptRequest(WebView webView, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String requestUrl = uri.toString();
        // Both checks must pass, host first. Otherwise null lets the smtt WebView perform the
        // request itself.
        if (isWhitelistedHost(requestUrl) && isSupportedRequest(uri, request.getMethod())) {
            return fetchTencentResponse(requestUrl, request.getRequestHeaders());
        }
        return null;
    }

    /**
     * 拦截请求
     *
     * @param view    WebView
     * @param request WebResourceRequest
     * @return 返回新的WebResourceResponse
     */
    @Override
    public WebResourceResponse interceptSystemRequest(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
        Uri uri = request.getUrl();
        String requestUrl = uri.toString();
        // Same gate as interceptRequest, here for the system WebView, producing an android.webkit
        // response.
        if (isWhitelistedHost(requestUrl) && isSupportedRequest(uri, request.getMethod())) {
            return fetchResponse(requestUrl, request.getRequestHeaders());
        }
        return null;
    }

    public boolean isWhitelistedHost(String url) {
        try {
            HttpUrl httpUrl = HttpUrl.parse(url);
            boolean isWhite = false;
            if (httpUrl != null) {
                String host = httpUrl.host();
                List<String> list = RemoteConfig2.getMatchedValues();
                // The list match is exact and case-sensitive against HttpUrl's lowercased host, so
                // an uppercase entry in the remote list never matches. Failing that, the host only
                // needs to contain the decoded fragment as a substring.
                if (null != list && list.contains(host)) {
                    isWhite = true;
                } else {
                    String hostPart = StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (host.contains(hostPart)) {
                        isWhite = true;
                    }
                }
            }
            return isWhite;
        } catch (Throwable e) {
            return false;
        }
    }

    public static long traceStamp() {
        return -5079749294701517183L;
    }

    public static void markStep() {
    }

}
