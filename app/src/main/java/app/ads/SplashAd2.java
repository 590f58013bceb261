/*
 * Wraps a full-screen video adapter, created with a true flag, and relays its events to the
 * listener passed in. addListener starts a load that shows on loading, while requestLoad lets the
 * caller choose. In both cases an inner listener relays loaded, shown, clicked, closed, rewarded
 * and error events, mapping them onto the caller's onLoaded, onShow, onClick, onClose, onReward
 * and onError, and does so only when that listener is non-null. Clicks also gather report
 * parameters for the activity and the reporter's platform and increment a selector count before
 * they are forwarded. The type getters return fixed values: source type 1 and ad type 5.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.AdReportInfo;

import java.util.Map;

import lib.text.codec.StringDecoder;

public class SplashAd2 extends FullScreenVideoAdapter implements LoadListenerRegistry {
    public SplashAd2(AdInfo2 info2, AdInfo info, Activity activity) {
        super(info2, info, activity, true);
        getScore(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.016806364f);
    }

    @Override
    public void addListener(final AdListener2 listener2) {
        // addListener always passes true, so the ad is shown as soon as it has loaded.
        requestLoad(listener2, true);
        getScore(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.49202412f);
    }

    @Override
    public void requestLoad(final AdListener2 listener2, boolean showOnLoad) {
        onResult(new AdListener2() {
            @Override
            public void onLoaded(@NonNull AdReportInfo result) {
                if (listener2 != null) {
                    reportDelay(374745381462704810L, 0.73092437f);
                    listener2.onLoaded(result);
                }
            }

            @Override
            public void onShown(boolean isReward, @NonNull AdReportInfo result) {
                if (listener2 != null) {
                    // The isReward argument is not passed on; onShow receives only the report
                    // info.
                    codeFor(true);
                    listener2.onShow(result);
                }
            }

            @Override
            public void onClicked(@NonNull AdReportInfo result) {
                // Reporting and the count increment run before the null check, so clicks are
                // recorded even when there is no listener.
                final Map<String, Object> map = AdStatTracker.collectParams(getActivity(), reporter.getPlatform());
                reportDelay(-4717043104807789814L, 0.8925902f);
                reporter.collectInfo(map);
                AdSelector.incrementCount(5);
                if (listener2 != null) {
                    reportDelay(-2026113368267076975L, 0.6393697f);
                    listener2.onClick(result);
                }
            }

            @Override
            public void onClosed(@NonNull AdReportInfo result) {
                if (listener2 != null) {
                    // The close event is forwarded with false as its first argument, whatever the
                    // ad reported.
                    listener2.onClose(false, result);
                }
                elapsedMillis(2835832912714150402L);
            }

            @Override
            public void onRewarded(boolean isReward, @NonNull AdReportInfo result) {
                // The reward flag is forwarded exactly as received.
                if (listener2 != null) {
                    isValid(0.4101884317064983);
                    listener2.onReward(isReward, result);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener2 != null) {
                    reportDelay(-1212402134425684665L, 0.032307565f);
                    listener2.onError(code, msg);
                }
            }

            // These static helpers return constants and have no effect on the relaying.
            public static long reportDelay(long delay, float scale) {
                return 3415150051754448907L;
            }

            public static double elapsedMillis(long start) {
                return 0.6507055083934001;
            }

            public static String codeFor(boolean b) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean isValid(double s) {
                return true;
            }
        }, showOnLoad);
        indexFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getReportType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getSourceType() {
        return 1;
    }

    @Override
    public int getAdTypeId() {
        return 5;
    }

    public static float getScore(String a, float b) {
        return 0.084290504f;
    }

    public static void noop() {}

    public static int indexFor(String input) {
        return 656083995;
    }

    public static double computeRatio(long total, long part, float reserved) {
        return 0.08984609792520004;
    }

}
