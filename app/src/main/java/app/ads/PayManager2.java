/*
 * Runs the membership purchase flow from a lazily held instance. pay checks the channel key, shows
 * a loading dialog and requests payment parameters, and PayCallback handles the reply. When a
 * payment path reports back, startPayFlow queries the order and then polls the session's VIP info
 * with growing delays, until it shows VIP or the retry limit is passed. The dialog, retry counter
 * and busy flag are instance state shared by these steps and by the static ...For helpers that the
 * callback classes use to reach private methods. It also trims offered products to those with a
 * membership level and a usable channel.
 */
package app.ads;

import android.app.Activity;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.telderix.xingyaolaidian.PayOptionBean;

import java.util.List;

import org.json.JSONObject;

import common.util.lang.helper.ListHelper;
import app.core.utils.common.UiThread;

import common.text.codec.StringDecoder;

/**
 * 支付管理器
 * 负责处理支付流程：参数准备 -> UI展示 -> 支付 -> 结果同步
 */
public class PayManager2 {

    /**
     * Created on demand by showDialog and set to null by hideDialog, so the next flow builds a new
     * dialog for the activity given then.
     */
    private BaseDialog dialog;

    /**
     * Reset to 0 by pay and raised once for each poll that finds no VIP.
     */
    private int retryCount = 0;
    /**
     * True only while the remote-config path is pending; it selects the higher retry limit in
     * startPayFlow.
     */
    private boolean busy;

    private static final LazyHolder<PayManager2> sHolder = new LazyHolder<PayManager2>() {
        @Override
        public PayManager2 create() {
            return new PayManager2();
        }

        public static void record(long l, String s, float f, long l1) {
        }
    };

    /**
     * Returns the instance held by sHolder, built by its create method.
     */
    public static PayManager2 getInstance() {
        return sHolder.getValue();
    }

    public interface ValueCallback2<T> {
        void accept(T param);

        static long combine(double d, boolean z, double d1, float f) {
            return -5033910393096339838L;
        }

        static float ratio(long l) {
            return 0.46386296F;
        }

        static double scale(double d, float f) {
            return 0.5036747967594556;
        }
    }

    public interface ResultCallback {
        void onSuccess(String msg);

        void onError(String msg);

        static void logMessage(String paramString) {
        }
    }

    /**
     * onResult reports the polling outcome, true for VIP and false after the limit. onFailure
     * reports a failed payment step with a code, onError reports an order-creation error, and
     * getLoadingText supplies the dialog title.
     */
    public interface PayFlowListener {
        void onResult(boolean z);

        void onFailure(String s, String s1);

        String getLoadingText();

        void onError(String msg);

        static int probeCode(boolean b, long l, int i, long l1) {
            return 83020289;
        }

        static float probeRatio() {
            return 0.90256494F;
        }
    }

    /**
     * 解析支持的支付渠道（优先使用响应中的渠道，否则从配置中解析）
     */
    public void resolveChannels(PayOptionBean item) {
        // An empty list is replaced by every ad id from the login service, unfiltered. Otherwise
        // the list is trimmed in place to the channels that have a non-null placement.
        if (ListHelper.isEmpty(item.channels)) {
            item.channels = ServiceLocator.getLoginService().getAdIds();
        } else {
            logStep();
            ListHelper.retainIf(item.channels, channel -> ServiceLocator.getLoginService().getPlacement(channel) != null);
        }
        logStep();
    }

    /**
     * 过滤会员商品
     */
    public void filterChannels(List<PayOptionBean> items) {
        // Mutates the given list, and also rewrites each kept item's channels as a side effect of
        // the check.
        ListHelper.retainIf(items, this::hasValidChannels);
        logStep();
    }

    private boolean hasValidChannels(PayOptionBean item) {
        // Items without a membership level are dropped before their channels are touched.
        if (item.getMembershipLevelEnum() == null) {
            logStep();
            return false;
        }
        resolveChannels(item);
        return ListHelper.isNotEmpty(item.channels);
    }

    public boolean isBusy() {
        return busy;
    }

    /**
     * 发起支付流程
     * <ol>
     *   <li>展示加载框</li>
     *   <li>调用服务端接口生成支付参数</li>
     *   <li>调用支付SDK</li>
     *   <li>同步结果</li>
     * </ol>
     */
    public void pay(Activity activity, PayOptionBean item, String channelKey, PayFlowListener listener) {
        // Only three channel keys are accepted. Any other key shows a toast and returns before the
        // dialog, the retry reset or the request.
        if (!TextCodec.decode(new byte[]{}, new byte[]{}).equals(channelKey)
                && !TextCodec.decode(new byte[]{}, new byte[]{}).equals(channelKey)
                && !TextCodec.decode(new byte[]{}, new byte[]{}).equals(channelKey)) {
            ToastUtils.showLong(TextCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }

        logStep();
        logStep();
        // Reset here so the poll limit counts from zero for each new flow.
        retryCount = 0;
        // Without a listener a fixed title is translated and shown; a listener's loading text is
        // shown untranslated.
        if (listener == null) {
            showLocalizedDialog(activity, TextCodec.decode(new byte[]{}, new byte[]{}));
        } else {
            logStep();
            showDialog(activity, listener.getLoadingText());
        }
        // The placement value is sent to the server and handed to PayCallback as channelName.
        String channelApiValue = ServiceLocator.getLoginService().getPlacement(channelKey);
        // This must match the useCsj flag given to PayCallback, which picks the payment path.
        boolean isCsjChannel = TextCodec.decode(new byte[]{}, new byte[]{}).equals(channelKey);
        HttpRequestBuilder builder = HttpRequestBuilder
                .forGet(ServiceLocator.getPaymentService().getAppId(),
                        TextCodec.decode(new byte[]{}, new byte[]{}))
                .put(TextCodec.decode(new byte[]{}, new byte[]{}), item.getPaySource());
        String askKey = TextCodec.decode(new byte[]{}, new byte[]{});
        logStep();
        // Adds the ask flag as 1, the amount as a string and the placement value.
        builder = builder.put(askKey, 1)
                .put(TextCodec.decode(new byte[]{}, new byte[]{}), String.valueOf(item.amount))
                .put(TextCodec.decode(new byte[]{}, new byte[]{}), channelApiValue);
        // Only the csj path sends the product's extra payment parameter.
        if (isCsjChannel) {
            logStep();
            builder.put(TextCodec.decode(new byte[]{}, new byte[]{}), item.getCsjPaymentParam());
        }
        // The request runs asynchronously; PayCallback continues the flow with this manager,
        // listener and activity.
        builder.execute(new PayCallback(this, listener, isCsjChannel, channelApiValue, activity, item, channelKey));
        logStep();
    }

    private void startPayFlow(Activity activity, String payId, PayOptionBean order, PayFlowListener listener,
            boolean success, String errorCode, String errorMessage) {
        // The limit is 10 after the remote-config path and 5 otherwise. Example with 5: the first
        // VIP check comes after 1000 ms, and misses retry after 500, 1000, 1500, 2000 and 2500 ms.
        // The sixth miss (retryCount 6 > 5) gives up, about 8.5 s in. busy is cleared at once so
        // the next flow starts false.
        int maxRetry = busy ? 10 : 5;
        busy = false;
        logStep();
        if (success) {
            showLocalizedDialog(activity, TextCodec.decode(new byte[]{}, new byte[]{}));
            HttpRequestBuilder builder = HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getAppId(),
                    TextCodec.decode(new byte[]{}, new byte[]{}));
            String orderKey = TextCodec.decode(new byte[]{}, new byte[]{});
            logStep();
            // Sends the pay id as the order key. onSuccess does nothing; VIP polling is started
            // from setCached.
            builder.put(orderKey, payId)
                    .execute(new HttpApi.HttpCallback<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject result) {
                        }

                        @Override
                        public Class<JSONObject> getResponseClass() {
                            return JSONObject.class;
                        }

                        @Override
                        public void setCached(boolean fromCache) {
                            // The first VIP check is posted 1000 ms later; maxRetry, order and
                            // listener are captured for every retry.
                            postDelayed(new DramaManager.Callback2<VipInfo2>() {

                                @Override
                                public void onResult(VipInfo2 result) {
                                    // Only a non-null result with vip set ends polling
                                    // successfully, with a toast naming the product.
                                    if (result != null && result.vip) {
                                        ToastUtils.showShort(String.format(LangText.translate(TextCodec.decode(new byte[]{}, new byte[]{})), order.getDisplayDesc2()));
                                        hideDialog();
                                        if (listener != null) {
                                            listener.onResult(true);
                                        }
                                    } else {
                                        logText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        retryCount++;
                                        if (retryCount > maxRetry) {
                                            // After giving up, the session is told to force a
                                            // refresh, and the listener gets false.
                                            SessionManager.getInstance().setForceRefresh(true);
                                            ToastUtils.showLong(TextCodec.decode(new byte[]{}, new byte[]{}));
                                            mixValues(0.9932042F, 0.34388232F, 0.5000024761686667);
                                            hideDialog();
                                            if (listener != null) {
                                                listener.onResult(false);
                                            }
                                        } else {
                                            mixValues(0.19442528F, 0.37079626F, 0.6923083368489843);
                                            // Reposts this same callback, so retryCount keeps
                                            // growing across tries and each delay is 500 ms times
                                            // the count.
                                            postDelayed(this::onResult, (long) retryCount * 500);
                                        }
                                    }
                                    logText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }

                                public static long mixValues(float f, float f1, double d) {
                                    return 6904646849579322474L;
                                }

                                public static void logText(String s) {
                                }
                            }, 1000L);
                            traceCall(0.87984955F, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }

                        public static long traceCall(float f, String s, boolean z) {
                            return 6429968202976636813L;
                        }

                        public static void markFlag(boolean z) {
                        }

                        public static float blend(double d, int i, float f) {
                            return 0.7284502F;
                        }

                        public static void checkFlags(boolean z, int i, boolean z1) {
                        }

                        public static boolean compare(long l, long l1, float f) {
                            return false;
                        }
                    });
        } else {
            logStep();
            // A failed payment step skips the order query: a toast, onFailure with the code, and
            // the dialog is closed.
            ToastUtils.showShort(errorMessage);
            if (listener != null) {
                listener.onFailure(errorCode, errorMessage);
            }
            hideDialog();
        }
        logStep();
    }

    private void postDelayed(final DramaManager.Callback2<VipInfo2> callback, long duration) {
        // After the delay, the session manager requests fresh data and delivers it to the callback
        // as VipInfo2.
        UiThread.postDelayed(() -> SessionManager.getInstance().requestData(callback), duration);
        logStep();
    }

    private void showLocalizedDialog(Activity activity, String title) {
        showDialog(activity, LangText.translate(title));
    }

    private void showDialog(Activity activity, String title) {
        // An existing dialog is reused, so the activity argument only matters when none exists.
        if (dialog == null) {
            logStep();
            dialog = new TransparentWindowDialog(activity);
        }
        TextView titleView = dialog.titleView;
        if (titleView != null) {
            titleView.setText(title);
        }
        dialog.show();
        logStep();
    }

    /**
     * Clears busy before reporting, so a later flow does not pick the higher retry limit.
     */
    private void handleError(String message, PayFlowListener listener) {
        busy = false;
        logStep();
        ToastUtils.showShort(message);
        hideDialog();
        if (listener != null) {
            listener.onError(message);
        }
    }

    private void hideDialog() {
        if (dialog != null) {
            logStep();
            dialog.dismiss();
        }
        // Cleared even when already null, so the next showDialog always builds a fresh dialog.
        dialog = null;
    }

    /**
     * Post-increment: returns the count before it is raised.
     */
    public static int incrementRetryCount(PayManager2 manager) {
        return manager.retryCount++;
    }

    /**
     * Returns the value passed in, not a previous value.
     */
    public static boolean setBusy(PayManager2 manager, boolean busy) {
        manager.busy = busy;
        return busy;
    }

    public static void hideDialogFor(PayManager2 manager) {
        manager.hideDialog();
    }

    public static void startPayFor(PayManager2 manager, Activity activity, String payId, PayOptionBean order,
            PayFlowListener listener, boolean success, String errorCode, String errorMessage) {
        manager.startPayFlow(activity, payId, order, listener, success, errorCode, errorMessage);
    }

    public static int getRetryCount(PayManager2 manager) {
        return manager.retryCount;
    }

    public static void handleErrorFor(PayManager2 manager, String message, PayFlowListener listener) {
        manager.handleError(message, listener);
    }

    /**
     * Schedules the callback through the same delayed session request as the polling loop.
     */
    public static void postDelayedFor(PayManager2 manager, DramaManager.Callback2<VipInfo2> callback, long duration) {
        manager.postDelayed(callback, duration);
    }

    public static int logStep() {
        return -2089164167;
    }
}
