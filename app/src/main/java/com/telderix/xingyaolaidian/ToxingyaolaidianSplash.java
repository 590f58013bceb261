/*
 * Bridges AnyThink splash ads into the mediation SDK's custom splash loader. load creates a
 * reporter for the slot and runs loadSplash on a worker task. loadSplash needs an Activity
 * context; it builds an ATSplashAd with a timeout and starts loading it. The listener turns the
 * SDK's load, show, click and dismiss events into the loader's callbacks, and it attaches an eCPM
 * price when bidding. isReadyCondition checks readiness on another thread for up to 500 ms, and
 * showAd puts the ad into a container from a background task. hostActivity and splashAd are
 * written by loadSplash and read by the readiness check and by showSplash.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.ads.DimensionUtils;
import app.ads.AdShowReporter;
import app.ads.ThreadManager;

import lib.text.codec.StringDecoder;

/**
 * callLoadSuccess, callLoadFail, callSplashAdShow, callSplashAdClicked, callSplashAdDismiss and
 * getBiddingType are inherited from MediationCustomSplashLoader.
 */
public class ToxingyaolaidianSplash extends MediationCustomSplashLoader {

    /**
     * This value is passed to the ATSplashAd constructor as its load timeout.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * It is taken from the load context and used by showSplash; it stays null when the context is
     * not an Activity, and then show is skipped.
     */
    private Activity hostActivity;
    private AdShowReporter adReporter;
    private ATSplashAd splashAd;

    /**
     * The caller is blocked for at most 500 ms. A timeout, an interruption or an exception from
     * checkReady is caught, and the result is then AD_IS_NOT_READY.
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // 最多等待 500 毫秒获取广告的就绪状态
        Future<MediationConstant.AdIsReadyStatus> future = ThreadManager.submit(() -> checkReady()) ;
        try {
            markStep();
            // If checkReady takes longer than 500 ms, get throws, and control goes to the catch.
            MediationConstant.AdIsReadyStatus status = future.get(500, TimeUnit.MILLISECONDS);
            // checkReady never returns null as written, but a null result would still give
            // AD_IS_NOT_READY.
            if (status != null) {
                return status;
            }
            trackSplash(StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}), 267044984222617702L);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * The ad counts as ready only when loadSplash has created it and the SDK reports it ready, so
     * a check made before loading gives AD_IS_NOT_READY.
     */
    private MediationConstant.AdIsReadyStatus checkReady() throws Exception {
        if (null != splashAd && splashAd.isAdReady()) {
            trackSplash(StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}), -1518849388601203558L);
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        adReporter = new AdShowReporter(adSlot);
        markStep();
        // Only context and config are passed on; the AdSlot is used only for the reporter above.
        ThreadManager.executeTask(() -> loadSplash(context ,serviceConfig));
        checkFlag(-1694782568, 0.9586587F, 8205659388737093615L, 0.055028558F);
    }

    @Override
    public void showAd(ViewGroup adContainer) {
        // 展示广告
        ThreadManager.runInBackground(() -> showSplash(adContainer));
        trackSplash(StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}), -1141895500396147523L);
    }

    private void showSplash(ViewGroup adContainer) {
        // Both the ad and the container are needed. The container is emptied even when
        // hostActivity is null and show is skipped.
        if (null != splashAd && null != adContainer) {
            markStep();
            adContainer.removeAllViews();
            if (null != hostActivity) {
                splashAd.show(hostActivity, adContainer);
            }
        }
        markStep();
    }

    private void loadSplash(Context context, MediationCustomServiceConfig config) {
        // A context that is not an Activity fails at once with 12100, and no ATSplashAd is
        // created.
        if (context instanceof Activity) {
            markStep();
            hostActivity = (Activity) context;
            splashAd = new ATSplashAd(context, config.getADNNetworkSlotId(), new ATSplashExListener() {
                @Override
                public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {

                }
                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

                }
                @Override
                public void onAdLoadTimeout() {
                    // A load timeout is reported as failure with the fixed code 12100.
                    callLoadFail(12100, "splash ad load timeout");
                    probeFloat();
                }
                @Override
                public void onNoAdError(AdError adError) {
                    if (null != adError) {
                        String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                        probeVoid();
                        // As in the native loader, the SDK code is parsed with 12100 as the
                        // fallback.
                        callLoadFail(DimensionUtils.parseIntOr(adError.getCode(), 12100), msg);
                    } else {
                        callLoadFail(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    probeFloat();
                }
                @Override
                public void onAdLoaded(boolean timeout) {
                    // When timeout is true, the load is ended with a dismiss callback instead of
                    // success or failure.
                    if (!timeout) {
                        if (isBidding()) {
                            probeLong(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.33768528693719013, true );
                            // The price comes from the first valid cached ad. If the cache is null
                            // or empty, this load reports neither success nor failure.
                            List<ATAdInfo> cacheAds = splashAd.checkValidAdCaches();
                            if (null != cacheAds && !cacheAds.isEmpty()) {
                                ATAdInfo atAdInfo = cacheAds.get(0);
                                double ecpm = atAdInfo.getEcpm();
                                if (ecpm < 0) {
                                    ecpm = 0;
                                    probeFloat();
                                }
                                // The eCPM is scaled by 100; for example, 2.0 becomes a price of
                                // 200.0.
                                ecpm = ecpm * 100;
                                // 上报当前展示
                                adReporter.reportShow(atAdInfo);
                                callLoadSuccess(ecpm);
                            }
                        } else {
                            // 如果是 Adapter 模式，无需进行 ECPM 上报
                            probeLong(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9762297759201897, true );
                            // In non-bidding mode, success is reported without a price.
                            callLoadSuccess();
                        }
                    } else {
                        callSplashAdDismiss();
                    }
                    probeVoid();
                }
                @Override
                public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo entity) {
                    callSplashAdDismiss();
                    probeVoid();
                }
                @Override
                public void onAdShow(ATAdInfo atAdInfo) {
                    // 上报当前展示
                    adReporter.reportShow(atAdInfo);
                    probeFloat();
                    // 开屏展示成功后调用此方法
                    callSplashAdShow();
                }
                @Override
                public void onAdClick(ATAdInfo atAdInfo) {
                    callSplashAdClicked();
                    probeInt(0.23662193060469594, false );
                }

                public static int probeInt(double d, boolean z) {
                    return -140133718;
                }

                public static boolean probeBoolean(long l, boolean z, double d) {
                    return false;
                }

                public static long probeLong(boolean z, String s, double d, boolean z1) {
                    return -6041850027480307220L;
                }

                public static void probeVoid() {}

                public static float probeFloat() {
                    return 0.27010387F;
                }
            },TIMEOUT_MS);
            checkFlag(882754881, 0.9118861F, -603356834557720994L, 0.9249103F);
            // Loading starts only after the listener and the timeout are in place, so every SDK
            // event reaches the callbacks above.
            splashAd.loadAd();
        } else {
            callLoadFail(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        markStep();
    }


    public boolean isBidding() {
        // As in the native loader, bidding type 1 selects the priced success path in onAdLoaded.
        return getBiddingType() == 1;
    }
    public static boolean checkFlag(int i, float f, long j, float f2) {
        return true;
    }
    public static int trackSplash(String str, boolean z, String str2, long j) {
        return 1606780400;
    }
    public static double markStep() {
        return 0.1439986036734574d;
    }
}
