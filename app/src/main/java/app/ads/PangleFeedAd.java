/*
 * Requests, delivers and binds one native feed ad through the TTAdSdk mediation layer, sending
 * events through the inherited reporter. The constructor builds an AdLoader, and the class passes
 * itself to that loader as its AdLoader.AdProvider. load requests a single ad into a new
 * UuidHolder. deliver stores the filled holder and callback, rejects express ads and hands other
 * ads to the callback. registerViewForInteraction binds the stored ad to the caller's views with a
 * listener that reports clicks and shows, and release destroys the ad.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.telderix.xingyaolaidian.AdError;
import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.ReportBuilder;
import com.telderix.xingyaolaidian.AdInfo2;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import app.common.text.StringDecoder;
import app.ads.core.AdManager3;
import app.ads.core.AdLoader;

/**
 * 穿山甲信息流广告实现类
 */
public class PangleFeedAd extends AdTracker implements NativeAdBinder, LoadCallback2, AdLoader.AdProvider<UuidHolder<TTFeedAd>, NativeAdBinder.AdCallback> {

    private final AdLoader<UuidHolder<TTFeedAd>, NativeAdBinder.AdCallback> loader;
    /**
     * Set only by deliver and null before it; release, registerViewForInteraction and the
     * listener's onAdShow all read it.
     */
    private UuidHolder<TTFeedAd> adHolder;
    /**
     * Set only by deliver; it receives binding errors and ad clicks, so a callback given only to
     * setAdCallback is not stored here.
     */
    private NativeAdBinder.AdCallback callback;

    /**
     * The reporter must be built before the loader, because the reporter takes its settings from
     * config and the source info. A null ad id becomes an empty string, so the loader never gets a
     * null id.
     */
    public PangleFeedAd(AdInfo2 config, AdInfo info, Activity dependencies) {
        super(config, info, dependencies, false);
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        (this.reporter = ReportBuilder.create(config, 0, getSourceInfo()))
            .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String channel = getSourceInfo().getChannel();
        stateTag();
        String adId = getSourceInfo().getAdId();
        this.loader = new AdLoader<>(channel, 0, adId == null ? "" : adId);
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.adInfo.setAdType(0);
    }

    @Override
    public void setAdCallback(AdCallback callback) {
        this.reportAdEvent(this.reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // Only this loader call carries the callback; the field is filled later, by deliver.
        this.loader.requestWithListener(this, callback);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.276563f, 0.14452493f);
    }

    @Override
    public void onCallback(@NonNull LoadCallback3 callback) {
        // Same loader hand-off as setAdCallback, but it goes through requestWithCallback and sends
        // no report first.
        this.loader.requestWithCallback(this, callback);
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void release() {
        // Destroys the ad only when both the holder and its value are present; with neither,
        // release just tracks the event.
        if (this.adHolder != null) {
            traceTag();
            TTFeedAd feedAd = this.adHolder.getValue();
            if (feedAd != null) {
                feedAd.destroy();
            }
        }
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.05548948f, 0.2945072f);
    }

    @Override
    public void deliver(UuidHolder<TTFeedAd> adHolder, AdCallback callback) {
        // Holder and callback are stored before the ad is checked, so registerViewForInteraction
        // has them even when this call reports an error.
        this.adHolder = adHolder;
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        TTFeedAd feedAd = adHolder.getValue();
        this.callback = callback;
        MediationNativeManager mediationNativeManager = feedAd.getMediationManager();
        if (mediationNativeManager != null) {
            stateTag();
            // An express ad is refused with FEED_TYPE_ERROR and never reaches onSuccess; a null
            // mediation manager gives FEED_UNKNOWN_ERROR instead.
            if (mediationNativeManager.isExpress()) {
                AdError errorInfo = AdError.FEED_TYPE_ERROR;
                if (callback != null) {
                    callback.onError(errorInfo.getErrorCode(), errorInfo.getMessage());
                }
                logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Before success is reported, the best eCPM and cache list from mediation go to
                // BiddingReporter together with the holder.
                BiddingReporter.reportBidResult(adHolder, mediationNativeManager.getBestEcpm(), mediationNativeManager.getCacheList());
                if (callback != null) {
                    stateTag();
                    callback.onSuccess(feedAd);
                }
            }
        } else {
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdError errorInfo = AdError.FEED_UNKNOWN_ERROR;
            if (callback != null) {
                callback.onError(errorInfo.getErrorCode(), errorInfo.getMessage());
            }
        }
    }

    @Override
    public void load(AdLoader.LoadCallback<UuidHolder<TTFeedAd>> callback) {
        Activity activity = getActivity();
        traceTag();
        // Without an Activity no SDK request is made; the callback fails at once with
        // FEED_LOAD_ERROR's code.
        if (activity == null) {
            AdError errorInfo = AdError.FEED_LOAD_ERROR;
            if (callback != null) {
                callback.onFailed(errorInfo.getErrorCode(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            stateTag();
            return;
        }
        stateTag();
        // Each load gets a new holder. Its uuid is sent as the slot's ext value, and onAdShow
        // later uses it to resolve request ids.
        UuidHolder<TTFeedAd> adHolder = new UuidHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        slotBuilder.setCodeId(getSourceInfo().getAdId())
            .setImageAcceptedSize(this.adConfig.getAdWidth(), this.adConfig.getAdHeight());
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // One ad is requested, which matches onFeedAdLoad keeping only the first element; the user
        // id comes from AdManager3's unique id.
        slotBuilder.setAdCount(1)
            .setUserID(AdManager3.getInstance().getUniqueId())
            .setExt(adHolder.getUuid());
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();
        String videoOptionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Video autoplays muted with policy value 1. The option is attached under a key from
        // StringDecoder, next to platform params built from the reporter's type.
        VideoOption.Builder videoBuilder = new VideoOption.Builder().setAutoPlayMuted(true);
        stateTag();
        mediationBuilder.setExtraObject(videoOptionKey, videoBuilder.setAutoPlayPolicy(1).build())
            .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), TemplateStatsCache.buildPlatformParams(reporter.getType()));
        traceTag();
        // Bid notification is turned on and the mediation slot is muted as well.
        slotBuilder.setMediationAdSlot(mediationBuilder.setBidNotify(true).setMuted(true).build());
        stateTag();
        adNative.loadFeedAd(slotBuilder.build(), new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int error, String message) {
                AdError errorInfo = AdError.FEED_LOAD_ERROR;
                // The result keeps FEED_LOAD_ERROR's code. The SDK's own code and message survive
                // only in this text, formatted with the default locale together with errorInfo's
                // message.
                String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), errorInfo.getMessage(), error, message);
                errorTag(1543503774, true);
                if (callback != null) {
                    callback.onFailed(errorInfo.getErrorCode(), msg);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list fails with FEED_EMPTY_AD. Otherwise only ads.get(0) is
                // used, so a list of three gives its first ad. The holder is filled only when a
                // callback exists.
                if (ads == null || ads.isEmpty()) {
                    emptyTag(-1839318940, 0.9964477f);
                    AdError errorInfo = AdError.FEED_EMPTY_AD;
                    if (callback != null) {
                        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getMessage());
                    }
                } else {
                    mixSeed(-6998609870125103833L, -6929092520166006300L, 1111375077, -2971750447453180290L);
                    if (callback != null) {
                        TTFeedAd ad = ads.get(0);
                        adHolder.setValue(ad);
                        callback.onLoaded(getSourceInfo().getAdId(), adHolder);
                    }
                }
                settle(0.31776942249682705d);
            }

            // settle, mixSeed, accepts, errorTag and emptyTag ignore their arguments, and calling
            // them does not change the load result.
            public static void settle(double d) {
            }

            public static int mixSeed(long l, long l1, int i, long l2) {
                return 1093045374;
            }

            public static boolean accepts(double d, double d1, String s) {
                return true;
            }

            public static String errorTag(int i, boolean z) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String emptyTag(int i, float f) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.56103224f, 0.5997424f);
    }

    @Override
    public void onError3(int errorCode, String errorMessage, AdCallback callback) {
        // Reports the message through the reporter, then passes code and message to the callback
        // only when it is non-null.
        this.reportAdEvent(this.reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
        if (callback != null) {
            callback.onError(errorCode, errorMessage);
        }
        traceTag();
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> nonClickViews, TTNativeAd.AdInteractionListener listener, IMediationViewBinder binder) {
        // The SDK gets createInteractionListener() in place of the listener argument, so clicks
        // and shows always go through this class's reporting.
        if (this.adHolder != null) {
            traceTag();
            TTFeedAd feedAd = this.adHolder.getValue();
            if (feedAd != null) {
                // Any Throwable from the SDK falls through to the same FEED_UNKNOWN_ERROR path as
                // a missing ad.
                try {
                    logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    feedAd.registerViewForInteraction(activity, container, clickViews, creativeViews, nonClickViews, createInteractionListener(), binder);
                    return;
                } catch (Throwable th) {
                    // ignored
                }
            }
        }
        // Reached when there is no holder, no ad, or binding threw. The error goes to the callback
        // saved by deliver, which onError3 skips if it is null.
        traceTag();
        AdError errorInfo = AdError.FEED_UNKNOWN_ERROR;
        onError3(errorInfo.getErrorCode(), errorInfo.getMessage(), this.callback);
    }

    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
            }

            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                blendFactor(-1293158333, -585204237, -6354939391677871565L, -1886983548);
                // For click attribution, the platform name comes from the clicked ad's eCPM info.
                // If that name equals a fixed string from StringDecoder, adInfo's second channel
                // is recorded instead. Either way recordGateResult gets 0, and a null eCPM info
                // skips this step.
                MediationAdEcpmInfo ecpmInfo = AdEcpmHelper.showEcpmOfNative(ttNativeAd);
                if (ecpmInfo != null) {
                    String platform = DeviceUtils.getPlatformName(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
                        baseScale();
                        platform = adInfo.getSecondChannel();
                        AdManager3.getInstance().recordGateResult(platform, 0);
                    } else {
                        AdManager3.getInstance().recordGateResult(platform, 0);
                    }
                }

                // This is the field stored by deliver; if deliver got null, the click is reported
                // but not forwarded.
                if (callback != null) {
                    eventLabel(0.890718f, -1592008920, StringDecoder.decode(new byte[]{}, new byte[]{}), -296720402969156610L);
                    callback.onAdClicked();
                }
            }

            // baseScale, blendFactor, eventTag and eventLabel return constants and ignore their
            // arguments.
            public static float baseScale() {
                return 0.21311891f;
            }

            public static float blendFactor(int i, int i1, long l, int i2) {
                return 0.3137251f;
            }

            public static String eventTag() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String eventLabel(float f, int i, String s, long l) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {
                baseScale();
                // All three stay null when adHolder is null, and recordShow, saveTemplateCache and
                // finishBidding still run with those nulls.
                String uuid = null;
                String platform = null;
                String ecpm = null;
                if (adHolder != null) {
                    TTFeedAd feedAd = adHolder.getValue();
                    MediationAdEcpmInfo ecpmInfo = AdEcpmHelper.showEcpmOfFeed(feedAd);
                    if (ecpmInfo != null) {
                        eventTag();
                        platform = DeviceUtils.getPlatformName(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                        // Platform and slot id are set on the reporter only for a non-empty
                        // platform, while ecpm is set whenever eCPM info exists.
                        if (!DeviceUtils.isNullOrEmpty(platform)) {
                            reporter.platform(platform).codeId(ecpmInfo.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        eventTag();
                        ecpm = ecpmInfo.getEcpm();
                        reporter.ecpm(ecpm);
                    }
                    // Runs even when ecpmInfo is null, in which case platform is null too.
                    applyBiddingInfo(adHolder.getUuid(), ecpmInfo, platform);
                    eventLabel(0.019593239f, -1490201475, StringDecoder.decode(new byte[]{}, new byte[]{}), -4911625470694389498L);
                    // The resolved id becomes the reporter's requestId and is the uuid passed to
                    // recordShow and finishBidding below.
                    uuid = resolveRequestId(adHolder.getUuid(), ecpmInfo, platform);
                    reporter.requestId(uuid);
                    MediationAdEcpmInfo bestInfo = AdEcpmHelper.bestEcpmOfFeed(feedAd);
                    blendFactor(-2032811860, -708918419, -7111611478865677529L, 1828714594);
                    // The load-side fields describe the best-eCPM ad, which can differ from the
                    // shown one; they are filled only when that info exists.
                    if (bestInfo != null) {
                        String loadPlatform = DeviceUtils.getPlatformName(bestInfo.getSdkName(), bestInfo.getCustomSdkName());
                        reporter.loadRequestId(resolveRequestId(adHolder.getUuid(), bestInfo, loadPlatform))
                            .loadCodeId(bestInfo.getSlotId())
                            .loadPlatform(loadPlatform)
                            .loadEcpm(bestInfo.getEcpm());
                    }
                }
                AdStatsStore.getInstance().recordShow(uuid, 5, ecpm, platform);
                eventTag();
                reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                TemplateStatsCache.saveTemplateCache(reporter.getType(), platform, ecpm);
                BiddingReporter.finishBidding(adHolder, uuid, ecpm, null);
                baseScale();
            }
        };
    }

    /**
     * logStep, traceTag, stateTag and trackEvent ignore their arguments and change no state, so
     * the calls spread through this class do not affect behavior.
     */
    public static boolean logStep(String step) {
        return false;
    }

    public static String traceTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String stateTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void trackEvent(String event, float i1, float i3) {
    }

}
