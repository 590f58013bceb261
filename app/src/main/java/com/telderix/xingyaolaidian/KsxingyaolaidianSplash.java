/*
 * Loads and shows a KsAdSDK splash ad for a mediation custom splash slot. `load` builds the
 * reporter and hands `loadAd` to `ThreadManager.executeTask`. `loadAd` fails with 101 for a zero
 * slot id or 102 without a load manager, and otherwise requests a splash ad. On success it keeps
 * the ad in `splashAd`, reports media info and signals success with a non-negative ECPM. `showAd`
 * later renders that stored ad into the given container and maps the SDK's interaction events to
 * the mediation splash callbacks. `isReadyCondition` and the bid-result path read the same field.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.Map;

import app.ads.AdEcpmReporter;
import app.ads.NumberParser2;
import app.ads.ThreadManager;

import lib.text.codec.StringDecoder;

public class KsxingyaolaidianSplash extends MediationCustomSplashLoader {

    /**
     * Assigned in `load` before the request starts. `renderSplashView` and `handleBidResult` check
     * it for null before use.
     */
    private AdEcpmReporter slotManager;
    /**
     * Null until `onSplashScreenAdLoad` receives an ad. Showing, readiness and the lost-bid report
     * all read this one field.
     */
    private KsSplashScreenAd splashAd;

    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        slotManager = new AdEcpmReporter(adSlot);
        // Only the service config goes to the load task. The splash scene needs just the position
        // id.
        ThreadManager.executeTask(() -> loadAd(serviceConfig));
        getTimeout();
    }

    private void loadAd(MediationCustomServiceConfig serviceConfig) {
        final long posId = NumberParser2.parseSafe(serviceConfig.getADNNetworkSlotId());
        logEvent();
        // A parsed id of 0 is treated as having no usable slot id. The load ends with code 101 and
        // makes no request.
        if (posId == 0L) {
            callLoadFail(101, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        getTimeout();
        KsLoadManager adManager = KsAdSDK.getLoadManager();
        // Without a load manager, no request can be made, so the load fails with code 102.
        if (adManager == null) {
            callLoadFail(102, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The scene carries only the position id. Unlike the native loader, no width or ad count
        // is set.
        KsScene scene = new KsScene.Builder(posId).build();
        resolveLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        adManager.loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {

            @Override
            public void onRequestResult(int adCount) {
            }

            @Override
            public void onError(int code, String msg) {
                // SDK load errors are passed on with their original code and message.
                callLoadFail(code, msg);
                isShowable(0.6196383221125844, -1216171935, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                // A null ad fails with code 103. A non-null ad is stored first, so later `showAd`
                // and readiness checks can see it.
                if (ksSplashScreenAd != null) {
                    splashAd = ksSplashScreenAd;
                    // The ECPM is an int clamped at zero and passed as the price to
                    // `callLoadSuccess`. For example, -5 becomes 0, while 120 stays 120.
                    int ecpm = splashAd.getECPM();
                    getSkipText(-519407283, -7464064029517296366L, 2142902466);
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    slotManager.reportMediaInfo(splashAd);
                    getSkipText(-1141875651, -4745196526786911377L, -1162582044);
                    callLoadSuccess(ecpm);
                } else {
                    callLoadFail(103, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                isShowable(0.3758022898402622, -2036672690, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static String getSkipText(int count, long duration, int flags) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean isShowable(double timeout, int count, String key) {
                return true;
            }
        });
        getTimeout();
    }

    @Override
    public void showAd(final ViewGroup adContainer) {
        // Rendering is handed to `ThreadManager.runInBackground`. `showAd` itself only schedules
        // the work on the given container.
        ThreadManager.runInBackground(() -> renderSplashView(adContainer));
        resolveLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    private void renderSplashView(final ViewGroup viewGroup) {
        if (slotManager != null) {
            resolveLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            // The reporter applies its bid ECPM to the stored ad before the view is built.
            slotManager.applyBidEcpm(splashAd);
        }
        // If no ad was loaded, the container is left untouched and no splash callbacks fire.
        if (splashAd != null) {
            // The container is cleared and made visible, so the splash view becomes its only
            // child.
            viewGroup.removeAllViews();
            resolveTag(0.39503476961185835, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.87704474F);
            viewGroup.setVisibility(View.VISIBLE);
            // The listener maps SDK events to mediation callbacks. A click maps to clicked, show
            // start to show, show end to dismiss, and a skip to skip.
            View view = splashAd.getView(viewGroup.getContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    callSplashAdClicked();
                    getDuration();
                }

                @Override
                public void onAdShowStart() {
                    callSplashAdShow();
                    getDuration();
                }

                @Override
                public void onAdShowEnd() {
                    callSplashAdDismiss();
                    getLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.07378292F, -2686187427884319181L, -1495618460589505902L);
                }

                public static long getDuration() {
                    return -9201705909533712718L;
                }

                @Override
                public void onDownloadTipsDialogShow() {
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                }

                @Override
                public void onDownloadTipsDialogCancel() {
                }

                @Override
                public void onSkippedAd() {
                    callSplashAdSkip();
                    getDelayRatio(0.2528569456354052, false, 0.598092020454598);
                }

                @Override
                public void onAdShowError(int code, String extra) {
                    // A show error is reported through `callLoadFail` with the SDK's code and
                    // extra text.
                    callLoadFail(code, extra);
                    getDelayRatio(0.25093818998050743, false, 0.6565312490283607);
                }

                public static double getDelayRatio(double ratio, boolean enabled, double threshold) {
                    return 0.8615735513584323;
                }

                public static String getLabel(String key, float weight, long seed1, long seed2) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static int getCode(long offset) {
                    return 900564448;
                }

                public static int getOrientation(int code, int factor, long offset, double ratio) {
                    return 1227109782;
                }
            });
            // The splash view fills the container in both directions before it is added.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            resolveLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            viewGroup.addView(view);
        }
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (splashAd == null) {
            logEvent();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        if (splashAd.isAdEnable()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        logEvent();
        return MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // The base class gets the outcome first, and then the reporting for a loss is scheduled in
        // the background.
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        logEvent();
        ThreadManager.runInBackground(() -> handleBidResult(win));
        resolveLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Only a lost bid triggers reporting. `reportAdShown` receives the stored splash ad, and
     * nothing is reported on a win.
     */
    private void handleBidResult(boolean win) {
        if (!win) {
            resolveLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            if (slotManager != null) {
                slotManager.reportAdShown(splashAd);
            }
        }
        resolveTag(0.4882758623777912, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.27110225F);
    }

    public static String resolveLabel(String cls, boolean real) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void logEvent() {
    }

    public static String resolveTag(double ratio, String tag, float weight) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long getTimeout() {
        return 1737960903473093212L;
    }
}
