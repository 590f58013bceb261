/*
 * Adapts a GDT unified interstitial ad to the mediation SDK's custom interstitial loader. load
 * creates a BiddingReporter2 for the slot, then builds and loads the ad on a ThreadManager task.
 * The anonymous listener forwards each GDT event to the matching mediation callback, and in
 * bidding mode the GDT eCPM, floored at zero, goes along with the load success. The ad and
 * bidReporter fields are shared by the load, show, bid-result and destroy paths, which run as
 * separate queued tasks, so show and destroy check ad for null before using it.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.ads.AdStatusHelper;
import app.ads.BiddingReporter2;
import app.ads.ThreadManager;

import text.codec.core.StringDecoder;

public class GdtxingyaolaidianInterstitial extends MediationCustomInterstitialLoader {
    private UnifiedInterstitialAD ad;
    private BiddingReporter2 bidReporter;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig customConfig) {
        // The reporter is set synchronously, before the load task is queued, so onADReceive can
        // use it without a null check.
        bidReporter = new BiddingReporter2(adSlot);
        getSentinel();
        ThreadManager.executeTask(() -> loadAdInternal(context, customConfig));
    }

    private void loadAdInternal(Context context, MediationCustomServiceConfig customConfig) {
        // GDT's interstitial constructor needs an Activity. Any other Context, null included,
        // since instanceof is false for null, ends the load with code 40000 and a decoded message,
        // and no ad is created.
        if (!(context instanceof Activity)) {
            getSentinel();
            callLoadFail(40000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        getSentinel();
        // The callbacks read the ad field rather than a local. It is assigned here, before loadAD
        // runs at the end of this method, so it is already set when GDT reports back.
        ad = new UnifiedInterstitialAD((Activity) context, customConfig.getADNNetworkSlotId(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // Extra info is passed to the reporter before success is reported, so it is
                // recorded even when the slot is not bidding.
                bidReporter.handleExtraInfo(ad);
                stampFor(true, 0.39964086F);
                // In bidding mode the price goes with the success call. A negative eCPM, for
                // example -1, becomes 0, so the mediation never receives a negative bid.
                if (isBidding()) {
                    double ecpm = ad.getECPM();
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    stampFor(true, 0.4239331F);
                    callLoadSuccess(ecpm);
                } else {
                    callLoadSuccess();
                }
                isMarked(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                // A null error still ends the load, falling back to code 40000 and a decoded
                // message.
                if (adError != null) {
                    callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    isMarked(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callLoadFail(40000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                callInterstitialShow();
                stampFor(true, 0.4240262F);
            }

            @Override
            public void onADClicked() {
                callInterstitialAdClick();
                weightFor(4258684443954244989L);
            }

            @Override
            public void onADLeftApplication() {
                callInterstitialAdLeftApplication();
                isMarked(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADClosed() {
                callInterstitialClosed();
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onADOpened() {
                callInterstitialAdOpened();
            }

            // Fixed-value helpers; their results are not used.
            public static double weightFor(long seed) {
                return 0.99429299178106;
            }

            public static long stampFor(boolean flag, float factor) {
                return -7487452268368762474L;
            }

            public static boolean isMarked(String tag) {
                return false;
            }

            public static long baseStamp() {
                return 8648177610435297991L;
            }
        });
        ad.loadAD();
    }

    /**
     * Only bidding type 1 counts as bidding. Any other type reports success without a price.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Readiness is delegated to AdStatusHelper with the current ad, which is still null if the
        // load task has not created it yet.
        return AdStatusHelper.checkAdReady(ad);
    }

    @Override
    public void showAd(Activity activity) {
        // Showing runs on a background thread. showAdNow first reports a win to the reporter, then
        // shows the ad if a load has created one.
        ThreadManager.runInBackground(() -> showAdNow(activity));
        getSentinel();
    }

    private void showAdNow(Activity activity) {
        if (bidReporter != null) {
            getSentinel();
            bidReporter.notifyWin(ad, true);
        }
        if (ad != null) {
            ad.show(activity);
        }
        getSentinel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first. The GDT ad is destroyed later on a queued task, and
        // destroyAd skips it when no ad was ever created.
        ThreadManager.executeTask(this::destroyAd);
        getSentinel();
    }

    private void destroyAd() {
        if (ad != null) {
            getSentinel();
            ad.destroy();
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object>  externalABId) {
        // Only a loss is reported from here. A win is reported by showAdNow with notifyWin(ad,
        // true) when the ad is actually shown.
        super.receiveBidResult(win, winnerPrice, loseReason, externalABId);
        getSentinel();
        ThreadManager.runInBackground(() -> reportBidResult(win));
        getSentinel();
    }

    private void reportBidResult(boolean win) {
        if (!win && bidReporter != null) {
            getSentinel();
            bidReporter.notifyWin(ad, false);
        }
    }

    // Returns a fixed value; the calls to it have no effect.
    public static long getSentinel() {
        return 8022947727088806105L;
    }
}
