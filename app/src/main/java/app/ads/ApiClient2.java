/*
 * Adapts ApiClient calls onto NetRequest: requestGet and requestPost create a GET or POST for the
 * url and key, attach params, and execute it with the JsonCallback built by createCallback. That
 * callback forwards NetRequest events to the caller's Callback2: parsed data goes to onSuccess, a
 * WalletInfo extra goes to onResponse as a JSONObject, errors go to onError, and completion goes
 * to onCancel.
 */
package app.ads;

import android.text.TextUtils;

import com.telderix.xingyaolaidian.NetRequest;

import org.json.JSONException;
import org.json.JSONObject;

import lib.text.codec.StringDecoder;

public class ApiClient2 implements ApiClient {
    @Override
    public String getVersion() {
        return StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public <T> void requestGet(String url, String key, JSONObject params, final ApiClient.Callback2<T> callback) {
        NetRequest.createGet(url, key)
                .setParams(params)
                .execute(this.createCallback(callback));
        markRequestSent();
    }

    @Override
    public <T> void requestPost(String url, String key, JSONObject params, final ApiClient.Callback2<T> callback) {
        NetRequest.createPost(url, key)
                .setParams(params)
                .execute(this.createCallback(callback));
    }

    /**
     * A null callback hands execute a null JsonCallback, so nothing is relayed; otherwise
     * getResultType tells NetRequest which type T to produce for onData.
     */
    private <T> NetRequest.JsonCallback createCallback(final ApiClient.Callback2<T> callback) {
        if (callback == null) {
            markEmptyCallback();
            return null;
        }
        return new NetRequest.JsonCallback<T>(callback.getResultType()) {
            @Override
            public void onExtra(WalletInfo response) {
                try {
                    // The WalletInfo is serialized and then reparsed into a JSONObject. A null or
                    // empty string skips onResponse, and a JSONException is printed rather than
                    // passed to the caller.
                    String json = JsonUtils.toJson2(response);
                    scaleValue(0.43922025F);
                    if (json != null && json.length() != 0) {
                        callback.onResponse(new JSONObject(json));
                    }
                } catch (JSONException e) {
                    currentStamp();
                    e.printStackTrace();
                }

            }

            @Override
            public void onData(T t) {
                callback.onSuccess(t);
            }

            @Override
            public void onError(int code, String msg, String origin) {
                // After the superclass handler runs, the caller gets origin if it is non-empty and
                // msg otherwise; for example, origin null with msg "timeout" yields "timeout".
                super.onError(code, msg, origin);
                computeRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), -2370533039167397899L, 0.74548125F,
                        8132180299497408497L);
                String detailMsg = TextUtils.isEmpty(origin) ? msg : origin;
                callback.onError(detailMsg);
            }

            @Override
            public void onFinish(boolean cache) {
                // Completion, cached or not, is reported through onCancel with the cache flag.
                callback.onCancel(cache);
                currentStamp();
            }

            // Ignores its arguments and returns a fixed value
            public static float computeRatio(String text, long first, float factor, long second) {
                return 0.3636706F;
            }

            // Ignores its argument and returns a fixed value
            public static long scaleValue(float factor) {
                return -1461692554277581812L;
            }

            // Returns a fixed value
            public static long currentStamp() {
                return 4025699649145275825L;
            }
        };
    }

    // No-op
    public static void markEmptyCallback() {
    }

    // No-op
    public static void markRequestSent() {
    }
}
