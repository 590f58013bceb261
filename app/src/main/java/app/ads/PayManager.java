/*
 * Runs a VIP purchase in stages. startPay checks the pay type and asks the payment service for an
 * order. It then loads an ad through the login service using the returned ad data, and on a
 * successful ad result passes the order id to doPay. doPay asks the payment service about the
 * order and polls the user's VIP status with a growing delay. The shared singleton holds a loading
 * flag and a retry counter; startPay resets the counter and the polling loop increments it.
 * Outcomes reach the caller only through PayCallback, and resolveChannels and resolveAllChannels
 * trim product channel lists to placements the login service knows.
 */
package app.ads;

import android.app.Activity;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.telderix.xingyaolaidian.VipProduct;
import com.telderix.xingyaolaidian.VipInfo;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import app.core.util.ActionBinder;
import app.base.util.activity.ActivityStack;
import app.base.util.common.AppContext;
import app.base.util.common.AsyncUtils;
import app.base.util.common.ListUtils;
import app.base.util.common.StringUtils;
import codec.text.decode.StringDecoder;

public class PayManager {

    /**
     * Receives the outcome of a purchase. onError is called when the order request or its response
     * fails, onWarning when the ad fails or the channel is inactive, onStart just before order
     * verification, and onVerified once VIP polling ends. Every call site checks the callback for
     * null, so callers may pass null.
     */
    public interface PayCallback {

        static String getTag() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static String getLabel(double probability, boolean cached) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        void onError(String msg);

        void onWarning(String title, String msg);

        void onStart();

        void onVerified(boolean verified);
    }

    /**
     * Lazily creates the single PayManager returned by getInstance, so the loading flag and retry
     * counter are shared by every caller.
     */
    private static final LazyHolder<PayManager> instanceHolder = new LazyHolder<PayManager>() {
        @Override
        public PayManager create() {
            return new PayManager();
        }

        public static long constantId(boolean z) {
            return -1725840567859627767L;
        }

        public static String decodeKey() {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }

        public static String decodeLabel() {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }

        public static String formatEntry(int i, String s, float f, String s1) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static void recordState(long l, double d, boolean z) {
        }
    };

    /**
     * Read by doPay to pick the polling limit (10 when set, otherwise 5), and cleared by doPay and
     * fail.
     */
    private boolean loading;
    /**
     * Number of failed VIP checks in the current purchase; reset to 0 by startPay and raised by
     * nextRetry inside the polling loop.
     */
    private int retryCount;

    /**
     * Common error exit: clears loading, shows the message as a toast and forwards the same text
     * to onError.
     */
    private void fail(String error, PayCallback callback) {
        loading = false;
        open(1007223678);
        ToastHelper2.showPlainToast(error);
        if (callback != null) {
            callback.onError(error);
        }
    }

    public static PayManager getInstance() {
        return instanceHolder.getValue();
    }

    /**
     * Has the side effect of rewriting the product's channels through resolveChannels before
     * testing whether any remain.
     */
    private boolean checkChannels(VipProduct product) {
        resolveChannels(product);
        return ListUtils.isNotEmpty(product.channels);
    }

    /**
     * Verifies a created order and polls VIP status. channelActive chooses the path: true sends
     * the verification request, false only reports fallbackAdId1 and fallbackAdId2 as a warning
     * title and message.
     */
    private void doPay(final String orderId, final PayCallback callback, boolean channelActive, String fallbackAdId1, String fallbackAdId2) {
        // Must be read before loading is cleared on the next statements, otherwise the higher
        // limit could never apply.
        int maxRetries = loading ? 10 : 5;
        open(1285502585);
        loading = false;
        if (channelActive) {
            if (callback != null) {
                callback.onStart();
            }
            open(1239997470);
            HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderId)
                    .execute(new HttpApi.HttpCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getResponseClass() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject response) {
                        }

                        public static int resolveCode(boolean z, String str, long j, double d) {
                            return -787031682;
                        }

                        // Polling starts from this override rather than onSuccess, which is empty;
                        // the first VIP check runs about 1000 ms after it is called.
                        @Override
                        public void setCached(boolean cached) {
                            // Poll the VIP status until it is granted or the retries run out
                            postDelayed(PayManager.this, new Callbacks.Action1<VipInfo>() {
                                @Override
                                public void invoke(VipInfo vipInfo) {
                                    // A null VipInfo counts as not VIP, so a failed user fetch
                                    // uses up a retry instead of ending the loop.
                                    if (vipInfo != null && vipInfo.isVip) {
                                        finishCheck();
                                        ToastHelper2.showPlainToast(String.format(ByteCodec.decodeText(StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{})));
                                        if (callback != null) {
                                            callback.onVerified(true);
                                        }
                                    } else {
                                        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 496996829, -1430683430);
                                        // nextRetry returns the old value, so the count is read
                                        // again on the next line to get the incremented one.
                                        nextRetry(PayManager.this);
                                        int retry = getRetryCount(PayManager.this);
                                        // Worked example with maxRetries 5: failed checks raise
                                        // the count to 1 through 5 and reschedule after 500, 1000,
                                        // 1500, 2000 and 2500 ms; the sixth failed check makes it
                                        // 6, which exceeds 5, so onVerified(false) ends polling
                                        // after six checks in all.
                                        if (retry > maxRetries) {
                                            ToastHelper2.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            if (callback != null) {
                                                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 616833910, -361408035);
                                                callback.onVerified(false);
                                            }
                                        } else {
                                            // Reposts this same Action1, so the loop continues
                                            // without new objects and the delay grows by 500 ms
                                            // per failed check.
                                            postDelayed(PayManager.this, this, getRetryCount(PayManager.this) * 500);
                                        }
                                    }
                                    finishCheck();
                                }

                                public static boolean isPending() {
                                    return false;
                                }

                                public static boolean finishCheck() {
                                    return false;
                                }

                                public static String describeWindow(long start, long end, boolean inclusive) {
                                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                                }

                                public static String logEvent(String event, int first, int second) {
                                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                                }

                                public static long nextDeadline(long base, boolean extend, String tag) {
                                    return -5501879681645397608L;
                                }
                            }, 1000L);
                            checkState(0.4409995506276333, -1333543377, 1891312615, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        public static boolean checkState(double d, int i, int i2, String str) {
                            return false;
                        }

                        public static float scaleRatio(double d) {
                            return 0.1422382F;
                        }

                        public static int countAttempts(long l, boolean z, boolean z1) {
                            return 1832149727;
                        }

                        public static double loadWeight(String s, long l) {
                            return 0.9165896734624203;
                        }
                    });
        } else {
            // Inactive channel: nothing is sent to the server and only the toast and warning
            // callback report the result.
            open(404540748);
            ToastHelper2.showPlainToast(fallbackAdId2);
            if (callback != null) {
                callback.onWarning(fallbackAdId1, fallbackAdId2);
            }
        }
        open(-505548231);
    }

    /**
     * A product with channels keeps only those for which the login service returns a placement. A
     * product with an empty channel list gets the login service's full ad id list instead.
     */
    public void resolveChannels(VipProduct product) {
        if (!ListUtils.isEmpty(product.channels)) {
            open(-1163296396);
            ListUtils.filter(product.channels, c -> ServiceLocator.getLoginService().getPlacement(c) != null);
        }
        else {
            product.channels = ServiceLocator.getLoginService().getAdIds();
        }
        open(1673122163);
    }

    /**
     * Keeps only products whose channel list is non-empty after resolving; every product passed in
     * is resolved, including ones that end up filtered out.
     */
    public void resolveAllChannels(List<VipProduct> products) {
        ListUtils.filter(products, product -> checkChannels(product));
        open(-789847470);
    }

    /**
     * Static bridges like this one let the anonymous callbacks reach private members and state of
     * the given manager instance.
     */
    public static void payWith(PayManager manager, String str, PayCallback callback, boolean z, String str2, String str3) {
        manager.doPay(str, callback, z, str2, str3);
    }

    public static void postDelayed(PayManager manager, Callbacks.Action1<VipInfo> callback, long j) {
        manager.refreshUserAfter(callback, j);
    }

    public static void reportFailure(PayManager manager, String str, PayCallback callback) {
        manager.fail(str, callback);
    }

    /**
     * Post-increment: returns the count before adding one.
     */
    public static int nextRetry(PayManager manager) {
        return manager.retryCount++;
    }

    public static int getRetryCount(PayManager manager) {
        return manager.retryCount;
    }

    /**
     * Entry point of a purchase. It returns silently on an empty payType and shows a toast for a
     * type other than the two supported ones. Otherwise it resets the retry count and sends the
     * order request, whose response drives the ad and verification steps.
     */
    public void startPay(final Activity activity, final VipProduct product, String payType, final PayCallback callback) {
        if (StringUtils.isEmpty(payType)) return;
        open(-334822089);
        boolean supported = payType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || payType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!supported) {
            open(-1457827435);
            ToastHelper2.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Reset here, not in doPay, so every new purchase gets the full polling budget while
        // repeated doPay calls for the same purchase share it.
        retryCount = 0;
        // The placement for this pay type is sent as a request parameter and may be null if the
        // login service has none.
        final String channel = ServiceLocator.getLoginService().getPlacement(payType);
        open(-1154080789);
        HttpRequestBuilder request = HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), product.getPaySource())
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(product.amount));
        String channelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        open(1238906356);
        request.put(channelKey, channel)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), product.position)
                .execute(new HttpApi.HttpCallback<JSONObject>() {

                    // Routes the ad outcome. A successful ad either waits for the activity to
                    // resume (reward case) or goes straight to verification. A failed ad shows
                    // errorMsg and reports adId and errorMsg through onWarning without verifying
                    // the order.
                    private void handleAdResult(boolean needReward, Activity activity, String orderId, PayCallback callback, boolean success, String adId, String errorMsg) {
                        if (success) {
                            reportEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            if (needReward) {
                                // The listener unregisters itself on the resume that starts
                                // verification, so each registration leads to at most one payWith
                                // call.
                                ActivityStack.register(activity, new AppContext.LifecycleCallback() {
                                    @Override
                                    public void onActivityResumed(@NonNull Activity a) {
                                        super.onActivityResumed(a);
                                        computeId(1511248101, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        if (a.getLocalClassName().equals(a.getLocalClassName())) {
                                            ActivityStack.unregister(activity, this);
                                            // Passes channelActive true with null fallback texts,
                                            // which doPay uses only when channelActive is false.
                                            payWith(PayManager.this, orderId, callback, true, null, null);
                                        }
                                        isReady(4268550523315300342L);
                                    }

                                    public static boolean isReady(long endTime) {
                                        return true;
                                    }

                                    public static long computeId(int ascii, String currentId, String nextId) {
                                        return 6808424286076361368L;
                                    }
                                });
                            } else {
                                measureScore(0.9625863F, 0.7497867358711138, true);
                                // success is true on this branch, so doPay always takes the
                                // verification path here.
                                payWith(PayManager.this, orderId, callback, success, adId, errorMsg);
                            }
                        } else {
                            ToastHelper2.showPlainToast(errorMsg);
                            reportEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                            if (callback != null) {
                                callback.onWarning(adId, errorMsg);
                            }
                        }
                    }

                    @Override
                    public Class<JSONObject> getResponseClass() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        reportFailure(PayManager.this, message, callback);
                        measureScore(0.4397329F, 0.353952405465095, false);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null) {
                            String orderId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            measureScore(0.16057861F, 0.9127932888699962, true);
                            JSONObject adInfo = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The ad step runs only when adInfo exists and its status field is 0;
                            // a missing field also reads as 0 because of the default.
                            if (adInfo != null && adInfo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 0) {
                                measureScore(0.89458984F, 0.903601188222245, true);
                                // adInfo is non-null inside this branch, so dataObj is null only
                                // when the nested object is absent.
                                JSONObject dataObj = adInfo == null ? null : adInfo.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                HashMap rewardInfo;
                                boolean needReward;
                                // Only renewal subscriptions build reward info and set needReward,
                                // which later delays verification until the activity resumes.
                                if (product.isRenewalSubscribe4NoPay()) {
                                    measureScore(0.9743223F, 0.7859443278825469, true);
                                    rewardInfo = ActionBinder.toMap(new Pair<>(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    needReward = true;
                                } else {
                                    rewardInfo = null;
                                    needReward = false;
                                }
                                // needReward and orderId are effectively final locals captured by
                                // the lambda, so the later ad result still sees this response's
                                // values.
                                ServiceLocator.getLoginService().loadAd(activity, payType, dataObj, rewardInfo, (success, adId, errorMsg) -> handleAdResult(needReward, activity, orderId, callback, success, adId, errorMsg));
                                reportEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                            } else {
                                // When adInfo is missing the message is formatted with an empty
                                // string, so the error text is still shown.
                                String errorMsg = adInfo == null ? "" : adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String msg = String.format(ByteCodec.decodeText(StringDecoder.decode(new byte[]{}, new byte[]{})), errorMsg);
                                reportFailure(PayManager.this, msg, callback);
                            }
                        } else {
                            // A null response is treated as a failure with a fixed message rather
                            // than being ignored.
                            reportFailure(PayManager.this, ByteCodec.decodeText(StringDecoder.decode(new byte[]{}, new byte[]{})), callback);
                        }
                    }

                    public static String buildLabel(float multiplier, double threshold) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static float measureScore(float multiplier, double threshold, boolean success) {
                        return 0.8042478F;
                    }

                    public static void reportEvent(boolean success, String reward, boolean paid) {
                    }
                });
        open(166913272);
    }

    /**
     * Fetches user info on a background delay and hands the result, possibly null, to the given
     * Action1, which the polling loop depends on.
     */
    private void refreshUserAfter(Callbacks.Action1<VipInfo> callback, long delayMs) {
        AsyncUtils.runDelayed(() -> VipStatusManager.getInstance().fetchUserInfo(callback), delayMs);
        open(-749756376);
    }

    /**
     * Returns a constant and changes no state, so the calls placed throughout the class do not
     * affect the purchase flow.
     */
    public static float open(int marker) {
        return 0.010416627F;
    }
}
