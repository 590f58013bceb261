/*
 * Loads and shows an ATSDK interstitial as a mediation full-screen video. load creates an
 * AdShowReporter for the slot and queues loadInterstitial on a worker thread. That method needs an
 * Activity context; it builds the ATInterstitial for the network slot ID, attaches a listener that
 * maps its events to mediation callbacks, and starts the load. In bidding mode a finished load
 * reports the first cached ad's eCPM times 100 as the price, otherwise a plain success.
 * isReadyCondition queries readiness on another thread with a 500 ms limit, and showAd shows the
 * ad on a background thread.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.ads.AdShowReporter;
import app.ads.DimensionUtils;
import app.ads.ThreadManager;

import lib.text.codec.StringDecoder;

public class ToxingyaolaidianFullVideo extends MediationCustomFullVideoLoader {

    /**
     * Null until loadInterstitial runs with an Activity context; each use in this class checks it
     * for null first.
     */
    private ATInterstitial interstitial;

    /**
     * Created per load call before loading is queued, so the listener callbacks find it set.
     */
    private AdShowReporter adWrapper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        adWrapper = new AdShowReporter(adSlot);
        ThreadManager.executeTask(() -> {
            loadInterstitial(context, serviceConfig);
        });
    }

    /**
     * Any context that is not an Activity fails at once with code 12500, and no interstitial is
     * created.
     */
    private void loadInterstitial(Context context, MediationCustomServiceConfig serviceConfig) {
        if (context instanceof Activity) {
            logTiming(true, -141496926729752596L, 0.7602782F, 0.8049905495078924);
            interstitial = new ATInterstitial(context, serviceConfig.getADNNetworkSlotId());

            interstitial.setAdListener(new ATInterstitialExListener() {
                @Override
                public void onInterstitialAdShow(ATAdInfo adInfo) {
                    // The show is reported to the reporter before mediation hears of it.
                    adWrapper.reportShow(adInfo);
                    cleanup();
                    callFullVideoAdShow();
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                    callFullVideoAdClick();
                    traceEvent(-1506985697, 0.702414931413562,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.26439112F);
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                    callFullVideoComplete();
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo adInfo) {
                    callFullVideoAdClosed();
                    cleanup();
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    // A play error is reported through callLoadFail, with the code passed through
                    // DimensionUtils.parseIntOr using 12500 as the fallback.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());

                    traceEvent(649139133, 0.007975263983344583,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.15415382F);
                    callLoadFail(DimensionUtils.parseIntOr(adError.getCode(), 12500), msg);
                }

                @Override
                public void onInterstitialAdLoaded() {
                    // Success is reported only when the interstitial exists and reports an ad
                    // ready; otherwise this callback sends mediation no result.
                    if (interstitial != null && interstitial.isAdReady()) {
                        // In bidding mode the price comes from the first valid cached ad: a
                        // negative eCPM is clamped to 0 and then multiplied by 100, so 1.25
                        // becomes 125.0. If the cache list is null or empty, no success is sent,
                        // but callAdVideoCache still runs.
                        if (isBidding()) {
                            traceEvent(577104250, 0.7308081645315483,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0.505263F);

                            List<ATAdInfo> adInfoList = interstitial.checkValidAdCaches();
                            if (adInfoList != null && !adInfoList.isEmpty()) {
                                ATAdInfo firstAdInfo = adInfoList.get(0);
                                double ecpm = firstAdInfo.getEcpm();
                                traceEvent(576721261, 0.5999175616493616,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0.80997497F);

                                ecpm = ecpm < 0 ? 0 : ecpm;
                                double convertedPrice = ecpm * 100;

                                cleanup();

                                // On this bidding path the ad is handed to the reporter at load
                                // time, before callLoadSuccess.
                                adWrapper.reportShow(firstAdInfo);

                                callLoadSuccess(convertedPrice);
                            }

                            cleanup();
                        } else {
                            // Non-bidding mode reports success without a price.
                            callLoadSuccess();
                        }

                        traceEvent(949577648, 0.6697127558395051,
                                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.80160224F);
                        callAdVideoCache();
                    }
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {

                    // A null error still fails the load, using the fallback code 12500.
                    if (adError != null) {
                        String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                adError.getCode(), adError.getFullErrorInfo());
                        cleanup();
                        int errorCode = DimensionUtils.parseIntOr(adError.getCode(), 12500);
                        callLoadFail(errorCode, msg);
                    } else {
                        callLoadFail(12500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    traceEvent(-1935599583, 0.08158094336759325,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.09945285F);
                }


                @Override
                public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {
                }

                // ===== Unused Callbacks =====
                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
                }

                public static int cleanup() {
                    return 127226870;
                }

                public static float traceEvent(int i, double d, String s, float f) {
                    return 0.6272512F;
                }
            });
            traceState(StringDecoder.decode(new byte[]{}, new byte[]{}), true, false, -1809591517);
            interstitial.load();
        } else {
            callLoadFail(12500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logTiming(false, 8687017073823209105L, 0.90908F, 0.34535767907496184);
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The caller waits at most 500 ms for the check. A timeout, an interruption, an exception
        // from checkReady, or a null status all end in not ready.
        Future future = ThreadManager.submit(() -> checkReady());
        try {
            recordStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1485026266);
            final MediationConstant.AdIsReadyStatus status =
                    (MediationConstant.AdIsReadyStatus) future.get(500L, TimeUnit.MILLISECONDS);
            if (status != null) {
                return status;
            }
            logValue(-375660496, 0.7904546F, 0.98897856F);
        } catch (Exception e) {
            e.printStackTrace();
            recordStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -456473956);
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * Returns ready only when an interstitial exists and the SDK reports an ad ready; this adapter
     * never reports expired.
     */
    private MediationConstant.AdIsReadyStatus checkReady() throws Exception {
        if (interstitial != null && interstitial.isAdReady()) {
            traceState(StringDecoder.decode(new byte[]{}, new byte[]{}), true, true, 537367332);
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Showing runs off the caller's thread and does nothing if no interstitial was created.
        ThreadManager.runInBackground(() -> showInterstitial(activity));
        logTiming(true, 7160851422369784330L, 0.009680629F, 0.5345503659008102);
    }

    private void showInterstitial(Activity activity) {
        if (interstitial != null) {
            recordStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -1652106292);
            interstitial.show(activity);
        }
    }

    /**
     * Only a bidding type of 1 counts as bidding; any other value takes the non-bidding success
     * path when the load finishes.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    /**
     * These static accessors expose an instance's private reporter and interstitial to outside
     * code.
     */
    public static AdShowReporter getAdWrapper(ToxingyaolaidianFullVideo video) {
        return video.adWrapper;
    }

    public static ATInterstitial getInterstitial(ToxingyaolaidianFullVideo video) {
        return video.interstitial;
    }

    /**
     * Like the other static helpers below, it returns a fixed value and changes no state.
     */
    public static int logValue(int interval, float val1, float val2) {
        // no-op callback here.
        return 780543106;
    }

    public static boolean recordStep(String message, int idx) {
        // no-op callback here.
        return false;
    }

    public static double logTiming(boolean b, long l, float f, double d) {
        return 0.48485276200285643;
    }

    public static float traceState(String s, boolean z, boolean z1, int i) {
        return 0.020676494F;
    }
}
