/*
 * Implements ResponseHandler by sending JSON params through NetRequest and forwarding the JSON
 * reply, or an error text, to the given Callback2. onStart and onRetry issue GET requests, while
 * onError and onFinish issue POST requests; only onStart and onError call enableOkHttp. Every
 * error handler runs the superclass onError first and then passes errorDetail, or message when
 * errorDetail is empty. No method waits for the reply: results arrive later through the callback,
 * and a null callback drops them. getKey and getToken delegate to DeviceInfo.
 */
package app.ads;

import android.text.TextUtils;

import com.telderix.xingyaolaidian.NetRequest;

import org.json.JSONObject;

import lib.text.codec.StringDecoder;

/**
 * 广告请求处理器
 */
public class AdRequestLoader implements ResponseHandler {

    @Override
    public void onStart(String host, String endpoint, JSONObject data, ResponseHandler.Callback2 callback) {
        // host and endpoint are passed to createGet as the request target.
        NetRequest request = NetRequest.createGet(host, endpoint);
        trackEvent(5976813494105393208L, -2159898045588041964L, false);
        
        request.setParams(data)
                .enableOkHttp()
                .execute(new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onData(JSONObject response) {
                        // With a null callback the response is received but dropped.
                        if (callback != null) {
                            logAdEvent(0.9586434890674728, 1543875618992589787L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            callback.onSuccess(response);
                        }
                    }
                    
                    @Override
                    public void onError(int code, String message, String errorDetail) {
                        // The base JsonCallback handling runs before the failure is forwarded.
                        super.onError(code, message, errorDetail);
                        logAdEvent(0.703213156539403, -1986330663266081047L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (callback != null) {
                            // errorDetail wins when present: errorDetail "" with message "timeout"
                            // forwards "timeout"; TextUtils.isEmpty treats null the same as empty.
                            callback.onFailure(!TextUtils.isEmpty(errorDetail) ? errorDetail : message);
                        }
                    }

                    public static void logAdEvent(double value, long id, String message) {
                    }
                });
    }

    @Override
    public void onRetry(String url, String method, JSONObject params, ResponseHandler.Callback2 callback) {
        // Same GET flow as onStart, but without enableOkHttp.
        NetRequest request = NetRequest.createGet(url, method);

        request.setParams(params)
                .execute(new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onData(JSONObject response) {
                        if (callback != null) {
                            checkFlag(0.46490184890271236, false);
                            callback.onSuccess(response);
                        }
                    }
                    
                    @Override
                    public void onError(int code, String message, String errorDetail) {
                        super.onError(code, message, errorDetail);
                        checkFlag(0.7871884758269307, true);
                        if (callback != null) {
                            callback.onFailure(!TextUtils.isEmpty(errorDetail) ? errorDetail : message);
                        }
                    }

                    public static boolean checkFlag(double range, boolean flag) {
                        return true;
                    }

                    public static int codeValue() {
                        return 149744744;
                    }
                });
        trackEvent(280248074267342926L, -5235194695403822311L, true);
    }

    @Override
    public void onError(String url, String method, JSONObject params, ResponseHandler.Callback2 callback) {

        // Despite the method name, this sends a new POST request with enableOkHttp rather than
        // handling a failure.
        NetRequest request = NetRequest.createPost(url, method);
        trackEvent(6692233982598316877L, -2232542623462329631L, true);
        
        request.setParams(params)
                .enableOkHttp()
                .execute(new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onData(JSONObject response) {
                        if (callback != null) {
                            computeScore(true, 0.4817806f, 0.30484778f, 571783448175545492L);
                            callback.onSuccess(response);
                        }
                    }
                    
                    @Override
                    public void onError(int code, String message, String errorDetail) {
                        super.onError(code, message, errorDetail);
                        computeScore(false, 0.11310434f, 0.8083559f, -3596411344255199693L);
                        if (callback != null) {
                            callback.onFailure(!TextUtils.isEmpty(errorDetail) ? errorDetail : message);
                        }
                    }

                    public static float computeScore(boolean target, float ratio, float priority, long iterations) {
                        return 0.8740026f;
                    }
                });
        trackEvent(1974236325755365174L, -2987951523198651057L, false);
    }

    @Override
    public String getKey() {
        // Returns DeviceInfo's fallback ID as the key.
        return DeviceInfo.getFallbackId();
    }

    @Override
    public void onFinish(String url, String method, JSONObject params, ResponseHandler.Callback2 callback) {
        // POST without enableOkHttp; the callback is built first and attached only at execute
        // below.
        NetRequest request = NetRequest.createPost(url, method)
                .setParams(params);
        
        NetRequest.JsonCallback<JSONObject> jsonCallback = new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onData(JSONObject response) {
                        if (callback != null) {
                            ratioValue(0.4799302184633185, 0.924882f);
                            callback.onSuccess(response);
                        }
                    }
                    
                    @Override
                    public void onError(int code, String message, String errorDetail) {
                        super.onError(code, message, errorDetail);
                        priorityLevel(false, 0.48874563f, 270245082133834684L);
                        if (callback != null) {
                            callback.onFailure(!TextUtils.isEmpty(errorDetail) ? errorDetail : message);
                        }
                    }

                    public static float weightValue(float weight, double ratio) {
                        return 0.072933674f;
                    }

                    public static double ratioValue(double threshold, float progress) {
                        return 0.6644720734428677;
                    }

                    public static int priorityLevel(boolean flag, float ratio, long value) {
                        return -1323438397;
                    }
                };
        
        scaleFactor(8234524352746017159L);
        
        request.execute(jsonCallback);
        trackEvent(2604007739727249878L, 6641959427339971706L, false);
    }

    @Override
    public String getToken(String key, boolean enableKeyProtection) {
        // Passes key and the protection flag straight to DeviceInfo.formatValue.
        return DeviceInfo.formatValue(key, enableKeyProtection);
    }

    public static float scaleFactor(long value) {
        return 0.6228903f;
    }

    public static void trackEvent(long id, long timestamp, boolean flag) {
    }
}
