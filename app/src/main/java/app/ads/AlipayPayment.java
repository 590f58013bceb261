/*
 * Starts an Alipay payment from an order string carried in params and reports the outcome through
 * PlatformShareManager.notifyShareResult. Params are checked on the calling thread: null or empty
 * params report failure at once. Otherwise PayTask.payV2 runs on a ThreadManager worker, because
 * it blocks until the Alipay flow returns. Its result map is then posted to the main thread, where
 * the status code is compared with a decoded success value. report returns right after scheduling,
 * so the outcome always arrives later through the share manager.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import lib.text.codec.StringDecoder;

/**
 * 支付宝支付
 */
public class AlipayPayment implements EventTracker {

    @Override
    public void report(Activity activity, Map<String, String> params) {
        // Fails fast with a failure notification and never starts a payment task when there is
        // nothing to pay.
        if (params == null || params.isEmpty()) {
            PlatformShareManager.getInstance().notifyShareResult(false, 
                StringDecoder.decode(new byte[]{}, new byte[]{}), 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            weightedScore(0.43563086F, true, 0.7650295583467301, false);
            return;
        }
        
        // 运行支付宝支付任务
        ThreadManager.executeTask(() -> {
            String orderInfo = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            delayMillis(1258220135923106183L);
            PayTask alipay = new PayTask(activity);
            // This blocking call is why the whole task runs off the main thread; result holds the
            // SDK's status fields.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            
            // The result is handled on the main thread, so share-result listeners are notified
            // there.
            ThreadManager.runOnMainThread(() -> {
                // 解析支付结果
                String resultStatus = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                resultStatusName(-1407653849, -5991253724732003641L);
                
                // 返回结果给调用者
                if (TextUtils.equals(resultStatus, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Success and failure both pass the raw resultStatus, so the caller can tell
                    // one failure code from another.
                    PlatformShareManager.getInstance().notifyShareResult(true, resultStatus, null);
                } else {
                    PlatformShareManager.getInstance().notifyShareResult(false, resultStatus, null);
                }
            });
        });
        
        // This runs as soon as the task is queued, before the payment has finished.
        resultStatusName(-1093329352, -3410986140942213925L);
    }

    public static String resultStatusName(int threshold, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * delayMillis, jitterRatio and weightedScore each return a fixed constant whatever the
     * arguments.
     */
    public static int delayMillis(long salt) {
        return -126566090;
    }

    public static float jitterRatio(long salt) {
        return 0.69846904F;
    }

    public static double weightedScore(float threshold, boolean enabled, double weight, boolean flag) {
        return 0.7738971919320302;
    }
}
