/*
 * Loads and shows a mediated full-screen video ad through the openadsdk SDK, with reporting and
 * bidding stats at each step. Requests go to an AdLoader that takes this adapter as its provider;
 * load fills a UuidHolder with a cached ad and deliver shows such a holder. The holder's uuid is
 * put on the ad slot and later passed to resolveRequestId, so show, click and load records share
 * one request id. SDK events drive the rest: a show fills the reporter and stats store, a bar
 * click records a click and a gate result, and a close dismisses the overlay, notifies the
 * listener and destroys the ad. The session overlay and the closed flag are shared by the close
 * button and the SDK close callback.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.telderix.xingyaolaidian.AdError;
import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.ReportBuilder;

import java.util.Locale;

import lib.text.codec.StringDecoder;
import app.ads.core.AdManager3;
import app.ads.core.AdLoader;

/**
 * The adapter is its own AdLoader provider: load produces holders and deliver consumes them.
 */
public class FullScreenVideoAdapter
        extends AdTracker
        implements RequestListener, LoadCallback2,
        AdLoader.AdProvider<UuidHolder<TTFullScreenVideoAd>, AdListener2> {

    /**
     * Shows a delayed close button over the ad and keeps the activity until destroyAd clears it.
     */
    private final AdOverlayManager session;
    /**
     * Keyed by second channel, ad type id and ad id (or an empty string), and calls back into load
     * and deliver.
     */
    private final AdLoader<UuidHolder<TTFullScreenVideoAd>, AdListener2> loader;
    // 防止关闭流程重复执行
    private boolean closed;

    // region 初始化

    public FullScreenVideoAdapter(AdInfo2 adInfo2, AdInfo config,
                                  Activity activity, boolean useCache) {
        super(adInfo2, config, activity, useCache);
        session = new AdOverlayManager(activity);
        // The reporter must exist before any load, because load reads its type to build the slot's
        // extra params.
        reporter = ReportBuilder.create(adInfo2, getAdTypeId(), getSourceInfo());
        reporter.extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String secondChannel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty segment so the loader always gets a non-null key; the slot
        // itself still uses the raw ad id.
        String segment = adId;
        if (segment == null) segment = "";
        loader = new AdLoader<>(secondChannel, getAdTypeId(), segment);
        this.adInfo.setAdType(getAdTypeId());
    }

    // endregion

    // region 加载流程

    // 加载广告
    @Override
    public void onCallback(@NonNull LoadCallback3 callback) {
        // The loader gets this adapter as its provider along with the caller's callback.
        loader.requestWithCallback(this, callback);
    }

    /**
     * Success is reported only from onFullScreenVideoCached(ad), not from onFullScreenVideoAdLoad,
     * so a holder is only handed on once the video is cached. Without an activity no ad native can
     * be created, so it fails at once.
     */
    @Override
    public void load(AdLoader.LoadCallback<UuidHolder<TTFullScreenVideoAd>> callback) {
        Activity activity = getActivity();
        if (activity == null) {
            AdError errorType = AdError.INTERACTION_LOAD_ERROR;
            if (callback != null) {
                callback.onFailed(errorType.getErrorCode(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The fresh uuid goes into the slot ext, tying this request to the holder that later
        // carries the ad.
        UuidHolder<TTFullScreenVideoAd> holder = new UuidHolder<>();

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        // 配置广告参数
        MediationAdSlot.Builder mediationAdSlotBuilder = new MediationAdSlot.Builder()
                .setVolume(0.5F)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TemplateStatsCache.buildPlatformParams(reporter.getType()));

        // 设置奖励信息
        if (adConfig != null && adConfig.getRewardAmount() > 0) {
            // Reward fields are set only for a positive amount; with no config or an amount of 0
            // the slot carries no reward.
            mediationAdSlotBuilder.setRewardAmount(adConfig.getRewardAmount())
                    .setRewardName(adConfig.getRewardName());
        }

        // 构建广告请求对象
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(mediationAdSlotBuilder.build())
                .setUserID(AdManager3.getInstance().getUniqueId())
                .setExt(holder.getUuid())
                .build();

        // All results arrive on this listener; the outer callback may be null, so each branch
        // checks it before use.
        ttAdNative.loadFullScreenVideoAd(
                adSlot,
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        AdError errorType = AdError.INTERACTION_LOAD_ERROR;
                        // The message is built from the error type's message, the SDK code and the
                        // SDK text, in that order.
                        String errMsg = String.format(
                                Locale.getDefault(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                errorType.getMessage(), code, msg);
                        if (callback != null) {
                            callback.onFailed(errorType.getErrorCode(), errMsg);
                        }
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        // 不做处理
                    }

                    @Override
                    public void onFullScreenVideoCached() {
                        // 不做处理
                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

                        // A cached ad counts only when its mediation manager exists and reports
                        // ready; for example, a non-null ad whose manager is not ready falls
                        // through to INTERACTION_NOT_READY and is destroyed.
                        if (ad != null) {
                            MediationBaseManager baseManager = ad.getMediationManager();
                            if (baseManager != null && baseManager.isReady()) {
                                if (callback != null) {
                                    holder.setValue(ad);
                                    callback.onLoaded(getSourceInfo().getAdId(), holder);
                                }
                                return;
                            }
                        }

                        AdError errorType = AdError.INTERACTION_NOT_READY;
                        if (callback != null) {
                            callback.onFailed(errorType.getErrorCode(), errorType.getMessage());
                        }
                        // destroyAd accepts null, so this branch also clears the session activity
                        // when the SDK gave no ad.
                        destroyAd(ad);
                    }
                }
        );
    }

    // 开始请求
    @Override
    public void onResult(@NonNull AdListener2 listener, boolean useCache) {
        // The request is reported and the timeout check started before the loader runs;
        // loader.cancel is called first only when the cache is not to be used.
        reportAdEvent(reporter, getReportType(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        startTimeoutCheck();
        if (!useCache) {
            loader.cancel();
        }
        loader.requestWithListener(this, listener);
    }

    @Override
    public void onSelected(@NonNull AdListener2 listener) {
        // Selecting is handled as a request that may use the cache.
        onResult(listener, true);
    }

    // 请求失败
    @Override
    public void onError3(int errorCode, String message, AdListener2 listener) {
        // Releases the pending request before reporting and forwarding; deliver also routes its
        // failures here.
        releaseRequest();
        reportAdEvent(reporter, getReportType(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            listener.onError(errorCode, message);
        }
    }

    // endregion

    // region 展示

    @Override
    public void deliver(UuidHolder<TTFullScreenVideoAd> holder,
                        AdListener2 listener) {
        // The value comes from load; a holder without one ends with the unknown error.
        TTFullScreenVideoAd ad = holder.getValue();

        if (ad == null) {
            AdError errorType = AdError.INTERACTION_UNKNOWN_ERROR;
            onError3(errorType.getErrorCode(), errorType.getMessage(), listener);
            return;
        }

        MediationBaseManager mm = ad.getMediationManager();
        if (mm != null) {
            // Bid results are reported before showing, from the mediation manager's best ecpm and
            // cache list.
            BiddingReporter.reportBidResult(holder, mm.getBestEcpm(), mm.getCacheList());
        }
        // The interaction listener is attached before the activity check, so it is in place
        // whenever show runs.
        ad.setFullScreenVideoAdInteractionListener(
                new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Whether the overlay's close button appears comes from the config, and
                        // its click goes to the same closeAd as onAdClose.
                        session.showDelayed(
                                adConfig.isShowAdClose(),
                                view -> onCloseButtonClick(ad, listener, view));
                        // Runs every show-time report for this holder, so show stats are written
                        // when the SDK confirms display.
                        handleAdLoaded(holder, listener);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // A bar click is recorded as a click and credits a gate result.
                        reportBidWin(holder, ad, listener);
                    }

                    @Override
                    public void onAdClose() {
                        closeAd(ad, listener);
                    }

                    @Override
                    public void onVideoComplete() {
                        // 播放完成，不处理
                    }

                    @Override
                    public void onSkippedVideo() {
                        // A skip only notifies onSkip; the overlay stays and the ad is destroyed
                        // later by onAdClose or the close button.
                        notifyClosed(listener);
                    }

                    private void onCloseButtonClick(TTFullScreenVideoAd ad, AdListener2 listener,
                                                   View view) {
                        closeAd(ad, listener);
                    }
                });

        Activity activity = getActivity();
        // A finishing or destroyed activity cannot host the ad, so the error is reported and the
        // ad destroyed instead of shown.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            onError3(AdError.INTERACTION_UNKNOWN_ERROR.getErrorCode(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            destroyAd(ad);
            return;
        }
        ad.showFullScreenVideoAd(activity);
    }

    // endregion

    // region 辅助方法

    // 获取上报类型标识
    public String getReportType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Used for the reporter, the loader key, adInfo and gate results alike.
     */
    public int getAdTypeId() {
        return 7;
    }

    /**
     * Passed to AdStatsStore for both click and show records.
     */
    public int getSourceType() {
        return 4;
    }

    // 点击处理：上报点击并记录胜出的 adn
    private void reportBidWin(UuidHolder<TTFullScreenVideoAd> holder,
                              TTFullScreenVideoAd ad,
                              AdListener2 listener) {
        reportAdEvent(
                reporter,
                getReportType(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                ""
        );

        // 获取展示时广告的platform
        MediationAdEcpmInfo showEcpmInfo = AdEcpmHelper.showEcpmOfFullScreen(ad);
        // Stays null when the SDK gives no show ecpm info; the request id is then resolved with
        // null info and platform.
        String showPlatform = null;
        if (showEcpmInfo != null) {
            showPlatform = DeviceUtils.getPlatformName(
                    showEcpmInfo.getSdkName(),
                    showEcpmInfo.getCustomSdkName());
        }

        // 获取展示时广告的reqId
        String showReqId = resolveRequestId(holder.getUuid(), showEcpmInfo, showPlatform);
        // 记录广告点击
        AdStatsStore.getInstance().recordClick(showReqId, getSourceType(), showPlatform);

        // 上报对应adn的胜场
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(showPlatform)) {
            // When the platform equals the decoded marker, the win is credited to the second
            // channel; any other platform, null included, is credited under its own name, since
            // equals on a null argument returns false.
            AdManager3.getInstance().recordGateResult(
                    adInfo.getSecondChannel(),
                    getAdTypeId());
        } else {
            AdManager3.getInstance().recordGateResult(
                    showPlatform,
                    getAdTypeId());
        }
        // The step is tracked on adInfo after click and gate records are written.
        if (listener != null) {
            listener.trackStep(adInfo);
        }
    }

    // 广告处理方法：准备上报广告信息
    private void handleAdLoaded(UuidHolder<TTFullScreenVideoAd> holder,
                                AdListener2 listener) {
        TTFullScreenVideoAd ad = holder.getValue();
        // The pending request is released as soon as the ad shows.
        releaseRequest();

        MediationAdEcpmInfo showEcpmInfo = AdEcpmHelper.showEcpmOfFullScreen(ad);
        String showPlatform = null;
        String adnName = null;
        String showEcpm = null;
        if (showEcpmInfo != null) {
            showPlatform = DeviceUtils.getPlatformName(
                    showEcpmInfo.getSdkName(), showEcpmInfo.getCustomSdkName());
            adnName = showEcpmInfo.getSlotId();
            // Platform and code id go on the reporter only for a non-empty platform, while ecpm is
            // set whenever show info exists.
            if (!DeviceUtils.isNullOrEmpty(showPlatform)) {
                reporter.platform(showPlatform)
                        .codeId(adnName)
                        .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            showEcpm = showEcpmInfo.getEcpm();
            reporter.ecpm(showEcpm);
        }

        applyBiddingInfo(
                holder.getUuid(),
                showEcpmInfo,
                showPlatform
        );

        String showReqId = resolveRequestId(
                holder.getUuid(),
                showEcpmInfo,
                showPlatform);
        reporter.requestId(showReqId);
        // Best-bid info fills the reporter's load fields apart from the show fields, so if another
        // adn held the best bid, load fields name it while show fields name the one shown.
        MediationAdEcpmInfo bestEcpmInfo = AdEcpmHelper.bestEcpmOfFullScreen(ad);
        if (bestEcpmInfo != null) {
            String bestPlatform = DeviceUtils.getPlatformName(
                    bestEcpmInfo.getSdkName(),
                    bestEcpmInfo.getCustomSdkName());
            String bestReqId = resolveRequestId(
                    holder.getUuid(),
                    bestEcpmInfo,
                    bestPlatform);

            reporter.loadRequestId(bestReqId)
                    .loadCodeId(bestEcpmInfo.getSlotId())
                    .loadPlatform(bestPlatform)
                    .loadEcpm(bestEcpmInfo.getEcpm());
        }

        // 上报广告详细信息
        setAdInfo(showReqId, adnName, showEcpm, showPlatform);

        // 记录广告展示
        AdStatsStore.getInstance().recordShow(showReqId, getSourceType(), showEcpm, showPlatform);

        // Bidding is finished with the show request id and ecpm before the listener hears of the
        // show.
        BiddingReporter.finishBidding(holder, showReqId, showEcpm, null);

        // 通知展示
        if (listener != null) {
            listener.onShow(adInfo);
        }

        // 上报广告视图
        reportAdEvent(
                reporter,
                getReportType(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                ""
        );

        // Saves the shown platform and ecpm under the same reporter type that load passes to
        // buildPlatformParams.
        TemplateStatsCache.saveTemplateCache(reporter.getType(), showPlatform, showEcpm);
    }

    private void closeAd(TTFullScreenVideoAd ad, AdListener2 listener) {
        // The close button and onAdClose both reach here; the flag is set once per instance, so
        // only the first call notifies and destroys.
        if (closed) return;
        closed = true;
        session.dismiss();
        if (listener != null) {
            // 通知关闭
            listener.onClose(false, adInfo);
        }
        destroyAd(ad);
    }

    /**
     * Only notifies; nothing is dismissed or destroyed here.
     */
    private void notifyClosed(AdListener2 listener) {
        if (listener != null) {
            // 通知跳过
            listener.onSkip(adInfo);
        }
    }

    /**
     * Uses the listener field from the base class, not an AdListener2 passed to the calling
     * method.
     */
    private void releaseRequest() {
        if (listener != null) {
            // 释放原始请求
            listener.release();
        }
    }

    /**
     * Called after a not-ready cache, an unusable activity and a close; it always clears the
     * session activity, even for a null ad.
     */
    private void destroyAd(TTFullScreenVideoAd ad) {
        if (ad != null) {
            MediationFullScreenManager manager = ad.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
        session.clearActivity();
    }

    // endregion
}
