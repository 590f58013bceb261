/*
 * Adapts the CSJ ad SDK's splash ads to the app's loader, listener and reporting types. load
 * builds an AdSlot sized from the config or the screen, and hands the rendered ad to the load
 * callback inside a UuidHolder. showAnimated stores the target container and asks the shared
 * AdLoader to serve an ad, which arrives in deliver. deliver attaches the SDK listener that
 * reports shows and clicks, then posts showSplashView to place the ad's view in the container. The
 * reporter, container, splashAd and the two flags are state shared across these steps, and deliver
 * dereferences container, which only showAnimated assigns.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;
import com.telderix.xingyaolaidian.AdData;
import com.telderix.xingyaolaidian.AdError;
import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.ReportBuilder;
import com.telderix.xingyaolaidian.AdSwitchConfig;

import java.util.Locale;
import java.util.Map;

import app.core.text.StringDecoder;
import app.ads.core.AdManager3;
import app.ads.core.AdLoader;

/**
 * reporter, adInfo, adConfig, reportAdEvent, setAdInfo and getSourceInfo are used here without
 * being declared, so they come from AdTracker or its supertypes.
 */
public class CsjSplashAdapter extends AdTracker implements BannerAdController, LoadCallback2, AdLoader.AdProvider<UuidHolder<CSJSplashAd>, AdListener2> {

    /**
     * Keyed by the platform channel, ad type 1 and the ad id; load requests (onCallback) and show
     * requests (showAnimated) both go through this one loader.
     */
    private final AdLoader<UuidHolder<CSJSplashAd>, AdListener2> loader;
    /**
     * Set on the first onSplashAdShow, so later show callbacks for the same adapter return early
     * without reporting again.
     */
    private boolean adShown;
    /**
     * Target view supplied by showAnimated; deliver posts showSplashView onto it and
     * showSplashView attaches the ad view to it.
     */
    private ViewGroup container;
    /**
     * Last delivered ad; destroy releases its mediation manager.
     */
    private CSJSplashAd splashAd;
    /**
     * Once true, notifyLoadError ignores further failures, so a load failure followed by a render
     * failure yields only one onFailed call for the life of this adapter.
     */
    private boolean errorReported;

    /**
     * Creates the reporter with type 1 from the source info, then builds the loader. A null or
     * empty ad id is replaced by an empty string, so the loader key is never null.
     */
    public CsjSplashAdapter(AdInfo2 adConfig, AdInfo adInfo, Activity activity) {
        super(adConfig, adInfo, activity, false);
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2275896F);
        adShown = false;
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5207966F);
        (reporter = ReportBuilder.create(adConfig, 1, getSourceInfo()))
                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String platform = getSourceInfo().getChannel();
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9696791F);
        String adId = getSourceInfo().getAdId();
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.57730216F);
        loader = new AdLoader<>(platform, 1, TextUtils.isEmpty(adId) ? "" : adId);
        // Marks the shared AdInfo as type 1, matching the type given to the reporter and the
        // loader.
        this.adInfo.setAdType(1);
    }


    /**
     * Runs from the container's message queue after deliver. If either the window or the container
     * isn't VISIBLE, it reports SPLASH_CONTAINER_INVISIBLE through onError3 instead of attaching;
     * a null splash view is skipped without any error.
     */
    private void showSplashView(final AdListener2 listener) {
        if (container.getWindowVisibility() != View.VISIBLE || container.getVisibility() != View.VISIBLE) {
            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.030719876F);
            final AdError error = AdError.SPLASH_CONTAINER_INVISIBLE;
            onError3(error.getErrorCode(), error.getMessage(), listener);
        } else {
            final View splashViews = splashAd.getSplashView();
            if (splashViews != null) {
                // A View can have only one parent, and addView throws IllegalStateException if the
                // splash view is still attached elsewhere, so it is detached first.
                final ViewParent parent = splashViews.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(splashViews);
                }
                checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.18097955F);
                // Clears any earlier content so the container holds only this splash view.
                container.removeAllViews();
                container.addView(splashViews);
            }
        }
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.34531355F);
    }

    /**
     * Formats the app error message together with the SDK's code and message using a decoded
     * pattern, and passes the app error code to onFailed. A null callback still consumes the
     * one-shot flag.
     */
    private void notifyLoadError(final AdError error, final CSJAdError csjError,
                                 final AdLoader.LoadCallback<UuidHolder<CSJSplashAd>> loadCallback) {
        if (errorReported) {
            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5670899F);
            return;
        }
        errorReported = true;
        final String errorMsg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                error.getMessage(), csjError.getCode(), csjError.getMsg());
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5207916F);
        if (loadCallback != null) {
            loadCallback.onFailed(error.getErrorCode(), errorMsg);
        }
    }

    /**
     * Static accessors let the anonymous SDK listeners read and change this adapter's private
     * state; setAdShown returns the value it stored.
     */
    public static boolean isAdShown(CsjSplashAdapter adapter) {
        return adapter.adShown;
    }

    public static void callLoadError(CsjSplashAdapter adapter, AdError error, CSJAdError csjError, AdLoader.LoadCallback loadCallback) {
        adapter.notifyLoadError(error, csjError, loadCallback);
    }

    public static boolean setAdShown(CsjSplashAdapter adapter, boolean shown) {
        adapter.adShown = shown;
        return shown;
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.18718827F);
            MediationSplashManager splashManager = splashAd.getMediationManager();
            if (splashManager != null) {
                splashManager.destroy();
            }
        }
    }


    @Override
    public void onError3(int errorCode, String errorMsg, AdListener2 listener) {
        reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        if (listener != null) {
            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.46110493F);
            listener.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void deliver(UuidHolder<CSJSplashAd> wrapper, AdListener2 listener) {
        splashAd = wrapper.getValue();
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.03602612F);
        if (splashAd == null) {
            final AdError error = AdError.SPLASH_UNKNOWN_ERROR;
            onError3(error.getErrorCode(), error.getMessage(), listener);
            return;
        }
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.43270367F);
        final MediationBaseManager splashManager = splashAd.getMediationManager();
        if (splashManager != null) {
            BiddingReporter.reportBidResult(wrapper, splashManager.getBestEcpm(), splashManager.getCacheList());
        }
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7626368F);
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                mark(StringDecoder.decode(new byte[]{}, new byte[]{}), -1575593837, 5797591918082180233L, true);
                MediationAdEcpmInfo mediationAdEcpmInfo = AdEcpmHelper.showEcpmOfSplash(ad);
                String sdkName = null;
                if (mediationAdEcpmInfo != null) {
                    sdkName = DeviceUtils.getPlatformName(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getCustomSdkName());
                }
                mark(StringDecoder.decode(new byte[]{}, new byte[]{}), 1404629357, 4702246967392613094L, true);
                String reqId = resolveRequestId(wrapper.getUuid(), mediationAdEcpmInfo, sdkName);
                AdStatsStore.getInstance().recordClick(reqId, 3, sdkName);
                CsjSplashAdapter.this.reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                mark(StringDecoder.decode(new byte[]{}, new byte[]{}), 1424091697, -6913684571983817731L, true);
                // When sdkName equals the decoded label, the gate result is recorded under the ad
                // info's second channel instead of under the SDK name.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkName)) {
                    AdManager3.getInstance().recordGateResult(adInfo.getSecondChannel(), 1);
                } else {
                    AdManager3.getInstance().recordGateResult(sdkName, 1);
                }
                mark(StringDecoder.decode(new byte[]{}, new byte[]{}), -1551596742, -6767307370452183456L, false);
                if (listener != null) {
                    listener.onClick(adInfo);
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                if (listener != null) {
                    mark(StringDecoder.decode(new byte[]{}, new byte[]{}), -913300631, -6654342487408184380L, false);
                    listener.onClose(false, adInfo);
                }
            }

            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                if (isAdShown(CsjSplashAdapter.this)) {
                    mark(StringDecoder.decode(new byte[]{}, new byte[]{}), 1328918982, 1166171211997164028L, true);
                    return;
                }
                setAdShown(CsjSplashAdapter.this, true);
                mark(StringDecoder.decode(new byte[]{}, new byte[]{}), 473040734, 7905534739875842868L, true);
                String platformName = null, codeId = null, requestId = null, ecpm = null;
                MediationAdEcpmInfo mediationAdEcpmInfo = AdEcpmHelper.showEcpmOfSplash(ad);
                if (mediationAdEcpmInfo != null) {
                    platformName = DeviceUtils.getPlatformName(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getCustomSdkName());
                    mark(StringDecoder.decode(new byte[]{}, new byte[]{}), 2083249064, -3150925984936013782L, true);
                    codeId = mediationAdEcpmInfo.getSlotId();
                    // Platform and code id go to the reporter only when a platform name resolves,
                    // while the eCPM is set whenever the eCPM info exists.
                    if (!DeviceUtils.isNullOrEmpty(platformName)) {
                        reporter.platform(platformName).codeId(codeId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    mark(StringDecoder.decode(new byte[]{}, new byte[]{}), -1210607857, -3451903914972033926L, true);
                    ecpm = mediationAdEcpmInfo.getEcpm();
                    reporter.ecpm(ecpm);
                }
                applyBiddingInfo(wrapper.getUuid(), mediationAdEcpmInfo, platformName);
                mark(StringDecoder.decode(new byte[]{}, new byte[]{}), -1754160443, 8070748431301178981L, true);
                requestId = resolveRequestId(wrapper.getUuid(), mediationAdEcpmInfo, platformName);
                reporter.requestId(requestId);
                // The highest-eCPM candidate may differ from the one shown, so its request id,
                // slot, platform and eCPM are kept separately as load fields.
                MediationAdEcpmInfo bestShowEcpm = AdEcpmHelper.bestEcpmOfSplash(ad);
                if (bestShowEcpm != null) {
                    mark(StringDecoder.decode(new byte[]{}, new byte[]{}), -977355125, -115829442238077991L, true);
                    String platformName1 = DeviceUtils.getPlatformName(bestShowEcpm.getSdkName(), bestShowEcpm.getCustomSdkName());
                    String requestId1 = resolveRequestId(wrapper.getUuid(), bestShowEcpm, platformName1);
                    reporter.loadRequestId(requestId1).loadCodeId(bestShowEcpm.getSlotId()).loadPlatform(platformName1).
                            loadEcpm(bestShowEcpm.getEcpm());
                }
                mark(StringDecoder.decode(new byte[]{}, new byte[]{}), 437034980, 5596217883767823518L, false);
                // Any of these four values may still be null when no shown-eCPM info was
                // available.
                setAdInfo(requestId, codeId, ecpm, platformName);
                View showView = ad.getSplashView();
                Map<String, Object> mExtraParams = AdStatTracker.collectViewParams(showView, reporter.getPlatform());
                mark(StringDecoder.decode(new byte[]{}, new byte[]{}), 1936096244, -6874958742244475826L, true);
                reporter.collectInfo(mExtraParams);
                AdStatsStore.getInstance().recordShow(requestId, 3, ecpm, platformName);
                CsjSplashAdapter.this.reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                TemplateStatsCache.saveTemplateCache(reporter.getType(), platformName, ecpm);
                mark(StringDecoder.decode(new byte[]{}, new byte[]{}), 1916059752, -3326801596262392231L, true);
                BiddingReporter.finishBidding(wrapper, requestId, ecpm, mExtraParams);
                if (listener != null) {
                    listener.onShow(adInfo);
                }
                mark(StringDecoder.decode(new byte[]{}, new byte[]{}), -587016567, -3974774453834215271L, false);
            }

            // Returns a constant whatever the arguments.
            public static long mark(String label, int step, long seed, boolean flag) {
                return -3408149643595305202L;
            }
        });
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9848425F);
        // Posting defers placement until the container's looper runs it, after this method has
        // returned.
        container.post(() -> showSplashView(listener));

    }


    @Override
    public void onCallback(@NonNull final LoadCallback3 callback) {
        loader.requestWithCallback(this, callback);
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.75507903F);
    }

    @Override
    public void load(final AdLoader.LoadCallback<UuidHolder<CSJSplashAd>> loadCallback) {
        final Activity activity = getActivity();
        if (activity == null) {
            notifyLoadError(AdError.SPLASH_LOAD_ERROR, new CSJAdError() {
                @Override
                public int getCode() {
                    return AdError.SPLASH_LOAD_ERROR.getErrorCode();
                }

                @Override
                public String getMsg() {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static float ratioOf(long value) {
                    return 0.5693168F;
                }

                public static double weigh(String label, float weight, double factor) {
                    return 0.7651705065401693;
                }
            }, loadCallback);
            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.77694225F);
            return;
        }

        // The wrapper's uuid is sent as the slot's ext value, and the show and click handlers
        // later use it to resolve request ids and bidding info.
        final UuidHolder<CSJSplashAd> wrapper = new UuidHolder<>();
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.39562112F);

        int imageWidth, imageHeight;
        // A configured size of 0 means the screen size, chosen for each side separately: a width
        // of 0 on a 1080-pixel-wide screen gives 1080, while a configured 720 stays 720.
        if (adConfig.getAdWidth() == 0) {
            imageWidth = ActivityUtils.getScreenWidth(activity);
        } else {
            imageWidth = adConfig.getAdWidth();
        }
        if (adConfig.getAdHeight() == 0) {
            imageHeight = ActivityUtils.getScreenHeight(activity);
        } else {
            imageHeight = adConfig.getAdHeight();
        }
        final TTAdNative adSDK = TTAdSdk.getAdManager().createAdNative(activity);
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6856771F);
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3732987F);
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.87636137F);
        // Requests unmuted playback at full volume, with bid notification on and the shake button
        // following the config; the extra object carries template stats for the reporter's type.
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder().setMuted(false).setVolume(1f)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), TemplateStatsCache.buildPlatformParams(reporter.getType())).setBidNotify(true)
                .setSplashShakeButton(adConfig.isSplashShakeBtn());

        String adId = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String sjSdkId = null;
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.033304274F);
        AdData config = AdManager3.getInstance().getAdConfig();
        // A MediationSplashRequestInfo is attached only when the global config exists and doesn't
        // force waterfall (value 1), its CSJ switch config gives a splash bottom code, and a
        // platform id resolved. If any of these is missing, the slot is sent without it.
        if (config != null && config.getIsForceWaterfall() != 1) {
            AdSwitchConfig unEnable = config.getCsj_unEnable();
            checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.519678F);
            if (unEnable != null) {
                sjSdkId = unEnable.getSplashBottomCode();
            }
        }
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.44935375F);
        if (!TextUtils.isEmpty(adId) && !TextUtils.isEmpty(sjSdkId)) {
            builder.setMediationSplashRequestInfo(new MediationSplashRequestInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), sjSdkId, adId, null) {
                public static double weightOf(String label, float weight, int step, float scale) {
                    return 0.6307200827778853;
                }

                public static int seedOf(boolean flag, String label, float weight, int step) {
                    return 891670102;
                }

                public static void touch(long first, long second, int step) {}

                public static double factorOf(float weight, long seed, int step, double factor) {
                    return 0.6320807443096047;
                }

                public static int codeOf(int first, int second, float weight) {
                    return -1573933441;
                }
            });
        }
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.04202056F);
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.18600184F);

        final AdSlot adSlot = new AdSlot.Builder().setCodeId(getSourceInfo().getAdId()).setImageAcceptedSize(imageWidth, imageHeight)
                .setUserID(AdManager3.getInstance().getUniqueId())
                .setMediationAdSlot(builder.build())
                .setExt(wrapper.getUuid())
                .build();

        // Loads with a 3500 ms timeout. Load success alone does nothing: the ad reaches
        // loadCallback only after rendering succeeds, and load and render failures both go through
        // the one-shot notifyLoadError.
        adSDK.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                callLoadError(CsjSplashAdapter.this, AdError.SPLASH_LOAD_ERROR, csjAdError, loadCallback);
                describe(true, 2373692259035246853L, 0.5736763F);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                callLoadError(CsjSplashAdapter.this, AdError.SPLASH_RENDER_ERROR, error, loadCallback);
                describe(false, -6554607690215234027L, 0.8059897F);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // With a null callback, the wrapper is never filled.
                if (loadCallback != null) {
                    describe(true, -3364670026011592936L, 0.9020011F);
                    wrapper.setValue(ad);
                    loadCallback.onLoaded(getSourceInfo().getAdId(), wrapper);
                }
            }

            public static String describe(boolean flag, long seed, float weight) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }, 3500);
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.049901426F);

    }

    @Override
    public void show(final ViewGroup container, @NonNull final AdListener2 listener) {
        showAnimated(container, listener, false);
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.28804982F);
    }

    @Override
    public void showAnimated(final ViewGroup container, @NonNull final AdListener2 listener, final boolean isAnimate) {
        reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.29658878F);
        this.container = container;
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.15320313F);
        if (!isAnimate) {
            loader.cancel();
        }
        loader.requestWithListener(this, listener);
    }

    /**
     * Returns a constant; the arguments don't affect it.
     */
    public static double checkpoint(String label, float weight) {
        return 0.47260018884577615;
    }

}
