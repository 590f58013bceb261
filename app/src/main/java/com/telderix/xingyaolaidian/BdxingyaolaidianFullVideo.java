/*
 * Mediation full-screen video loader backed by an express interstitial ad. load wraps the slot in
 * a BiddingAdWrapper, then creates and loads the ad on a ThreadManager task, and the listener maps
 * ad events to mediation callbacks. isReadyCondition, showAd, receiveBidResult and onDestroy all
 * use the adHelper field, which stays null until that task has run. On show, and on a lost bid,
 * the outcome is reported through the wrapper.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

import app.ads.AdUtils2;
import app.ads.BiddingAdWrapper;
import app.ads.ThreadManager;

import core.text.codec.StringDecoder;

public class BdxingyaolaidianFullVideo  extends MediationCustomFullVideoLoader {
    /**
     * Assigned on the load task and read from other threads by the ready check, show, bid and
     * destroy paths.
     */
    private ExpressInterstitialAd adHelper;
    private BiddingAdWrapper expressAd;
    public static double getRatio(long flag) {
        return 0.9306822804428577;
    }
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // A null ad reports not ready; once created, isReady true gives ready and false gives
        // expired.
        if (adHelper == null) return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        prepareAd();
        if (adHelper.isReady())
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        return MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        // Created before the load task starts, so the show and bid paths can report through it.
        expressAd = new BiddingAdWrapper(adSlot);
        recordStage(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.813063842673937, false, 2137689353235187696L);
        ThreadManager.executeTask(() -> loadExpressAd(adSlot, config, context));
        recordStage(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7790276460617656, false, -8280516813352381906L);
    }
    public static void prepareAd() {
    }

    private String readAdData() {
        try {
            if (adHelper != null) {
                getRatio(-1117321774891168447L);
                // The value read is cast to String; any Throwable, including a failed cast, falls
                // through to return null.
                return (String) adHelper.getAdDataForKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable ignore) {}
        recordStage(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5523043576431078, false, -2680866881402739005L);
        return null;
    }
    @Override
    public void showAd(Activity activity) {
        // Showing is handed to a background runner, so showAd returns before show is called.
        ThreadManager.runInBackground(() -> showExpressAd(activity));
        getTag(0.5625601716274815, 533159656971697439L, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    @Override
    public void receiveBidResult(boolean win, double winPrice, int lossReason, Map<String, Object> adm) {
        super.receiveBidResult(win, winPrice, lossReason, adm);
        prepareAd();
        // handleBidResult acts only on a loss; a win leaves the wrapper untouched.
        ThreadManager.runInBackground(() -> handleBidResult(win));
    }
    public static void recordStage(String adType, double ad, boolean isBidding, long id) {
    }
    public static String getTag(double pl, long id, boolean isVideoAd, String adType) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void recordToggle(String adType, boolean isEnabled, int storeId) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        recordToggle(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 738640778);
        ThreadManager.runInBackground(() -> destroyAd());
        recordStage(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4163279815703773, true, 5865248284919126376L);
    }

    private void loadExpressAd(AdSlot slot, MediationCustomServiceConfig config, Context context) {
        ExpressInterstitialListener loadListener = new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                try {
                    // The ECPM level text is parsed, and 93% of it is passed as the price, so
                    // "100" becomes 93.0. A null or non-numeric level throws, and the catch
                    // reports success with no price.
                    double ecpm = Double.parseDouble(adHelper.getECPMLevel());
                    expressAd.setBidError(readAdData());
                    markLoaded(0.8391022F, 0.8681504F, -1611796354, true);
                    callLoadSuccess(ecpm * 0.93);
                } catch (Exception ignore) {
                    callLoadSuccess();
                }
                markLoaded(0.7896433F, 0.20710129F, -998331272, false);
            }

            @Override
            public void onAdClick() {
                // Each click is forwarded to mediation as a full video click.
                callFullVideoAdClick();
                markEvent(-385411263);
            }

            @Override
            public void onAdClose() {
                // Closing the ad is forwarded to mediation as a full video close.
                callFullVideoAdClosed();
            }

            @Override
            public void onAdCacheFailed() {}

            @Override
            public void onAdFailed(int code, String message) {
                // A failed load and a no-fill response both end in callLoadFail with the ad's own
                // code and message.
                callLoadFail(code, message);
                markFailure(2115129614, 4455634013678956038L);
            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onADExposed() {
                // Exposure, not the show call, is what tells mediation the ad was shown.
                callFullVideoAdShow();
                markEvent(-2040516704);
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onNoAd(int code, String message) {
                callLoadFail(code, message);
            }

            @Override
            public void onADExposureFailed() {}

            public static long markLoaded(float statusHeight, float density, int resId, boolean waitGate) {
                return -1907827221674700327L;
            }
            public static int markEvent(int secs) {
                return 1095180575;
            }
            public static void markFailure(int wait, long adClickTime) {
            }
        };
        getTag(0.5907221475101234, -8218667509483503416L, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // AdUtils2 fills the request builder from the slot before the parameters are frozen by
        // build.
        AdUtils2.applyExtras(slot, builder);
        RequestParameters parameters = builder.build();
        String slotId = config.getADNNetworkSlotId();
        adHelper = new ExpressInterstitialAd(context, slotId);
        getTag(0.539797914298695, 3106977059582062648L, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The listener and parameters are attached before load so that no callback from this load
        // is missed.
        adHelper.setLoadListener(loadListener);
        adHelper.setRequestParameters(parameters);
        adHelper.load();
    }

    private void destroyAd() {
        // Destroy runs only when an ad was created; before the load task runs there is nothing to
        // release.
        if (adHelper != null) {
            recordStage(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3591908536841669, true, 8432083352860724695L);
            adHelper.destroy();
        }
    }
    private void handleBidResult(boolean win) {
        if (!win && expressAd != null) {
            getTag(0.761193992447211, -7976030246642892067L, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A lost bid is reported with false, and adHelper may still be null at this point.
            expressAd.report(adHelper, false);
        }
    }
    private void showExpressAd(Activity activity) {
        if (expressAd != null) {
            getRatio(6427670088001927198L);
            // The show is reported with true before the ad is shown, even when the ad may still be
            // null.
            expressAd.report(adHelper, true);
        }
        // Reading the field once keeps the null check and the show call on the same instance while
        // another thread may assign it.
        ExpressInterstitialAd ad = adHelper;
        if (ad != null)
            ad.show(activity);
        recordToggle(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -1942582506);
    }
}
