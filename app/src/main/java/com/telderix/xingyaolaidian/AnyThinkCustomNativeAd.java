/*
 * Wraps an AnyThink NativeAd as a custom native ad for the ByteDance ad SDK's mediation layer,
 * shown in express mode through one ATNativeAdView created in the constructor. The listener set in
 * the constructor passes AnyThink impression, click and video start and end events on to the
 * mediation callbacks. Each impression goes to the AdShowReporter before the show callback fires.
 * render() fills and prepares the view on ThreadManager's background thread and reports success or
 * failure from there. onDestroy() releases the view the same way, and after that getExpressView()
 * returns null.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import app.ads.AdShowReporter;
import app.ads.ThreadManager;

import lib.text.codec.StringDecoder;

public class AnyThinkCustomNativeAd extends MediationCustomNativeAd {

    private final NativeAd nativeAd;
    private final AdShowReporter adEventListener;
    private ATNativeAdView adView;

    /**
     * The context is used only to build the container view. The listener is attached to the given
     * NativeAd, so that ad's events reach this wrapper for as long as the ad holds it.
     */
    public AnyThinkCustomNativeAd(NativeAd nativeAd, Context context, AdShowReporter adEventListener) {
        seedValue();
        this.adEventListener = adEventListener;
        this.nativeAd = nativeAd;
        adView = new ATNativeAdView(context);
        // In express mode the mediation layer displays the view that getExpressView() returns, so
        // adView is the only thing it shows.
        setExpressAd(true);
        isValidState();
        this.nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // The AnyThink ATAdInfo is only available in this callback, so the show is
                // reported with it before the mediation layer is told.
                adEventListener.reportShow(atAdInfo);
                getEventTag();
                callAdShow();
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                callAdClick();
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                callVideoStart();
            }

            // Progress ticks are dropped; only the start and end of a video are forwarded.
            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                callVideoCompleted();
                getScale(-4922985550050617552L);
            }

            public static String getEventTag() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float getScale(long value) {
                return 0.38359684F;
            }

            // Deep-link results are not forwarded to the mediation layer.
            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo,
                                           boolean success) {
            }
        });
        traceKey(463498197);
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isValidState();
        // The view is released off the caller's thread. The null check in destroyAdView makes a
        // second destroy a no-op.
        ThreadManager.runInBackground(() -> destroyAdView());
    }

    @Override
    public void render() {
        // The render outcome is not returned here. Callers learn it only from callRenderSuccess or
        // callRenderFail, which renderAdView raises once its background work ends.
        ThreadManager.runInBackground(() -> renderAdView());
        computeCode(StringDecoder.decode(new byte[]{}, new byte[]{}), 1826417467,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // A missing ad is not ready, and a valid one is ready. An ad that exists but fails
        // isValid() is reported as expired rather than not ready.
        if (nativeAd == null) {
            isValidState();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        if (nativeAd.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
    }

    /**
     * If any step throws, render failure is reported with code -1 and the exception message, and
     * the method returns before render success is reported. Otherwise success is sent with 0F for
     * both size arguments, and the wrap-content layout params set below size the view.
     */
    private void renderAdView() {
        try {
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            formatLabel(1467877303);
            adView.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            // prepare runs after the container has been filled, binding it for the impression and
            // click events handled by the constructor's listener.
            nativeAd.prepare(adView, null);
        } catch (Exception e) {
            callRenderFail(null, -1, e.getMessage());
            return;
        }
        isValidState();
        callRenderSuccess(0F, 0F);
    }

    /**
     * Clearing the field after destory() means later calls skip the block, so the view is
     * destroyed at most once.
     */
    private void destroyAdView() {
        if (adView != null) {
            traceKey(151018407);
            adView.destory();
            adView = null;
        }
    }

    public static String traceKey(int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeCode(String first, int code,
                                  String second) {
        return -351943698;
    }

    public static String formatLabel(int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isValidState() {
        return true;
    }

    public static long seedValue() {
        return -2705626906872387606L;
    }

    /**
     * Static accessor for the reporter passed to the constructor.
     */
    public static AdShowReporter getAdEventListener(AnyThinkCustomNativeAd ad) {
        return ad.adEventListener;
    }
}
