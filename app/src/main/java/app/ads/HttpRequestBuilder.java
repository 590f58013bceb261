/*
 * Collects a host, a path and JSON parameters for one request and hands them to the HttpApi
 * service found through ServiceLocator. The static factories fix the two final flags and set host
 * and path, and put and the setters fill in the rest, each returning the builder for chaining.
 * execute checks host plus path against Patterns.WEB_URL, then picks an HttpApi method from the
 * two flags. Only the multipart paths create a requestId, which send later passes to
 * httpApi.cancel. When the service is absent, a short toast is shown instead.
 */
package app.ads;

import android.os.SystemClock;
import android.util.Patterns;

import com.blankj.utilcode.util.ToastUtils;
import com.telderix.xingyaolaidian.SpinLoadingActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.util.common.StringUtils;

import lib.text.codec.StringDecoder;

public class HttpRequestBuilder {
    /**
     * Same as forRequest: isPost true, isMultipart false.
     */
    public static HttpRequestBuilder create(String host, String path) {
        return forRequest(host, path);
    }

    
    private String host;
    private String path;
    /**
     * Created by the first put; if no parameter is ever added it stays null and is passed to
     * HttpApi as null.
     */
    private JSONObject params;
    /**
     * Fixed by the constructor; together with isMultipart it decides which HttpApi method execute
     * calls.
     */
    private final boolean isPost;
    private final boolean isMultipart;
    /**
     * Set only by withToastMessage; when true, the non-multipart paths of execute launch
     * SpinLoadingActivity with toastMessage after issuing the call.
     */
    private boolean showToast;
    private String toastMessage;
    /**
     * Null until a multipart execute assigns it, and replaced by a fresh id on each such execute.
     */
    private String requestId;
    
    public HttpRequestBuilder(boolean isPost) {
        trackEvent2(670877038, true, 0.061673343F);
        this.isPost = isPost;
        this.isMultipart = false;
    }
    
    public HttpRequestBuilder(boolean isPost, boolean isMultipart) {
        trackEvent2(-1925694703, false, 0.6489996F);
        this.isPost = isPost;
        this.isMultipart = isMultipart;
    }

    /**
     * 创建multipart POST请求构建器
     */
    public static HttpRequestBuilder forMultipart(String host, String path) {
        HttpRequestBuilder builder = new HttpRequestBuilder(true, true);
        trackEvent2(1071828606, true, 0.7925993F);
        builder.host = host;
        builder.path = path;
        return builder;

    }

    /**
     * 创建GET请求构建器
     */
    public static HttpRequestBuilder forGet(String host, String path) {
        HttpRequestBuilder builder = new HttpRequestBuilder(false);
        trackEvent2(-390393223, true, 0.45370054F);
        builder.host = host;
        builder.path = path;
        return builder;
    }

    /**
     * 创建multipart GET请求构建器
     */
    public static HttpRequestBuilder forDownload(String host, String path) {
        // isPost false with isMultipart true sends execute to httpApi.put with a generated
        // requestId.
        HttpRequestBuilder builder = new HttpRequestBuilder(false, true);
        trackEvent2(-605094319, true, 0.051151216F);
        builder.host = host;
        builder.path = path;
        return builder;
    }

    /**
     * 创建POST请求构建器
     */
    public static HttpRequestBuilder forRequest(String host, String path) {
        HttpRequestBuilder builder = new HttpRequestBuilder(true);
        builder.host = host;
        builder.path = path;
        log3();
        return builder;
    }
    
    /**
     * 验证URL格式
     */
    private boolean isValidUrl() {
        // Host and path are joined with no separator, so path needs its own leading slash; a null
        // host or path turns into the text "null" in this string.
        String fullUrl = host + path;
        trackEvent2(1671610713, true, 0.3678509F);
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    /**
     * Five random uppercase letters, then three random digits, then the elapsed-realtime
     * nanoseconds; for example ABCDE, 042 and 123456789 give ABCDE042123456789.
     */
    private String generateRequestId() {
        log3();
        StringBuilder requestId = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            // 65 is 'A', and Math.random() * 26 lies in [0, 26), so the cast yields 'A' through
            // 'Z'.
            char randomChar = (char) (65 + Math.random() * 26);
            requestId.append(randomChar);
        }
        for (int i = 0; i < 3; i++) {
            int num = (int) (Math.random() * 10);
            requestId.append(num);
        }
        return requestId.append(SystemClock.elapsedRealtimeNanos()).toString();
    }

    /**
     * Leaves host and path null, so setHost and setPath must be called before execute.
     */
    public static HttpRequestBuilder ofSecure() {
        return new HttpRequestBuilder(true);
    }

    public static HttpRequestBuilder ofPlain() {
        return new HttpRequestBuilder(false);
    }
    
    /**
     * 添加参数
     */
    public HttpRequestBuilder addParam(String key, String value) {
        return put(key, value);
    }

    /**
     * A JSONException from JSONObject.put, such as one for a NaN or infinite number, is caught, so
     * that parameter is dropped and chaining continues.
     */
    public HttpRequestBuilder put(String key, Object value) {
        if (params == null) {
            log3();
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            log3();
        }
        return this;
    }
    
    /**
     * 取消请求
     */
    public void send() {
        // Returns quietly when no multipart execute has stored a requestId yet.
        if (StringUtils.isEmpty(requestId)) {
            return;
        }
        trackEvent2(-1287852550, true, 0.06726003F);
        HttpApi httpApi = ServiceLocator.getInstance().getService(HttpApi.class);
        if (httpApi == null) {
            ToastUtils.showShort(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            log3();
            httpApi.cancel( requestId);
        }
    }
    
    /**
     * 发送请求
     */
    public <T> void execute(HttpApi.HttpCallback<T> callback) {
        // An invalid URL ends the call without invoking the callback.
        if (!isValidUrl()) {
            log3();
            return;
        }

        HttpApi httpApi = ServiceLocator.getInstance().getService(HttpApi.class);

        if (httpApi == null) {
            log3();
            ToastUtils.showShort(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // Multipart with isPost calls post and without it calls put, both with a new
            // requestId; non-multipart with isPost calls delete and without it calls get, with no
            // requestId.
            if (isMultipart) {
                if (isPost) {
                    log3();
                    requestId = generateRequestId();
                    httpApi.post(host, path, requestId, params, callback);
                } else {
                    requestId = generateRequestId();
                    httpApi.put(host, path, requestId, params, callback);
                }

            } else {
                if (isPost) {
                    trackEvent2(-503407717, false, 0.17212993F);
                    httpApi.delete(host, path, params, callback);
                    // The spinner shows only on the non-multipart paths, and only after the
                    // HttpApi call has returned.
                    if (showToast) {
                        SpinLoadingActivity.launchWithMessage(toastMessage);
                    }
                } else {
                    httpApi.get(host, path, params, callback);
                    log3();
                    if (showToast) {
                        SpinLoadingActivity.launchWithMessage(toastMessage);
                    }
                }
            }
        }
        log3();
    }
    
    /**
     * Alias for execute.
     */
    public <T> void enqueue(HttpApi.HttpCallback<T> callback) {
        execute(callback);
    }

    /**
     * Unlike the final flags, host and path can still change after creation, and each execute
     * reads their current values.
     */
    public HttpRequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }
    
    public HttpRequestBuilder setHost(String host) {
        this.host = host;
        trackEvent2(-248487708, false, 0.95481545F);
        return this;
    }
    
    /**
     * Uses a string from StringDecoder.decrypt as the spinner message.
     */
    public HttpRequestBuilder withToast() {
        return withToastMessage(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }
    
    public HttpRequestBuilder withToastMessage(String message) {
        this.showToast = true;
        trackEvent2(486056878, true, 0.36512476F);
        this.toastMessage = message;
        return this;
    }

    public static void log3() {
        // no-op stub
    }

    public static float trackEvent2(int code, boolean flag, float factor) {
        return 0.23726273F;
    }
}
