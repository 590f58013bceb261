/*
 * Loads and shows rewarded video ads through the mediation SDK, reporting each stage of the ad's
 * life. A caller registers an AdListener2 through addListener or setListener, which passes this
 * presenter to an AdLoader as its provider. load requests a video and hands it back, tagged with a
 * UUID, once it is cached, and deliver shows it on the current activity. The interaction listener
 * built for each shown ad sends show, click, close, skip, reward and error events to the caller
 * and to the reporting, bidding and statistics helpers. The adShowing flag, set when an ad shows,
 * makes onError3 report through the play-again reporter instead of the main one.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.telderix.xingyaolaidian.AdData;
import com.telderix.xingyaolaidian.ReportBuilder;
import com.telderix.xingyaolaidian.AdError;
import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.AppConfig2;
import com.telderix.xingyaolaidian.ActivityTracker;

import java.util.Locale;
import java.util.Map;

import core.util.text.StringDecoder;
import app.ads.core.AdManager3;
import app.ads.core.AdLoader;

public class RewardVideoPresenter extends AdTracker implements AdListenerRegistry, LoadCallback2, AdLoader.AdProvider<UuidHolder<TTRewardVideoAd>, AdListener2> {
    /**
     * Loader keyed by channel, ad type 4 and ad id; setListener and onCallback send their requests
     * through it with this presenter as the provider.
     */
    private final AdLoader<UuidHolder<TTRewardVideoAd>, AdListener2> adLoader;
    /**
     * Tip widget for the current delivery, created in deliver only when the template enables
     * reward video tips; it is null otherwise.
     */
    private FloatWidgetManager tipDialog;
    /**
     * True from onAdShow until a close or video error on the main reporter; onError3 reads it to
     * choose which reporter logs the error.
     */
    private boolean adShowing;

    /**
     * Second reporter, marked as play-again, used only for errors raised while an ad is showing.
     */
    private final ReportBuilder playAgainAd;

    /**
     * Builds two reporters of type 4 from the same source info, the main one with an extension
     * value and the other flagged play-again. A null ad id becomes an empty string for the loader,
     * but the raw id is still read from the source info when the ad slot is built.
     */
    public RewardVideoPresenter(AdInfo2 options, AdInfo info, Activity activity) {
        super(options, info, activity, true);
        (reporter = ReportBuilder.create(options, 4, getSourceInfo())).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        playAgainAd = ReportBuilder.create(options, 4, getSourceInfo()).playAgain(true);
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        adLoader = new AdLoader<>(channel, 4, adId == null ? "" : adId);
        adInfo.setAdType(4);
    }

    @Override
    public void onError3(int code, String message, AdListener2 callback) {
        reportAdEvent(adShowing ? playAgainAd : reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        releaseAd();
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    @Override
    public void load(AdLoader.LoadCallback<UuidHolder<TTRewardVideoAd>> callback) {
        Activity activity = getActivity();
        if (activity == null) {
            if (callback != null) {
                callback.onFailed(AdError.REWARD_VIDEO_LOAD_ERROR.getErrorCode(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The holder's UUID is sent as the slot's ext value, which ties this request to the later
        // bidding and request id lookups that use holder.getUuid().
        final UuidHolder<TTRewardVideoAd> holder = new UuidHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder()
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), TemplateStatsCache.buildPlatformParams(reporter.getType()))
                .setBidNotify(true)
                .setMuted(true)
                .setVolume(0f)
                .setUseSurfaceView(false);
        // Reward amount and name are set only for a positive amount; zero or a negative amount
        // leaves the slot's defaults.
        if (adConfig.getRewardAmount() > 0) {
            builder.setRewardAmount(adConfig.getRewardAmount())
                    .setRewardName(adConfig.getRewardName());
        }
        // Orientation 0 in the config maps to slot orientation 1, and any other value maps to 2.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setOrientation(adConfig.getOrientation() == 0 ? 1 : 2)
                .setUserID(AdManager3.getInstance().getUniqueId())
                .setMediationAdSlot(builder.build())
                .setExt(holder.getUuid())
                .build();
        adNative.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                releaseAd();
                if (callback != null) {
                    AdError errorType = AdError.REWARD_VIDEO_LOAD_ERROR;
                    // The format pattern receives the error type's message, the SDK code and the
                    // SDK message, in that order.
                    String fullMessage = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), errorType.getMessage(), code, message);
                    callback.onFailed(errorType.getErrorCode(), fullMessage);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                if (callback != null) {
                    // The ad is stored only when a callback exists; with no callback the cached ad
                    // is dropped.
                    holder.setValue(ad);
                    callback.onLoaded(getSourceInfo().getAdId(), holder);
                }
            }
        });
    }

    @Override
    public void addListener(@NonNull AdListener2 callback) {
        // Reusable registration: the loader's pending work is not cancelled.
        setListener(callback, true);
    }

    @Override
    public void onCallback(@NonNull LoadCallback3 dispatcher) {
        adLoader.requestWithCallback(this, dispatcher);
    }

    @Override
    public void deliver(UuidHolder<TTRewardVideoAd> holder, AdListener2 callback) {
        releaseAd();
        Activity activity = getActivity();
        if (activity == null) {
            AdError errorType = AdError.REWARD_VIDEO_LOAD_ERROR;
            onError3(errorType.getErrorCode(), errorType.getMessage(), callback);
            return;
        }
        AdData adData = AdManager3.getInstance().getAdConfig();
        if (adData != null) {
            AppConfig2 template = adData.getTemplate();
            // Only the exact string "1" enables the tips widget; it is started now and shown later
            // in onAdShow.
            if (template != null && "1".equals(template.getShowRewardVideoTips())) {
                tipDialog = new FloatWidgetManager(activity);
                tipDialog.start();
            }
        }
        final TTRewardVideoAd ad = holder.getValue();
        if (ad != null) {
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null && mediationManager.isReady()) {
                // The bid result is reported only for a ready manager, using its best eCPM and
                // cache list, before the listener is attached and the ad is shown.
                BiddingReporter.reportBidResult(holder, mediationManager.getBestEcpm(), mediationManager.getCacheList());
                ad.setRewardAdInteractionListener(createInteractionListener(reporter, holder, callback));
                ad.showRewardVideoAd(activity);
            } else {
                if (tipDialog != null) {
                    tipDialog.stop();
                }
                AdError errorType = AdError.REWARD_VIDEO_NOT_READY;
                onError3(errorType.getErrorCode(), errorType.getMessage(), callback);
            }
        } else {
            if (tipDialog != null) {
                tipDialog.stop();
            }
            AdError errorType = AdError.REWARD_VIDEO_UNKNOWN_ERROR;
            onError3(errorType.getErrorCode(), errorType.getMessage(), callback);
        }
    }

    @Override
    public void setListener(@NonNull final AdListener2 callback, boolean isReusable) {
        // Logs the request through the main reporter and starts the timeout check before the
        // loader is asked for an ad.
        reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        startTimeoutCheck();
        // A non-reusable registration cancels whatever the loader has in progress before making
        // the new request.
        if (!isReusable) {
            adLoader.cancel();
        }
        adLoader.requestWithListener(this, callback);
    }

    @Override
    public void removeListener(AdListener2 callback) {
    }

    /**
     * Releases the listener field held by the parent tracker; a null field is skipped.
     */
    private void releaseAd() {
        if (listener != null) {
            listener.release();
        }
    }

    private void destroyMediationManager(TTRewardVideoAd ad) {
        if (ad != null) {
            MediationRewardManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
    }

    /**
     * The ad is captured once, when the listener is built, so every callback below works on the ad
     * that was in the holder at that moment.
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(final ReportBuilder builder, final UuidHolder<TTRewardVideoAd> holder, final AdListener2 callback) {
        final TTRewardVideoAd ad = holder.getValue();
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Set first, so any error reported after this point goes through the play-again
                // reporter.
                adShowing = true;
                MediationAdEcpmInfo info = AdEcpmHelper.showEcpmOfRewardVideo(ad);
                String platform = null;
                String ecpm = null;
                String codeId = null;
                if (info != null) {
                    platform = DeviceUtils.getPlatformName(info.getSdkName(), info.getCustomSdkName());
                    codeId = info.getSlotId();
                    // Platform, code id and extension value are applied only for a non-empty
                    // platform, but the eCPM is set whenever show info exists.
                    if (!DeviceUtils.isNullOrEmpty(platform)) {
                        builder.platform(platform).codeId(codeId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ecpm = info.getEcpm();
                    builder.ecpm(ecpm);
                }
                applyBiddingInfo(holder.getUuid(), info, platform);
                String requestId = resolveRequestId(holder.getUuid(), info, platform);
                builder.requestId(requestId);
                // The second lookup describes the best-eCPM candidate and fills the builder's
                // load-side fields, separate from the show-side fields above.
                info = AdEcpmHelper.bestEcpmOfRewardVideo(ad);
                if (info != null) {
                    String loadPlatform = DeviceUtils.getPlatformName(info.getSdkName(), info.getCustomSdkName());
                    builder.loadRequestId(resolveRequestId(holder.getUuid(), info, loadPlatform))
                            .loadCodeId(info.getSlotId())
                            .loadPlatform(loadPlatform)
                            .loadEcpm(info.getEcpm());
                }
                // Extra parameters collected from the current activity and the builder's platform
                // go both into the report and into the bidding finish call.
                Map<String, Object> perhaps = AdStatTracker.collectParams(ActivityTracker.getInstance().getCurrentActivity(), builder.getPlatform());
                builder.collectInfo(perhaps);
                BiddingReporter.finishBidding(holder, requestId, ecpm, perhaps);
                setAdInfo(requestId, codeId, ecpm, platform);

                // 统计：广告展示
                AdStatsStore.getInstance().recordShow(requestId, 0, ecpm, platform);

                reportAdEvent(builder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                TemplateStatsCache.saveTemplateCache(builder.getType(), platform, ecpm);
                // Counts one more shown ad of type 4 in the selector.
                AdSelector.incrementCount(4);
                if (callback != null) {
                    callback.onShow(adInfo);
                }
                if (tipDialog != null) {
                    tipDialog.show();
                }
            }

            @Override
            public void onAdClose() {
                // Only the main reporter clears adShowing; in this file the listener is only ever
                // built with reporter, so a close clears it.
                if (reporter == builder) {
                    adShowing = false;
                }
                reportAdEvent(builder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onClose(false, adInfo);
                }
                if (tipDialog != null) {
                    // Close detaches the tip widget, while skip destroys it and errors stop it.
                    tipDialog.detach();
                }
                destroyMediationManager(ad);
            }

            @Override
            public void onAdVideoBarClick() {
                reportAdEvent(builder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Platform and request id are worked out again from the show info, because the
                // click callback keeps no state from onAdShow.
                MediationAdEcpmInfo info = AdEcpmHelper.showEcpmOfRewardVideo(ad);
                String platform = null;
                if (info != null)
                    platform = DeviceUtils.getPlatformName(info.getSdkName(), info.getCustomSdkName());
                String requestId = resolveRequestId(holder.getUuid(), info, platform);

                // 统计：广告点击
                AdStatsStore.getInstance().recordClick(requestId, 0, platform);

                // When the platform equals one fixed name, the gate result is keyed by the ad
                // info's second channel; otherwise by the platform, which may be null.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
                    AdManager3.getInstance().recordGateResult(adInfo.getSecondChannel(), 4);
                } else {
                    AdManager3.getInstance().recordGateResult(platform, 4);
                }
                if (callback != null) {
                    callback.onClick(adInfo);
                }
            }

            @Override
            public void onVideoComplete() {
                reportAdEvent(builder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                // Clearing adShowing before onError3 makes the error log through the main reporter
                // instead of the play-again one.
                if (reporter == builder) {
                    adShowing = false;
                }
                AdError errorType = AdError.REWARD_VIDEO_SHOW_ERROR;
                onError3(errorType.getErrorCode(), errorType.getMessage(), callback);
                if (tipDialog != null) {
                    tipDialog.stop();
                }
                destroyMediationManager(ad);
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String errorMsg) {
            }

            @Override
            public void onSkippedVideo() {
                reportAdEvent(builder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onSkip(adInfo);
                }
                if (tipDialog != null) {
                    tipDialog.destroy();
                }
            }

            @Override
            public void onRewardArrived(boolean rewardValid, int rewardCode, Bundle extra) {
                if (callback != null) {
                    callback.onReward(rewardValid, adInfo);
                }
            }
        };
    }
}
