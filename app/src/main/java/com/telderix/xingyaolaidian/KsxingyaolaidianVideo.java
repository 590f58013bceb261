/*
 * Adapts a KsAdSDK reward video ad to the mediation custom reward loader. load creates an
 * AdEcpmReporter for the slot and hands loading to a worker thread. That thread reads orientation,
 * the mute flag and the user ID from the AdSlot, parses the network slot ID and asks KsAdSDK's
 * load manager for a reward video. The first ad returned is stored in rewardVideoAd, and its play
 * events are forwarded to the mediation callbacks. Its non-negative eCPM goes to callLoadSuccess.
 * showAd and isReadyCondition rely on that stored ad, so they only do real work after a successful
 * load.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.AdEcpmReporter;
import app.ads.NumberParser2;
import app.ads.ThreadManager;

import lib.text.codec.StringDecoder;

/**
 * Fields are written by loadAd and the SDK listener on worker threads and read later from showAd,
 * isReadyCondition and the bid result handler.
 */
public class KsxingyaolaidianVideo extends MediationCustomRewardVideoLoader {

    /**
     * Stays null until a load returns a non-empty list or setRewardVideoAd assigns it;
     * isReadyCondition reports null as not ready and playRewardVideo skips showing.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Rebuilt on each load call from that call's AdSlot; handleBidResult and playRewardVideo check
     * it for null because they can run before any load.
     */
    private AdEcpmReporter adnAd;

    /**
     * Copied from AdSlot.getOrientation in loadAd and stays 0 when no slot was given;
     * playRewardVideo treats only 2 as landscape.
     */
    private int orientation;

    /**
     * Stays false unless the slot carries a mediation slot that reports muted; when true,
     * playRewardVideo turns video sound off.
     */
    private boolean muted;

    /**
     * Returns at once: the reporter is created on the calling thread before loadAd is queued, so
     * the listener callbacks find adnAd set, and the result arrives later through callLoadSuccess
     * or callLoadFail.
     */
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        adnAd = new AdEcpmReporter(adSlot);
        logStep(1307277862);
        ThreadManager.executeTask(() -> loadAd(adSlot, serviceConfig));
        logStep(-1553227590);
    }

    /**
     * The superclass records the bid result first; only the win flag is used afterwards, on a
     * background thread, while price, reason and extra are just passed up.
     */
    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        ThreadManager.runInBackground(() -> handleBidResult(win));
        setLoading(true);
    }

    /**
     * Acts only on a lost bid, handing the current rewardVideoAd to the reporter; that ad may
     * still be null if nothing has loaded.
     */
    private void handleBidResult(boolean win) {
        if (!win && adnAd != null) {
            logEvent(true, 8448872822557823805L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            adnAd.reportAdShown(rewardVideoAd);
        }
    }

    /**
     * A null adSlot is allowed: orientation, muted and the user ID keep their defaults, and the
     * callback extra value is null. The load fails with code 101 for a zero slot ID and 102 for a
     * missing load manager; otherwise it finishes asynchronously in the listener.
     */
    private void loadAd(AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        String userRewardCallbackExtraData = null;

        if (adSlot != null) {
            orientation = adSlot.getOrientation();
            logStep(-1927691997);

            IMediationAdSlot mediationAdSlot = adSlot.getMediationAdSlot();
            if (mediationAdSlot != null) {
                muted = mediationAdSlot.isMuted();
            }

            setLoading(true);

            userRewardCallbackExtraData = adSlot.getUserID();
        }

        // A parsed value of 0 counts as no usable slot ID and ends the load with code 101 before
        // the SDK is touched.
        long slotId = NumberParser2.parseSafe(serviceConfig.getADNNetworkSlotId());
        if (slotId == 0L) {
            trackEvent(true, 272828962, 8625186066876289032L);
            callLoadFail(101, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // A null manager is reported as failure code 102 instead of being dereferenced.
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        trackEvent(false, 1186765495, -5831032986507694806L);

        if (loadManager == null) {
            callLoadFail(102, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        setLoading(false);

        KsScene.Builder adSceneBuilder = new KsScene.Builder(slotId);

        // Puts the slot's user ID, or null when there was no slot, into the reward callback extras
        // under a single key.
        Map<String, String> extras = new HashMap<String, String>();
        extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userRewardCallbackExtraData);
        adSceneBuilder.rewardCallbackExtraData(extras);

        // Only onRewardVideoAdLoad and onError report a result to mediation; onRewardVideoResult
        // ignores its list.
        loadManager.loadRewardVideoAd(adSceneBuilder.build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                // A null or empty list fails with code 103; from a non-empty list only the first
                // ad is kept and the rest are dropped.
                if (list != null && !list.isEmpty()) {
                    traceStep(276977316);
                    rewardVideoAd = list.get(0);

                    // The interaction listener is attached before callLoadSuccess, so it is
                    // already in place by the time mediation learns the ad is loaded.
                    rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            callRewardVideoAdClick();
                        }

                        @Override
                        public void onPageDismiss() {
                            callRewardVideoAdClosed();
                        }

                        // A play error goes out through callLoadFail with the SDK error code, and
                        // the extra code is appended to the message.
                        @Override
                        public void onVideoPlayError(int errorCode, int extra) {
                            callLoadFail(errorCode, StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                            traceCallback(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    -2307382821862296457L, 0.049838364F, 966543091);
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            callRewardVideoComplete();
                        }

                        @Override
                        public void onVideoPlayStart() {
                            callRewardVideoAdShow();
                            traceCallback(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    -1491517779208666363L, 0.6853552F, 1079068083);
                        }

                        // Only the skip is reported here; completion comes separately through
                        // onVideoPlayEnd.
                        @Override
                        public void onVideoSkipToEnd(long playDuration) {
                            callRewardVideoSkippedVideo();
                            traceCallback(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    -6286874016643774566L, 0.4134668F, 1284737217);
                        }

                        // Every call grants the reward: rewardVerify always returns true. Name and
                        // amount come from the AdSlot captured by loadAd, or null and 0 when that
                        // slot was null.
                        @Override
                        public void onRewardVerify() {
                            callRewardVideoRewardVerify(new MediationRewardItem() {
                                @Override
                                public String getRewardName() {
                                    if (adSlot != null) {
                                        traceReward(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                                                0.33479361670451735);
                                        return adSlot.getRewardName();
                                    }
                                    return null;
                                }

                                @Override
                                public float getAmount() {
                                    if (adSlot != null) {
                                        traceReward(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                                                0.8416838297265);
                                        return adSlot.getRewardAmount();
                                    }
                                    return 0f;
                                }

                                @Override
                                public boolean rewardVerify() {
                                    return true;
                                }

                                @Override
                                public Map<String, Object> getCustomData() {
                                    // Each call returns a new empty map, so no custom data is
                                    // passed on.
                                    return new HashMap<>();
                                }

                                public static float traceReward(String s, boolean z, double d) {
                                    return 0.6860645F;
                                }
                            });
                            traceCallback(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    -1225811188043699456L, 0.9312838F, -533196566);
                        }

                        // The extra, step and map variants of reward verification are ignored;
                        // only the no-argument onRewardVerify grants a reward.
                        @Override
                        public void onExtraRewardVerify(int extraRewardType) {
                        }

                        @Override
                        public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                        }

                        @Override
                        public void onRewardVerify(Map<String, Object> map) {
                        }

                        public static float traceCallback(String s, long l, float f, int i) {
                            return 0.77867216F;
                        }
                    });
                    traceStep(507537749);
                    // A negative eCPM is clamped to 0 before callLoadSuccess, so -5 becomes 0
                    // while 350 stays 350.
                    int showEcpm = rewardVideoAd.getECPM();
                    showEcpm = showEcpm < 0 ? 0 : showEcpm;
                    markLoaded(true, 0.94342554F, 0.48654104837037115);
                    // The reporter receives the loaded ad before mediation is told the load
                    // succeeded.
                    adnAd.reportMediaInfo(rewardVideoAd);
                    callLoadSuccess(showEcpm);
                } else {
                    callLoadFail(103, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                markLoaded(true, 0.7695605F, 0.583975248002047);
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> list) {
            }

            @Override
            public void onError(int errorCode, String msg) {
                // SDK load errors pass through unchanged, with the SDK's own code and message.
                callLoadFail(errorCode, msg);
                traceStep(-1647432785);
            }

            public static boolean markLoaded(boolean z, float f, double d) {
                return false;
            }

            public static double traceStep(int i) {
                return 0.6945702717233471;
            }

            public static String describeState(float f, boolean z) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        trackEvent(true, -704508871, 1606132987544530639L);
    }

    /**
     * Showing runs off the caller's thread; if no ad has loaded, playRewardVideo shows nothing.
     */
    @Override
    public void showAd(Activity activity) {
        ThreadManager.runInBackground(() -> playRewardVideo(activity));
    }

    /**
     * The ad is handed to the reporter before showing, even when it is still null. The play config
     * is then built from the orientation and muted values captured during load.
     */
    private void playRewardVideo(Activity activity) {
        if (adnAd != null) {
            logStep(-858812440);
            adnAd.applyBidEcpm(rewardVideoAd);
        }
        if (rewardVideoAd != null) {
            KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
            // Only orientation 2 plays landscape; 1, or the 0 left by a missing slot, plays
            // portrait.
            boolean isLandscape = (orientation == 2);
            traceConfig(-7963940464227223993L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.4077899716723745);
            KsVideoPlayConfig videoPlayConfig = builder.showLandscape(isLandscape)
                    .videoSoundEnable(!muted).build();

            rewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
        }
        setLoading(false);
    }

    /**
     * Gives three outcomes: no stored ad is not ready, an ad the SDK reports enabled is ready, and
     * any other stored ad is expired.
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (rewardVideoAd == null) {
            logEvent(true, 3302633749805022831L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }

        if (rewardVideoAd.isAdEnable()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }

        setLoading(true);

        return MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
    }

    /**
     * Empty body, so every setLoading call in this class has no effect.
     */
    public static void setLoading(boolean b) {
    }

    public static float logEvent(boolean b, long e, String s) {
        // no-op callback here.
        return 0.33391553F;
    }

    /**
     * These static accessors give outside code direct access to an instance's private ad and
     * reporter; an ad set this way gets none of the listeners attached in loadAd.
     */
    public static KsRewardVideoAd setRewardVideoAd(KsxingyaolaidianVideo adWrapper, KsRewardVideoAd rewardVideoAd) {
        adWrapper.rewardVideoAd = rewardVideoAd;
        return rewardVideoAd;
    }

    public static KsRewardVideoAd getRewardVideoAd(KsxingyaolaidianVideo adWrapper) {
        return adWrapper.rewardVideoAd;
    }

    /**
     * Like the other constant-returning static helpers here, it reads and changes no state.
     */
    public static int logStep(int arg) {
        return -362088792;
    }

    public static AdEcpmReporter getAdWrapper(KsxingyaolaidianVideo adWrapper) {
        return adWrapper.adnAd;
    }

    public static boolean trackEvent(boolean b, int c, long e) {
        return false;
    }

    public static boolean traceConfig(long l, String s, double d) {
        return true;
    }
}
