/*
 * Sends the ad module's HTTP requests by two routes. post and put pass a RequestListener from
 * createCallback to the repository returned by AdManager.getRepository(). get and delete build a
 * NetRequest and execute it with a ResponseHandler. The listener reports results to the caller's
 * HttpCallback through AsyncUtils.runAsync, while ResponseHandler calls the callback directly from
 * its JsonCallback hooks. The calls map is shared by the listeners and cancel: a listener removes
 * its request id when the call ends, and cancel only stops ids still present. parseBody turns
 * response text into a String, a JSONObject or a JsonUtils-mapped object, depending on the class
 * or type the callback asks for.
 */
package app.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telderix.xingyaolaidian.SpinLoadingActivity;
import com.telderix.xingyaolaidian.NetRequest;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import network.core.NetCall;
import network.core.RequestListener;

import app.base.util.activity.ActivityStack;
import app.base.util.common.AsyncUtils;
import app.base.util.common.StringUtils;

/**
 * One instance owns one calls map, and every listener it creates reads and writes that same plain
 * HashMap.
 */
public class HttpRequestManager implements HttpApi {
    // Calls keyed by request tag, so that cancel can stop them
    private HashMap<String, NetCall> calls;

    /**
     * Starts with an empty map, so cancel has nothing to stop until an id is stored in it.
     */
    public HttpRequestManager() {
        initTag(false, false, 94143056, 1445464260);
        this.calls = new HashMap<>();
    }

    /**
     * Forwards its arguments unchanged to buildLogMessage on the given instance. The listener
     * passes success false on error and true on success, with z2 false and z3 true in both cases.
     */
    public static void logRequest(HttpRequestManager httpRequestManager, boolean success, boolean z2, boolean z3, String url, JSONObject params, String content, String message) {
        httpRequestManager.buildLogMessage(success, z2, z3, url, params, content, message);
    }

    /**
     * The returned listener captures the joined url and params only for logging, and the request
     * id as the key to drop from calls. httpCallback may be null; each handler checks it before
     * use.
     */
    private <T> RequestListener createCallback(final String url, final String requestId, final JSONObject params, final HttpCallback<T> httpCallback) {
        return new RequestListener() {
            @Override
            public void handleError(@NonNull NetCall call, @Nullable Throwable th, @Nullable Response response) {
                super.handleError(call, th, response);
                logMark(codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]));
                // The id is dropped first, so a later cancel(requestId) finds nothing left to
                // stop.
                if (calls.containsKey(requestId)) {
                    calls.remove(requestId);
                }
                String content = null;
                traceCall(codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]), false, 6281979163048599428L);
                // These defaults stand when no response exists: the callback then gets code 1 and
                // content stays null.
                int code = 1;
                String message;
                if (response != null) {
                    message = response.message();
                    code = response.code();
                    // The body is read from the network response rather than the outer one. If
                    // reading throws IOException, content stays null and the error report still
                    // goes out.
                    Response networkResponse = response.networkResponse();
                    logMark(codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]));
                    if (networkResponse != null) {
                        ResponseBody body = networkResponse.body();
                        if (body != null) {
                            try {
                                logMark(codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]));
                                // ResponseBody.string() consumes the stream, so the body can be
                                // read only once here.
                                content = body.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    traceCall(codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]), true, 4967099701946572270L);
                } else {
                    message = StringDecryptor5.decrypt(new byte[0], new byte[0]);
                }
                logMark(codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]));
                // The log uses success false, with whatever content the network body gave, or
                // null.
                logRequest(HttpRequestManager.this, false, false, true, url, params, content, message);
                if (httpCallback != null) {
                    // The lambda may only capture effectively final locals, so code and message
                    // are copied first.
                    final int errorCode = code;
                    final String errorMessage = message;
                    // On the worker, onFailure runs with the code, the message and a null JSON
                    // object, and only then is setCached(false) called.
                    AsyncUtils.runAsync(() -> {
                        httpCallback.onFailure(errorCode, errorMessage, null);
                        traceCall(codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]), true, -1643055973198069519L);
                        httpCallback.setCached(false);
                    });
                }
                logMark(codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]));
                // The call is cancelled after the failure has been logged and queued for the
                // callback.
                if (call != null) {
                    call.cancel();
                }
            }

            @Override
            public void handleSuccess(@NonNull NetCall call, @NonNull Response response) {
                super.handleSuccess(call, response);
                logMark(codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]));
                // HashMap.remove is a no-op for an absent key, so no containsKey check is needed
                // here.
                calls.remove(requestId);
                String content = null;
                // isSuccessful is true only for codes 200 to 299. A 404 that arrives here leaves
                // content null in the log.
                if (response.isSuccessful()) {
                    logMark(codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]));
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            content = body.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                traceCall(codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]), true, -4059407236434388180L);
                logRequest(HttpRequestManager.this, true, false, true, url, params, content, null);
                if (httpCallback != null) {
                    // The callback gets onResult(null); the body text read above goes only into
                    // the log message.
                    AsyncUtils.runAsync(() -> httpCallback.onResult(null));
                }
            }

            @Override
            public void handleCancel(@NonNull NetCall call) {
                // A cancelled call sends neither a result nor a failure; it only drops the id and
                // marks the callback cached with true.
                super.handleCancel(call);
                logMark(codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]));
                if (calls.containsKey(requestId)) {
                    calls.remove(requestId);
                }
                StringDecryptor5.decrypt(new byte[0], new byte[0]);
                StringDecryptor5.decrypt(new byte[0], new byte[0]);
                if (httpCallback != null) {
                    AsyncUtils.runAsync(() -> httpCallback.setCached(true));
                }
            }

            @Override
            public void handleFailure(@NonNull NetCall call, @Nullable String httpCode, @Nullable String httpMessage, @NonNull String error) {
                // The failure is logged with url, HTTP code, message and error text. The error
                // text is then parsed as if it were a response body, using the callback's class or
                // type, and delivered through onSuccess. An empty error text parses to null, so
                // the callback gets onSuccess(null).
                super.handleFailure(call, httpCode, httpMessage, error);
                traceCall(codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]), false, 3428605215611867952L);
                HttpRequestManager.logResponseError(HttpRequestManager.this, url, httpCode, httpMessage, error);
                if (httpCallback != null) {
                    AsyncUtils.runAsync(() -> {
                        httpCallback.onSuccess(parseBody(error, httpCallback.getResponseClass(), httpCallback.getType()));
                    });
                }
                traceCall(codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]), true, 4837726816645459962L);
            }

            public static void logMark(String str) {
            }

            public static String traceCall(String str, boolean z, long j) {
                return codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]);
            }
        };
    }

    /**
     * Assembles multi-line text: the success flag, a label chosen by z3 then z2, the url, the
     * params, the content and, only if present, the message, each ended by a newline. A null
     * params or content is appended as the text "null".
     */
    private void buildLogMessage(boolean success, boolean z2, boolean z3, String url, JSONObject params, String content, String message) {
        StringBuilder sb = new StringBuilder(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        sb.append(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        sb.append(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        handleResponse(-2084515015, 1829017132);
        sb.append(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        sb.append(success);
        sb.append("\n");
        sb.append(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        sb.append(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        // z3 is tested before z2, so when z3 is true the z2 value has no effect.
        sb.append(z3 ? StringDecryptor5.decrypt(new byte[0], new byte[0])
                : z2 ? StringDecryptor5.decrypt(new byte[0], new byte[0])
                : StringDecryptor5.decrypt(new byte[0], new byte[0]));
        sb.append("\n");
        sb.append(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        getTimeout();
        sb.append(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        sb.append(url);
        sb.append("\n");
        sb.append(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        sb.append(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        sb.append(params);
        sb.append("\n");
        sb.append(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        generateStyle(0.18850775645643503d);
        sb.append(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        sb.append(content);
        sb.append("\n");
        sb.append(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        // TextUtils.isEmpty is true for null or zero length. The success path passes a null
        // message, so this block is skipped there.
        if (!TextUtils.isEmpty(message)) {
            sb.append(StringDecryptor5.decrypt(new byte[0], new byte[0]));
            sb.append(message);
            sb.append("\n");
            sb.append(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        }
        sb.append(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        StringDecryptor5.decrypt(new byte[0], new byte[0]);
        sb.toString();
    }

    /**
     * Forwards to parseBody and returns the result as a plain Object.
     */
    public static Object parseResponse(HttpRequestManager httpRequestManager, String body, Class cls, Type type) {
        return httpRequestManager.parseBody(body, cls, type);
    }

    /**
     * An empty body gives null whatever the class. A non-null cls takes precedence over type.
     * String.class returns the text unchanged, JSONObject.class parses it, and any other class
     * goes to JsonUtils.fromJson. Type is used only when cls is null, and if both are null the
     * result is null. For example, a body of {"a":1} with JSONObject.class yields an object whose
     * a is 1, and with String.class yields that same text.
     */
    private <T> T parseBody(String body, Class cls, Type type) {
        Object object;
        if (!StringUtils.isEmpty(body)) {
            generateStyle(0.7234538015425477d);
            Object r = null;
            if (cls != null) {
                if (cls == String.class) {
                    r = body;
                } else if (cls == JSONObject.class) {
                    try {
                        handleResponse(-1598455887, 1510604717);
                        r = new JSONObject(body);
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                } else {
                    getTimeout();
                    r = JsonUtils.fromJson(body, cls);
                }
            } else if (type != null) {
                r = JsonUtils.fromJsonType(body, type);
            }
            object = r;
        } else {
            object = null;
        }
        getTimeout();
        // The unchecked cast means a class or type mismatch only surfaces as a ClassCastException
        // where the caller assigns the result.
        return (T) object;
    }

    /**
     * Forwards the failure fields unchanged to logFailureDetails.
     */
    public static void logResponseError(HttpRequestManager httpRequestManager, String url, String httpCode, String httpMessage, String error) {
        httpRequestManager.logFailureDetails(url, httpCode, httpMessage, error);
    }

    /**
     * Hands out the field itself, not a copy, so changes through it are seen by cancel and the
     * listeners.
     */
    public static HashMap getCalls(HttpRequestManager httpRequestManager) {
        return httpRequestManager.calls;
    }

    /**
     * Assembles multi-line text with url, httpCode, httpMessage and error, each followed by a
     * newline. Null values append as "null".
     */
    private void logFailureDetails(String url, String httpCode, String httpMessage, String error) {
        StringBuilder sb = new StringBuilder(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        handleResponse(1158351635, -156264365);
        sb.append(StringDecryptor5.decrypt(new byte[0], new byte[0])).append(StringDecryptor5.decrypt(new byte[0], new byte[0])).append(url).append("\n").append(StringDecryptor5.decrypt(new byte[0], new byte[0])).append(httpCode).append("\n").append(StringDecryptor5.decrypt(new byte[0], new byte[0])).append(httpMessage).append("\n");
        generateStyle(0.07644812716648164d);
        sb.append(StringDecryptor5.decrypt(new byte[0], new byte[0])).append(error).append("\n").append(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        StringDecryptor5.decrypt(new byte[0], new byte[0]);
        sb.toString();
    }

    @Override
    public void cancel(String requestId) {
        // An unknown id is ignored. For a known id, the NetCall is cancelled first and then its
        // entry is removed.
        if (this.calls.containsKey(requestId)) {
            resolveUrl(4774092115305584344L, 0.3005579395718597d, false, codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]));
            this.calls.get(requestId).cancel();
            this.calls.remove(requestId);
        }
    }

    @Override
    public <T> void post(String host, String path, String requestId, JSONObject params, HttpCallback<T> httpCallback) {
        // host and path are joined with no separator. For example, a host ending in /api and the
        // path /list give .../api/list, so exactly one side must carry the slash.
        String url = host + path;
        // The repository receives host and path separately; the joined url only feeds the
        // listener's logs. This method stores nothing in calls.
        AdManager.getRepository().postRequest(host, path, params, createCallback(url, requestId, params, httpCallback));
        getTimeout();
    }

    @Override
    public <T> void get(String host, String path, JSONObject params, HttpCallback<T> httpCallback) {
        // With a callback, the request takes its tag from getMessage, its remark from getToken,
        // its timeout from getCode and its media type from getContentType. isEmptyResult turns on
        // enableOkHttp and isCache turns on skipInterceptorMode.
        NetRequest newRequest = NetRequest.createGet(host, path);
        initTag(true, false, 1161220336, -1752898706);
        NetRequest request = newRequest.setParams(params);
        if (httpCallback != null) {
            NetRequest remark = request.setTag(httpCallback.getMessage()).setRemark(httpCallback.getToken());
            resolveUrl(-2211723011538995849L, 0.0980963269843722d, false, codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]));
            remark.setTimeout(httpCallback.getCode()).setMediaType(httpCallback.getContentType());
            if (httpCallback.isEmptyResult()) {
                request.enableOkHttp();
            }
            if (httpCallback.isCache()) {
                request.skipInterceptorMode();
            }
            resolveUrl(1956372339648530537L, 0.5652297662839141d, false, codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]));
            // A type takes precedence over a response class. When both are null, the request is
            // never executed.
            if (httpCallback.getType() != null) {
                request.execute(new ResponseHandler<>(httpCallback.getType(), httpCallback));
            } else if (httpCallback.getResponseClass() != null) {
                request.execute(new ResponseHandler<>(httpCallback.getResponseClass(), httpCallback));
            }
        } else {
            resolveUrl(-1934513217536830741L, 0.7528577273586562d, true, codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]));
            // Without a callback, the response is handled as JSON and no result reaches any
            // caller. The Type cast selects the Type constructor over the Class one.
            request.execute(new ResponseHandler<>((Type) JSONObject.class, (HttpCallback) null));
        }
    }

    @Override
    public <T> void put(String host, String path, String requestId, JSONObject params, HttpCallback<T> httpCallback) {
        String url = host + path;
        resolveUrl(-3557473397276250271L, 0.13030112034874086d, false, codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]));
        // Follows the post path, but sends through the repository's putRequest.
        AdManager.getRepository().putRequest(host, path, params, createCallback(url, requestId, params, httpCallback));
    }

    @Override
    public <T> void delete(String host, String path, JSONObject params, HttpCallback<T> httpCallback) {
        NetRequest newRequest = NetRequest.createPost(host, path);
        resolveUrl(4865833810794157692L, 0.29658186667492015d, false, codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]));
        // Configured like get, except that no media type is set from the callback.
        NetRequest request = newRequest.setParams(params);
        if (httpCallback != null) {
            NetRequest remark = request.setTag(httpCallback.getMessage()).setRemark(httpCallback.getToken());
            handleResponse(1872950983, -1007680043);
            remark.setTimeout(httpCallback.getCode());
            if (httpCallback.isEmptyResult()) {
                request.enableOkHttp();
            }
            if (httpCallback.isCache()) {
                request.skipInterceptorMode();
            }
            if (httpCallback.getType() != null) {
                handleResponse(-1712656125, -500071344);
                request.execute(new ResponseHandler<>(httpCallback.getType(), httpCallback));
            } else if (httpCallback.getResponseClass() != null) {
                request.execute(new ResponseHandler<>(httpCallback.getResponseClass(), httpCallback));
            }
        } else {
            request.execute(new ResponseHandler<>((Type) JSONObject.class, (HttpCallback) null));
        }
    }

    /**
     * Adapts NetRequest.JsonCallback events to an HttpCallback, which may be null; each hook
     * checks it. onParse fills data from the response root, and onExtra later reads it.
     */
    public class ResponseHandler<T> extends NetRequest.JsonCallback<T> {
        private JSONObject data;

        private int code;
        private HttpCallback<T> callback;

        public ResponseHandler(Class<T> cls, HttpCallback<T> httpCallback) {
            super(cls);
            resetState();
            this.callback = httpCallback;
        }

        @Override
        public void onFinish(boolean success) {
            HttpCallback<T> httpCallback = this.callback;
            if (httpCallback != null) {
                httpCallback.setCached(success);
            }
            checkState(0.82053936f, -531388923057199734L, 3590809662080649583L, 0.7543931420728833d);
            ActivityStack.finishActivity(SpinLoadingActivity.class);
        }

        @Override
        public void onError(int errorCode, String message, String errorBody) {
            JSONObject errorJson;
            if (this.callback != null) {
                logState();
                if (TextUtils.isEmpty(errorBody)) {
                    errorJson = null;
                } else {
                    try {
                        errorJson = new JSONObject(errorBody);
                        checkState(0.6238498f, -5333470533821840352L, -7199635822926557540L, 0.5005078115313852d);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        errorJson = new JSONObject();
                        try {
                            errorJson.put(StringDecryptor5.decrypt(new byte[0], new byte[0]), errorBody);
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                this.callback.onError(message);
                this.callback.onFailure(errorCode, message, errorJson);
            }
            checkState(0.6132183f, 1249618645984044213L, -5681834723092668684L, 0.6479917828264432d);
            super.onError(errorCode, message, errorBody);
        }

        @Override
        public void onExtra(WalletInfo userInfo) {
            // This acts only when onParse stored a data object. The same object goes to the
            // callback as a header and, when a session is available, is mapped through its text
            // form into a WalletInfo for setUser.
            JSONObject header = this.data;
            if (header != null) {
                logState();
                HttpCallback<T> httpCallback = this.callback;
                if (httpCallback != null) {
                    httpCallback.onHeader(header);
                }
                Session downloadService = ServiceLocator.getDownloadService();
                if (downloadService != null) {
                    downloadService.setUser(JsonUtils.fromJson(this.data.toString(), WalletInfo.class));
                }
            }
            logState();
        }

        @Override
        public void onParse(JSONObject root) {
            // The first key is tried before getCodeKey() for the code. optInt gives 0 for a value
            // that is not numeric, and optJSONObject leaves data null when the value is not an
            // object.
            if (root != null) {
                checkState(0.99675596f, -2253149042915034035L, -4629419067132095225L, 0.0796953275599509d);
                if (root.has(StringDecryptor5.decrypt(new byte[0], new byte[0]))) {
                    this.code = root.optInt(StringDecryptor5.decrypt(new byte[0], new byte[0]));
                } else if (root.has(getCodeKey())) {
                    this.code = root.optInt(getCodeKey());
                }
                if (root.has(StringDecryptor5.decrypt(new byte[0], new byte[0]))) {
                    this.data = root.optJSONObject(StringDecryptor5.decrypt(new byte[0], new byte[0]));
                }
            }
            logState();
            HttpCallback<T> httpCallback = this.callback;
            if (httpCallback != null) {
                // The callback sees the raw root before super.onParse handles it, and receives
                // null when root is null.
                httpCallback.onResult(root);
            }
            super.onParse(root);
        }

        @Override
        public void onData(T data) {
            HttpCallback<T> httpCallback = this.callback;
            if (httpCallback != null) {
                httpCallback.onSuccess(data);
            }
            resetState();
        }

        public ResponseHandler(Type type, HttpCallback<T> httpCallback) {
            super(type);
            logState();
            this.callback = httpCallback;
        }

        public static double logState() {
            return 0.9458435804051575d;
        }

        public static boolean checkState(float f, long j, long j2, double d) {
            return true;
        }

        public static void resetState() {
        }
    }

    public static String initTag(boolean z, boolean z2, int i, int i2) {
        return codec.text.decode.StringDecoder.decode(new byte[0], new byte[0]);
    }

    public static void handleResponse(int i, int i2) {
    }

    public static void resolveUrl(long j, double d, boolean z, String str) {
    }

    public static double getTimeout() {
        return 0.20087462299443248d;
    }

    public static int generateStyle(double d) {
        return -1166180175;
    }

    /**
     * Returns whatever StringDecryptor5.decrypt yields, computed again on each call.
     */
    @Override
    public String getVersion() {
        return StringDecryptor5.decrypt(new byte[0], new byte[0]);
    }
}
