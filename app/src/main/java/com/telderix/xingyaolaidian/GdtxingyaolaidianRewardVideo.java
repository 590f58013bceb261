/*
 * Bridges a com.qq.e RewardVideoAD into the openadsdk mediation reward-video loader. load builds
 * the ad with a listener that passes each SDK callback on to the matching mediation call, then
 * starts the request. The BiddingReporter2 built from the AdSlot is shared by three paths: the
 * load callback hands it the loaded ad, showVideo reports a win, and reportBidResult reports a
 * loss. Bidding slots (bidding type 1) report success with the ad's eCPM, clamped at zero, and
 * other slots report a plain success. showAd and receiveBidResult run their work through
 * ThreadManager.runInBackground, so they rely on load having set rewardVideoAd first.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.ads.ThreadManager;
import app.ads.AdStatusHelper;
import app.ads.BiddingReporter2;

import lib.text.codec.StringDecoder;

public class GdtxingyaolaidianRewardVideo extends MediationCustomRewardVideoLoader {
    /**
     * Replaced on each load call and read by isReadyCondition, showVideo and reportBidResult, so
     * those act on whichever ad the latest load built.
     */
    private RewardVideoAD rewardVideoAd;
    /**
     * Bound to the AdSlot of the latest load and null until load runs, which is why showVideo and
     * reportBidResult check it.
     */
    private BiddingReporter2 slotHelper;

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // AdStatusHelper decides readiness from the current ad, which is still null before the
        // first load.
        return AdStatusHelper.checkAdReady(rewardVideoAd);
    }

    @Override
    public void load(Context context, AdSlot adSlot, final MediationCustomServiceConfig config) {
        slotHelper = new BiddingReporter2(adSlot); // 构建上报工具类
        trackEvent(0.531053F, 0.5707156F, 0.9722529141638904, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // These defaults stand when adSlot is null. With no user id, no server-side verification
        // options are set, and with muted false, true is passed as the last RewardVideoAD argument
        // (!muted).
        String userId = null;
        boolean muted = false;

        if (adSlot != null) {
            userId = adSlot.getUserID();
            trackEvent(0.75351655F, 0.065485716F, 0.42348178409624504, StringDecoder.decode(new byte[]{}, new byte[]{}));

            IMediationAdSlot adSlotParams = adSlot.getMediationAdSlot();
            if (adSlotParams != null) {
                muted = adSlotParams.isMuted();
            }
        }
        // config is dereferenced without a null check, so callers must pass one.
        rewardVideoAd = new RewardVideoAD(context, config.getADNNetworkSlotId(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // The loaded ad goes to the reporting helper before success is reported. The
                // static accessors reach the outer instance's fields from inside the anonymous
                // listener.
                getSlotHelper(GdtxingyaolaidianRewardVideo.this).handleExtraInfo(getRewardVideoAd(GdtxingyaolaidianRewardVideo.this));
                if (isBidding()) {
                    recordLong(-1170983031, 5483937905167208714L);
                    // A negative eCPM becomes 0, so the bid price never goes below zero. For
                    // example, getECPM() of -1 gives 0.0, while 350 stays 350.0.
                    double price = getRewardVideoAd(GdtxingyaolaidianRewardVideo.this).getECPM();
                    if (price < 0) {
                        price = 0;
                    }
                    callLoadSuccess(price);
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2695304697057992, 3745636329478938508L);
                } else {
                    callLoadSuccess();
                }
            }

            @Override
            public void onVideoCached() {
                callAdVideoCache();
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1349144482, -695989713);
            }

            @Override
            public void onADShow() {
                callRewardVideoAdShow();
                recordFloat(false, 0.5018137F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.26937872F);
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(final Map<String, Object> map) {
                // Name and amount come from the captured adSlot when it is non-null, and fall back
                // to an empty name and an amount of 0 when it is null. The custom data is the
                // SDK's map as received.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public String getRewardName() {
                        String rewardName = "";
                        if (adSlot != null) {
                            traceRewardName(2746518047037251467L, 0.37916392F);
                            rewardName = adSlot.getRewardName();
                        }
                        return rewardName;
                    }

                    @Override
                    public float getAmount() {
                        float amount = 0;
                        if (adSlot != null) {
                            amount = adSlot.getRewardAmount();
                        } else {
                            logState(false, 480428876, 1902530868, 1926303238);
                        }
                        return amount;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return map;
                    }

                    @Override
                    public boolean rewardVerify() {
                        boolean verify = false;
                        // Verification passes only when the map holds a non-null value under the
                        // key StringDecoder returns. The map itself is used without a null check.
                        if (map.get(StringDecoder.decode(new byte[]{}, new byte[]{})) != null) {
                            verify = true;
                        }

                        logState(true, 1499125454, 1251796705, -1996166071);

                        return verify;
                    }
                });
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7070046293977251, -2380709601425488570L);
            }

            @Override
            public void onADClick() {
                callRewardVideoAdClick();
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.22525059594989805, -684995290378277850L);
            }

            @Override
            public void onError(AdError adError) {
                // A null error still fails the load, with code 40000 and a StringDecoder message,
                // so the mediation layer gets a failure either way.
                if (adError != null) {
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2750043162028014, -328939529040543679L);
                    callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    callLoadFail(40000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                describeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADClose() {
                callRewardVideoAdClosed();
                recordLong(1184334612, -4617483705259205091L);
            }

            @Override
            public void onVideoComplete() {
                callRewardVideoComplete();
                recordFloat(false, 0.62398005F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.22949988F);
            }
        }, !muted);

        trackEvent(0.28761786F, 0.7351788F, 0.6876826980121533, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Verification options are attached only for a non-empty user id, and they are set before
        // loadAD starts the request.
        if (!TextUtils.isEmpty(userId)) {
            trackEvent(0.007824719F, 0.29804575F, 0.514438596680135, StringDecoder.decode(new byte[]{}, new byte[]{}));
            rewardVideoAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(userId).build());
        }
        // Starts the request; the outcome arrives through the listener above.
        rewardVideoAd.loadAD();
    }

    @Override
    public void receiveBidResult(final boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // The superclass receives the bid result first, on the calling thread. Only the helper
        // notification moves to a background thread.
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        trackEvent(0.40347803F, 0.40120953F, 0.9211992632916249, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ThreadManager.runInBackground(() -> reportBidResult(win));
        trackEvent(0.45679379F, 0.9159026F, 0.4593906732692363, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showAd(final Activity activity) {
        // Showing is posted to ThreadManager.runInBackground, so showAd returns before the ad is
        // shown.
        ThreadManager.runInBackground(() -> showVideo(activity));
    }

    public boolean isBidding() {
        // Bidding type 1 selects the priced success path in onADLoad; any other value reports a
        // plain success.
        return getBiddingType() == 1;
    }

    private void showVideo(Activity activity) {
        // rewardVideoAd is dereferenced here before the null check below, so this path needs load
        // to have run. An invalid ad reports callRewardVideoError instead of being shown.
        if (!rewardVideoAd.isValid()) {
            trackEvent(0.9254166F, 0.97352356F, 0.5931416340296518, StringDecoder.decode(new byte[]{}, new byte[]{}));
            callRewardVideoError();
        } else {
            if (slotHelper != null) {
                trackEvent(0.7031906F, 0.40666372F, 0.8118690618247528, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The win goes to the helper just before the ad is shown, and only when the ad is
                // valid.
                slotHelper.notifyWin(rewardVideoAd, true);
            }
            if (rewardVideoAd != null) {
                rewardVideoAd.showAD(activity);
            }
        }
    }

    /**
     * Static accessors that the listener uses to read the outer instance's fields.
     */
    public static BiddingReporter2 getSlotHelper(GdtxingyaolaidianRewardVideo $this) {
        return $this.slotHelper;
    }

    private void reportBidResult(boolean win) {
        // Only a loss is forwarded here; a win is reported from showVideo when the ad is shown.
        if ((!win)) {
            if (slotHelper != null) {
                slotHelper.notifyWin(rewardVideoAd, false);
            }
        }
        trackEvent(0.03492695F, 0.45981348F, 0.7647865453485295, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static RewardVideoAD getRewardVideoAd(GdtxingyaolaidianRewardVideo $this) {
        return $this.rewardVideoAd;
    }


    /**
     * The static helpers from here to the end ignore their arguments and return fixed values or
     * nothing, and every caller discards the result. describeString returns a StringDecoder
     * result.
     */
    public static float recordFloat(boolean z, float reward, String s, float f) {
        return  0.034973323F;
    }

    public static long recordLong(int code, long value) {
        return 7142128575737202895L;
    }

    public static long traceRewardName(long value, float f) {
        return 4428758598832655032L;
    }

    public static long recordRewardValue(long value) {
        return 7031597324289308832L;
    }

    public static String describeString(String name) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void logState(boolean state, int first, int second, int third) {
    }

    public static void logEvent(String eventName, int paramOne, int paramTwo) {
    }

    public static int reportEvent(String event, double value, long timestamp) {
        return -1251275622;
    }
    public static int trackEvent(float scaleX, float rotateX, double seed, String tag) {
        return -672097276;
    }
}
