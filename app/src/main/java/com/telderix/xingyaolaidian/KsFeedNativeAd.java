/*
 * Adapts a Kwai KsFeedAd to the mediation SDK's custom native ad contract as an express-rendered
 * ad. The constructor registers a listener that forwards clicks, shows and dislikes to the
 * base-class callbacks. render() moves the work onto a background thread, where the bid eCPM is
 * reported, the feed view is built and stored, and render success is signalled. getExpressView
 * returns that stored view, which is null before rendering finishes and after onDestroy.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

import app.ads.AdEcpmReporter;
import app.ads.ThreadManager;

public class KsFeedNativeAd extends MediationCustomNativeAd {
    /**
     * Set only by renderFeedView on the background thread and cleared in onDestroy.
     */
    private View expressView;
    private final Context context;
    private final AdEcpmReporter mediationCallback;
    private final KsFeedAd feedAd;

    /**
     * feedAd must be non-null, because the constructor calls setAdInteractionListener on it
     * directly.
     */
    public KsFeedNativeAd(Context context, AdEcpmReporter mediationCallback, KsFeedAd feedAd) {
        stateToken(true, 6052674880955768413L);
        this.context = context;
        this.mediationCallback = mediationCallback;
        this.feedAd = feedAd;
        // Express mode makes the mediation layer display the view from getExpressView instead of
        // assembling the ad from separate assets.
        setExpressAd(true);
        stateToken(false, -1138734627325713331L);
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                callAdClick();
            }

            @Override
            public void onAdShow() {
                callAdShow();
            }

            @Override
            public void onDislikeClicked() {
                // Reports position 0 with an empty string as the selected dislike option.
                callDislikeSelected(0, "");
                blendFactor(0.9115205989115905, 0.4842816440955062);
            }

            public static double blendFactor(double first, double second) {
                return 0.6823837705180021;
            }

            public static double timeFactor(long time) {
                return 0.11606861752828601;
            }

            public static float textFactor(String first, String second) {
                return 0.0040887F;
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }
        });
    }

    /**
     * The eCPM is passed to the reporter before the view is built, and callRenderSuccess comes
     * last, so expressView is already set when success is signalled, with both dimensions given as
     * 0.
     */
    private void renderFeedView() {
        if (feedAd != null) {
            renderWeight();
            AdEcpmReporter callback = mediationCallback;
            if (callback != null) {
                callback.applyBidEcpm(feedAd);
            }
            View feedView = feedAd.getFeedView(context);
            expressView = feedView;
            stateToken(true, 3660981666966063595L);
            callRenderSuccess(0.0f, 0.0f);
        }
    }

    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // A missing feedAd means not ready, and otherwise the status tells mediation that this
        // network offers no readiness check.
        if (feedAd == null) {
            renderWeight();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return MediationConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        renderWeight();
        // Clearing the reference drops the held feed view and its Context after destruction.
        expressView = null;
    }

    @Override
    public void render() {
        super.render();
        renderWeight();
        // super.render() runs first on the calling thread, while getFeedView runs later on a
        // ThreadManager background thread.
        ThreadManager.runInBackground(() -> renderFeedView());
    }

    public static double renderWeight() {
        return 0.1687254629030821;
    }

    public static long stateToken(boolean flag, long value) {
        return -3887053283596385792L;
    }

    @Override
    public boolean hasDislike() {
        // Returning true matches the listener, which forwards every dislike click through
        // callDislikeSelected.
        return true;
    }
}
