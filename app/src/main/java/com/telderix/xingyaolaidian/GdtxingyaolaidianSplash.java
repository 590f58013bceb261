/*
 * Bridges a com.qq.e SplashAD into the openadsdk mediation splash loader. load creates the
 * BiddingReporter2 and hands loadSplash to ThreadManager.executeTask. loadSplash builds the ad
 * with 3000 as its last constructor argument, attaches the user id for server-side verification
 * when present, and calls fetchAdOnly. The listener reports success only when more than 1000 ms
 * remain before expiry, and it prices bidding slots with a non-negative eCPM. showAd then notifies
 * the helper of a win and shows the ad in the given container on a background thread. Lost bids
 * reach the helper the same way, and onDestroy drops the ad.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.ads.ThreadManager;
import app.ads.AdStatusHelper;
import app.ads.BiddingReporter2;

import lib.text.codec.StringDecoder;

public class GdtxingyaolaidianSplash extends MediationCustomSplashLoader {
    /**
     * Set by the loadSplash task and cleared by onDestroy, so showSplash and handleBidResult may
     * find it null.
     */
    private SplashAD splashAd;
    private BiddingReporter2 slotHelper;

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Null until the loadSplash task has built the ad, and null again after onDestroy.
        return AdStatusHelper.checkAdReady(splashAd);
    }

    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig config) {
        slotHelper = new BiddingReporter2(adSlot); // 构建上报工具类
        trackEventValue(1330913994, 0.06677694202590312, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Loading runs as a ThreadManager task, so load returns before splashAd exists. Success or
        // failure arrives later through the listener.
        ThreadManager.executeTask(() ->
                loadSplash(context, config, adSlot));
        trackEventValue(-2036518532, 0.9028622037160633, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showAd(final ViewGroup container) {
        ThreadManager.runInBackground(() -> showSplash(container));
        trackEventValue(1969982671, 0.45979590068699827, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    private void showSplash(ViewGroup container) {
        if (slotHelper != null) {
            // This runs before the null checks below, so the win is sent even when nothing is then
            // shown.
            slotHelper.notifyWin(splashAd, true);
        }
        if (splashAd != null && container != null) {
            trackEventValue(389006179, 0.5230454474276415, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Existing child views are removed first, leaving the splash as the container's only
            // content.
            container.removeAllViews();
            splashAd.showAd(container);
        }
    }

    private void handleBidResult(boolean win) {
        // Only losses are forwarded here; the win is reported from showSplash.
        if ((!win)) {
            if (slotHelper != null) {
                trackEventValue(-1503343349, 0.9499067062248227, StringDecoder.decode(new byte[]{}, new byte[]{}));
                slotHelper.notifyWin(splashAd, false);
            }
        }
    }

    private void loadSplash(Context context, MediationCustomServiceConfig config, final AdSlot adSlot) {
        splashAd = new SplashAD(context, config.getADNNetworkSlotId(), new SplashADListener() {
            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
                callSplashAdClicked();
                eventTag();
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onNoAD(AdError adError) {
                if (adError != null) {
                    callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    eventTag();
                    callLoadFail(40000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADDismissed() {
                callSplashAdDismiss();
                eventTag();
            }

            @Override
            public void onADExposure() {
                callSplashAdShow();
                eventTag();
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                // The expiry is measured against SystemClock.elapsedRealtime(). For example, 5000
                // ms remaining goes on to success, while 800 ms, or exactly 1000, fails the load
                // with 40000.
                long remaining = expireTimestamp - SystemClock.elapsedRealtime();
                eventTag();
                if (remaining > 1000) {
                    getSlotHelper(GdtxingyaolaidianSplash.this).handleExtraInfo(getSplashAd(GdtxingyaolaidianSplash.this));
                    if (isBidding()) {
                        double rate = getSplashAd(GdtxingyaolaidianSplash.this).getECPM();
                        eventTag();
                        // A negative eCPM is clamped to 0 before it is passed as the bid price.
                        if (rate < 0) {
                            rate = 0;
                        }
                        callLoadSuccess(rate);
                    } else {
                        eventTag();
                        callLoadSuccess();
                    }
                } else {
                    callLoadFail(40000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, 3000);
        trackEventValue(-1399546844, 0.04386344980364487, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // adSlot is dereferenced without a check here, so loading a splash needs a non-null
        // AdSlot.
        if (!TextUtils.isEmpty(adSlot.getUserID())) {
            trackEventValue(-1005242194, 0.9151236135673544, StringDecoder.decode(new byte[]{}, new byte[]{}));
            splashAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(adSlot.getUserID()).build());
        }
        // Fetches only; the ad is not displayed until showAd runs.
        splashAd.fetchAdOnly();
        trackEventValue(468402342, 0.06867977055280672, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackEventValue(-1830124037, 0.8161891544110187, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Once the reference is dropped, later isReadyCondition calls see null and showSplash
        // skips showing.
        splashAd = null;
    }

    @Override
    public void receiveBidResult(final boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        trackEventValue(-34912010, 0.29975858385837706, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ThreadManager.runInBackground(() -> handleBidResult(win));
    }

    public static BiddingReporter2 getSlotHelper(GdtxingyaolaidianSplash $this) {
        return $this.slotHelper;
    }


    public static SplashAD getSplashAd(GdtxingyaolaidianSplash $this) {
        return $this.splashAd;
    }

    /**
     * eventTag returns a StringDecoder result and trackEventValue returns a fixed value while
     * ignoring its arguments. Every caller discards both results.
     */
    public static String eventTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double trackEventValue(int code, double value, String tag){return 0.5420886671830799;}
}
