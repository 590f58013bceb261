/*
 * Relays each ad lifecycle callback received as an AdContainer.DislikeListener to the
 * AbstractAdListener given at construction, and skips any callback whose delegate is null. Each
 * forwarding method first calls one of the class's static helpers, which return fixed values or do
 * nothing and whose results are ignored. It then passes the same arguments unchanged to the
 * delegate. Only onAdClicked does anything beyond the delegate: it sets the Tracker singleton's
 * mode to 0 after forwarding.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.telderix.xingyaolaidian.AdReportInfo;

import ads.annotation.api.AdParam;

@Deprecated
public class AdCallbackForwarder implements AdContainer.DislikeListener {

    /**
     * May be null; every callback checks it before forwarding, so a null delegate makes the
     * forwarder swallow all events.
     */
    private final AbstractAdListener delegate;

    public AdCallbackForwarder(AbstractAdListener delegate) {
        logStep(-1690607497493680295L, 6818279661249191725L);
        this.delegate = delegate;
    }
    @Override
    public void onDislike() {
        if (delegate != null) {
            idFor(true);
            delegate.onDislike();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (delegate != null) {
            logMetric(0.91290885F, 464393525907650396L);
            delegate.onError(code, msg);
        }
    }

    @Override
    public void onAdLoaded( @NonNull @AdParam AdReportInfo ad) {
        if (delegate != null) {
            logStep(3446167499730394786L, -8993892698217988229L);
            delegate.onAdLoaded(ad);
        }
    }

    @Override
    public void onVideoFinished(boolean success,   @NonNull @AdParam AdReportInfo ad) {
        if (delegate != null) {
            isDisabled();
            delegate.onVideoFinished(success, ad);
        }
    }

    @Override
    public void onAdShown(   @NonNull @AdParam AdReportInfo ad) {
        if (delegate != null) {
            idFor(true);
            delegate.onAdShown(ad);
        }
    }

    @Override
    public void onAdClicked(  @NonNull @AdParam AdReportInfo ad) {
        if (delegate != null) {
            idFor(false);
            delegate.onAdClicked(ad);
        }
        // Outside the null check, so the mode is set to 0 on every click, whether or not a
        // delegate received it.
        Tracker.getInstance().setMode(0);
    }

    @Override
    public void onRewardVerify(boolean rewardVerify,  @NonNull @AdParam AdReportInfo ad) {
        if (delegate != null) {
            weight();
            delegate.onRewardVerify(rewardVerify, ad);
        }
    }

    public static long idFor(boolean flag) {
        return -52044862616217635L;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static double weight() {
        return 0.06676826044151629;
    }

    public static void logStep(long first, long second) {
    }

    public static void logMetric(float factor, long seed) {
    }
}
