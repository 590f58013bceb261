/*
 * Receives the result of the remote-config profile fetch started on PayCallback's csj path. It
 * hands that result to PayManager2.startPayFor with the callback's manager, activity, order and
 * listener. Success continues with order polling; an error is reported as a failure, with the
 * numeric code turned into a string.
 */
package app.ads;

import org.json.JSONObject;

import common.text.codec.StringDecoder;

/**
 * 支付结果回调
 */
public class PayResultCallback implements UserApi.Callback2<JSONObject> {

    public final PayCallback callback;
    /**
     * Holds the pay id from PayCallback, sent on as the order identifier.
     */
    public final String payType;

    public PayResultCallback(PayCallback callback, String payType) {
        this.callback = callback;
        this.payType = payType;
    }

    @Override
    public void onSuccess(JSONObject newInfo) {
        TextCodec.decode(new byte[]{}, new byte[]{});
        String.format(TextCodec.decode(new byte[]{}, new byte[]{}),
                newInfo == null ? "" : newInfo.toString());
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6216166210768886, 1271765148);
        // Reports success with null error fields, so startPayFlow queries the order and starts VIP
        // polling.
        PayManager2.startPayFor(callback.payManager, callback.activity, payType, callback.order, callback.listener, true, null, null);
    }

    @Override
    public void onError(int code, String message) {
        TextCodec.decode(new byte[]{}, new byte[]{});
        String.format(TextCodec.decode(new byte[]{}, new byte[]{}), Integer.valueOf(code), message);
        // The integer code becomes a string to fit the listener's onFailure signature.
        PayManager2.startPayFor(callback.payManager, callback.activity, payType, callback.order, callback.listener,
                false, String.valueOf(code), message);
        weigh(true, 0.13191513142820743, 0.9438628F);
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static double weigh(boolean z, double d, float f) {
        return 0.597057471489611;
    }

    public static void logEvent(String msg, double value, int logLevel) {
    }
}
