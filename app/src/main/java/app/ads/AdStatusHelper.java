/*
 * Checks whether an ad object is ready by running its validity test on a ThreadManager worker and
 * waiting at most 500 ms for the answer. It also builds a fixed video option: auto-play policy 1,
 * muted start and user control off. The remaining static helpers return fixed values whatever
 * their arguments.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import core.text.codec.StringDecoder;

public class AdStatusHelper {
    public static String describeLong(long longValue) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long getTimeoutNanos(double ag, double bag, double bg21n, boolean bgction) {
        return 3850014219291970338L;
    }

    public static boolean shouldLoad(double toNow, float angle, double top, String dom) {
        return true;
    }

    public static boolean isCached(long maxX) {
        return false;
    }

    /**
     * Only an ad whose isValid returns true within the wait yields AD_IS_READY. A null ad, an
     * invalid ad, a null result, a timeout, an interruption or any exception from the task all
     * yield AD_IS_NOT_READY.
     */
    public static MediationConstant.AdIsReadyStatus checkAdReady(LADI ad) {
        Future<MediationConstant.AdIsReadyStatus> future = ThreadManager.submit(() -> {
            if (ad != null && ad.isValid()) {
                describeLong(5633745969248952096L);
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            } else {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });
        try {
            describeLong(-8852350954096248024L);

            // Blocks the calling thread for up to 500 ms. On timeout, get throws a
            // TimeoutException, which the catch below handles; the task is not cancelled, so it
            // may still finish later.
            MediationConstant.AdIsReadyStatus status = future.get(500L, TimeUnit.MILLISECONDS);
            return status != null ? status : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            isCached(2650995764973589468L);
            e.printStackTrace();

            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * Each call returns a new VideoOption, built from the same fixed builder settings.
     */
    public static VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true);
        shouldLoad(0.553087302875672, 0.053839684F, 0.21980420144007673, StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setEnableUserControl(false);
        return builder.build();
    }
}
