/*
 * Builds and sends HTTP GET or POST requests through chained setters, then turns a JSON reply into
 * typed data for a callback. The static factories or setters fill in the request, and execute
 * checks the joined base URL and path before it hands off to executeGet or executePost. After
 * enableOkHttp, the request runs on a lazily built OkHttpClient through enqueue, and results are
 * posted to the main thread; otherwise it is passed to AdManager's repository. JsonCallback gets
 * the request details through initRequest before dispatch. On success it parses the body, checks a
 * result code, extracts a data field, applies an optional user-info object and reports onData and
 * onFinish.
 */
package com.telderix.xingyaolaidian;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AccountManager;
import app.ads.AdManager;
import app.ads.core.AdManager3;
import app.ads.DeviceInfo;
import app.ads.DeviceUtils;
import app.ads.JsonUtils;
import app.ads.RequestSigningInterceptor;
import app.ads.ResultCallback;
import app.ads.StringDecoder4;
import app.ads.ThreadManager;
import app.ads.WalletInfo;

/**
 * A mutable builder: each setter returns this so calls can be chained, and the instance keeps its
 * client after the first send.
 */
public class NetRequest {

    /**
     * Fixed at construction; execute uses it to choose between executeGet and executePost.
     */
    private final boolean isGet;
    public String baseUrl;
    public String path;
    public JSONObject params;
    /**
     * When false, both execute paths delegate to the repository, and this class builds no client.
     */
    private boolean useOkHttp;
    /**
     * An instance field, so the lazy client is built once per NetRequest object, not once per
     * process.
     */
    private OkHttpClient sharedClient;
    private String mediaType;
    private String tag;
    private String remark;
    /**
     * Read only by createClient, so it must be set before the first send of this instance to have
     * any effect.
     */
    private boolean skipInterceptor;
    /**
     * Not applied to any HTTP timeout; execute only forwards it to JsonCallback.
     */
    private int timeout = 0;

    public NetRequest(boolean isGet) {
        this.isGet = isGet;
    }

    public static NetRequest newGet() {
        return new NetRequest(true);
    }

    public static NetRequest newPost() {
        return new NetRequest(false);
    }


    // 创建一个通用的 Get 请求构建器
    public static NetRequest createGet(String engineUrl, String path) {
        // Same as newGet followed by setBaseUrl and setPath; a null path is allowed, because
        // execute turns it into an empty string.
        NetRequest request = new NetRequest(true);
        request.baseUrl = engineUrl;
        request.path = path;
        return request;
    }

    // 创建一个通用的 Post 请求构建器
    public static NetRequest createPost(String engineUrl, String path) {
        NetRequest request = new NetRequest(false);
        request.baseUrl = engineUrl;
        request.path = path;
        return request;
    }

    /**
     * The null test is repeated inside the class-wide lock, so a thread that waited on the lock
     * reuses the client the first thread stored instead of building another.
     */
    private OkHttpClient getSharedClient() {
        if (sharedClient == null) {
            synchronized (NetRequest.class) {
                if (sharedClient == null) {
                    sharedClient = createClient();
                }
            }
        }
        return sharedClient;
    }

    /**
     * Same lazy pattern as getSharedClient, on a separate field; selectClient picks between the
     * two by useOkHttp.
     */
    private OkHttpClient getClient() {
        if (client == null) {
            synchronized (NetRequest.class) {
                if (client == null) {
                    client = createClient();
                }
            }
        }
        return client;
    }

    /**
     * Base URL and path are joined with no separator added, so any slash between them must already
     * be in one of the strings.
     */
    private boolean isValidUrl() {
        String fullUrl = baseUrl + path;
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    /**
     * Returns base unchanged when there are no params, and null when base cannot be parsed;
     * executeGet reports the null as an error. Otherwise it rebuilds the URL from the scheme,
     * host, port, existing encoded query and path segments, so user info and any fragment are not
     * carried over. Each param is appended through toString, so 2 becomes "2", a space is
     * percent-encoded, and a JSONObject.NULL value is sent as the text "null".
     */
    private String buildUrl(String base, JSONObject params) {
        if (params == null || params.length() <= 0) {
            return base;
        }
        HttpUrl parsed = HttpUrl.parse(base);
        if (parsed == null) return null;
        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(parsed.scheme()).host(parsed.host()).port(parsed.port())
                .encodedQuery(parsed.encodedQuery());
        for (String segment : parsed.pathSegments()) {
            builder.addPathSegment(segment);
        }
        Iterator<String> it = params.keys();
        while (it.hasNext()) {
            String key = it.next();
            Object value = params.opt(key);
            if (value != null) {
                builder.addQueryParameter(key, value.toString());
            }
        }
        return builder.build().toString();
    }

    /**
     * Every call through the client gets fixed 30-second connect, read and write timeouts. The
     * signing interceptor is added only for the OkHttp path when skipInterceptorMode was not
     * called.
     */
    private OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        if (useOkHttp && !skipInterceptor) {
            builder.addInterceptor(new RequestSigningInterceptor());
        }
        boolean onBlacklist = DeviceUtils.isInBlacklist(
                AdManager3.getInstance().getContext(),
                AdManager3.getInstance().getDeviceId());
        boolean canLog = AdManager3.getInstance().isPrivacyAllowed();
        // A system proxy is bypassed unless the device is on the blacklist, so only blacklisted
        // devices route through a configured proxy.
        if (!onBlacklist) {
            builder.proxy(Proxy.NO_PROXY);
        }
        // Body-level logging is installed when privacy consent is granted or the device is
        // blacklisted.
        if (canLog || onBlacklist) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
                // the message itself is not written anywhere
                if (!TextUtils.isEmpty(message)) {
                    StringDecoder4.decrypt(new byte[]{},  new byte[]{});
                }
            });
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        return builder.build();
    }

    public NetRequest setBaseUrl(String url) {
        this.baseUrl = url;
        return this;
    }

    public NetRequest enableOkHttp() {
        this.useOkHttp = true;
        return this;
    }

    public NetRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Accepts a null callback, in which case the request is still sent but no result is reported.
     */
    public <T> void execute(final JsonCallback<T> cb) {
        if(DeviceUtils.isNullOrEmpty(baseUrl)) {
            baseUrl = DeviceInfo.getFallbackId() + StringDecoder4.decrypt(new byte[]{},  new byte[]{});
        }

        // Null path becomes empty so the concatenations below never produce the text "null".
        if (path == null) path = "";
        // An invalid URL is reported as error -1 with the full URL as the message, and nothing is
        // sent.
        if (!isValidUrl()) {
            if (cb != null) {
                cb.onError(-1, baseUrl + path, null);
            }
            return;
        }

        if(cb != null) {
            // Must run before dispatch, because the callback's onSuccess, onError and logResponse
            // read the stored URL, params, keys and timeout.
            JsonCallback.initRequest(cb, isGet, baseUrl + path, params, tag, remark, timeout);
        }

        if (isGet) {
            executeGet(cb);
        } else {
            executePost(cb);
        }
    }

    private OkHttpClient client;

    /**
     * Calling this directly skips execute's URL check, path defaulting and
     * JsonCallback.initRequest.
     */
    public <T> void executePost(final JsonCallback<T> cb) {
        if (useOkHttp) {
            RequestBody body;
            // A media type starting with the decoded prefix selects a form body; any other type,
            // or none, sends params as JSON text.
            if (!TextUtils.isEmpty(mediaType) &&
                    mediaType.startsWith(StringDecoder4.decrypt(new byte[]{},  new byte[]{}))) {
                FormBody.Builder form = new FormBody.Builder();
                if (params != null && params.length() > 0) {
                    for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                        String key = it.next();
                        // addEncoded sends keys and values without percent-encoding them, so
                        // callers must pass values that are already encoded.
                        form.addEncoded(key, params.optString(key));
                    }
                }
                body = form.build();
            } else {
                // With no params, a decoded default string is sent as the body.
                String data = params == null ?
                        StringDecoder4.decrypt(new byte[]{},  new byte[]{}) : params.toString();
                // MediaType.parse returns null for a type string it cannot parse, and the body is
                // then sent without a content type.
                body = RequestBody.create(
                        MediaType.parse(TextUtils.isEmpty(mediaType) ?
                                StringDecoder4.decrypt(new byte[]{},  new byte[]{}) : mediaType),
                        data);
            }
            Request req = new Request.Builder().url(baseUrl + path).post(body).build();
            enqueue(req, cb);
        } else {
            // The repository receives base URL and path separately, plus the callback, and handles
            // the rest itself.
            AdManager.getRepository().post(baseUrl, path, params, cb);
        }
    }


    /**
     * Creates params on first use. Android's JSONObject.put removes the key when value is null,
     * and throws for a null name or a NaN or infinite number. That exception is only printed, so
     * the chain continues without the entry.
     */
    public NetRequest putParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Replaces any entries added by putParam. Later putParam calls write into the caller's own
     * JSONObject, since the reference is stored, not copied.
     */
    public NetRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public NetRequest setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * execute forwards this value to JsonCallback, where getTimeout supplies the number checkError
     * compares result codes against.
     */
    public NetRequest setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public NetRequest setMediaType(String mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public NetRequest setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * 跳过拦截器模式
     */
    public NetRequest skipInterceptorMode() {
        // Has an effect only if set before the first send of this instance, because createClient
        // reads the flag once.
        skipInterceptor = true;
        return this;
    }

    /**
     * Chooses the lazy client by the OkHttp flag; once built, each client keeps the interceptors
     * and proxy it was created with.
     */
    private OkHttpClient selectClient() {
        return useOkHttp ? getSharedClient() : getClient();
    }

    public <T> void executeGet(final JsonCallback<T> cb) {
        if (useOkHttp) {
            // Query params go into the URL for GET; a null result from buildUrl means the base
            // could not be parsed.
            String url = buildUrl(baseUrl + path, params);
            if (TextUtils.isEmpty(url)) {
                if(cb != null) {
                    // The error message is a decoded prefix followed by the unparsed URL, with
                    // code -1.
                    cb.onError(-1, StringDecoder4.decrypt(new byte[]{},  new byte[]{}) + baseUrl + path, null);
                }
            } else {
                Request req = new Request.Builder().url(url).get().build();
                enqueue(req, cb);
            }
        } else {
            // Non-OkHttp GETs are handed to the repository's fetch with the same arguments as the
            // POST path.
            AdManager.getRepository().fetch(baseUrl, path, params, cb);
        }
    }

    /**
     * Sends asynchronously. OkHttp invokes both callbacks on a background thread, and the
     * callbacks here re-post to the main thread. Network failures become code -1 with the
     * exception message.
     */
    private void enqueue(Request req, final JsonCallback cb) {
        OkHttpClient httpClient = selectClient();
        httpClient.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                ThreadManager.runOnMainThread(() -> {
                    if(cb != null) {
                        cb.onError(-1, e.getMessage(), null);
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if(cb != null) {
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        // body.string() reads the whole body on the background thread and closes
                        // it, so the main thread never does I/O and no separate close is needed.
                        final String respData = body == null ? null : body.string();
                        ThreadManager.runOnMainThread(() -> cb.onSuccess(respData));
                    } else {
                        // For non-2xx replies, the callback gets the HTTP status code, the reason
                        // phrase, and the body text as its third argument.
                        final String msg = response.message();
                        final ResponseBody body = response.body();
                        final String errMsg = body == null ? null : body.string();
                        ThreadManager.runOnMainThread(() -> cb.onError(response.code(), msg, errMsg));
                    }
                } else {
                    // With no callback, the response is closed so its connection is released.
                    response.close();
                }
            }
        });
    }

    /**
     * Exactly one of clazz or type is set, depending on the constructor used, and parseData checks
     * clazz first. The empty hooks onParse, onData, onExtra, onErrorMessage and onFinish are for
     * subclasses to override.
     */
    public static abstract class JsonCallback<T> implements ResultCallback {

        private Type type;
        private Class<T> clazz;

        private boolean isGet;
        private String requestTag;
        private String requestPath;
        private String url;
        private JSONObject requestParams;
        private String rawResponse;
        private int timeout = 0;

        public JsonCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        public JsonCallback(Type type) {
            this.type = type;
        }

        /**
         * A static entry point so NetRequest can fill the private request fields before sending.
         */
        public static void initRequest(JsonCallback jsonCallback, boolean isGet, String url,
                                       JSONObject params, String tag, String remark, int timeout) {
            jsonCallback.init(isGet, url, params, tag, remark, timeout);
        }

        /**
         * An empty tag or remark is replaced by a decoded default. The tag becomes the data key,
         * and the remark becomes the key whose integer checkError examines.
         */
        private void init(boolean isGet, String url, JSONObject params, String tag, String remark, int timeout) {
            this.isGet = isGet;
            this.url = url;
            this.requestParams = params;
            requestTag = TextUtils.isEmpty(tag) ? StringDecoder4.decrypt(new byte[]{},  new byte[]{}) : tag;
            requestPath = TextUtils.isEmpty(remark) ? StringDecoder4.decrypt(new byte[]{},  new byte[]{}) : remark;
            this.timeout = timeout;
        }

        public int getTimeout() {
            return timeout;
        }

        public String getDataKey() {
            return requestTag;
        }

        public String getCodeKey() {
            return requestPath;
        }

        public void onParse(JSONObject root) {

        }

        /**
         * Returns null when the data key is absent, its value is null, or its text equals a
         * decoded marker. For JSONObject and String the cast is unchecked, so a value of another
         * JSON type passes here and only fails where a subclass uses it. Other classes, or a Type,
         * are deserialized by JsonUtils.
         */
        private T parseData(JSONObject root) {
            T data = null;
            boolean hasDataKey = root.has(getDataKey());
            if (hasDataKey) {
                Object dataObj = root.opt(getDataKey());
                if (dataObj != null && !StringDecoder4.decrypt(new byte[]{},  new byte[]{}).equals(dataObj.toString())) {
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            data = (T) dataObj;
                        } else if (clazz == String.class) {
                            data = (T) dataObj.toString();
                        } else {
                            data = JsonUtils.fromJson(dataObj.toString(), clazz);
                        }
                    } else {
                        data = JsonUtils.fromJsonType(dataObj.toString(), type);
                    }
                }
            }
            return data;
        }


        public void onData(T data) {

        }

        public void onExtra(WalletInfo userInfo) {

        }

        /**
         * Two forms are checked. If a decoded code key is present, its integer must equal
         * getTimeout(), or its paired message is thrown. Otherwise, if the remark key is present
         * with a different integer, the first present message key, or an empty string, is thrown.
         * For example, with timeout 0 a code of 0 passes and 1001 throws. A non-integer code or a
         * missing message turns the JSONException into a TubeException as well.
         */
        private void checkError(JSONObject root) throws TubeException {
            try {
                if (root.has(StringDecoder4.decrypt(new byte[]{},  new byte[]{}))) {
                    if (root.getInt(StringDecoder4.decrypt(new byte[]{},  new byte[]{})) !=
                            getTimeout()) {
                        throw new TubeException(root.getString(StringDecoder4.decrypt(new byte[]{},  new byte[]{})));
                    }
                } else if (root.has(getCodeKey()) &&
                        root.getInt(getCodeKey()) != getTimeout()) {
                    String msg;
                    if (root.has(StringDecoder4.decrypt(new byte[]{},  new byte[]{}))) {
                        msg = root.getString(StringDecoder4.decrypt(new byte[]{},  new byte[]{}));
                    } else if (root.has(StringDecoder4.decrypt(new byte[]{},  new byte[]{}))) {
                        msg = root.getString(StringDecoder4.decrypt(new byte[]{},  new byte[]{}));
                    } else {
                        msg = "";
                    }
                    throw new TubeException(msg);
                }
            } catch (JSONException e) {
                throw new TubeException(e.getMessage());
            }
        }

        public void onErrorMessage(String msg) {

        }

        public void onFinish(boolean success) {

        }

        /**
         * Collects the success flag, method, URL, params and response text, plus rawResponse when
         * a parse failure stored one.
         */
        private void logResponse(boolean success, String resp) {
            StringBuilder sb = new StringBuilder(StringDecoder4.decrypt(new byte[]{},  new byte[]{}));
            sb.append(StringDecoder4.decrypt(new byte[]{},  new byte[]{})).append(StringDecoder4.decrypt(new byte[]{},  new byte[]{})).append(StringDecoder4.decrypt(new byte[]{},  new byte[]{})).append(success).append("\n");
            sb.append(StringDecoder4.decrypt(new byte[]{},  new byte[]{})).append(StringDecoder4.decrypt(new byte[]{},  new byte[]{})).append(isGet ? StringDecoder4.decrypt(new byte[]{},  new byte[]{}) : StringDecoder4.decrypt(new byte[]{},  new byte[]{})).append("\n");
            sb.append(StringDecoder4.decrypt(new byte[]{},  new byte[]{})).append(StringDecoder4.decrypt(new byte[]{},  new byte[]{})).append(url).append("\n");
            sb.append(StringDecoder4.decrypt(new byte[]{},  new byte[]{})).append(StringDecoder4.decrypt(new byte[]{},  new byte[]{})).append(requestParams).append("\n");
            sb.append(StringDecoder4.decrypt(new byte[]{},  new byte[]{})).append(StringDecoder4.decrypt(new byte[]{},  new byte[]{})).append(resp).append("\n");
            sb.append(StringDecoder4.decrypt(new byte[]{},  new byte[]{}));
            if (!TextUtils.isEmpty(rawResponse)) {
                sb.append(StringDecoder4.decrypt(new byte[]{},  new byte[]{}));
                sb.append(rawResponse).append("\n");
                sb.append(StringDecoder4.decrypt(new byte[]{},  new byte[]{}));
            }
            sb.append(StringDecoder4.decrypt(new byte[]{},  new byte[]{}));
            // the assembled text is not written anywhere
        }

        /**
         * Skipped when the decoded key is absent or does not hold an object. Otherwise the account
         * singleton is updated before the subclass's onExtra runs.
         */
        private void handleExtra(JSONObject root) {
            JSONObject extraJson = root.optJSONObject(StringDecoder4.decrypt(new byte[]{},  new byte[]{}));
            if (extraJson != null) {
                WalletInfo userInfo =
                        JsonUtils.fromJson(extraJson.toString(), WalletInfo.class);
                AccountManager.getInstance().updateUserInfo(userInfo);
                onExtra(userInfo);
            }
        }

        @Override
        public void onSuccess(String resp) {
            try {
                // A body that is not a JSON object throws here and is reported through onError.
                JSONObject root = new JSONObject(resp);
                // Runs before checkError, so subclasses see the root even for replies that carry
                // an error code.
                onParse(root);
                // Placed before parseData so that an error code prevents onData and
                // onFinish(true).
                checkError(root);
                T data = parseData(root);
                handleExtra(root);
                onData(data);
                onFinish(true);
                logResponse(true, resp);
            } catch (Exception e) {
                // Kept so logResponse can include the body that failed. If onData or
                // onFinish(true) throws, this path still runs, and onFinish(false) follows.
                this.rawResponse = resp;
                onError(-1, e.getMessage(), null);
            }
        }

        @Override
        public void onError(int errorCode, String message, String userTip) {
            onErrorMessage(message);
            onFinish(false);
            logResponse(false, TextUtils.isEmpty(userTip) ? message : userTip);
        }
    }
}
