/*
 * Handles the server reply that creates a payment order and passes it to one of two payment paths.
 * A non-null reply yields a pay id and a config object. A missing config, or a nonzero status
 * number inside it, ends the flow through the manager's error handler. Otherwise the chosen path
 * is stored in the manager's busy flag, and either the remote config cache fetches a profile with
 * a PayResultCallback, or the native bridge is called and answers through onPayResult. Success on
 * either path leads to PayManager2.startPayFor.
 */
package app.ads;

import android.app.Activity;
import android.util.Pair;

import com.blankj.utilcode.util.ToastUtils;
import com.telderix.xingyaolaidian.PayOptionBean;

import java.util.HashMap;

import org.json.JSONObject;

import app.core.util.ActionBinder;
import app.base.util.activity.ActivityStack;

public class PayCallback implements HttpApi.HttpCallback<JSONObject> {

    public final PayManager2 payManager;
    public final PayManager2.PayFlowListener listener;
    /**
     * Chooses the remote-config path over the native bridge. It is also copied into the manager's
     * busy flag, which later raises the status-poll limit from 5 to 10.
     */
    public final boolean useCsj;
    public final String channelName;
    public final Activity activity;
    public final PayOptionBean order;
    /**
     * The raw key given to PayManager2.pay, passed unchanged to the native bridge; channelName
     * holds the placement value resolved from it.
     */
    public final String channelKey;

    public PayCallback(PayManager2 payManager, PayManager2.PayFlowListener listener, boolean useCsj, String channelName,
            Activity activity, PayOptionBean order, String channelKey) {
        this.payManager = payManager;
        this.listener = listener;
        this.useCsj = useCsj;
        this.channelName = channelName;
        this.activity = activity;
        this.order = order;
        this.channelKey = channelKey;
    }

    @Override
    public Class<JSONObject> getResponseClass() {
        return JSONObject.class;
    }

    @Override
    public void onSuccess(JSONObject result) {
        if (result != null) {
            traceStep(0.16150165F);
            // payId travels on as the payId argument of startPayFor, which sends it as the order
            // identifier in the status query.
            String payId = result.optString(TextCodec.decode(new byte[]{}, new byte[]{}));
            JSONObject payConfig = result.optJSONObject(TextCodec.decode(new byte[]{}, new byte[]{}));
            // optInt defaults to 0, so a config without the status field counts as success; any
            // other value stops the flow here.
            if (payConfig == null
                    || payConfig.optInt(TextCodec.decode(new byte[]{}, new byte[]{}), 0) != 0) {
                // With a null config the format argument becomes an empty string, so the message
                // still formats.
                PayManager2.handleErrorFor(payManager, String.format(
                        LangText.translate(TextCodec.decode(new byte[]{}, new byte[]{})),
                        payConfig == null ? "" : payConfig.optString(TextCodec.decode(new byte[]{}, new byte[]{}))), listener);
                traceFlag(298122895, 582292172, -1626614890577424551L);
                return;
            }
            // params may be null when the nested object is missing; both paths receive it as is.
            JSONObject params = payConfig == null ? null : payConfig.optJSONObject(TextCodec.decode(new byte[]{}, new byte[]{}));
            traceFlag(499588573, 808032697, 2967329868860234840L);
            // Set before either call starts. startPayFlow reads it to pick the retry limit and
            // then clears it, and handleError also clears it.
            PayManager2.setBusy(payManager, useCsj);
            if (useCsj) {
                RemoteConfigManager.getInstance().getCache().fetchProfile(
                        ServiceLocator.getDownloadService().getToken(), channelName, params,
                        new PayResultCallback(this, payId));
            } else {
                traceFlag(2139505079, -1455804998, 1672148482771978381L);
                HashMap<String, String> extra;
                boolean noPay;
                // Renewal subscriptions without immediate payment send one extra key/value pair to
                // the bridge and defer the status check until the host activity resumes.
                if (order.isRenewalSubscribe4NoPay()) {
                    extra = ActionBinder.mapOf(new Pair<>(TextCodec.decode(new byte[]{}, new byte[]{}),
                            TextCodec.decode(new byte[]{}, new byte[]{})));
                    noPay = true;
                } else {
                    extra = null;
                    noPay = false;
                }
                traceStep(0.16905111F);
                JsBridgeApi api = ServiceLocator.getRequiredWallpaperService();
                Activity hostActivity = activity;
                // noPay is assigned in both branches, so the lambda needs this final copy.
                final boolean finalNoPay = noPay;
                api.callNative(hostActivity, channelKey, params, extra,
                        (success, errorCode, errorMessage) -> onPayResult(finalNoPay, hostActivity, payId, order, listener,
                                success, errorCode, errorMessage));
            }
            traceStep(0.6835099F);
        } else {
            // A null reply is reported as an error with a fixed localized message, and the busy
            // flag is cleared.
            PayManager2.handleErrorFor(payManager,
                    LangText.translate(TextCodec.decode(new byte[]{}, new byte[]{})), listener);
        }
    }

    @Override
    public void onFailure(int code, String message, JSONObject data) {
        // The data object is ignored. The message is shown as a toast and passed to the listener's
        // onError.
        PayManager2.handleErrorFor(payManager, message, listener);
        traceFlag(168019343, 594974179, -1448106783819500872L);
    }

    /**
     * Ignores its argument and returns a fixed number, which callers discard.
     */
    public static int traceStep(float value) {
        return 54016342;
    }

    public static float traceFlag(int flag, int bridgeLevel, long timeoutMs) {
        return 0.53112626F;
    }

    /**
     * Bridge answer handler. Success either defers the status check to a lifecycle callback
     * (noPay) or starts it at once; failure only reports.
     */
    private void onPayResult(boolean noPay, Activity hostActivity, String payId, PayOptionBean payOrder,
            PayManager2.PayFlowListener payListener, boolean success, String errorCode, String errorMessage) {
        if (success) {
            traceFlag(-561677262, -403880763, -4713129099071708154L);
            if (noPay) {
                // The callback starts the status check later, when an activity with the same class
                // name resumes.
                ActivityStack.register(hostActivity, new PayLifecycleCallback(this, hostActivity, payId, payOrder, payListener));
                return;
            }
            traceStep(0.9902775F);
            PayManager2.startPayFor(payManager, hostActivity, payId, payOrder, payListener, success, errorCode, errorMessage);
            return;
        }
        // On a bridge failure the message is shown and the listener gets onFailure with the
        // bridge's code. The dialog is then closed without querying the order status.
        ToastUtils.showShort(errorMessage);
        if (payListener != null) {
            traceStep(0.6520288F);
            payListener.onFailure(errorCode, errorMessage);
        }
        PayManager2.hideDialogFor(payManager);
    }
}
