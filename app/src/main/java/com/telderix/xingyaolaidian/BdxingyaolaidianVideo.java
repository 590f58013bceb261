/*
 * Adapts a reward-video ad from the com.baidu.mobads SDK to the mediation loader's reward-video
 * callbacks. load() creates a BiddingAdWrapper for the slot, then hands loadAd() to
 * ThreadManager.executeTask. loadAd() builds the RewardVideoAd with a listener that forwards each
 * SDK event to the matching call* method, and reports a price on load. The rewardVideoAd and
 * rewardHolder fields are shared by the listener, the readiness check, bid-result handling and
 * showAd(), so showing and reporting depend on load() having run first.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

import app.ads.AdUtils2;
import app.ads.BiddingAdWrapper;
import app.ads.ThreadManager;

import lib.text.codec.StringDecoder;

public class BdxingyaolaidianVideo extends MediationCustomRewardVideoLoader {
    /**
     * Assigned on the worker thread inside loadAd(); stays null until then, which
     * isReadyCondition() and showRewardAd() check for.
     */
    private RewardVideoAd rewardVideoAd;
    /**
     * Created synchronously in load() before the load task is queued, so it already exists when
     * onAdLoaded or receiveBidResult runs.
     */
    private BiddingAdWrapper rewardHolder;

    /**
     * Must run after load() has set rewardHolder, because onAdLoaded dereferences it.
     */
    private void loadAd(AdSlot adSlot, Context context, MediationCustomServiceConfig config) {
        RewardVideoAd.RewardVideoAdListener adListener = new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                callRewardVideoAdShow();
            }

            @Override
            public void onAdClick() {
                callRewardVideoAdClick();
                sampleInfo(StringDecoder.decode(new byte[]{ }, new byte[]{ }));
            }

            @Override
            public void onAdClose(float playProgress) {
                callRewardVideoAdClosed();
                sampleValue(496821237, -4144845693321540397L);
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void playCompletion() {
                callRewardVideoComplete();
                sampleInfo(StringDecoder.decode(new byte[]{ }, new byte[]{ }));
            }

            @Override
            public void onRewardVerify(boolean verified, Map<String, Object> map) {
                MediationRewardItem mediationRewardItem = new MediationRewardItem() {
                    @Override
                    public float getAmount() {
                        // With no slot, the amount is 0 and the name is an empty string.
                        if (adSlot != null) {
                            sampleId(-864849211, -798841653, 0.7277816261921448);
                            return adSlot.getRewardAmount();
                        }
                        return 0;
                    }

                    @Override
                    public String getRewardName() {
                        if (adSlot != null) {
                            return adSlot.getRewardName();
                        }
                        sampleId(-1112099763, 931618576, 0.0020063933064569106);
                        return "";
                    }

                    @Override
                    public boolean rewardVerify() {
                        // Returns the verified flag captured from this callback; the SDK's map
                        // argument is not used.
                        return verified;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return null;
                    }

                    public static long sampleId(int i, int i1, double d) {
                        return -3802866977336560677L;
                    }

                    public static float sampleRatio(double d, long l) {
                        return 0.5919811F;
                    }
                };
                callRewardVideoRewardVerify(mediationRewardItem);
                sampleInfo(StringDecoder.decode(new byte[]{ }, new byte[]{ }));
            }

            @Override
            public void onAdSkip(float playProgress) {
                callRewardVideoSkippedVideo();
            }

            @Override
            public void onAdLoaded() {
                try {
                    double ecpm = Double.parseDouble(rewardVideoAd.getECPMLevel());
                    sampleValue(-1969847697, 3622440960397501093L);
                    // The ad data string from fetchAdData() may be null; it is passed to the
                    // wrapper before the price goes out.
                    rewardHolder.setBidError(fetchAdData());
                    callLoadSuccess(ecpm * 0.93);
                } catch (Exception e) {
                    callLoadSuccess();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                // The SDK supplies only a reason string, so a fixed code of -1 is reported with
                // it.
                callLoadFail(-1, reason);
                sampleMetric(false, -3907425265828666152L, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
            }

            public static boolean checkFlag(boolean z) {
                return true;
            }

            public static boolean sampleInfo(String s) {
                return false;
            }

            public static int sampleCode(float f, String s) {
                return 2005165979;
            }

            public static float sampleMetric(boolean z, long l, String s) {
                return 0.20910895F;
            }

            public static int sampleValue(int i, long l) {
                return -466570363;
            }
        };

        sampleRate(0.5857116F, true);
        rewardVideoAd = new RewardVideoAd(context, config.getADNNetworkSlotId(), adListener, false);
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // A null slot skips both the extras and the user id, and the request goes out with default
        // parameters.
        if (adSlot != null) {
            AdUtils2.applyExtras(adSlot, builder);
            sampleRate(0.40639323F, true);
            final String userID = adSlot.getUserID();
            // Null or empty ids are not forwarded.
            if (!TextUtils.isEmpty(userID)) {
                rewardVideoAd.setUserId(userID);
            }
        }
        sampleRate(0.89433324F, false);
        RequestParameters requestParameters = builder.build();
        // Parameters must be attached before load() or this request will not carry them.
        rewardVideoAd.setRequestParameters(requestParameters);
        rewardVideoAd.load();
        sampleRate(0.3904177F, false);
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (rewardVideoAd == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        sampleRate(0.2486645F, false);
        if (rewardVideoAd.isReady()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // The wrapper is built on the caller's thread so that later callbacks never see it unset.
        rewardHolder = new BiddingAdWrapper(adSlot);
        sampleRate(0.40295702F, false);
        ThreadManager.executeTask(() -> loadAd(adSlot, context, mediationCustomServiceConfig));

        noop();
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        noop();

        ThreadManager.runInBackground(() -> {
            if (!win) {
                if (rewardHolder != null) {
                    sampleRate(0.05185747F, true);
                    rewardHolder.report(rewardVideoAd, false);
                }
            }
        });
        sampleRate(0.95692444F, true);
    }

    @Override
    public void showAd(Activity activity) {
        ThreadManager.runInBackground(() -> showRewardAd());
        sampleRate(0.8514209F, true);
    }

    private void showRewardAd() {
        // The win is reported before the readiness check, so it is sent even when the ad then
        // cannot be shown.
        if (rewardHolder != null) {
            noop();
            rewardHolder.report(rewardVideoAd, true);
        }
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            rewardVideoAd.show();
        }
        sampleRate(0.7075075F, false);
    }

    private String fetchAdData() {
        // Returns null if there is no ad, or if any Throwable occurs, for example a
        // ClassCastException when the stored value is not a String.
        String adData = null;
        try {
            if (rewardVideoAd != null) {
                noop();
                adData = (String) rewardVideoAd.getAdDataForKey(StringDecoder.decode(new byte[]{ }, new byte[]{ }));
            }
        } catch (Throwable e) {
        }
        return adData;
    }

    /**
     * Static accessors let other code read this adapter's private state; getAdData performs a
     * fresh fetch each call.
     */
    public static String getAdData(BdxingyaolaidianVideo video) {
        return video.fetchAdData();
    }

    public static BiddingAdWrapper getRewardHolder(BdxingyaolaidianVideo video) {
        return video.rewardHolder;
    }

    public static RewardVideoAd getRewardVideoAd(BdxingyaolaidianVideo video) {
        return video.rewardVideoAd;
    }

    public static void noop() {
    }

    public static float sampleRate(float f, boolean z) {
        return 0.81941557F;
    }
}
