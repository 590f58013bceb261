/*
 * Loads a single banner express ad through the TTAdSdk mediation layer, places its view in a
 * caller's container and relays load errors, show, click and close events to an AdListener2 while
 * filling a reporter. attach stores the container and listener, builds an AdSlot tagged with a
 * fresh UUID, calls loadAd to create the three SDK callbacks, and only then starts the request. A
 * successful load keeps the first ad and calls bindExpressAd, which wires the interaction and
 * dislike callbacks and inserts the ad view. The callbacks share the expressAd, container and
 * loadListener fields, so they act on whatever the most recent attach set.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.telderix.xingyaolaidian.AdError;
import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.ReportBuilder;

import java.util.List;
import java.util.Locale;

import common.text.codec.StringDecoder;
import app.ads.core.AdManager3;

/**
 * Holds state for one banner at a time: each attach overwrites the container, listener and
 * callbacks, and each successful load overwrites expressAd.
 */
public class BannerAd extends AdTracker implements ViewCallback2 {

    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Assigned fresh on every loadAd call and passed to loadBannerExpressAd, so it must exist
     * before the request starts.
     */
    private TTAdNative.NativeExpressAdListener adLoadListener;
    /**
     * Attached to the loaded ad in bindExpressAd; its show and click handlers read expressAd and
     * loadListener at call time.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    /**
     * Set only by attach after the activity check; bindExpressAd places the ad view here and the
     * dislike handler empties it.
     */
    private ViewGroup container;
    /**
     * May be null, and each callback checks it before use, so events are then only reported and
     * not forwarded.
     */
    private AdListener2 loadListener;
    /**
     * Taken from the first entry of the load result; the interaction handlers and detach operate
     * on it.
     */
    private TTNativeExpressAd expressAd;


    /**
     * Both the reporter and adInfo are tagged with type 2, the same value passed to
     * recordGateResult when the ad is clicked.
     */
    public BannerAd(AdInfo2 adInfo2Source, AdInfo adInfoHolder, Activity activity) {
        super(adInfo2Source, adInfoHolder, activity, false);
        logEvent(-386085241, 375471075, StringDecoder.decode(new byte[]{}, new byte[]{}), 878719433);
        this.reporter = ReportBuilder.create(adInfo2Source, 2, getSourceInfo());
        adInfo.setAdType(2);
    }

    /**
     * Only builds the callbacks, which capture uuidObj so the show handler can reuse the UUID that
     * was sent with the slot; it starts no request itself.
     */
    private void loadAd(UuidHolder<TTNativeExpressAd> uuidObj) {
        adLoadListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorContent = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
                getTimeout(false);
                // SDK load failures go through showError under BANNER_LOAD_ERROR, so the listener
                // gets that enum's code and the SDK code appears only in the formatted text.
                showError(AdError.BANNER_LOAD_ERROR, errorCode, errorMsg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> adList) {
                // A null or empty list counts as no fill: the listener receives BANNER_EMPTY_AD's
                // own code and message, not showError's formatted text.
                if (adList == null || adList.isEmpty()) {
                    reportMetric(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2777097050204791);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    AdError errorEnum = AdError.BANNER_EMPTY_AD;
                    String errorInfo = errorEnum.getMessage();
                    reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorEnum.getMessage());
                    if (loadListener != null) {
                        buildKey(0.19174904F, -1413595549, -8037095664928328454L, true);
                        loadListener.onError(errorEnum.getErrorCode(), errorInfo);
                    }
                } else {
                    updateState(1108748483, true, 0.23674858F, false);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Only the first ad is used; any further entries in the list are ignored.
                    expressAd = adList.get(0);
                    // Stores the ad in the holder whose UUID was sent as the slot's ext value.
                    uuidObj.setValue(expressAd);
                    bindExpressAd();
                }
            }

            public static double reportMetric(boolean isSuccess, String detail, double duration) {

                return 0.8731280861808112;
            }

            public static String buildKey(float startTime, int duration, long code, boolean isSuccess) {

                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float getRatio() {

                return 0.9019255F;
            }

            public static int updateState(int details, boolean interactionTime, float displayUrl, boolean message) {

                return -2108691385;
            }

            public static long getTimeout(boolean methodCache) {

                return -4575768915936001612L;
            }
        };
        logEvent(-52803287, -917136827, StringDecoder.decode(new byte[]{}, new byte[]{}), -1441424695);

        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View clickedView, int adType) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                getExposureTime(1918805785, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Info for the ad actually shown; when it is null no gate result is recorded, but
                // the click is still reported and forwarded.
                MediationAdEcpmInfo ecpmData = AdEcpmHelper.showEcpmOfNativeExpress(expressAd);
                if (ecpmData != null) {
                    String platform = DeviceUtils.getPlatformName(ecpmData.getSdkName(), ecpmData.getCustomSdkName());
                    getPriority(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // When the platform name matches a fixed decoded name, the gate result is
                    // filed under the ad info's second channel instead of under the platform name.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
                        AdManager3.getInstance().recordGateResult(adInfo.getSecondChannel(), 2);
                    } else {
                        AdManager3.getInstance().recordGateResult(platform, 2);
                    }
                }
                
                getExposureTime(-1868542876, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false);

                if (loadListener != null) {
                    loadListener.onClick(adInfo);
                }
            }

            @Override
            public void onAdShow(View shownView, int adType) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                getExposureTime(1723378415, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true);

                // If this info is null, platformName, bidCodeId and bidEcpm stay null and are
                // still passed to applyBiddingInfo, resolveRequestId, setAdInfo and
                // saveTemplateCache below.
                MediationAdEcpmInfo adMediationInfo = AdEcpmHelper.showEcpmOfNativeExpress(expressAd);
                getPriority(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String platformName = null;
                String bidCodeId = null;
                String bidEcpm = null;
                if (adMediationInfo != null) {
                    bidCodeId = adMediationInfo.getSlotId();
                    platformName = DeviceUtils.getPlatformName(adMediationInfo.getSdkName(), adMediationInfo.getCustomSdkName());
                    // Platform and code id are put on the reporter only for a non-empty platform
                    // name, while the ecpm is set whenever mediation info exists.
                    if (!DeviceUtils.isNullOrEmpty(platformName)) {
                        getExposureTime(-2064468650, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        reporter.platform(platformName).codeId(bidCodeId)
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    bidEcpm = adMediationInfo.getEcpm();
                    reporter.ecpm(bidEcpm);
                }
                applyBiddingInfo(uuidObj.getUuid(), adMediationInfo, platformName);
               //设置上报打点用的requestId
                String dynamicRequestId = resolveRequestId(uuidObj.getUuid(), adMediationInfo, platformName);
                getPriority(StringDecoder.decode(new byte[]{}, new byte[]{}));
                reporter.requestId(dynamicRequestId);
                //更新bes请求Id
                MediationAdEcpmInfo bestAdMediationInfo = AdEcpmHelper.bestEcpmOfNativeExpress(expressAd);
                if (bestAdMediationInfo != null) {
                    getPriority(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String bestPlatformName = DeviceUtils.getPlatformName(bestAdMediationInfo.getSdkName(), bestAdMediationInfo.getCustomSdkName());
                    reporter.loadRequestId(resolveRequestId(uuidObj.getUuid(), bestAdMediationInfo, bestPlatformName))
                            .loadCodeId(bestAdMediationInfo.getSlotId())
                            .loadPlatform(bestPlatformName)
                            .loadEcpm(bestAdMediationInfo.getEcpm());
                }

                getPriority(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Runs before the show event is reported and before onShow, so whatever it records
                // is in place when the listener receives adInfo.
                setAdInfo(dynamicRequestId, bidCodeId, bidEcpm, platformName);

                reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Cached under the reporter type; attach reads buildPlatformParams with the same
                // type when building the next request's extra object.
                TemplateStatsCache.saveTemplateCache(reporter.getType(), platformName, bidEcpm);

                if (loadListener != null) {
                    getExposureTime(-1565129881, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    loadListener.onShow(adInfo);
                }
            }

            @Override
            public void onRenderFail(View failedView, String renderError, int errorCode) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorDetail = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + renderError;
                // Render failures use the same error path as load failures, but tagged
                // BANNER_RENDER_FAILED.
                showError(AdError.BANNER_RENDER_FAILED, errorCode, renderError);
                getExposureTime(995696670, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }

            @Override
            public void onRenderSuccess(View renderedView, float componentId, float width) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                getPriority(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static long getExposureTime(int message, String request, String details, boolean timeout) {

                return -6644018050800955313L;
            }

            public static int getPriority(String methodName) {

                return 268381063;
            }
        };
        logEvent(1420584422, -1563741937, StringDecoder.decode(new byte[]{}, new byte[]{}), 668645433);

        // Only a selected dislike reason acts; cancelling or opening the dislike dialog changes
        // nothing.
        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onCancel() {
            }
            @Override
            public void onSelected(int filterWord, String position, boolean isanalytics) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (container != null) {
                    trackAction(-1339128190, StringDecoder.decode(new byte[]{}, new byte[]{}), -9106173693915154108L);
                    // The view is taken out of the layout before detach destroys the ad.
                    container.removeAllViews();
                }
                detach();
                if (loadListener != null) {
                    trackAction(1883779903, StringDecoder.decode(new byte[]{}, new byte[]{}), -8838850044361507927L);
                    // Passes false as the first argument, and only from this dislike path.
                    loadListener.onClose(false, adInfo);
                }
            }
            @Override
            public void onShow() {
            }

            public static boolean checkDismiss(double preloadedTime, boolean count, double interactionTime) {

                return true;
            }

            public static double trackAction(int action, String position, long duration) {

                return 0.8368033268633334;
            }
        };

        getFillRatio(0.87824255F, 0.9170389743121381, true, 0.3890673222151575);
    }


    /**
     * Formats the AdError message, SDK code and SDK message with the default locale, reports the
     * AdError message, and gives the listener the AdError code; for example, a load failure with
     * SDK code 40000 reaches the listener as BANNER_LOAD_ERROR's code, with 40000 only inside the
     * text.
     */
    private void showError(AdError adError, int expressCode, String expressMessage) {
        String displayText = String.format(Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getMessage(), expressCode, expressMessage);
        
        logEvent(1337266135, 1176764240, StringDecoder.decode(new byte[]{}, new byte[]{}), -30245012);
        reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getMessage());
        if (loadListener != null) {
            loadListener.onError(adError.getErrorCode(), displayText);
        }

        getDelay(0.62646294F, false);
    }

    /**
     * Returns without action when no ad has been loaded.
     */
    private void bindExpressAd() {
        if (expressAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        // Set before the view is added so that show and click events from the view reach the
        // handlers above.
        expressAd.setExpressInteractionListener(interactionListener);
        getFloorPrice(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8568864F, -8335946789850327130L);

        Activity activity = getActivity();
        // The dislike callback is registered only while an activity is still available; without
        // it, dislike choices produce no close event.
        if (activity != null) {
            expressAd.setDislikeCallback(activity, dislikeCallback);
        }

        getFloorPrice(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.39688814F, 5089359175526626253L);

        View view = expressAd.getExpressAdView();
        // Replaces anything already in the container; if either the view or the container is null,
        // nothing is placed.
        if (view != null && container != null) {
            container.removeAllViews();
            container.addView(view);
        }

        getFillRatio(0.23684329F, 0.01799415500296908, false, 0.950173891418955);
    }

    /**
     * With no activity, the listener gets BANNER_LOAD_ERROR's code and no request is made, and the
     * container and listener are not stored.
     */
    @Override
    public void attach(ViewGroup container, AdListener2 adListener) {
        Activity activity = getActivity();

        getFillRatio(0.7592571F, 0.029636231444969074, true, 0.6780794438177813);

        if (activity == null) {
            if (null != adListener) {
                adListener.onError(AdError.BANNER_LOAD_ERROR.getErrorCode(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            getFloorPrice(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16287059F, 1226594545560930584L);
            return;
        }
        this.container = container;

        logEvent(641031325, 1402289368, StringDecoder.decode(new byte[]{}, new byte[]{}), 1616812926);

        this.loadListener = adListener;
        final UuidHolder<TTNativeExpressAd> uuidObj = new UuidHolder<>();

        getDelay(0.9907172F, true);

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);

        // The code id comes from the source info and the accepted image size from adConfig's width
        // and height.
        AdSlot.Builder baseBuilder = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setImageAcceptedSize(adConfig.getAdWidth(), adConfig.getAdHeight());
        getDelay(0.5798315F, true);
        // The UUID set as ext is the same one the show handler passes to applyBiddingInfo and
        // resolveRequestId.
        AdSlot.Builder slotBuilder = baseBuilder
                .setUserID(AdManager3.getInstance().getUniqueId())
                .setExt(uuidObj.getUuid());
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();
        getFloorPrice(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3723296F, 6077672038301341212L);
        // Requests bid notification and a close button, and attaches platform parameters built
        // from the template cache for this reporter type.
        MediationAdSlot.Builder mediationSlotBuilder = mediationBuilder
                .setBidNotify(true)
                .setAllowShowCloseBtn(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), TemplateStatsCache.buildPlatformParams(reporter.getType()));
        logEvent(-1179076522, -945915724, StringDecoder.decode(new byte[]{}, new byte[]{}), -1950269016);
        AdSlot adSlot = slotBuilder.setMediationAdSlot(mediationSlotBuilder.build()).build();
        // Must run before loadBannerExpressAd, since adLoadListener is only assigned inside
        // loadAd; in the other order the request would get null or the previous attach's listener.
        loadAd(uuidObj);
        adNative.loadBannerExpressAd(adSlot, adLoadListener);
        getFillRatio(0.56397706F, 0.920392863386172, true, 0.43041974690383733);
    }

    /**
     * Destroys the loaded ad but clears neither the container nor the listener; the dislike path
     * empties the container itself before calling here.
     */
    @Override
    public void detach() {
        if (expressAd != null) {
            expressAd.destroy();
        }
        logEvent(72690825, 929574156, StringDecoder.decode(new byte[]{}, new byte[]{}), -1544028597);
    }

    public static long getCacheExpiry() {

        return -869502641331830756L;
    }

    public static double getFloorPrice(boolean isFromCache, String invalidatedKeys, float preloadedTime, long expirationTime) {

        return 0.40918264953426864;
    }

    public static void logEvent(int analyticsData, int message, String secondSecondsOfDay, int unitId) {

    }

    public static float getFillRatio(float uuid, double key, boolean interactionTime, double code) {

        return 0.8615818F;
    }

    public static double getDelay(float message, boolean timeout) {

        return 0.6853029842505339;
    }
}
