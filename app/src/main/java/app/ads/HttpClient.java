/*
 * Wraps OkHttp to send the ad layer's GET, POST and PUT requests and its server-sent-event
 * streams, each with either a callback or a blocking result. The constructor builds one base
 * client and derives from it a long-timeout client for event streams and a client with its own DNS
 * resolver. Asynchronous calls all go through enqueue, which retries once on the DNS client after
 * connection-type failures and delivers results through ThreadManager.runOnMainThread. executeSync
 * turns enqueue into a blocking call with a latch, and buildUrl(String, JSONObject) merges JSON
 * parameters into a URL's query for the GET-style methods.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.ConnectException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.sse.RealEventSource;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import okhttp3.sse.EventSourceListener;

import lib.text.codec.StringDecoder;
import app.ads.core.AdManager3;

public class HttpClient implements NetworkApi2 {

    /**
     * Base client carrying the signing, response-codec and optional logging interceptors; used for
     * first attempts.
     */
    private final OkHttpClient client;
    /**
     * Derived from client, so it keeps the same interceptors, but with one-day timeouts so
     * long-lived event streams are not cut off.
     */
    private final OkHttpClient longTimeoutClient;

    /**
     * Also derived from client, adding DnsResolver; used only for the retry path in enqueue and
     * sendRequest.
     */
    private OkHttpClient dnsClient;

    /**
     * Content type for every String request body built below (sendAsyncWithResult, getAsync,
     * getAsyncCallback and the three-argument buildUrl).
     */
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * 创建HttpClient实例
     */
    public HttpClient() {
        recordStep(0.27607287019711846);

        // One value for connect, read and write timeouts of the base client and of dnsClient,
        // which inherits them.
        final int timeoutSeconds = 30;

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
           .connectTimeout(timeoutSeconds, java.util.concurrent.TimeUnit.SECONDS)
           .readTimeout(timeoutSeconds, java.util.concurrent.TimeUnit.SECONDS)
           .writeTimeout(timeoutSeconds, java.util.concurrent.TimeUnit.SECONDS);

        markState(true);
        // Interceptors run in the order added, so signing sees the request before the codec and
        // before any logging interceptor added below.
        builder.addInterceptor(new RequestSigningInterceptor());
        builder.addInterceptor(new ResponseCodecInterceptor());

        Context context = AdManager3.getInstance().getContext();
        recordStep(0.603356693077564);
        boolean inBlacklist = DeviceUtils.isInBlacklist(context, AdManager3.getInstance().getDeviceId());
        boolean privacyAllowed = AdManager3.getInstance().isPrivacyAllowed();
        // Devices not in the blacklist bypass any system proxy; blacklisted devices keep the
        // default proxy selection.
        if (!inBlacklist) {
            recordStep(0.0161286479723991);
            builder.proxy(Proxy.NO_PROXY);  // 清空代理
        }

        // Body-level logging is installed when privacy consent is given or the device is
        // blacklisted; the logger only inspects each non-empty message and keeps nothing.
        if (privacyAllowed || inBlacklist) {

            final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    recordStep(0.8852632738968556);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            flagValue();
            builder.addInterceptor(loggingInterceptor);
        }

        client = builder.build();

        // 长超时client，用于SSE连接
        markStep();
        // newBuilder shares the connection pool and dispatcher with client, so only the timeouts
        // differ.
        longTimeoutClient = client.newBuilder()
                .connectTimeout(1, java.util.concurrent.TimeUnit.DAYS)
                .readTimeout(1, java.util.concurrent.TimeUnit.DAYS)
                .writeTimeout(1, java.util.concurrent.TimeUnit.DAYS)
                .build();

        dnsClient = client.newBuilder()
                .dns(new DnsResolver())  // 使用自定义DNS解析
                .build();
    }


    /**
     * Synchronized so the dnsClient field is read consistently when enqueue callbacks on OkHttp
     * threads and sendRequest select a client concurrently.
     */
    private synchronized OkHttpClient selectClient(boolean dns) {
        return dns ? dnsClient : client;
    }

    /**
     * Sends request on the client chosen by dns and maps the outcome onto callback; with dns false
     * a failure can re-enter this method once with dns true, and with dns true there is no further
     * retry, so each request is attempted at most twice.
     */
    private void enqueue(boolean dns, Request request, ResultCallback callback) {
        SlsReporter.recordRequestBody(dns, request);
        markState(false);
        selectClient(dns).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // 检查网络连接
                boolean isNetworkAvailable = NetworkUtils2.isNetworkAvailable(AdManager3.getInstance().getContext());
                logFlag(true, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // 网络可用但连接失败时，改用自定义DNS重试一次
                if (!dns && isNetworkAvailable && (e instanceof UnknownHostException || e instanceof ConnectException || e instanceof SocketTimeoutException)) {
                    // Retry only for UnknownHostException, ConnectException or
                    // SocketTimeoutException while the device reports a network; the same callback
                    // is passed on, so the caller still gets exactly one result.
                    SlsReporter.recordRequest(true, request, e.toString(), true);
                    enqueue(true, request, callback);
                    logValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.49830663f);
                } else {
                    SlsReporter.recordRequest(dns, request, e.toString(), false);
                    // Final failure (retry already used, no network, or another IOException)
                    // reports code -1 with the exception message and no body.
                    ThreadManager.runOnMainThread(() -> {
                        if (callback != null) {
                            callback.onError(-1, e.getMessage(), null);
                        }
                    });
                    logFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                if(dns) {
                    logFlag(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SlsReporter.recordRequestSummary(request);
                }

                // With no callback nobody reads the body, so the response is closed here to
                // release the connection.
                if (callback == null) {
                    response.close();
                    return;
                }

                if (response.isSuccessful()) {
                    logFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ResponseBody body = response.body();
                    final String data;
                    try {
                        // body.string() reads the whole body and closes it, so the success path
                        // needs no explicit close; a read failure becomes code -1.
                        data = body != null ? body.string() : null;
                    } catch (IOException e) {
                        ThreadManager.runOnMainThread(() -> callback.onError(-1, e.getMessage(), null));
                        return;
                    }
                    logValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.019206941f);
                    ThreadManager.runOnMainThread(() -> callback.onSuccess(data));
                } else {
                    logValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.39402193f);
                    String errorMessage = response.message();
                    final Response rawResponse = response.networkResponse();
                    String errorBody = null;  // 可选
                    // The error body is read only when a network response exists; a response
                    // served without one yields a null body in onError.
                    if (rawResponse != null) {
                        ResponseBody body = response.body();
                        logValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9866876f);
                        if (body != null) {
                            try {
                                errorBody = body.string();
                            } catch (IOException ignore) {
                            }
                        }
                    }
                    // Closing before posting the callback is fine because code() and message() are
                    // already held and do not need the stream.
                    response.close();
                    logValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.66514945f);
                    final String resBody = errorBody;
                    ThreadManager.runOnMainThread(() -> callback.onError(response.code(), errorMessage, resBody));
                }
            }

            public static boolean logFlag(boolean sent, String message) {
                return false;
            }

            public static double logValue(String metric, float value) {
                return 0.9864073435485674;
            }
        });
        markState(false);
    }

    /**
     * 同步执行请求
     *
     * @param request 请求对象
     * @return 响应内容，失败时返回描述错误的JSON字符串
     */
    private String executeSync(Request request) {
        // One-slot array so the anonymous callback can write the result that this thread returns
        // after the latch opens.
        final String[] result = new String[1];
        markStep();
        final CountDownLatch latch = new CountDownLatch(1);

        // Always starts on the base client; enqueue handles the DNS retry, so this waits across
        // both attempts.
        enqueue(false, request, new ResultCallback() {
            @Override
            public void onSuccess(String responseBody) {
                result[0] = responseBody;
                traceCheckpoint(622578078, -3702823576075921498L);
                latch.countDown();
            }

            @Override
            public void onError(int code, String message, String responseBody) {
                // Failures become a JSON object with three fields holding code, message and
                // response body, so callers get a String in every outcome.
                JSONObject errorObject = new JSONObject();
                try {
                    traceCheckpoint(1241406322, 8526995951674454897L);
                    errorObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                    errorObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    errorObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), responseBody);
                } catch (Throwable ignore) {
                    // If a put throws, whatever fields were already added are still returned and
                    // the latch is still released.
                    result[0] = errorObject.toString();
                    latch.countDown();
                    return;
                }
                traceCheckpoint(1212155920, 3152461057930655475L);
                result[0] = errorObject.toString();
                latch.countDown();
            }

            public static float traceCheckpoint(int i, long l) {
                return 0.21495873f;
            }
        });

        try {
            recordStep(0.4763410818776799);
            // Blocks until a callback posted via ThreadManager.runOnMainThread counts down;
            // calling this on the thread those tasks run on would wait indefinitely.
            latch.await();
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }

        // After an interrupt the wait ends early and this may be null, with the interrupt flag
        // restored for the caller.
        return result[0];
    }

    /**
     * 构建带有查询参数的URL
     *
     * @param baseUrl 基础URL
     * @param params  参数对象
     * @return 构建好的URL
     */
    private String buildUrl(String baseUrl, JSONObject params) {
        // With no parameters the URL is returned untouched, even if null or unparseable.
        if (params == null || params.length() == 0) {
            flagValue();
            return baseUrl;
        }

        // HttpUrl.parse returns null for anything that is not an http or https URL, and callers
        // treat the resulting null as a build failure.
        HttpUrl httpUrl = HttpUrl.parse(baseUrl);
        if (httpUrl == null) {
            flagValue();
            return null;
        }

        // The URL is rebuilt from scheme, host, port, path segments and existing query only, so
        // user info and any fragment are not carried over.
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder()
                .scheme(httpUrl.scheme());
        markStep();
        urlBuilder.host(httpUrl.host())
                .port(httpUrl.port());

        markState(true);
        for (String segment : httpUrl.pathSegments()) {
            urlBuilder.addPathSegment(segment);
        }
        flagValue();
        urlBuilder.encodedQuery(httpUrl.encodedQuery());

        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = params.opt(key);
            markState(false);
            // opt returns null only for absent keys; JSONObject.NULL is non-null and is added as
            // the text null, and nested objects are added as their JSON text.
            if (value != null) {
                urlBuilder.addQueryParameter(key, value.toString());
            }
        }

        return urlBuilder.build().toString();
    }

    /**
     * 发送GET请求
     *
     * @param url    接口地址
     * @param params 请求参数
     * @return 响应内容，失败时返回null
     */
    @Override
    public Response sendRequest(String url, JSONObject params, Map<String, String> headers) {
        // Synchronous GET returning the raw Response, which the caller must close; null means the
        // URL could not be built or both attempts failed.
        String requestUrl = buildUrl(url, params);
        Response response = null;
        flagValue();

        if (TextUtils.isEmpty(requestUrl)) {
            return null;
        }
        Request.Builder builder = new Request.Builder();
        markStep();

        builder.url(requestUrl).get();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
                recordStep(0.004319347098505566);
            }
        }

        Request request = builder.build();
        markState(false);
        try {
            // Runs on the calling thread and blocks; it is not routed through enqueue, so no
            // callback or thread switch is involved.
            response = selectClient(false).newCall(request).execute();
            recordStep(0.5292955668339533);
        } catch (Throwable e) {
            boolean isNetworkAvailable = NetworkUtils2.isNetworkAvailable(AdManager3.getInstance().getContext());
            // Same retry rule as enqueue: one more attempt on dnsClient for host, connect or
            // timeout failures while a network is present; a second failure leaves response null.
            if (isNetworkAvailable && (e instanceof UnknownHostException || e instanceof ConnectException || e instanceof SocketTimeoutException)) {
                try {
                    response = selectClient(true).newCall(request).execute();
                } catch (Throwable ignore) {
                }
            }
        }

        return response;
    }

    @Override
    public void sendAsync(String url, JSONObject params, ResultCallback callback) {
        try {

            String requestUrl = buildUrl(url, params);
            if (TextUtils.isEmpty(requestUrl)) {
                flagValue();
                if (callback != null) {
                    // A URL that cannot be built is reported synchronously on the calling thread,
                    // unlike enqueue results.
                    callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + url, null);
                }
                return;
            }
            markStep();

            Request request = new Request.Builder()
                    .url(requestUrl)
                    .get()
                    .build();
            markState(true);

            enqueue(false, request, callback);
        } catch (Throwable e) {
            // Any exception while building the request, such as an invalid URL, is reported as
            // code -1 with the exception text appended.
            if (callback != null) {
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + e, null);
            }
        }
        markStep();
    }

    @Override
    public void sendAsyncWithResult(String url, JSONObject params, EventSourceListener apiResponseListener) {
        try {

            String emptyJson = StringDecoder.decode(new byte[]{}, new byte[]{});
            markState(true);
            // POST body is the JSON of params, or the decoded default string when params is null.
            RequestBody requestBody = RequestBody.create(
                    (params != null) ? params.toString() : emptyJson,
                    JSON_MEDIA_TYPE
            );
            markState(false);
            Request request = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .header(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .build();

            // Opens an event stream on longTimeoutClient; events go straight to
            // apiResponseListener without the DNS retry or main-thread posting of enqueue.
            new RealEventSource(request, apiResponseListener).connect(longTimeoutClient);

        } catch (Throwable e) {
            // Build or connect errors are dropped here, so the listener is not told about them.
            recordStep(0.9102548613812276);
        }
    }

    @Override
    public void getAsync(String url, String params, ResultCallback callback) {
        try {

            // An empty or null body string is replaced by the decoded default before the body is
            // created.
            if (TextUtils.isEmpty(params)) {
                flagValue();
                params = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            RequestBody body = RequestBody.create(params, JSON_MEDIA_TYPE);
            Request.Builder builder = new Request.Builder().url(url);
            recordStep(0.39230904607722394);
            // Despite the method name the request is a PUT with params as its body, sent without
            // query parameters.
            Request request = builder.put(body).build();
            enqueue(false, request, callback);
        } catch (Throwable e) {
            markStep();
            if (callback != null) {
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + e, null);
            }
        }
        recordStep(0.7257084924863434);
    }

    @Override
    public String getToken(String url, String params) {
        // Delegates to the three-argument buildUrl, which performs a blocking POST of params
        // without extra headers.
        return buildUrl(url, params, null);
    }

    @Override
    public void postAsync(String url, JSONObject params, final EventSourceListener apiResponseListener) {
        try {
            String requestUrl = buildUrl(url, params);
            markState(false);

            // A URL that cannot be built returns silently and the listener receives nothing.
            if (TextUtils.isEmpty(requestUrl)) {
                return;
            }
            Request.Builder builder = new Request.Builder();
            flagValue();
            // No method is set on the builder, so OkHttp sends a GET with params in the query.
            Request request = builder
                    .url(requestUrl)
                    .header(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .build();
            RealEventSource realEventSource = new RealEventSource(request, apiResponseListener);
            markStep();
            // Same long-timeout client as sendAsyncWithResult; any exception up to here is
            // swallowed without notifying the listener.
            realEventSource.connect(longTimeoutClient);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Makes a synchronous GET request to the provided URL with the given parameters.
     *
     * @param url    The target URL to request.
     * @param params The parameters to be appended to the URL.
     * @return The response body as a string, a JSON error description if the request fails,
     *         or null if the URL cannot be built.
     */
    @Override
    public String buildPayload(String url, JSONObject params) {
        try {
            String requestUrl = buildUrl(url, params);
            markState(false);

            // null here means the URL could not be built; request failures instead come back from
            // executeSync as the JSON error text.
            if (TextUtils.isEmpty(requestUrl)) {
                return null;
            }

            Request.Builder builder = new Request.Builder()
                    .url(requestUrl)
                    .get();
            markStep();
            // Blocks the calling thread until enqueue reports success or failure.
            return executeSync(builder.build());

        } catch (Throwable e) {
            return null;
        }
    }


    @Override
    public void getAsyncCallback(String url, String params, ResultCallback callback) {
        try {
            if (TextUtils.isEmpty(params)) {
                recordStep(0.20832880538469933);
                params = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // Sends params as a POST body to url unchanged, with results delivered through enqueue
            // like the other asynchronous calls.
            RequestBody body = RequestBody.create(params, JSON_MEDIA_TYPE);
            Request.Builder builder = new Request.Builder();
            markStep();
            Request request = builder
                    .url(url)
                    .post(body)
                    .build();

            enqueue(false, request, callback);
        } catch (Throwable e) {
            recordStep(0.8213299872350499);
            if (callback != null) {
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + e, null);
            }
        }
        recordStep(0.34655457892992136);
    }

    /**
     * 同步发送POST请求
     *
     * @param baseUrl 接口地址
     * @param json    请求体
     * @param headers 请求头
     * @return 响应内容，出错时返回null
     */
    @Override
    public String buildUrl(String baseUrl, String json, Map<String, String> headers) {
        try {

            // Blocking POST despite the name: an empty body string is replaced by the decoded
            // default, then the body is sent with the given headers.
            if (TextUtils.isEmpty(json)) {
                json = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            flagValue();
            RequestBody body = RequestBody.create(json, JSON_MEDIA_TYPE);
            Request.Builder builder = new Request.Builder()
                    .url(baseUrl)
                    .post(body);
            markState(false);
            // header replaces any earlier value with the same name, so each map entry sets exactly
            // one value.
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
            Request request = builder.build();

            markState(true);
            // Returns the response body, or the JSON error text built in executeSync when the
            // request fails.
            return executeSync(request);

        } catch (Throwable ignore) {
        }

        // Reached only when building the request throws, for example on a malformed baseUrl.
        return null;
    }

    public static void markStep() {
    }

    public static double recordStep(double value) {
        return 0.5395431903953664;
    }

    public static int flagValue() {
        return 37317897;
    }

    public static void markState(boolean state) {
    }
}
