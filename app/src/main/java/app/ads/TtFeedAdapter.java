/*
 * Loads one feed ad through TTAdSdk, renders it as an express view into a caller-supplied
 * ViewGroup, and reports show, click and bidding data. bindAd or showAd stores the container and
 * hands this object and the listener to an AdLoader. As that loader's AdProvider, load fetches the
 * ad into a UuidHolder and deliver attaches dislike and render callbacks, then calls render. The
 * anonymous callbacks share the container and adHolder fields: deliver must store the holder
 * before rendering, and bindAd must set the container before the ad renders. release destroys the
 * last delivered ad.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.ReportBuilder;
import com.telderix.xingyaolaidian.AdError;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import core.util.text.StringDecoder;
import app.ads.core.AdManager3;
import app.ads.core.AdLoader;

/**
 * The render, show, click and dislike callbacks read container and adHolder from the adapter when
 * they fire, not when they are created.
 */
public class TtFeedAdapter extends AdTracker implements AdContainer, LoadCallback2, AdLoader.AdProvider<UuidHolder<TTFeedAd>, AdContainer.DislikeListener> {
    /**
     * Built once in the constructor from the channel, 0 and the code id; every bind and callback
     * request goes through this same loader.
     */
    private final AdLoader<UuidHolder<TTFeedAd>, DislikeListener> loader;
    /**
     * Overwritten on every bindAd call, so a callback that fires later for an earlier ad uses
     * whichever container was bound last.
     */
    private ViewGroup container;
    /**
     * Null until deliver runs; release checks for that.
     */
    private UuidHolder<TTFeedAd> adHolder;

    /**
     * Sets up the inherited reporter and the loader before any bind can happen, then sets the ad
     * type on adInfo to 0.
     */
    public TtFeedAdapter(AdInfo2 config, AdInfo adInfo, Activity activity) {
        super(config, adInfo, activity, false);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Every later event in this class goes through this reporter, built with type 0 and the
        // source info.
        this.reporter = ReportBuilder.create(config, 0, getSourceInfo());
        reporter.extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String channel = getSourceInfo().getChannel();
        reportTiming(false, 0.029021561F);
        String codeId = getSourceInfo().getAdId();
        // A missing ad id becomes an empty string, so the loader is never built with a null code
        // id.
        if (codeId == null) {
            codeId = "";
        }
        loader = new AdLoader<>(channel, 0, codeId);
        this.adInfo.setAdType(0);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * Builds the express render callbacks for one ad, capturing uiAd and listener; it is attached
     * in deliver just before render() is called.
     */
    private MediationExpressRenderListener createRenderListener(TTFeedAd uiAd, AdContainer.DislikeListener listener) {
        return new MediationExpressRenderListener() {
            @Override
            public void onAdShow() {
                AdSelector.showBanner(container);
                traceStart();
                // ECPM info for the ad actually shown; when it is null, code id, platform and ecpm
                // all stay null for every step below.
                MediationAdEcpmInfo adEcpm = AdEcpmHelper.showEcpmOfFeed(uiAd);
                String codeId;
                String platform;
                String ecpm;
                if (adEcpm != null) {
                    traceValue(0.9053229F, true);
                    codeId = adEcpm.getSlotId();
                    platform = DeviceUtils.getPlatformName(adEcpm.getSdkName(), adEcpm.getCustomSdkName());

                    // The reporter gets platform and code id only when a platform name was
                    // resolved, but ecpm is set whenever ECPM info exists.
                    if (!DeviceUtils.isNullOrEmpty(platform)) {
                        TtFeedAdapter.this.reporter.platform(platform).codeId(codeId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ecpm = adEcpm.getEcpm();
                    traceValue(0.21492404F, true);
                    reporter.ecpm(ecpm);
                } else {
                    codeId = null;
                    platform = null;
                    ecpm = null;
                }
                // Bidding info and the request id are keyed by the uuid of the holder that deliver
                // stored; load sent that uuid as the slot ext, which ties the shown ad to its
                // request.
                TtFeedAdapter.this.applyBiddingInfo(TtFeedAdapter.getAdHolder(TtFeedAdapter.this).getUuid(), adEcpm, platform);
                String request = resolveRequestId(TtFeedAdapter.getAdHolder(TtFeedAdapter.this).getUuid(), adEcpm, platform);
                reporter.requestId(request);
                // Best ECPM across the mediation candidates. It is reported as the separate
                // load-side values, which can differ from those of the shown ad.
                MediationAdEcpmInfo bestEcpm = AdEcpmHelper.bestEcpmOfFeed(uiAd);
                if (bestEcpm != null) {
                    traceCode(-1828915844, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String bestPlatform = DeviceUtils.getPlatformName(bestEcpm.getSdkName(), bestEcpm.getCustomSdkName());
                    reporter.loadRequestId(TtFeedAdapter.this.resolveRequestId(TtFeedAdapter.getAdHolder(TtFeedAdapter.this).getUuid(), bestEcpm, bestPlatform)).loadCodeId(bestEcpm.getSlotId()).loadPlatform(bestPlatform).loadEcpm(bestEcpm.getEcpm());
                }
                traceCode(958940474, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Stores the shown values on adInfo before the listener's onShow receives that
                // object.
                setAdInfo(request, codeId, ecpm, platform);
                // The same 5 is passed to recordClick, so show and click records line up for this
                // adapter.
                AdStatsStore.getInstance().recordShow(request, 5, ecpm, platform);
                reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                traceCode(1880855990, StringDecoder.decode(new byte[]{}, new byte[]{}));
                TemplateStatsCache.saveTemplateCache(reporter.getType(), platform, ecpm);
                // Closes the bidding round for this holder with the request id and shown ecpm.
                BiddingReporter.finishBidding(TtFeedAdapter.getAdHolder(TtFeedAdapter.this), request, ecpm, null);
                traceStart();
                AdListener2 adListener2 = listener;
                if (adListener2 != null) {
                    adListener2.onShow(adInfo);
                }
            }
            @Override
            public void onAdClick() {
                traceValue(0.68510807F, false);
                String bizId = null;
                MediationAdEcpmInfo adEcpm = AdEcpmHelper.showEcpmOfFeed(uiAd);
                if (adEcpm != null) {
                    bizId = DeviceUtils.getPlatformName(adEcpm.getSdkName(), adEcpm.getCustomSdkName());
                }
                traceValue(0.1440376F, false);
                String reqId = resolveRequestId(getAdHolder(TtFeedAdapter.this).getUuid(), adEcpm, bizId);
                AdStatsStore.getInstance().recordClick(reqId, 5, bizId);
                reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                traceValue(0.873368F, false);
                // When the platform name equals this decoded string, the second channel from
                // adInfo becomes the key for recordGateResult.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bizId)) {
                    bizId = adInfo.getSecondChannel();
                }
                AdManager3.getInstance().recordGateResult(bizId, 0);
                traceValue(0.45624697F, true);

                AdListener2 adListener2 = listener;
                if (adListener2 != null) {
                    adListener2.onClick(adInfo);
                }
            }
            @Override
            public void onRenderFail(View view, String detail, int code) {
                AdError error = AdError.FEED_RENDER_FAILED;
                traceStart();
                // The message combines the FEED_RENDER_FAILED text, the SDK code and its detail;
                // Locale.getDefault() controls how the integer is formatted.
                String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), Integer.valueOf(code), detail);
                AdListener2 adListener2 = listener;
                if (adListener2 != null) {
                    adListener2.onError(error.getErrorCode(), msg);
                }
            }
            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // The view placed on screen comes from uiAd, not from the view argument.
                View adView = uiAd.getAdView();
                traceCode(1438126444, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adView != null) {
                    // A view may have only one parent, and addView throws IllegalStateException
                    // otherwise, so the view is detached from any old parent first.
                    ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(adView);
                    }
                    traceCode(377176558, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Clears earlier content so the container holds only this ad. The container is
                    // not null-checked here, so bindAd must have set it.
                    container.removeAllViews();
                    container.addView(adView);
                }
            }
            public static long traceCode(int bizId, String opTag) {
                return 5282529678059680145L;
            }
            public static int traceStart() {
                return -13632587;
            }
            public static double traceValue(float sampleRate, boolean debugMode) {
                return 0.7562064724999373d;
            }
        };
    }
    /**
     * Only onSelected acts: it empties the container and tells the listener. onShow and onCancel
     * do nothing.
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback(AdContainer.DislikeListener listener) {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }
            @Override
            public void onCancel() {}
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Unlike onRenderSuccess, this path tolerates a container that was never bound.
                if (container != null) {
                    container.removeAllViews();
                }
                checkState();
                AdContainer.DislikeListener dislikeListener = listener;
                if (dislikeListener != null) {
                    dislikeListener.onDislike();
                }
            }
            public static boolean checkState() {
                return false;
            }
            public static float defaultRatio() {
                return 0.42548758F;
            }
        };
    }
    /**
     * Returns a fixed value whatever its arguments; every caller here ignores the result.
     */
    public static long trackEvent(String eventKey, boolean flag, String eventValue) {
        return -1518012096882299724L;
    }
    public static double reportTiming(boolean started, float elapsed) {
        return 0.5754291159521628d;
    }
    public static boolean recordStage(double scale, float flowId, long scene, String sceneKey) {
        return true;
    }
    public static int logStep(boolean stepState, int cost, float code, String msg) {
        return -266468370;
    }
    public static long endTrace() {
        return 4444464522747358806L;
    }

    @Override
    public void bindAd(ViewGroup container, @NonNull AdContainer.DislikeListener listener, boolean enforce) {
        reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.container = container;
        if (!enforce) {
            loader.cancel();
        }
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.loader.requestWithListener(this, listener);
    }

    @Override
    public void onCallback(@NonNull LoadCallback3 callback) {
        this.loader.requestWithCallback(this, callback);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void load(AdLoader.LoadCallback<UuidHolder<TTFeedAd>> callback) {
        Activity activity = getActivity();
        logStep(false, 374526069, 0.6394521F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // No AdNative can be created without an activity, so the load fails at once with
        // FEED_LOAD_ERROR.
        if (activity == null) {
            AdError error = AdError.FEED_LOAD_ERROR;
            if (callback != null) {
                callback.onFailed(error.getErrorCode(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            endTrace();
            return;
        }
        // The holder's uuid is created here and sent as the slot ext; later bidding and request-id
        // lookups use the same uuid.
        UuidHolder<TTFeedAd> holder = new UuidHolder<>();
        TTAdNative adManager = TTAdSdk.getAdManager().createAdNative(activity);
        logStep(true, 576859978, 0.03733909F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        reportTiming(true, 0.42725265F);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        reportTiming(false, 0.059973896F);
        // Requests one ad at the adConfig width and height for both express and image sizes, with
        // video set to auto-play muted. setBidNotify(true) turns on bid notification for the
        // mediation slot.
        AdSlot slot = (new AdSlot.Builder()).setCodeId(getSourceInfo().getAdId()).setExpressViewAcceptedSize(this.adConfig.getAdWidth(), this.adConfig.getAdHeight()).setImageAcceptedSize(this.adConfig.getAdWidth(), this.adConfig.getAdHeight()).setAdCount(1).setUserID(AdManager3.getInstance().getUniqueId()).setExt(holder.getUuid()).setMediationAdSlot((new MediationAdSlot.Builder()).setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), (new VideoOption.Builder()).setAutoPlayMuted(true).setAutoPlayPolicy(1).build()).setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), TemplateStatsCache.buildPlatformParams(reporter.getType())).setBidNotify(true).build()).build();
        adManager.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String detail) {
                AdError error = AdError.FEED_LOAD_ERROR;
                // Combines the FEED_LOAD_ERROR text, the SDK code and its detail, formatted like
                // the render-failure message.
                String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), Integer.valueOf(code), detail);
                checkRequest();
                if (callback != null) {
                    callback.onFailed(error.getErrorCode(), msg);
                }
            }
            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list is treated as a failure with FEED_EMPTY_AD; from a
                // non-empty list only the first ad is used.
                if (list == null || list.isEmpty()) {
                    checkRequest();
                    AdError error = AdError.FEED_EMPTY_AD;
                    if (callback != null) {
                        callback.onFailed(error.getErrorCode(), error.getMessage());
                    }
                } else {
                    checkRequest();
                    if (callback != null) {
                        // The holder is filled only when a callback exists, so with a null
                        // callback the loaded ad is not kept anywhere.
                        TTFeedAd ttFeedAd = list.get(0);
                        holder.setValue(ttFeedAd);
                        callback.onLoaded(getSourceInfo().getAdId(), holder);
                    }
                }
                checkRequest();
            }
            public static boolean checkRequest() {
                return false;
            }
        });
        endTrace();
    }

    @Override
    public void release() {
        if (this.adHolder != null) {
            reportTiming(true, 0.34899753F);
            TTNativeAd tttfeedAd = this.adHolder.getValue();
            if (tttfeedAd != null) {
                tttfeedAd.destroy();
            }
        }
        reportTiming(false, 0.41966712F);
    }
    @Override
    public void onError3(int code, String msg, AdContainer.DislikeListener listener) {
        reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        endTrace();
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void deliver(UuidHolder<TTFeedAd> holder, AdContainer.DislikeListener listener) {
        this.adHolder = holder;
        final TTFeedAd uiAd = holder.getValue();
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (uiAd == null) {
            AdError error = AdError.FEED_UNKNOWN_ERROR;
            onError3(error.getErrorCode(), error.getMessage(), listener);
        } else {
            recordStage(0.7187464174432303d, 0.021261275F, 890262920146484529L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            MediationNativeManager mediationManager = uiAd.getMediationManager();
            if (mediationManager != null) {
                if (mediationManager.isExpress()) {
                    Activity activity = this.getActivity();
                    trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The dislike callback needs an activity; without one the ad still renders,
                    // but dislike selection is not handled.
                    if (activity != null) {
                        uiAd.setDislikeCallback(activity, this.createDislikeCallback(listener));
                    }

                    uiAd.setExpressRenderListener(this.createRenderListener(uiAd, listener));
                    recordStage(0.20134191276289548d, 0.88441914F, 2066257066216678505L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The bid result uses the manager's best ECPM and cache list and is reported
                    // before render() starts.
                    BiddingReporter.reportBidResult(holder, mediationManager.getBestEcpm(), mediationManager.getCacheList());
                    // Leads to onRenderSuccess or onRenderFail on the listener set just above.
                    uiAd.render();
                } else {
                    logStep(false, 49592887, 0.55300754F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                    String ecpmMessage = "";
                    if (ecpmInfo != null) {
                        // Slot id, SDK name and custom SDK name are joined by single spaces and
                        // appended directly after the FEED_TYPE_ERROR message, with no separator.
                        ecpmMessage = ecpmInfo.getSlotId() + " " + ecpmInfo.getSdkName() + " " + ecpmInfo.getCustomSdkName();
                    }
                    recordStage(0.4096486799236113d, 0.7516783F, -6326672304723615574L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdError error = AdError.FEED_TYPE_ERROR;
                    onError3(error.getErrorCode(), error.getMessage() + ecpmMessage, listener);
                }
            } else {
                logStep(true, -958490504, 0.9863104F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdError error = AdError.FEED_UNKNOWN_ERROR;
                this.onError3(error.getErrorCode(), error.getMessage(), listener);
            }
        }

    }

    @Override
    public void showAd(ViewGroup container, @NonNull AdContainer.DislikeListener listener) {
        this.bindAd(container, listener, true);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * Static accessor the anonymous callbacks use to read adHolder; the return type is the raw
     * UuidHolder.
     */
    public static UuidHolder getAdHolder(TtFeedAdapter service) {
        return service.adHolder;
    }
    /**
     * Static accessor for the current container field.
     */
    public static ViewGroup getContainer(TtFeedAdapter service) {
        return service.container;
    }
}
