/*
 * Waits for the host activity to return to the foreground after a no-pay renewal through the
 * native bridge, then starts the order status check. PayCallback.onPayResult registers it with
 * ActivityStack. It unregisters itself on the first matching resume before starting the check.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.telderix.xingyaolaidian.PayOptionBean;

import app.base.util.activity.ActivityStack;
import app.base.util.common.AppContext;

import common.text.codec.StringDecoder;

public class PayLifecycleCallback extends AppContext.LifecycleCallback {

    public final PayCallback outer;
    public final Activity activity;
    /**
     * Holds the pay id that PayCallback passed in; startPayFor sends it as the order identifier.
     */
    public final String payType;
    public final PayOptionBean order;
    public final PayManager2.PayFlowListener listener;

    public PayLifecycleCallback(PayCallback outer, Activity activity, String payType,
            PayOptionBean order, PayManager2.PayFlowListener listener) {
        this.outer = outer;
        this.activity = activity;
        this.payType = payType;
        this.order = order;
        this.listener = listener;
    }

    @Override
    public void onResumed(@NonNull Activity sourceActivity) {
        super.onResumed(sourceActivity);
        measure(1257080495892466947L, -6113071086025556628L);
        // Matching is by local class name, not by instance, so any resumed activity of the host's
        // class triggers the check.
        if (sourceActivity.getLocalClassName().equals(activity.getLocalClassName())) {
            // Removed before starting, so a later resume of the same class cannot start a second
            // poll.
            ActivityStack.unregister(activity, this);
            // Reports success with null error fields because the bridge already reported success;
            // the resumed activity hosts the dialog.
            PayManager2.startPayFor(outer.payManager, sourceActivity, payType, order, listener, true, null, null);
        }
        checkpoint();
    }

    public static int checkpoint() {
        return -696379739;
    }

    /**
     * Ignores both arguments and returns a fixed value.
     */
    public static double measure(long l, long l1) {
        return 0.9016803453336496;
    }

    public static boolean probe(float f, double d, String s, boolean z) {
        return false;
    }

    public static String describe(String s, int i) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
