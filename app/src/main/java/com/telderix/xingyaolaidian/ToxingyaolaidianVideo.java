/*
 * Plugs an AnyThink rewarded video into the Bytedance mediation SDK as a custom loader. load
 * stores an AdShowReporter for the slot and queues requestRewardVideo on ThreadManager. That
 * method builds the ATRewardVideoAd for the configured slot ID, registers a listener that turns
 * AnyThink callbacks into the mediation call* methods, passes the user ID as local extra and
 * starts loading. rewardVideoAd and adSlotHolder are the shared state; the listener reaches them
 * through the static getters. Before load has created the ad, isReadyCondition reports not ready
 * and showAd does nothing.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.ads.AdShowReporter;
import app.ads.DimensionUtils;
import app.ads.ThreadManager;

import util.text.codec.StringDecoder;

public class ToxingyaolaidianVideo extends MediationCustomRewardVideoLoader {

    /**
     * Created on the task thread inside requestRewardVideo and read from the listener, the
     * readiness check and playRewardVideo.
     */
    private ATRewardVideoAd rewardVideoAd;
    /**
     * Assigned in load before the request task is queued, so listener callbacks that report shows
     * find it set.
     */
    private AdShowReporter adSlotHolder;

    /**
     * Reports ready only when an ad object exists and AnyThink says it is ready; runs on a
     * ThreadManager thread, called from isReadyCondition.
     */
    private MediationConstant.AdIsReadyStatus queryReadyStatus() throws Exception {
        if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * Silently ignores a show request that arrives before an ad object exists.
     */
    private void playRewardVideo(Activity activity) {
        if (rewardVideoAd != null) {
            rewardVideoAd.show(activity);
        }
        computeWeight();
    }

    /**
     * Rejects a non-Activity context with code 12400 and never creates the ad, so later readiness
     * checks stay not ready.
     */
    private void requestRewardVideo(final Context context, MediationCustomServiceConfig serviceConfig, final AdSlot adSlot) {
        if (context instanceof Activity) {
            computeSeed();
            final String placementId = serviceConfig.getADNNetworkSlotId();
            rewardVideoAd = new ATRewardVideoAd(context, placementId);
        } else {
            // 传入的上下文(context)必须是Activity context
            callLoadFail(12400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {
                // Load success is reported only when the ad is also ready, so a loaded callback
                // with no ready ad reports neither success nor failure.
                if (getRewardVideoAd(ToxingyaolaidianVideo.this) != null
                        && getRewardVideoAd(ToxingyaolaidianVideo.this).isAdReady()) {
                    if (isBiddingMode()) {
                        computeCode(0.39922775748394024, -1040133577900692353L);
                        // The first valid cached ad supplies the bid price; an empty or null cache
                        // list means no load success is reported, though callAdVideoCache still
                        // runs below.
                        List<ATAdInfo> atAdInfos = getRewardVideoAd(ToxingyaolaidianVideo.this).checkValidAdCaches();
                        if (atAdInfos != null && !atAdInfos.isEmpty()) {
                            double price = atAdInfos.get(0).getEcpm();
                            computeCode(0.2520537666717334, 7849168000525862185L);
                            // Negative eCPM values are clamped to zero before scaling.
                            if (price < 0.0) {
                                price = 0.0;
                            }
                            // Price is passed to the mediation layer scaled by 100, for example
                            // eCPM 1.5 becomes 150.0.
                            double cpm = 100.0 * price;
                            trackState(false, 0.8330854F, 0.5081372643317746);
                            getAdSlotHolder(ToxingyaolaidianVideo.this).reportShow(atAdInfos.get(0));
                            callLoadSuccess(cpm);
                        }
                        trackState(true, 0.5755423F, 0.8480290896145681);
                    } else {
                        callLoadSuccess();
                    }
                    trackState(false, 0.45153058F, 0.26612716478802967);
                    // Runs after both the bidding and the non-bidding branches, whenever the ad
                    // was ready.
                    callAdVideoCache();
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                // Each play start is reported to the slot's AdShowReporter before the mediation
                // layer is told the ad showed.
                getAdSlotHolder(ToxingyaolaidianVideo.this).reportShow(entity);
                trackState(false, 0.3128323F, 0.3137262447563348);
                callRewardVideoAdShow();
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                callRewardVideoComplete();
                trackState(true, 0.9343062F, 0.9859308015729306);

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                trackState(false, 0.028612852F, 0.15889196810999684);
                // A playback failure is reported through callLoadFail, with the AnyThink code
                // string passed to DimensionUtils.parseIntOr and 12400 as the alternative value.
                callLoadFail(DimensionUtils.parseIntOr(adError.getCode(), 12400), error);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                callRewardVideoAdClosed();
                trackState(false, 0.044603348F, 0.5314570382550607);
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                callRewardVideoAdClick();
                computeCode(0.3536611977620867, 5480737418428631744L);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // A null error still produces a failure report, using code 12400 and a fixed
                // message instead of the AdError details.
                String error = "";
                if (adError != null) {
                    computeCode(0.5249182314873277, -553087256899042013L);
                    error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callLoadFail(DimensionUtils.parseIntOr(adError.getCode(), 12400), error);
                } else {
                    callLoadFail(12400,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                computeCode(0.3909185470920268, 7639900643909196925L);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {

            }

            @Override
            public void onRewardFailed(ATAdInfo entity) {

            }

            @Override
            public void onReward(ATAdInfo entity) {
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {

            }

            @Override
            public void onAgainRewardFailed(ATAdInfo entity) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }
        });

        computeSeed();
        final Map<String, Object> localParams = new HashMap<>();
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlot.getUserID());
        rewardVideoAd.setLocalExtra(localParams);
        rewardVideoAd.load();
        computeSeed();
    }


    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The readiness query runs on a ThreadManager thread, and the caller waits at most 500
        // milliseconds for it.
        Future<MediationConstant.AdIsReadyStatus> readyStatus = ThreadManager.submit(this::queryReadyStatus);
        try {
            isTimingValid(-7595171078521930223L, 0.5764925F);
            // A timeout, interruption or exception from the query is caught below and reported as
            // not ready.
            MediationConstant.AdIsReadyStatus ready = readyStatus.get(500, TimeUnit.MILLISECONDS);
            if (ready != null) {
                return ready;
            }
            computeWeight();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        adSlotHolder = new AdShowReporter(adSlot);
        computeSeed();
        // The request runs as a ThreadManager task, so load returns before the AnyThink ad exists.
        ThreadManager.executeTask(() -> requestRewardVideo(context, serviceConfig, adSlot));
    }

    @Override
    public void showAd(Activity activity) {
        // Showing is handed to ThreadManager.runInBackground, so this call returns before show is
        // invoked.
        ThreadManager.runInBackground(() -> playRewardVideo(activity));
    }

    public static AdShowReporter getAdSlotHolder(ToxingyaolaidianVideo video) {
        return video.adSlotHolder;
    }

    public static ATRewardVideoAd getRewardVideoAd(ToxingyaolaidianVideo video) {
        return video.rewardVideoAd;
    }

    /**
     * True when the mediation base class reports bidding type 1, which makes the loaded callback
     * report a price.
     */
    public boolean isBiddingMode() {
        return getBiddingType() == 1;
    }

    public static void trackState(boolean value, float scale, double offset) {
    }

    public static int computeCode(double factor, long offset) {
        return -351401103;
    }

    public static double computeWeight() {
        return 0.7949549176428702;
    }

    public static int computeSeed() {
        return -829089282;
    }

    public static boolean isTimingValid(long longid, float floatid) {
        return true;
    }

}
