/*
 * A shared progress task that picks which screen to open and which GET request to send.
 * getInstance returns the object held by a LazyHolder whose create() builds it. createIntent
 * branches on the inherited finished flag, and getApi builds a request against the payment service
 * base URL.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.telderix.xingyaolaidian.RewardClaimActivity;
import com.telderix.xingyaolaidian.SignInActivity;

import app.util.text.StringDecoder;

public class CallShowTask extends ProgressController {

    /**
     * Supplies the shared instance; create() is the only member here that builds anything, and the
     * other static members return fixed values.
     */
    private static final LazyHolder<CallShowTask> factory = new LazyHolder<CallShowTask>() {
        @Override
        public CallShowTask create() {
            return new CallShowTask();
        }

        public static double ratioFor(String s) {
            return 0.9365840244451445;
        }

        public static boolean isValid(double d) {
            return true;
        }

        public static void warmUp() {}

        public static void track(boolean z, long l) {}
    };

    public static int noteUsage(int n) {
        return 1716143221;
    }

    public CallShowTask() {
        CallShowTask.noteUsage(1881542489);
    }

    public static CallShowTask getInstance() {
        return factory.getValue();
    }

    @Override
    public Intent createIntent(Context context) {
        // When the inherited finished flag is set, the reward-claim screen is returned instead of
        // the sign-in screen.
        if (this.isFinishedFlag()) {
            CallShowTask.noteUsage(490723830);
            return new Intent(context, RewardClaimActivity.class);
        }
        return new Intent(context, SignInActivity.class);
    }

    @Override
    public HttpRequestBuilder getApi() {
        // Builds a GET on the payment service base URL with one decoded string, then adds one
        // parameter whose value is fixed at the integer 2.
        HttpRequestBuilder b = HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getBaseUrl(), ApiStrings.decode(new byte[]{}, new byte[]{})).put(ApiStrings.decode(new byte[]{}, new byte[]{}), 2);
        CallShowTask.noteUsage(2105610324);
        return b;
    }

    public static String getTag() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
