/*
 * Loads a Baidu splash ad for a bytedance mediation custom splash slot, reports its price, and
 * shows or destroys it on request. load creates the BiddingAdWrapper and runs fetchSplashAd on
 * ThreadManager's executor; that method builds request parameters, creates the SplashAd with a
 * listener and calls load. The listener forwards SDK events to the mediation callbacks, and
 * onADLoaded prices the ad at 93% of its ECPM level. showAd, onDestroy and receiveBidResult each
 * pass their work to a background task, and all of them share the volatile splashAd field, which
 * stays null until fetchSplashAd has run.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

import app.ads.BiddingAdWrapper;
import app.ads.AdUtils2;
import app.ads.ThreadManager;

import util.text.codec.StringDecoder;

public class BdxingyaolaidianSplash extends MediationCustomSplashLoader {

    /**
     * A new wrapper is created on each load from the slot. It receives the bid error string and
     * the win and loss reports.
     */
    private BiddingAdWrapper adHelper;
    /**
     * Declared volatile because it is written on the fetch task but read from isReadyCondition and
     * from the background tasks for showing and destroying. It stays null until fetchSplashAd
     * assigns it.
     */
    private volatile SplashAd splashAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig customServiceConfig) {
        adHelper = new BiddingAdWrapper(adSlot);
        BdxingyaolaidianSplash.traceValue(0.39116436F, -908724321);
        ThreadManager.executeTask(() -> fetchSplashAd(adSlot, context, customServiceConfig));
        BdxingyaolaidianSplash.traceLong(0.8619991510427392, 0.43606573F);
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extraOffers) {
        super.receiveBidResult(win, winPrice, loseReason, extraOffers);
        BdxingyaolaidianSplash.traceLong(0.7124254905179748, 0.25191814F);
        ThreadManager.runInBackground(() -> reportBidResult(win));
        BdxingyaolaidianSplash.traceFlag(0.46252768543979117, 2732736440453968923L, 1352540271, 0.0021765941166950187);
    }

    /**
     * Returns at once; the report and the actual show happen later on a background thread.
     */
    @Override
    public void showAd(ViewGroup adContainer) {
        ThreadManager.runInBackground(() -> showSplash(adContainer));
        BdxingyaolaidianSplash.traceLong(0.41661814846145195, 0.88106024F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BdxingyaolaidianSplash.traceLong(0.9186133824002713, 0.41260886F);
        ThreadManager.runInBackground(() -> destroySplashAd());
        BdxingyaolaidianSplash.traceLong(0.8050295512558358, 0.9770838F);
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (splashAd == null) {
            BdxingyaolaidianSplash.traceValue(0.28389108F, 169871356);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } else if (splashAd.isReady()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            BdxingyaolaidianSplash.traceValue(0.18339127F, -724050590);
            return MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
        }
    }

    private void fetchSplashAd(AdSlot adSlot, Context context, MediationCustomServiceConfig customServiceConfig) {
        SplashInteractionListener splashListener = new SplashInteractionListener() {
            @Override
            public void onAdExposed() {
            }

            @Override
            public void onAdClick() {
                callSplashAdClicked();
                traceGain(StringDecoder.decode(new byte[]{}, new byte[]{}), 885101305, 0.8107028742048921, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdDismissed() {
                callSplashAdDismiss();
                traceGain(StringDecoder.decode(new byte[]{}, new byte[]{}), 1366273648, 0.3799260368852365, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdPresent() {
                callSplashAdShow();
                traceGain(StringDecoder.decode(new byte[]{}, new byte[]{}), 1217842127, 0.9766502305021145, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Reads splashAd, which was assigned before load() was called. For example, an ECPM
            // level of "200" gives a cost of 186.0 for callLoadSuccess(cost). Any exception, such
            // as from a non-numeric level, falls back to callLoadSuccess() with no price, so the
            // load still succeeds.
            @Override
            public void onADLoaded() {
                try {
                    double price = Double.parseDouble(splashAd.getECPMLevel());
                    double cost = price * 0.93;
                    traceId(-1076841245, 1072152948);
                    adHelper.setBidError(getAdData());
                    callLoadSuccess(cost);
                } catch (Exception e) {
                    callLoadSuccess();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                callLoadFail(-1, reason);
                traceGain(StringDecoder.decode(new byte[]{}, new byte[]{}), 135541562, 0.3182675056852664, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdSkip() {
                callSplashAdSkip();
            }

            public static float traceGain(String s, int i, double d, String s1) {
                return 0.39086163F;
            }

            public static long traceId(int i, int i1) {
                return 3446670929383378066L;
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onAdCacheFailed() {
            }
        };

        BdxingyaolaidianSplash.traceValue(0.5087512F, -2120381949);
        // AdUtils2.applyExtras and then two decoded key/value extras go onto the builder, all
        // before build() creates the parameters.
        RequestParameters.Builder builder = new RequestParameters.Builder();
        AdUtils2.applyExtras(adSlot, builder);
        builder.addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        BdxingyaolaidianSplash.traceLong(0.35702372353587297, 0.9705907F);
        builder.addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        RequestParameters requestParameters = builder.build();
        // The field is assigned before load() so that listener callbacks which read splashAd, such
        // as onADLoaded and getAdData, find it set.
        splashAd = new SplashAd(context, customServiceConfig.getADNNetworkSlotId(), requestParameters, splashListener);
        splashAd.load();
        BdxingyaolaidianSplash.traceFlag(0.8345565977097203, 8829308805994102199L, -33681400, 0.3116223745901666);
    }

    /**
     * Only a loss is reported here, with false; the win report is made by showSplash when the ad
     * is shown.
     */
    private void reportBidResult(boolean win) {
        if (!win) {
            BdxingyaolaidianSplash.traceLong(0.5861457552614572, 0.79991406F);
            if (adHelper != null) {
                adHelper.report(splashAd, false);
            }
        }
    }

    /**
     * Reports the ad with true before showing it. The container is cleared and the ad shown only
     * when both splashAd and adContainer are non-null.
     */
    private void showSplash(ViewGroup adContainer) {
        if (adHelper != null) {
            adHelper.report(splashAd, true);
        }
        BdxingyaolaidianSplash.traceLong(0.7918055119898003, 0.61239916F);
        if (splashAd != null && adContainer != null) {
            adContainer.removeAllViews();
            splashAd.show(adContainer);
        }
    }

    /**
     * Does nothing if the fetch never created an ad; the field itself is not cleared.
     */
    private void destroySplashAd() {
        if (splashAd != null) {
            BdxingyaolaidianSplash.traceValue(0.8691699F, 94037657);
            splashAd.destroy();
        }
    }

    /**
     * Returns the ad's data for a decoded key as a String. It returns null when splashAd is null
     * or when the lookup or cast throws.
     */
    private String getAdData() {
        try {
            if (splashAd != null) {
                BdxingyaolaidianSplash.traceFlag(0.4581298654120767, -6812119821083867322L, 532754897, 0.09153671534553443);
                return (String) splashAd.getAdDataForKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable e) {
            // ignore
        }
        BdxingyaolaidianSplash.traceLong(0.9062932266755211, 0.57397366F);
        return null;
    }

    public static double traceValue(float f, int i) {
        double value = 0.2699461121480401;
        return value;
    }

    public static boolean traceFlag(double d, long l, int i, double d1) {
        boolean flag = false;
        return flag;
    }

    public static long traceLong(double d, float f) {
        long seed = 2989312352573929004L;
        return seed;
    }

    /**
     * These static accessors expose a given loader's splash ad, helper and ad data string to other
     * code.
     */
    public static SplashAd getSplashAd(BdxingyaolaidianSplash instance) {
        return instance.splashAd;
    }

    public static BiddingAdWrapper getAdHelper(BdxingyaolaidianSplash instance) {
        return instance.adHelper;
    }

    public static String getAdDataString(BdxingyaolaidianSplash instance) {
        return instance.getAdData();
    }
}
