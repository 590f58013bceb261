/*
 * Routes each kind of ad request to a factory on AdManager.getLoader(), or to AdHelper and
 * SplashActivity3, and turns the SDK's AdListener2 and MixAdListener callbacks into calls on the
 * app's AdCallbacks listeners. Most entry points follow the same order. They stop if the
 * WindowOptions are destroyed, then stop if isAdBlocked() reports the remote switch off. Otherwise
 * they build an AdInfo2 through AdInfoBuilder, create the ad, and report a 404 error or a status
 * when creation returns null. The public bind and show methods pick a private loader from flags on
 * the options, chiefly padding above zero, isFocusable(), isAnimated() and the style code, and
 * several error handlers call back into a public method to retry. The one piece of instance state
 * is cachedAds, which bindRewardListener fills and destroyAd empties, and the status numbers given
 * to setStatus and reportAdEvent tie each callback back to the ad kind that produced it.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.util.activity.ActivityStack;
import app.ads.AdCallbacks;
import app.ads.AdContainer;
import app.ads.AdFlags;
import app.ads.AdListener2;
import app.ads.AdListenerRegistry;
import app.ads.AdLoadParams;
import app.ads.AdManager;
import app.ads.ConfigCallback;
import app.ads.LoadListenerRegistry;
import app.ads.AdNetworkLoader;
import app.ads.AppFacade;
import app.ads.core.CpuWebAd;
import app.ads.DialogLauncher;
import app.ads.DisplayUtils3;
import app.ads.EpisodeListener;
import app.ads.JsonParamBuilder;
import app.ads.ReportBuilder;
import app.ads.RequestListener;
import app.ads.SdkProvider;
import app.ads.SelectorBuilder;
import app.ads.ServiceLocator;
import app.ads.StringDecryptor5;
import app.ads.TextCallback;
import app.ads.ViewCallback2;
import app.ads.WindowOptions;

import lib.text.codec.StringDecoder;

/**
 * Besides the loader contract, the class holds the popup cache and several nested callback
 * interfaces. One of them, InterstitialListener, is what bindFullscreenListener hands to
 * AdHelper.showCpuWebAd.
 */
public class AdManager2 implements AdNetworkLoader {

    private final String tag = AdManager2.class.getSimpleName();

    /**
     * Holds popup ads between bindRewardListener calls, keyed by
     * String.valueOf(options.hashCode()); for example, options hashing to 42 use the key "42".
     * Entries are added only for cacheable options and removed only by destroyAd. Two options
     * objects with equal hash codes share one entry.
     */
    private Map<String, ViewCallback2> cachedAds;

    public AdManager2() {
        traceStep(1958014714);
        cachedAds = new HashMap<>();
    }

    /**
     * Returns the live map rather than a copy. Anything a caller adds or removes changes what
     * bindRewardListener reuses and what destroyAd detaches.
     */
    public static Map getCachedAds(AdManager2 manager) {
        return manager.cachedAds;
    }

    public static String getTag(AdManager2 manager) {
        return manager.tag;
    }

    @Override
    public String getVersion() {
        return StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void loadAd(final Activity activity, final String adId, final ReportBuilder reportBuilder, final TextCallback textCallback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            traceStep(-1468101548);
            StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
            if (textCallback != null) {
                // The caller receives an empty message for the dead-activity case; the return that
                // follows keeps AdHelper from being reached.
                textCallback.onMessage("");
                return;
            }
            return;
        }
        // Passes the builder's type and its toString() form. The lambda checks textCallback again
        // because it runs whenever AdHelper reports back, not during this call.
        AdHelper.showAdWithCache(activity, adId, reportBuilder.getType(), reportBuilder.toString(), message -> {
            if (textCallback != null) {
                textCallback.onMessage(message);
            }
        });
        traceStep(1700829565);
    }

    /**
     * Copies the request id, code id, ecpm and channel from the SDK report into the constructor,
     * in that order. Callers then chain setLabel and setStatus to mark the ad kind before
     * forwarding the params.
     */
    public AdLoadParams buildAdResult(AdReportInfo adItem) {
        return new AdLoadParams(adItem.getRequestId(), adItem.getCodeId(), adItem.getEcpm(), adItem.getChannel());
    }

    /**
     * Callers pass a decrypted pattern with the target, codes or report objects as arguments.
     * Formatting follows String.format, so the arguments must fit the pattern's specifiers or an
     * IllegalFormatException is thrown inside the calling callback.
     */
    public void logDebug(String message, Object... params) {
        String.format(message, params);
    }

    /**
     * Called with the final AdLoadParams after each successful load. It is reached from every ad
     * kind's onAdLoaded and from the video-page relays in initSdk and loadVideoAd.
     */
    public void trackAdShow(AdLoadParams adLoadParams) {
    }

    /**
     * Receives a code when an ad closes or a video page fails. The codes are 2 for popup, 3 for
     * interaction, 4 for feed, 5 for splash, 7 for interstitial and 1 for a video-page error.
     * Mixed and self-render ads send their shown type instead, which can be -1.
     */
    public void reportAdEvent(int adFormat) {
    }

    @Override
    public void bindRewardListener(final WindowOptions options, final AdCallbacks.AdLifecycleListener listener) {
        // The container is read once and captured here. onAdClose later clears this same
        // ViewGroup, even if the options point at a different container by then.
        final ViewGroup container = options.getContainer();
        traceStep(-1591498915);
        final String target = options.getTarget();
        logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target);
        // Destroyed options or a missing container end the call before any ad object exists.
        if (options.isDestroyed() || container == null) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            if (listener != null) {
                traceStep(-673391779);
                listener.onError(404, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        // A blocked config is reported as an error here. The interstitial, splash and video paths
        // instead report success with onStatusChange(true).
        if (isAdBlocked()) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), options.getTarget());
            if (listener != null) {
                traceStep(-789241168);
                listener.onError(404, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        AdInfoBuilder builder = new AdInfoBuilder();
        traceStep(-746694629);
        // The width is the full screen width from DisplayUtils3 and the height is 0, which leaves
        // the height to the ad. The user id is the device token, and the close button follows
        // AdFlags.enabled.
        AdInfoBuilder sizedBuilder = builder.adCode(target).adViewAcceptedSize(DisplayUtils3.getScreenWidth(options.getActivity()), 0)
                .userId(AppFacade.getDeviceToken()).showAdClose(AdFlags.enabled);
        traceStep(1595717005);
        final AdInfo2 adInfo = sizedBuilder.build();
        final ViewCallback2 popupAd;
        // 1 when the ad was newly created and still needs a lifecycle observer
        int newlyCreated;
        // Cacheable options reuse one popup per options hash. Non-cacheable options create a fresh
        // popup on every call, and each of those gets its own lifecycle observer below.
        if (options.isCacheable()) {
            traceStep(-38382522);
            String key = String.valueOf(options.hashCode());
            if (this.cachedAds.containsKey(key)) {
                popupAd = this.cachedAds.get(key);
                // Detaching first undoes the previous attach of this same popup object before the
                // attach below runs again with the current container.
                popupAd.detach();
                traceCheckpoint(0.7158108256280694d, 3601875289812084079L, false, true);
                // A reused popup already received an observer when it was created, so none is
                // added again.
                newlyCreated = 0;
            } else {
                // Only a non-null popup is cached. A failed creation is therefore tried again on
                // the next call with the same options instead of being remembered.
                popupAd = AdManager.getLoader().createPopupAd(adInfo, options.getActivity());
                if (popupAd != null) {
                    this.cachedAds.put(key, popupAd);
                }
                newlyCreated = 1;
            }
            traceStep(819790960);
        } else {
            popupAd = AdManager.getLoader().createPopupAd(adInfo, options.getActivity());
            newlyCreated = 1;
        }
        // Covers creation failure on both the cached and uncached paths. Nothing is attached, and
        // listener receives the 404.
        if (popupAd == null) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            traceStep(716022429);
            if (listener != null) {
                listener.onError(404, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        traceStep(2112340228);
        // The anonymous listener captures target, listener, container and options. Each callback
        // checks listener for null first, because callers may pass none.
        popupAd.attach(options.getContainer(), new AdListener2() {

            @Override
            public void onAdLoaded(@NonNull AdReportInfo adItem) {
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, adItem);
                sampleFlag();
                // Status 2 marks the popup kind in the params given to listener and then to
                // trackAdShow.
                AdLoadParams result = AdManager2.this.buildAdResult(adItem).setStatus(2);
                AdCallbacks.AdLifecycleListener callback = listener;
                if (callback != null) {
                    callback.onLoaded(result);
                }
                AdManager2.this.trackAdShow(result);
            }

            @Override
            public void onAdClicked(@NonNull AdReportInfo adItem) {
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, adItem);
                AdCallbacks.AdLifecycleListener callback = listener;
                if (callback != null) {
                    callback.onAdClicked();
                }
                sampleLog(3085896195070318105L, -3562182484856410765L, -2947444030758522805L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClose(boolean byUser, @NonNull AdReportInfo adItem) {
                AdCallbacks.AdLifecycleListener callback = listener;
                if (callback != null) {
                    callback.onAdClose();
                }
                sampleFlag();
                // Closing removes every child of the captured container, not only the ad's view.
                // Any other views placed in that container disappear with it.
                container.removeAllViews();
                AdManager2.this.reportAdEvent(2);
            }

            @Override
            public void onError(int code, String msg) {
                AdManager2.getTag(AdManager2.this);
                String.format(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), options.getTarget(), Integer.valueOf(code), msg);
                AdCallbacks.AdLifecycleListener callback = listener;
                if (callback != null) {
                    callback.onError(code, msg);
                }
                sampleFlag();
            }

            // The sample helpers in this and the other anonymous listeners return fixed values or
            // have empty bodies. Their results are ignored, so the forwarding calls are what each
            // callback actually does.
            public static boolean sampleFlag() {
                return false;
            }

            public static void sampleLog(long first, long second, long third, String text) {}

            public static float sampleFloat(long first, int second, int third, long fourth) {
                return 0.7159802F;
            }

            @Override
            public void onAdComplete(@NonNull AdReportInfo adItem) {}

            @Override
            public void onRewardVerify(boolean rewardVerify, @NonNull AdReportInfo adItem) {}
        });
        traceCheckpoint(0.48262367876283185d, -3520586329667601072L, true, true);
        // Only a newly created popup on a ComponentActivity gets an AdViewObserver on the
        // activity's lifecycle. For a plain Activity, nothing here ties the popup to the
        // activity's lifetime.
        if (newlyCreated != 0 && (options.getActivity() instanceof ComponentActivity)) {
            ((ComponentActivity) options.getActivity()).getLifecycle().addObserver(new AdViewObserver(this, popupAd));
        }
        traceStep(-1235633360);
        bindBannerView(options.getContainer());
    }

    @Override
    public void bindInterstitialListener(final WindowOptions window, final AdCallbacks.RewardVideoListener listener) {
        if (window.isActive()) {
            traceCheckpoint(0.1835166007806317d, 8479861526978505140L, false, false);
            bindSelfRenderListener(window, listener);
        } else if (window.isWideMode()) {
            bindSplashListener(window, listener);
        } else {
            traceStep(-514756258);
            showAd(window, listener);
        }
    }

    @Override
    public boolean isAdBlocked() {
        boolean blocked = false;
        JsonParamBuilder config = ServiceLocator.getInstance().getConfig();
        if (config != null) {
            traceCheckpoint(0.30951089271351284d, -5188804962889198577L, true, false);
            JSONObject params = config.getParams();
            if (!(params == null || params.optBoolean(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), true))) {
                blocked = true;
            }
        }
        return blocked;
    }

    /**
     * Supplies the success flag reported when destroyed options or a null factory result stop a
     * load. It is used this way in the interstitial, video, splash, feed, self-render and dialog
     * paths.
     */
    private boolean getDefaultStatus() {
        return ServiceLocator.getInstance().isDefaultSuccess();
    }

    @Override
    public void bindNativeListener(final WindowOptions window, final AdCallbacks.InterstitialListener listener) {
        final String target = window.getTarget();
        traceStep(-145967637);
        logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), new Object[]{target});
        // The listener check wraps the log and both callbacks, so a null listener turns this into
        // a silent return.
        if (window.isDestroyed()) {
            if (listener != null) {
                logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                traceCheckpoint(0.745191604365104d, -2250041227033666581L, false, false);
                listener.onError(404, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                listener.onStatusChange(getDefaultStatus(), null);
            }
            return;
        }
        traceCheckpoint(0.21625667431060436d, 5723149516301581015L, false, false);
        if (isAdBlocked()) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target);
            if (listener != null) {
                listener.onStatusChange(true, null);
            }
            traceCheckpoint(0.47086780107997794d, -6787375262161954982L, true, true);
            return;
        }
        AdInfoBuilder adCode = new AdInfoBuilder().adCode(target);
        traceStep(-1870257245);
        // Uses a fixed 1080x1920 size, unlike the screen-derived width of the popup and banner
        // paths.
        AdInfo2 adInfo = adCode.adViewAcceptedSize(1080, 1920).userId(AppFacade.getDeviceToken()).showAdClose(AdFlags.enabled).build();
        RequestListener interstitialAd = AdManager.getLoader().createInterstitialAd(adInfo, window.getActivity());
        // A null interstitial gets the same two-step report as destroyed options. Nothing is
        // handed to onSelected in that case.
        if (interstitialAd == null) {
            traceStep(-946839967);
            if (listener != null) {
                logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                listener.onError(404, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                listener.onStatusChange(getDefaultStatus(), null);
            }
            traceCheckpoint(0.8905894332488566d, 8129215979224666979L, false, false);
            return;
        }
        interstitialAd.onSelected(new AdListener2() {

            @Override
            public void onError(int code, String msg) {
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, code, msg);
                sampleVoid(0.40446281056464173, 0.29866546F);
                AdCallbacks.InterstitialListener interstitialListener = listener;
                if (interstitialListener != null) {
                    interstitialListener.onError(code, msg);
                    // An error reaches listener twice: first the raw code and message, then
                    // onStatusChange(false) to close out the request.
                    listener.onStatusChange(false, null);
                }
                sampleCheck(304169993, 0.08362105519572294);
            }

            @Override
            public void onAdComplete(@NonNull AdReportInfo adItem) {
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target);
                sampleTriple(0.8622383103975307, 0.3868858083866248, 0.13368299919230886);
                AdCallbacks.InterstitialListener interstitialListener = listener;
                if (interstitialListener != null) {
                    interstitialListener.onComplete();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, @NonNull AdReportInfo adItem) {
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, rewardVerify);
                // Reward verification is only logged; interstitials do not forward it to listener.
                sampleMark(0.9177565F, -5550906202953414390L);
            }

            @Override
            public void onAdLoaded(@NonNull AdReportInfo adItem) {
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, adItem);
                sampleNoop();
                // Status 7 plus the target as label identify this interstitial in the params that
                // are passed on and tracked.
                AdLoadParams loadParams = AdManager2.this.buildAdResult(adItem).setLabel(target).setStatus(7);
                AdCallbacks.InterstitialListener interstitialListener = listener;
                if (interstitialListener != null) {
                    interstitialListener.onLoaded(loadParams);
                }
                sampleMark(0.011588573F, -2216663420724368235L);
                AdManager2.this.trackAdShow(loadParams);
            }

            @Override
            public void onAdClicked(@NonNull AdReportInfo adItem) {
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target);
                AdCallbacks.InterstitialListener interstitialListener = listener;
                if (interstitialListener != null) {
                    interstitialListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(boolean byUser, @NonNull AdReportInfo adItem) {
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, byUser);
                sampleNoop();
                AdCallbacks.InterstitialListener interstitialListener = listener;
                if (interstitialListener != null) {
                    // Closing reports success along with the code id of the shown ad, whether or
                    // not the user closed it; byUser is only logged.
                    interstitialListener.onStatusChange(true, adItem.getCodeId());
                }
                AdManager2.this.reportAdEvent(7);
            }

            public static void sampleMark(float f, long l) {}

            public static boolean sampleCheck(int i, double d) {
                return true;
            }

            public static void sampleVoid(double d, float f) {}

            public static void sampleTriple(double d, double d1, double d2) {}

            public static void sampleNoop() {}
        });
        traceStep(1575786964);
    }

    @Override
    public void bindSelfRenderListener(WindowOptions window, final AdCallbacks.RewardVideoListener listener) {
        final String target = window.getTarget();
        traceCheckpoint(0.6899006358046121d, -4079925482838416003L, true, true);
        final String label = window.getLabelText();
        logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, label);
        if (window.isDestroyed()) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, label, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            if (listener != null) {
                traceStep(-2124245440);
                listener.onVerifyStatus(getDefaultStatus(), null, -1);
            }
        } else if (isAdBlocked()) {
            traceStep(805533039);
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target);
            if (listener != null) {
                listener.onVerifyStatus(true, null, -1);
            }
        } else {
            traceStep(-1896630391);
            SdkProvider loader = AdManager.getLoader();
            Activity activity = window.getActivity();
            // The AdConfig maps each option field to a format slot: the target as reward video,
            // the label text as fullscreen, the caption as interaction, the hint as
            // interaction-full and the header as splash.
            AdConfig interaction = new AdConfig().rewardVideo(target).fullscreen(label).interaction(window.getCaption());
            traceStep(862048703);
            EpisodeListener initAdapter = loader.initAdapter(activity, interaction.interactionFull(window.getHint()).splash(window.getHeader()).showAdClose(AdFlags.enabled));
            traceCheckpoint(0.9294962655759982d, -2293101477766259209L, true, false);
            // A null adapter is reported like destroyed options, with getDefaultStatus(), no code
            // id and type -1.
            if (initAdapter == null) {
                logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, label, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onVerifyStatus(getDefaultStatus(), null, -1);
                }
                traceStep(-31976555);
                return;
            }
            AdListener2 adListener = new AdListener2() {

                @Override
                public void onError(int code, String msg) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, label, code, msg);
                    sampleLong();
                    AdCallbacks.RewardVideoListener rewardVideoListener = listener;
                    if (rewardVideoListener != null) {
                        // An error ends the request as failed, with no code id and type -1. No
                        // separate error callback reaches listener here.
                        rewardVideoListener.onVerifyStatus(false, null, -1);
                    }
                }

                @Override
                public void onAdComplete(@NonNull AdReportInfo adItem) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, label);
                    sampleLong();
                    AdCallbacks.RewardVideoListener rewardVideoListener = listener;
                    if (rewardVideoListener != null) {
                        rewardVideoListener.onComplete();
                    }
                }

                @Override
                public void onAdLoaded(@NonNull AdReportInfo adItem) {
                    String ecpm = adItem.getEcpm();
                    sampleLong();
                    AdShowInfo mixAdResult = adItem.getMixAdResult();
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, label, ecpm, mixAdResult);
                    AdLoadParams loadParams;
                    // When the SDK reports a mixed result, the params use the code id actually
                    // shown, with its ad type as status. Otherwise buildAdResult supplies them
                    // with no status set.
                    if (mixAdResult != null) {
                        sampleFlag(false);
                        loadParams = new AdLoadParams(mixAdResult.getRealShowAdCodeId(), ecpm).setStatus(mixAdResult.getShowAdType());
                    } else {
                        loadParams = AdManager2.this.buildAdResult(adItem);
                    }
                    sampleLong();
                    AdCallbacks.RewardVideoListener rewardVideoListener = listener;
                    if (rewardVideoListener != null) {
                        rewardVideoListener.onLoaded(loadParams);
                    }
                    AdManager2.this.trackAdShow(loadParams);
                }

                @Override
                public void onAdClicked(@NonNull AdReportInfo adItem) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, label);
                    sampleFlag(true);
                    AdCallbacks.RewardVideoListener rewardVideoListener = listener;
                    if (rewardVideoListener != null) {
                        rewardVideoListener.onAdVideoBarClick();
                    }
                }

                @Override
                public void onAdClose(boolean byUser, @NonNull AdReportInfo adItem) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, label, adItem);
                    sampleLong();
                    String codeId;
                    int adType;
                    // The close report carries the real shown code and type from the mixed result,
                    // or null and -1 without one. The same type goes to reportAdEvent, so -1 can
                    // reach it.
                    if (adItem.getMixAdResult() != null) {
                        codeId = adItem.getMixAdResult().getRealShowAdCodeId();
                        adType = adItem.getMixAdResult().getShowAdType();
                    } else {
                        codeId = null;
                        adType = -1;
                    }
                    sampleVoid(0.39660267211687694, 103882460);
                    AdCallbacks.RewardVideoListener rewardVideoListener = listener;
                    if (rewardVideoListener != null) {
                        rewardVideoListener.onVerifyStatus(true, codeId, adType);
                    }
                    AdManager2.this.reportAdEvent(adType);
                }

                public static void sampleFlag(boolean z) {}

                public static long sampleLong() {
                    return 3251274328982423694L;
                }

                public static void sampleVoid(double d, int i) {}

                public static double sampleDouble(boolean z, double d, String s) {
                    return 0.3286284516968867;
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, @NonNull AdReportInfo adItem) {}
            };
            traceCheckpoint(0.25271477909694107d, 913716035118348621L, false, true);
            // The adapter receives the listener together with the options' dimmed flag. listener
            // hears nothing until one of the callbacks above fires.
            initAdapter.onEpisodeSelected(adListener, window.isDimmed());
        }
    }

    /**
     * Shows an interaction ad chosen by the window options. A ready window skips ad loading and
     * starts the result activity with spacing and target; the listener gets no callback on that
     * branch. Otherwise spacing becomes the interaction type, and isFocusable() picks
     * createExpressAd over createSplashAd.
     */
    private void showInteractionAd(final WindowOptions windowOptions, final AdCallbacks.InterstitialListener interstitialBackListener) {
        final Activity activity = windowOptions.getActivity();
        traceStep(509436519);
        final String target = windowOptions.getTarget();
        if (windowOptions.isReady()) {
            AppFacade.startResultActivity(activity, windowOptions.getSpacing(), target);
        } else {
            traceCheckpoint(0.6357531031852804d, -1946269784641678801L, true, true);

            // Spacing serves two roles: it is the interaction type here, and it is an argument to
            // startResultActivity when the window is ready.
            AdInfoBuilder builder = new AdInfoBuilder().adCode(target).interactionType(windowOptions.getSpacing()).showAdClose(AdFlags.enabled);
            traceStep(-1875668373);
            AdInfo2 build = builder.build();
            final ConfigCallback interactionAd = windowOptions.isFocusable() ? AdManager.getLoader().createExpressAd(build, activity) : AdManager.getLoader().createSplashAd(build, activity);
            traceCheckpoint(0.24631382312761263d, 6133436517818154555L, false, false);
            // With no ad object, the listener gets onError(404) and then getDefaultStatus(). The
            // log and both callbacks are skipped when the listener is null.
            if (interactionAd == null) {
                if (interstitialBackListener != null) {
                    logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                    interstitialBackListener.onError(404, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                    interstitialBackListener.onStatusChange(getDefaultStatus(), null);
                }
                traceStep(-78016099);
                return;
            }
            interactionAd.onResult(new AdListener2() {

                @Override
                public void onAdComplete(@NonNull AdReportInfo adItem) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target);
                    sampleDouble(0.21748847F, -637418124375359327L, -1500588774,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdCallbacks.InterstitialListener interstitialListener = interstitialBackListener;
                    if (interstitialListener != null) {
                        interstitialListener.onComplete();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, code, msg, windowOptions.isAnimated());
                    AdCallbacks.InterstitialListener interstitialListener = interstitialBackListener;
                    if (interstitialListener != null) {
                        // The error is forwarded before any retry is decided, so the caller sees
                        // it even when a retry follows.
                        interstitialListener.onError(code, msg);
                    }
                    sampleDouble(0.07435858F, 1222123855851359950L, -394787673,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Animated windows are reset and go through bindVideoListener again, which
                    // repeats the destroyed and blocked checks and may switch to the mixed
                    // interaction path if padding is now positive. The retry repeats for each
                    // error while isAnimated() stays true after reset(). Otherwise the request
                    // ends with onStatusChange(false).
                    if (windowOptions.isAnimated()) {
                        windowOptions.reset();
                        AdManager2.this.bindVideoListener(windowOptions, interstitialBackListener);
                    } else if (interstitialBackListener != null) {
                        sampleDouble(0.7359328F, 2255375059610652975L, -1885301456,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        interstitialBackListener.onStatusChange(false, null);
                    }
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, @NonNull AdReportInfo adItem) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, rewardVerify);
                    sampleDouble(0.62356704F, 7354914050923557679L, -2095971653,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onAdLoaded(@NonNull AdReportInfo adItem) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, adItem);
                    AdLoadParams labeled = AdManager2.this.buildAdResult(adItem).setLabel(target);
                    sampleDouble(0.39386225F, 8217046299103753257L, -572821168,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Status 3 marks the interaction kind in the forwarded and tracked params.
                    AdLoadParams loadParams = labeled.setStatus(3);
                    AdCallbacks.InterstitialListener interstitialListener = interstitialBackListener;
                    if (interstitialListener != null) {
                        interstitialListener.onLoaded(loadParams);
                    }
                    AdManager2.this.trackAdShow(loadParams);
                }

                @Override
                public void onAdClicked(@NonNull AdReportInfo adItem) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target);
                    sampleDouble(0.5537502F, 5322669587873009409L, 451354372,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdCallbacks.InterstitialListener interstitialListener = interstitialBackListener;
                    if (interstitialListener != null) {
                        interstitialListener.onAdClicked();
                    }
                }

                @Override
                public void onAdClose(boolean byUser, @NonNull AdReportInfo adItem) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, byUser);
                    sampleDouble(0.6067063F, 9078717028593962296L, 1397336383,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdCallbacks.InterstitialListener interstitialListener = interstitialBackListener;
                    if (interstitialListener != null) {
                        // Closing reports success with the shown code id, and reportAdEvent
                        // receives 3.
                        interstitialListener.onStatusChange(true, adItem.getCodeId());
                    }
                    AdManager2.this.reportAdEvent(3);
                }

                public static double sampleDouble(float f, long l, int i, String s) {
                    return 0.11173166359058051;
                }
            });
        }
        traceStep(760128361);
    }

    /**
     * Loads a 1080x1920 video ad whose orientation follows isBordered(): vertical when true,
     * horizontal otherwise. isFocusable() picks createVideoAd, and otherwise createDrawAd is used.
     * The listener is handed over through requestLoad together with isDimmed().
     */
    private void loadSplashAd(final WindowOptions batchInfo, final AdCallbacks.RewardVideoListener feedPageListener) {
        final String target = batchInfo.getTarget();
        final AdInfoBuilder infoBuilder = new AdInfoBuilder();
        traceStep(-2008583812);
        AdInfoBuilder orientedBuilder = infoBuilder.adCode(target)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppFacade.getDeviceToken())
                .orientation(batchInfo.isBordered() ? AdInfo2.VIDEO_ORIENTATION_VERTICAL : AdInfo2.VIDEO_ORIENTATION_HORIZONTAL);
        boolean showAdClose = AdFlags.enabled;
        traceCheckpoint(0.20255353157694d, 3609672850030589124L, false, false);
        AdInfo2 build = orientedBuilder.showAdClose(showAdClose).build();

        final LoadListenerRegistry videoAd;
        if (batchInfo.isFocusable()) {
            videoAd = AdManager.getLoader().createVideoAd(build, batchInfo.getActivity());
        } else {
            videoAd = AdManager.getLoader().createDrawAd(build, batchInfo.getActivity());
        }
        traceStep(-113431700);
        // A null ad sends only onStatusChange(getDefaultStatus()), with no onError, unlike the
        // interaction and interstitial paths.
        if (videoAd == null) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            if (feedPageListener != null) {
                feedPageListener.onStatusChange(getDefaultStatus(), null);
            }
            traceCheckpoint(0.020853236624025162d, -8870671150600221006L, true, false);
        } else {
            AdListener2 adListener = new AdListener2() {

                @Override
                public void onError(int code, String msg) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, Integer.valueOf(code), msg, Boolean.valueOf(batchInfo.isAnimated()));
                    sampleDouble(-4070366967235240510L, -8508988705646506953L,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Animated options are reset and restart at bindSplashListener. That re-runs
                    // the destroyed and blocked checks and may go to loadFullscreenVideo instead
                    // if padding is now positive. Otherwise the request fails with
                    // onStatusChange(false).
                    if (batchInfo.isAnimated()) {
                        batchInfo.reset();
                        AdManager2.this.bindSplashListener(batchInfo, feedPageListener);
                    } else if (feedPageListener != null) {
                        sampleDouble(6853404679293248314L, -3243600684101926992L,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        feedPageListener.onStatusChange(false, null);
                    }
                }

                @Override
                public void onAdComplete(@NonNull AdReportInfo adItem) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, adItem);
                    sampleCheck(0.6836612844595976,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            -96379865, -5314067249033498197L);
                    AdCallbacks.RewardVideoListener rewardVideoListener = feedPageListener;
                    if (rewardVideoListener != null) {
                        rewardVideoListener.onComplete();
                    }
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, @NonNull AdReportInfo adItem) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, rewardVerify, adItem);
                    sampleDouble(-1976369976726114163L, -4112640786286315899L,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdCallbacks.RewardVideoListener rewardVideoListener = feedPageListener;
                    if (rewardVideoListener != null) {
                        // Forwarded whatever rewardVerify is; the flag itself is only logged.
                        rewardVideoListener.onRewardVerify();
                    }
                }

                @Override
                public void onAdLoaded(@NonNull AdReportInfo adItem) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, adItem);
                    sampleCheck(0.6982003880485214, StringDecoder.decode(new byte[]{}, new byte[]{}), -689356395,
                            -2197325431410978974L);
                    // Status 5 marks this video kind in the params.
                    AdLoadParams loadParams = AdManager2.this.buildAdResult(adItem).setLabel(target).setStatus(5);
                    AdCallbacks.RewardVideoListener rewardVideoListener = feedPageListener;
                    if (rewardVideoListener != null) {
                        rewardVideoListener.onLoaded(loadParams);
                    }
                    sampleCheck(0.9704578515036301, StringDecoder.decode(new byte[]{}, new byte[]{}), -1018257586,
                            6853495643316994950L);
                    AdManager2.this.trackAdShow(loadParams);
                }

                @Override
                public void onAdClicked(@NonNull AdReportInfo adItem) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, adItem);
                    sampleCheck(0.3979466447214659, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            -1936235826, 6739486098782657390L);
                    AdCallbacks.RewardVideoListener rewardVideoListener = feedPageListener;
                    if (rewardVideoListener != null) {
                        rewardVideoListener.onAdVideoBarClick();
                    }
                }

                @Override
                public void onAdClose(boolean byUser, @NonNull AdReportInfo adItem) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, byUser, adItem);
                    sampleDouble(4224432065653254561L, 1197560101406525290L,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdCallbacks.RewardVideoListener rewardVideoListener = feedPageListener;
                    if (rewardVideoListener != null) {
                        // Closing reports success with the code id. Here a reward is not required
                        // for true, unlike loadFeedAd, which passes its stored verification flag.
                        rewardVideoListener.onStatusChange(true, adItem.getCodeId());
                    }
                    AdManager2.this.reportAdEvent(5);
                }

                public static float sampleFloat(float f, double d, long l, int i) {
                    return 0.30729896F;
                }

                public static double sampleDouble(long l, long l1, String s) {
                    return 0.1407168924993808;
                }

                public static boolean sampleCheck(double d, String s, int i, long l) {
                    return false;
                }
            };
            traceStep(-526224417);

            videoAd.requestLoad(adListener, batchInfo.isDimmed());
        }
    }

    /**
     * Runs an interaction ad through the mixed-ad path of bindNativeAd and adapts its
     * FullScreenAdListener events to an InterstitialListener. In that path onClose is called when
     * the ad is clicked, onSkip when it completes and onProgress when it is dismissed. That is why
     * those methods forward onAdClicked, onComplete and onStatusChange here.
     */
    private void loadInterstitialAd(final WindowOptions batchInfo, final AdCallbacks.InterstitialListener interstitialBackListener) {
        // Style 3 makes bindNativeAd choose MixAdType.INTERACTION. The style is written into the
        // caller's options and stays set after this call.
        batchInfo.setStyle(3);
        traceCheckpoint(0.4425600097270562d, -6545928021919596535L, true, false);
        bindNativeAd(batchInfo, new AdCallbacks.FullScreenAdListener() {

            private String path;

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Errors are forwarded as they arrive. Unlike the video adapters below, the
                // message is not kept for the later onProgress report.
                if (interstitialBackListener != null) {
                    interstitialBackListener.onError(errorCode, errorMessage);
                }
                sampleVoid(true, 816757817, -3770784835625181354L);
            }

            @Override
            public void onLoaded(AdLoadParams adLoadParams) {
                // The path is kept so onProgress can report it on success.
                this.path = adLoadParams.getPath();
                if (interstitialBackListener != null) {
                    interstitialBackListener.onLoaded(adLoadParams);
                }
                sampleInt(-6438385412479658587L, 1751638088, 0.28083354F,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onClose(String requestID, String adData) {
                if (interstitialBackListener != null) {
                    interstitialBackListener.onAdClicked();
                }
                sampleFloat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onProgress(int opType, int adData) {
                // Op type 2 is the failure code bindNativeAd sends for destroyed options, an
                // unknown style, a null MixAd or an unrecognized dismiss reason; every other value
                // counts as success, including the 0 sent for a blocked config. For example,
                // onProgress(1, 1) gives onStatusChange(true, path), and onProgress(2, 0) gives
                // onStatusChange(false, null).
                boolean shouldShowCompleted = 2 != opType;
                sampleRatio(4875895758468001932L, -410635847, 2824089651347772497L, 0.6424527104904458);
                if (interstitialBackListener != null) {
                    interstitialBackListener.onStatusChange(shouldShowCompleted, shouldShowCompleted ? this.path : null);
                }
            }

            @Override
            public void onSkip(String requestID, String adData) {
                if (interstitialBackListener != null) {
                    interstitialBackListener.onComplete();
                }
                sampleInt(-190562627066805472L, 5469576, 0.8232522F,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static float sampleFloat(String s) {
                return 0.17034298F;
            }

            public static long sampleLong() {
                return 1551800812690156719L;
            }

            public static int sampleInt(long l, int i, float f, String s) {
                return 799535844;
            }

            public static void sampleVoid(boolean z, int i, long l) {
            }

            public static float sampleRatio(long l, int i, long l1, double d) {
                return 0.91909045F;
            }
        });
        traceStep(1045233812);
    }

    /**
     * Adds an AdContainerObserver to the activity's lifecycle. The cast is not checked here; the
     * caller tests for ComponentActivity and posts this call to the UI thread, as androidx
     * Lifecycle requires for addObserver.
     */
    private void bindAdLifecycle(final Activity activity, final AdContainer bannerContainer) {
        ((ComponentActivity) activity).getLifecycle().addObserver(new AdContainerObserver(this, bannerContainer));
        traceCheckpoint(0.08236326461755095d, 3455477003706066861L, false, false);
    }

    /**
     * Loads a 1080x1920 reward-style feed ad, vertical when isBordered() is true. isFocusable()
     * picks createFullScreenAd, and otherwise createFeedAd is used. The listener remembers the
     * last reward verification and sends it as the success flag on close, so a closed ad counts as
     * successful only after onRewardVerify(true).
     */
    private void loadFeedAd(final WindowOptions options, final AdCallbacks.RewardVideoListener feedPageListener) {
        final String target = options.getTarget();
        traceStep(193508790);
        AdInfoBuilder infoBuilder = new AdInfoBuilder().adCode(target).adViewAcceptedSize(1080, 1920).userId(AppFacade.getDeviceToken());
        traceCheckpoint(0.9460915091508395d, 6544780572510350717L, false, true);
        final AdInfo2 adInfo = infoBuilder.orientation(options.isBordered() ? AdInfo2.VIDEO_ORIENTATION_VERTICAL : AdInfo2.VIDEO_ORIENTATION_HORIZONTAL).showAdClose(AdFlags.enabled).build();
        traceStep(925652864);
        final AdListenerRegistry feedAd = options.isFocusable() ? AdManager.getLoader().createFullScreenAd(adInfo, options.getActivity()) : AdManager.getLoader().createFeedAd(adInfo, options.getActivity());
        traceStep(-435149693);
        // With no ad object, only onStatusChange(getDefaultStatus()) is sent, with no error
        // callback.
        if (feedAd == null) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            if (feedPageListener != null) {
                feedPageListener.onStatusChange(getDefaultStatus(), null);
            }
            traceCheckpoint(0.7825156413989731d, 4413096319310166564L, true, false);
            return;
        }
        feedAd.addListener(new AdListener2() {
            // False until onRewardVerify sets it. Each addListener call gets a fresh anonymous
            // instance, so the flag does not carry over between requests.
            private boolean verified;

            @Override
            public void onAdComplete(@NonNull AdReportInfo adItem) {
                Object[] params = new Object[1];
                params[0] = target;
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), params);
                AdCallbacks.RewardVideoListener rewardVideoListener = feedPageListener;
                if (rewardVideoListener != null) {
                    rewardVideoListener.onComplete();
                }
                sampleVoid(0.4051286F);
            }

            @Override
            public void onError(int code, String msg) {
                Object[] params = new Object[3];
                params[0] = target;
                params[1] = Integer.valueOf(code);
                params[2] = msg;
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), params);
                sampleVoid(0.48035872F);
                // Animated options clear two fields with setNamesFocusable(null, null) and retry
                // through showAd. That re-checks destruction and blocking and may switch to
                // loadRewardVideo if padding is positive. The return skips the failure report for
                // this attempt.
                if (options.isAnimated()) {
                    options.setNamesFocusable(null, null);
                    AdManager2.this.showAd(options, feedPageListener);
                    return;
                }
                sampleVoid(0.7848039F);
                AdCallbacks.RewardVideoListener rewardVideoListener = feedPageListener;
                if (rewardVideoListener != null) {
                    rewardVideoListener.onStatusChange(false, null);
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, @NonNull AdReportInfo adItem) {
                // Stores the latest value, so a later false overrides an earlier true.
                verified = rewardVerify;
                sampleVoid(0.4182518F);
                Object[] params = new Object[2];
                params[0] = target;
                params[1] = Boolean.valueOf(rewardVerify);
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), params);
                AdCallbacks.RewardVideoListener rewardVideoListener = feedPageListener;
                if (rewardVideoListener != null) {
                    rewardVideoListener.onRewardVerify();
                }
            }

            @Override
            public void onAdLoaded(@NonNull AdReportInfo adItem) {
                Object[] params = new Object[2];
                params[0] = target;
                params[1] = adItem;
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), params);
                AdLoadParams result = AdManager2.this.buildAdResult(adItem);
                String label = target;
                sampleVoid(0.48240858F);
                AdLoadParams loadParams = result.setLabel(label).setStatus(4);
                if (feedPageListener != null) {
                    feedPageListener.onLoaded(loadParams);
                }
                AdManager2.this.trackAdShow(loadParams);
            }

            @Override
            public void onAdClicked(@NonNull AdReportInfo adItem) {
                Object[] params = new Object[1];
                params[0] = target;
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), params);
                // Clicks are only logged; feedPageListener gets no click callback on this path.
                sampleVoid(0.6501211F);
            }

            @Override
            public void onAdClose(boolean byUser, @NonNull AdReportInfo adItem) {
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, adItem.getCodeId());
                sampleVoid(0.053698182F);
                AdCallbacks.RewardVideoListener rewardVideoListener = feedPageListener;
                if (rewardVideoListener != null) {
                    // For example, onRewardVerify(true) followed by a close gives
                    // onStatusChange(true, codeId), while a close with no verification gives
                    // onStatusChange(false, codeId).
                    rewardVideoListener.onStatusChange(verified, adItem.getCodeId());
                }
                AdManager2.this.reportAdEvent(4);
            }

            public static void sampleVoid(float randomFactor) {
            }
        });
        traceCheckpoint(0.4559435920847168d, 8908412829428537223L, false, true);
    }

    /**
     * Runs a fullscreen video through bindNativeAd with style 5, which bindNativeAd maps to
     * MixAdType.FULLSCREEN, and adapts its FullScreenAdListener calls. Errors are not forwarded at
     * once. The message is stored and becomes the second argument of onStatusChange(false, ...)
     * when onProgress later reports op type 2; a success reports the loaded path instead.
     */
    private void loadFullscreenVideo(final WindowOptions batchInfo, final AdCallbacks.RewardVideoListener feedPageListener) {
        batchInfo.setStyle(5);
        traceStep(1678281770);
        bindNativeAd(batchInfo, new AdCallbacks.FullScreenAdListener() {
            private String path;
            private String errorMessage;

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Overwritten by each error, so onProgress sees the most recent message.
                this.errorMessage = errorMessage;
                sampleBoolean(-2236884452496393009L, 0.15287596F, 0.6855264F);
            }

            @Override
            public void onLoaded(AdLoadParams adLoadParams) {
                this.path = adLoadParams.getPath();
                sampleLong(0.088127375F, false);
                if (feedPageListener != null) {
                    feedPageListener.onLoaded(adLoadParams);
                }
            }

            @Override
            public void onClick(boolean noError, String requestID, String adData) {
                // In the mixed path onClick carries the reward-verification flag, so only a
                // verified reward reaches onRewardVerify.
                if (noError && feedPageListener != null) {
                    feedPageListener.onRewardVerify();
                }
            }

            @Override
            public void onProgress(int opType, int adData) {
                // For example, after onLoaded with path p and a user close (op 1), the listener
                // gets (true, p). After an error "e" and op 2, it gets (false, "e"). If no load or
                // error happened first, the second argument is null.
                boolean shouldShowCompleted = 2 != opType;
                sampleBoolean(-6170473180756346254L, 0.5983415F, 0.5501526F);
                if (feedPageListener != null) {
                    feedPageListener.onStatusChange(shouldShowCompleted, shouldShowCompleted ? this.path : this.errorMessage);
                }
            }

            @Override
            public void onSkip(String requestID, String adData) {
                if (feedPageListener != null) {
                    feedPageListener.onComplete();
                }
            }

            public static long sampleLong(float complianceHint, boolean perfectHint) {
                return -8239345114034569742L;
            }

            public static boolean sampleBoolean(long resourceHint, float seedHint, float nonceHint) {
                return false;
            }

        });
        traceStep(1285005730);
    }

    /**
     * Adapts the reward video the same way as loadFullscreenVideo, but with style 4, which
     * bindNativeAd maps to MixAdType.REWARD_VIDEO. Each call creates a new adapter, so path and
     * errorMessage start as null.
     */
    private void loadRewardVideo(final WindowOptions batchInfo, final AdCallbacks.RewardVideoListener rewardVideoListener) {
        batchInfo.setStyle(4);
        traceCheckpoint(0.8137079505878484d, 4095362416510074585L, false, false);
        bindNativeAd(batchInfo, new AdCallbacks.FullScreenAdListener() {
            private String path;
            private String errorMessage;

            @Override
            public void onError(int errorCode, String errorMessage) {
                this.errorMessage = errorMessage;
                sampleVoid(-1403024080, 0.7529433F);
            }

            @Override
            public void onLoaded(AdLoadParams adLoadParams) {
                this.path = adLoadParams.getPath();
                sampleVoid(529865505, 0.7812056F);
                if (rewardVideoListener != null) {
                    rewardVideoListener.onLoaded(adLoadParams);
                }
            }

            @Override
            public void onClick(boolean noError, String requestID, String adData) {
                // Only a verified reward is forwarded; a false flag from the mixed ad is dropped.
                if (noError && rewardVideoListener != null) {
                    rewardVideoListener.onRewardVerify();
                }
            }

            @Override
            public void onProgress(int opType, int adData) {
                // Op 2 reports failure with the stored error message. Any other op reports success
                // with the loaded path.
                boolean shouldShowCompleted = 2 != opType;
                if (rewardVideoListener != null) {
                    rewardVideoListener.onStatusChange(shouldShowCompleted, shouldShowCompleted ? this.path : this.errorMessage);
                }
                sampleVoid(-751132591, 0.6002179F);
            }

            @Override
            public void onSkip(String requestID, String adData) {
                if (rewardVideoListener != null) {
                    rewardVideoListener.onComplete();
                }
                sampleInt();
            }

            public static int sampleCode(int i, boolean z) {
                return 138456540;
            }

            public static int sampleInt() {
                return 1394835139;
            }

            public static void sampleNoop(float f, String s, double d, int i) {}

            public static void sampleVoid(int i, float f) {}
        });
        traceStep(1200202677);
    }

    /**
     * Plays one step of an auto-selected reward sequence. It builds options from the request; if
     * they are dismissed, it either advances by calling setPrivacyConfig again or ends with a
     * status based on progress. Otherwise it loads through bindNativeAd with an AdLoadCallback
     * that carries the request state.
     */
    private void showCachedRewardAd(final SelectorBuilder request, final AdCallbacks.RewardAdListener rewardAdListener) {
        WindowOptions options = request.build();
        String target = options.getTarget();
        traceCheckpoint(0.9170561876885787d, -315089329921701226L, false, false);
        final int style = options.getStyle();
        // advance() is called once, and its result is reused for both the branch below and the
        // callback.
        final boolean advance = request.advance();
        traceStep(157964621);
        final String currentLabel = request.getCurrentLabel();
        int currentWidth = request.getCurrentWidth();
        traceCheckpoint(0.5752251397212866d, 6453250455658869610L, true, false);
        if (options.isDismissed()) {
            if (advance) {
                logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), style, target, currentWidth, currentLabel);
                // Calls setPrivacyConfig again with the same request, which re-checks blocking and
                // the default style. The cycle continues while build() yields dismissed options
                // and advance() returns true.
                setPrivacyConfig(request);
            } else {
                traceCheckpoint(0.26347986876586116d, 4432815117101403896L, true, false);
                if (rewardAdListener != null) {
                    int progress = request.getProgress();
                    // Progress above zero counts as success and is sent as text. Progress 3 gives
                    // onStatus(true, "3"), and progress 0 gives onStatus(false, "0").
                    rewardAdListener.onStatus(progress > 0, String.valueOf(progress));
                }
                traceStep(247041561);
                // A non-negative cursor resets the index to 0 once the sequence ends; a negative
                // cursor leaves the index unchanged.
                if (request.getCursor() >= 0) {
                    request.setIndex(0);
                }
            }
            return;
        }
        traceStep(-823298963);
        // AdLoadCallback receives this manager, the advance flag, style, target, width, label,
        // request and listener, all read before loading begins.
        bindNativeAd(options, new AdLoadCallback(this, advance, style, target, currentWidth, currentLabel, request, rewardAdListener));
        traceCheckpoint(0.12266187283123431d, -3819235537019978719L, true, false);
    }

    @Override
    public void setPrivacyConfig(final SelectorBuilder request) {
        if (request != null) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), request.isAutoSelect(), request.getSecondaryText(), request.getThirdText(), request.getFifthText(), request.getPrimaryText());
            traceStep(23296609);
            final AdCallbacks.RewardAdListener rewardAdListener = request.getListener();
            if (isAdBlocked()) {
                logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                if (rewardAdListener != null) {
                    traceCheckpoint(0.7859055663507876d, 735702758336385043L, true, false);
                    rewardAdListener.onClose();
                }
            } else if (request.getDefaultStyle() == -1) {
                traceStep(1302247647);
                if (rewardAdListener != null) {
                    rewardAdListener.onClose();
                }
            } else if (request.isAutoSelect()) {
                showCachedRewardAd(request, rewardAdListener);
            } else {
                traceCheckpoint(0.491400939460226d, 617576700130478708L, false, true);
                showAdByType(request, rewardAdListener);
            }
        }
    }

    /**
     * Chooses the ad kind from getDefaultStyle(): 0 opens the SDK video page through initSdk, 100
     * the self-render ad, 2 the splash path and 3 the interaction/interstitial path; any other
     * value uses showAd. Each branch wraps rewardAdListener so that loads pass straight through
     * and final results become onStatus(success, msg).
     */
    private void showAdByType(final SelectorBuilder request, final AdCallbacks.RewardAdListener rewardAdListener) {
        WindowOptions options = request.getPicker();
        traceCheckpoint(0.5742245573339266d, 8641652438415020713L, true, false);
        // Without a picker, a new WindowOptions is made from the request's activity, with dimmed
        // taken from isEnabled(). An existing picker is changed in place by the setters below, so
        // its target stays changed after the call.
        if (options == null) {
            options = new WindowOptions(request.getActivity());
            options.setDimmed(request.isEnabled());
        }
        traceStep(917568968);
        int defaultStyle = request.getDefaultStyle();
        if (defaultStyle == 0) {
            // The secondary text is the ad id here, whereas style 100 uses it as the header.
            initSdk(request.getActivity(), request.getSecondaryText(), new AdCallbacks.VideoAdListener() {

                @Override
                public void onLoaded(AdLoadParams adLoadParams) {
                    if (rewardAdListener != null) {
                        sampleLong(1169853748, 0.5725561871560714, 0.8270700133040296,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        rewardAdListener.onLoaded(adLoadParams);
                    }
                }

                @Override
                public void onError2(int type) {
                    if (rewardAdListener != null) {
                        sampleLong(1611813389, 0.4548678501588379, 0.36914042027346783,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Types 2 and 4 count as failure and every other type as success. A
                        // blocked initSdk sends 0 and therefore reports onStatus(true, null).
                        rewardAdListener.onStatus(type != 4 && type != 2, null);
                    }
                }

                public static long sampleLong(int i, double d, double d1, String s) {
                    return -7814718285367035181L;
                }

                public static void sampleVoid(boolean z, long l, boolean z1, float f) {}
            });
        } else if (defaultStyle == 100) {
            traceCheckpoint(0.8733016163136091d, 1638686931840054099L, true, false);
            // Fills the labels, header and hint that bindSelfRenderListener reads into its
            // AdConfig. The target is not set on this branch and stays as the picker had it.
            options.setLabels(request.getFifthText(), request.getPrimaryText(), request.getThirdText());
            options.setHeader(request.getSecondaryText());
            options.setHint(request.getTitleText());
            bindSelfRenderListener(options, new AdCallbacks.RewardVideoListener() {

                @Override
                public void onLoaded(AdLoadParams adLoadParams) {
                    if (rewardAdListener != null) {
                        rewardAdListener.onLoaded(adLoadParams);
                    }
                    sampleText(0.83732134F);
                }

                @Override
                public void onStatusChange(boolean success, String msg) {
                    if (rewardAdListener != null) {
                        sampleText(0.9228672F);
                        rewardAdListener.onStatus(success, msg);
                    }
                }

                public static String sampleString(double d, float f, float f1) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static float sampleFloat(long l, String s, float f, boolean z) {
                    return 0.12573391F;
                }

                public static String sampleText(float f) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static String sampleLabel(float f, String s) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static String sampleValue(String s, boolean z, long l, float f) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
            traceStep(1753404375);
        } else if (defaultStyle == 2) {
            traceStep(849081056);
            // The primary text becomes the target for the splash path.
            options.setTarget(request.getPrimaryText());
            bindSplashListener(options, new AdCallbacks.RewardVideoListener() {

                @Override
                public void onLoaded(AdLoadParams adLoadParams) {
                    if (rewardAdListener != null) {
                        rewardAdListener.onLoaded(adLoadParams);
                    }
                }

                @Override
                public void onStatusChange(boolean success, String msg) {
                    if (rewardAdListener != null) {
                        sampleDouble(0.99884546F, false);
                        rewardAdListener.onStatus(success, msg);
                    }
                }

                public static int sampleInt(boolean z, boolean z1) {
                    return -782291490;
                }

                public static double sampleDouble(float f, boolean z) {
                    return 0.3253518546619558;
                }

                public static double sampleRatio(float f, long l) {
                    return 0.5823582572563298;
                }
            });
            traceCheckpoint(0.48292901114333764d, 1561982092873996984L, true, false);
        } else if (defaultStyle == 3) {
            // The third text becomes the target. The result of this path arrives as
            // onClose(result) and is passed on as onStatus(result, null).
            options.setTarget(request.getThirdText());
            bindVideoListener(options, new AdCallbacks.InterstitialListener() {

                @Override
                public void onLoaded(AdLoadParams adLoadParams) {
                    if (rewardAdListener != null) {
                        sampleText();
                        rewardAdListener.onLoaded(adLoadParams);
                    }
                }

                @Override
                public void onClose(boolean result) {
                    if (rewardAdListener != null) {
                        rewardAdListener.onStatus(result, null);
                    }
                    sampleText();
                }

                public static long sampleLong() {
                    return -8981958988960188730L;
                }

                public static String sampleString(String s, long l, float f) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static float sampleFloat(int i, long l, String s, double d) {
                    return 0.71299785F;
                }

                public static int sampleInt(boolean z, double d, long l) {
                    return 1835762641;
                }

                public static String sampleText() {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
        } else {
            // Any other style uses the fifth text as the target and goes to showAd, which chooses
            // the reward video or the feed ad by padding.
            options.setTarget(request.getFifthText());
            traceStep(652500089);
            showAd(options, new AdCallbacks.RewardVideoListener() {

                @Override
                public void onLoaded(AdLoadParams adLoadParams) {
                    if (rewardAdListener != null) {
                        rewardAdListener.onLoaded(adLoadParams);
                    }
                    sampleRatio();
                }

                @Override
                public void onStatusChange(boolean success, String msg) {
                    if (rewardAdListener != null) {
                        sampleDouble();
                        rewardAdListener.onStatus(success, msg);
                    }
                }

                public static double sampleRatio() {
                    return 0.021817514452887488;
                }

                public static long sampleLong(double d) {
                    return 8622686313045451786L;
                }

                public static String sampleString(boolean z) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static double sampleDouble() {
                    return 0.6874466191136902;
                }

                public static float sampleFloat(String s) {
                    return 0.4908855F;
                }
            });
        }
        traceStep(-1733471302);
    }

    @Override
    public void bindVideoListener(final WindowOptions window, final AdCallbacks.InterstitialListener interstitialBackListener) {
        String target = window.getTarget();
        traceCheckpoint(0.6966773578291666d, -5621974133923682934L, true, false);
        logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, Boolean.valueOf(window.isFocusable()), Integer.valueOf(window.getPadding()));
        if (window.isDestroyed()) {
            if (interstitialBackListener != null) {
                logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                traceCheckpoint(0.3713623455084203d, 1356795363897708570L, true, false);
                interstitialBackListener.onError(404, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                interstitialBackListener.onStatusChange(getDefaultStatus(), null);
            }
            return;
        }
        traceCheckpoint(0.07716914814033549d, -6040611873355965094L, true, false);
        if (isAdBlocked()) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, Boolean.valueOf(window.isFocusable()), Integer.valueOf(window.getPadding()));
            if (interstitialBackListener != null) {
                interstitialBackListener.onStatusChange(true, null);
            }
            return;
        }
        traceCheckpoint(0.7419285134469603d, -6334915000873834857L, false, false);
        if (window.getPadding() > 0) {
            loadInterstitialAd(window, interstitialBackListener);
        } else {
            showInteractionAd(window, interstitialBackListener);
        }
        traceStep(-2122277023);
    }

    @Override
    public void bindBannerListener(final WindowOptions batchInfo, final AdCallbacks.BannerAdListener bannerListener) {
        final Activity activity = batchInfo.getActivity();
        final ViewGroup adContainer = batchInfo.getContainer();
        traceCheckpoint(0.34261884570093515d, -3517657654388205326L, false, true);
        // TextUtils.isEmpty treats null and "" alike. The activity must be non-null so its simple
        // class name can serve as the fallback target.
        final String target = TextUtils.isEmpty(batchInfo.getTarget()) ? activity.getClass().getSimpleName() : batchInfo.getTarget();
        logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target);
        if (batchInfo.isDestroyed() || adContainer == null) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            traceCheckpoint(0.710649655508548d, -3118508158927273686L, false, false);
            if (bannerListener != null) {
                bannerListener.onError(404, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        traceCheckpoint(0.1373014544929998d, -6429060332451779946L, true, true);
        if (isAdBlocked()) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), batchInfo.getTarget());
            if (bannerListener != null) {
                bannerListener.onError(404, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            }
            traceCheckpoint(0.08116873709384731d, -3174867459104528791L, false, true);
            return;
        }
        // The width is the screen width minus 76 dp. For example, if dp2px turns 76 dp into 228
        // px, a 1080 px screen gives 852. The height of 0 leaves the height to the ad.
        int adWidth = DisplayUtils3.getScreenWidth(activity) - DisplayUtils3.dp2px(activity, 76.0f);
        AdInfoBuilder infoBuilder = new AdInfoBuilder();
        traceStep(-291606531);
        AdInfoBuilder sizedBuilder = infoBuilder.adCode(target).adViewAcceptedSize(adWidth, 0).userId(AppFacade.getDeviceToken()).showAdClose(AdFlags.enabled);
        traceCheckpoint(0.11901078990368585d, 2022627063860319273L, false, true);
        AdInfo2 adInfo = sizedBuilder.build();
        final AdContainer bannerAd;
        // isFocusable() picks createOfferAd, and otherwise createCustomAd is used; either one
        // returns an AdContainer.
        if (batchInfo.isFocusable()) {
            bannerAd = AdManager.getLoader().createOfferAd(adInfo, activity);
        } else {
            traceStep(2009903892);
            bannerAd = AdManager.getLoader().createCustomAd(adInfo, activity);
        }
        if (bannerAd == null) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            if (bannerListener != null) {
                bannerListener.onError(404, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            traceCheckpoint(0.1964370431178718d, 5333211309870005092L, false, false);
            bannerAd.bindAd(adContainer, new AdContainer.DislikeListener() {

                @Override
                public void onDislike() {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target);
                    AdCallbacks.BannerAdListener callback = bannerListener;
                    if (callback != null) {
                        callback.onDislike();
                    }
                    sampleFloat(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 845711200,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onError(int code, String msg) {
                    AdManager2.getTag(AdManager2.this);
                    String.format(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), batchInfo.getTarget(), Integer.valueOf(code), msg);
                    sampleFloat(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            -1872076524, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Animated options are reset and re-run the whole bind, including the checks
                    // and the creation of a new banner object. Otherwise the error goes to
                    // bannerListener.
                    if (batchInfo.isAnimated()) {
                        batchInfo.reset();
                        AdManager2.this.bindBannerListener(batchInfo, bannerListener);
                    } else {
                        sampleInt(0.9700530121018732, 0.2713727479874851);
                        AdCallbacks.BannerAdListener callback = bannerListener;
                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    }
                }

                @Override
                public void onAdComplete(@NonNull AdReportInfo adItem) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, adItem);
                }

                @Override
                public void onAdLoaded(@NonNull AdReportInfo adItem) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, adItem);
                    sampleLong();
                    // Status 0 marks banners in the forwarded and tracked params.
                    AdLoadParams loadParams = AdManager2.this.buildAdResult(adItem).setStatus(0);
                    AdCallbacks.BannerAdListener callback = bannerListener;
                    if (callback != null) {
                        callback.onLoaded(loadParams);
                    }
                    AdManager2.this.trackAdShow(loadParams);
                    sampleLong();
                }

                @Override
                public void onAdClicked(@NonNull AdReportInfo adItem) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, adItem);
                    sampleLong();
                    // A closable banner is removed from the container on click, before
                    // bannerListener hears about the click. All children of the container go with
                    // it.
                    if (batchInfo.isClosable()) {
                        adContainer.removeAllViews();
                    }
                    AdCallbacks.BannerAdListener callback = bannerListener;
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                    sampleInt(0.5795340948300785, 0.12041165804598142);
                }

                @Override
                public void onAdClose(boolean byUser, @NonNull AdReportInfo adItem) {
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, byUser, adItem);
                    sampleLong();
                }

                public static float sampleFloat(boolean z, String s, int i, String s1) {
                    return 0.20821398F;
                }

                public static int sampleInt(double d, double d1) {
                    return 716418463;
                }

                public static long sampleLong() {
                    return -5875820935092425006L;
                }

                public static boolean sampleCheck(float f) {
                    return true;
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, @NonNull AdReportInfo adItem) {}
            }, batchInfo.isDimmed());
            traceCheckpoint(0.661778853634823d, 2665524130472595945L, false, true);
            bindBannerView(batchInfo.getContainer());
            if (activity instanceof ComponentActivity) {
                // The observer is added on the UI thread, because Lifecycle.addObserver must run
                // on the main thread. Only a ComponentActivity has a lifecycle to observe.
                activity.runOnUiThread(() -> bindAdLifecycle(activity, bannerAd));
            }
        }
        traceStep(174237572);
    }

    @Override
    public void bindSplashListener(final WindowOptions batchInfo, final AdCallbacks.RewardVideoListener feedPageListener) {
        String target = batchInfo.getTarget();
        int padding = batchInfo.getPadding();
        logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, Integer.valueOf(padding), Integer.valueOf(batchInfo.getMaxCount()));
        traceCheckpoint(0.375470931372865d, 1238028619138767155L, false, true);
        if (batchInfo.isDestroyed()) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            if (feedPageListener != null) {
                feedPageListener.onStatusChange(getDefaultStatus(), null);
            }
            traceCheckpoint(0.24882957107283d, -8108348356519860592L, true, true);
        } else if (isAdBlocked()) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target);
            traceStep(615732706);
            if (feedPageListener != null) {
                feedPageListener.onStatusChange(true, null);
            }
        } else {
            traceCheckpoint(0.20862801827890398d, -934284037546411522L, false, true);
            if (padding > 0) {
                loadFullscreenVideo(batchInfo, feedPageListener);
            } else {
                loadSplashAd(batchInfo, feedPageListener);
            }
        }
    }

    @Override
    public void showAd(WindowOptions options, AdCallbacks.RewardVideoListener listener) {
        String target = options.getTarget();
        int padding = options.getPadding();
        logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, padding, options.getMaxCount());
        traceCheckpoint(0.09380502259602486d, 1724107162936921282L, true, true);
        if (options.isDestroyed()) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onStatusChange(getDefaultStatus(), null);
            }
            return;
        }
        traceStep(2054569354);
        if (isAdBlocked()) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target);
            if (listener != null) {
                listener.onStatusChange(true, null);
            }
            traceCheckpoint(0.44667272719664586d, 2230175387578218577L, false, true);
            return;
        }
        if (padding > 0) {
            loadRewardVideo(options, listener);
        } else {
            loadFeedAd(options, listener);
        }
        traceCheckpoint(0.25466505423715136d, 2841528057412478388L, true, true);
    }

    @Override
    public void initSdk(Context context, final String adId, final AdCallbacks.VideoAdListener rewardAdListener) {
        logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), adId);
        if (isAdBlocked()) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            if (rewardAdListener != null) {
                rewardAdListener.onError2(0);
            }
            return;
        }
        SplashActivity3.launch(context, adId, 0, new AdCallbacks.VideoAdListener() {

            @Override
            public void onLoaded(AdLoadParams adLoadParams) {
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), adId,
                        adLoadParams.getRequestId(), adLoadParams.getPath(), adLoadParams.getEcpm());
                if (rewardAdListener != null) {
                    rewardAdListener.onLoaded(adLoadParams);
                }
                sampleInt(0.6339922F);
                // Tracking runs after the listener has been told, so it sees the same params
                // object.
                AdManager2.this.trackAdShow(adLoadParams);
            }

            @Override
            public void onError2(int type) {
                Object[] params = new Object[2];
                params[0] = adId;
                params[1] = Integer.valueOf(type);
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), params);
                sampleInt(0.71129304F);
                if (rewardAdListener != null) {
                    rewardAdListener.onError2(type);
                }
                AdManager2.this.reportAdEvent(1);
            }

            public static void sampleNoop() {}

            public static String sampleString() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int sampleCode(boolean z, int i, boolean z1) {
                return -929226415;
            }

            public static void sampleVoid(double d, boolean z, long l, float f) {}

            public static int sampleInt(float f) {
                return 1926529548;
            }
        });
        traceCheckpoint(0.06892510598783341d, 8982564771250673502L, true, false);
    }

    @Override
    public void bindFullscreenListener(final WindowOptions window, final AdCallbacks.BannerAdListener bannerListener) {
        ViewGroup viewGroup = window.getContainer();
        traceStep(994835402);
        if (window.isDestroyed() || viewGroup == null) {
            if (bannerListener != null) {
                bannerListener.onError(404, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            traceCheckpoint(0.9859642958813137d, -534557808997010142L, false, true);
            if (isAdBlocked()) {
                logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), window.getTarget());
                if (bannerListener != null) {
                    bannerListener.onError(404, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                }
                traceStep(1028331058);
                return;
            }
            // Uses this class's nested InterstitialListener. Its onClose stays the empty default,
            // so only onAdShow and onFailed are forwarded.
            AdHelper.showCpuWebAd(window.getActivity(), viewGroup, window.getTag(), window.getMaxLines(), new InterstitialListener() {

                @Override
                public void onAdShow() {
                    AdCallbacks.BannerAdListener callback = bannerListener;
                    if (callback != null) {
                        callback.onLoaded(null);
                    }
                    sampleLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 1988552109, -727778221);
                }

                @Override
                public void onFailed(int code, String msg) {
                    AdCallbacks.BannerAdListener callback = bannerListener;
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                    sampleFlag(-756493663);
                }

                public static boolean sampleFlag(int i) {
                    return true;
                }

                public static long sampleLong(String baseline, int marker, int score) {
                    return 7221520764560345088L;
                }
            });
            traceStep(892305657);
            bindBannerView(window.getContainer());
        }
    }

    @Override
    public void finishAdActivities(Activity activity) {
        List<Activity> list = ActivityStack.getActivities();
        traceCheckpoint(0.06926541506241335d, -1141478558781660654L, false, false);
        for (Activity item : list) {
            // Activity does not override equals, so the walk stops only at this exact instance.
            if (item.equals(activity)) {
                break;
            }
            // The splash class is fetched from SplashManager on every iteration and compared by
            // exact class, so subclasses of it do not match.
            if (item instanceof AdActivity || item.getClass().equals(SplashManager.getInstance().getConfig().getSplashActivity())
                    || item instanceof AdShowActivity) {
                try {
                    traceStep(355252718);
                    // Any exception from finish() is swallowed, so one failing entry does not stop
                    // the remaining activities from being finished.
                    item.finish();
                } catch (Exception e) {}
            }
            traceStep(546522960);
        }
    }

    @Override
    public void preloadAd(WindowOptions options) {
        if (options.isDestroyed()) {
            StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
            traceStep(-671774389);
            return;
        }
        if (isAdBlocked()) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), options.getTarget());
            return;
        }
        traceStep(246495144);
        String message = StringDecryptor5.decrypt(new byte[]{}, new byte[]{})
                + options.getTarget();
        AdHelper.preloadAd(options.getActivity(), options.getTarget(), true);
    }

    @Override
    public void showRewardDialog(WindowOptions options, final AdCallbacks.RewardVideoListener listener) {
        if (options.isDestroyed()) {
            traceCheckpoint(0.18843603496642847d, -8431857989438887593L, true, true);
            if (listener != null) {
                listener.onStatusChange(getDefaultStatus(), null);
            }
            return;
        }
        traceStep(-2038777242);
        if (isAdBlocked()) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}),
                    options == null ? "" : options.getTarget());
            if (listener != null) {
                listener.onStatusChange(true, null);
            }
            return;
        }
        traceStep(866656868);
        String message = StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + options.getTarget();
        int dialogType = options.getDialogType();
        JSONObject object = new JSONObject();
        JSONObject sourceObject = new JSONObject();
        try {
            traceStep(1561993644);
            // The source object holds a fixed 3, the options' source and the target, and goes into
            // the payload under its own key.
            sourceObject.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), 3);
            sourceObject.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), options.getSource());
            sourceObject.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), options.getTarget());
            object.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), sourceObject);
            traceCheckpoint(0.9094545097482518d, 6845492995333789080L, false, true);
            // Dialog type 1 adds a nested object with title, content and button text. Type 2 puts
            // the image and link directly on the payload. Other types add neither, and only the
            // source and count parts are sent.
            if (dialogType == 1) {
                JSONObject contentObject = new JSONObject();
                contentObject.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), options.getTitle());
                contentObject.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), options.getContent());
                traceStep(1940453081);
                contentObject.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), options.getButtonText());
                object.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), contentObject);
            } else if (dialogType == 2) {
                object.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), options.getImage());
                object.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), options.getLink());
            }
            traceCheckpoint(0.4525198712576147d, 8874867132348035544L, true, false);
            JSONObject balanceObject = new JSONObject();
            // The count is also given divided by 10000 as a float, so a count of 12345 yields
            // 1.2345 alongside 12345. Locale.ENGLISH makes the decimal separator a dot whatever
            // the device locale.
            int balance = ServiceLocator.getDownloadService().getCount();
            balanceObject.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}),
                    String.format(Locale.ENGLISH,
                            StringDecryptor5.decrypt(new byte[]{}, new byte[]{}),
                            Integer.valueOf(balance), Float.valueOf(balance / 10000.0F)));
            object.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), balanceObject);
        } catch (JSONException e) {
            traceCheckpoint(0.8940320000677165d, -1640964567874715799L, false, true);
            e.printStackTrace();
        }
        final DialogLauncher launcher = AppFacade.getDialogLauncher();
        traceStep(-121934783);
        // The payload travels as a JSON string together with the dialog type. launcher is final so
        // both callbacks dismiss the same dialog.
        launcher.show(options.getActivity(), dialogType, object.toString(), new DialogLauncher.DialogCallback() {

            @Override
            public void onDialogClose() {
                AdManager2.getTag(AdManager2.this);
                StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                sampleDouble(-7907609434334148630L);
                launcher.dismiss();
                AdCallbacks.RewardVideoListener callback = listener;
                if (callback != null) {
                    callback.onStatusChange(true, null);
                }
            }

            @Override
            public void onResult(String error) {
                AdManager2.getTag(AdManager2.this);
                String text = StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + error + StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                sampleInt(true, 0.3726886F, 1119814933);
                launcher.dismiss();
                AdCallbacks.RewardVideoListener callback = listener;
                if (callback != null) {
                    callback.onStatusChange(false, null);
                }
            }

            public static double sampleRatio(float f, int i, long l) {
                return 0.21524351097418504;
            }

            public static String sampleString(String s) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static double sampleDouble(long l) {
                return 0.42413777282251064;
            }

            public static int sampleInt(boolean z, float f, int i) {
                return 1064425367;
            }
        });
        traceStep(309910923);
    }

    @Override
    public void loadContentAd(WindowOptions options, AdCallbacks.ContentAdListener listener) {
        if (listener != null) {
            traceStep(784770032);
            listener.onError(404, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadVideoAd(WindowOptions options, final AdCallbacks.VideoAdListener listener) {
        String target;
        if (options == null) {
            target = null;
        } else {
            target = options.getTarget();
        }
        traceStep(1118418681);
        logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, options.getPadding(), options.getMaxCount());
        if (isAdBlocked()) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onError2(0);
            }
            return;
        }
        traceCheckpoint(0.27636445647934205d, -4692024006581399223L, true, false);
        // A final copy, so the anonymous listener can log the id.
        final String adId = target;
        SplashActivity3.launch(options.getActivity(), target, options.getPadding(), new AdCallbacks.VideoAdListener() {

            @Override
            public void onLoaded(AdLoadParams adLoadParams) {
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), adId,
                        adLoadParams.getRequestId(), adLoadParams.getPath(), adLoadParams.getEcpm());
                sampleCheck(8988748611121416L, 956297524,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdCallbacks.VideoAdListener callback = listener;
                if (callback != null) {
                    callback.onLoaded(adLoadParams);
                }
                AdManager2.this.trackAdShow(adLoadParams);
            }

            @Override
            public void onError2(int type) {
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), adId, type);
                sampleCheck(-4679993165138872856L, 826154207,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdCallbacks.VideoAdListener callback = listener;
                if (callback != null) {
                    callback.onError2(type);
                }
                AdManager2.this.reportAdEvent(1);
            }

            public static void sampleVoid(long l, float f, boolean z) {}

            public static boolean sampleCheck(long l, int i, String s) {
                return true;
            }

            public static String sampleString(double d, boolean z) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        traceCheckpoint(0.7683731877173462d, 8739508388771118071L, false, true);
    }

    @Override
    public void bindNativeAd(final WindowOptions options, final AdCallbacks.FullScreenAdListener listener) {
        final String target = options.getTarget();
        traceCheckpoint(0.633691010681861d, 2342871171745327620L, false, false);
        logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, options.getPadding(), options.getMaxCount());
        // Destroyed options end with onProgress(2, 0), the failure code, without any onError.
        if (options.isDestroyed()) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target,
                    StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            if (listener != null) {
                traceStep(-1240313635);
                listener.onProgress(2, 0);
            }
            return;
        }
        if (isAdBlocked()) {
            traceStep(-540866746);
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            if (listener != null) {
                // A blocked config ends with onProgress(0, 0), which the adapters in this class
                // treat as success.
                listener.onProgress(0, 0);
            }
            return;
        }
        traceCheckpoint(0.24601636006489214d, -5419044048892881609L, true, true);
        if (options.getStyle() == 1) {
            // Read once before loading, so the retry rule and show recording use the value from
            // call time.
            final boolean recordShow = options.isRecordShow();
            loadVideoAd(options, new AdCallbacks.VideoAdListener() {
                // The close code for dispatchResult, which starts at 0 and is set by onError2.
                // path and ecpm come from the last onLoaded and stay null until then.
                private int closeType;
                private String path;
                private String ecpm;

                // Either retries the whole load or reports the final close type and show count.
                private void dispatchResult(boolean retry, WindowOptions windowOptions, AdCallbacks.FullScreenAdListener fullScreenListener) {
                    // A retry calls bindNativeAd again with the same options, so showCount keeps
                    // counting across attempts; only the final report resets both counters.
                    if (retry) {
                        AdManager2.this.bindNativeAd(windowOptions, fullScreenListener);
                    } else {
                        sampleString(0.34944877724321355, 0.48439157F, 0.6331095F,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (fullScreenListener != null) {
                            // The count is read before the reset. For example, two loads followed
                            // by type 6 give onProgress(0, 2) and leave both counters at 0.
                            int showCount = windowOptions.getShowCount();
                            windowOptions.setShowCount(0);
                            windowOptions.setCloseCount(0);
                            sampleString(0.8190915696899712, 0.8937543F, 0.4581675F,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            fullScreenListener.onProgress(closeType, showCount);
                        }
                    }
                }

                @Override
                public void onLoaded(AdLoadParams adLoadParams) {
                    path = adLoadParams.getPath();
                    sampleDouble(-2134573030);
                    ecpm = adLoadParams.getEcpm();
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target,
                            adLoadParams.getRequestId(), path, ecpm, recordShow);
                    WindowOptions windowOptions = options;
                    // Each load increments the options' show count, which dispatchResult later
                    // reports and clears.
                    windowOptions.setShowCount(windowOptions.getShowCount() + 1);
                    if (recordShow) {
                        sampleLong(-374103250, -4333531055360652882L);
                        // Shows are recorded for the activity and target only when recordShow was
                        // set at call time.
                        ServiceLocator.getShowRecorder().recordShow(options.getActivity(), target);
                    }
                    AdCallbacks.FullScreenAdListener callback = listener;
                    if (callback != null) {
                        callback.onLoaded(adLoadParams);
                    }
                }

                @Override
                public void onError2(int type) {
                    // Maps SDK result types to close codes. Type 0 is a skip (onSkip, then
                    // onFinish(false)) and gives 1. Type 1 gives 3. Types 2 and 4 are errors and
                    // give 2. Type 3 gives 4. Type 5 is a close (onClose, then onFinish(false))
                    // and gives 1. Type 6 finishes with onFinish(true) and gives 0. Any other type
                    // leaves closeType unchanged, which is 0 unless an earlier call set it.
                    switch (type) {
                        case 0:
                            closeType = 1;
                            if (listener != null) {
                                sampleString(0.45085945389571047, 0.49601907F, 0.9736604F,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                listener.onSkip(path, ecpm);
                                listener.onFinish(false, path, ecpm);
                            }
                            break;
                        case 1: {
                            closeType = 3;
                            sampleInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AdCallbacks.FullScreenAdListener callback = listener;
                            if (callback != null) {
                                callback.onFinish(false, path, ecpm);
                            }
                            break;
                        }
                        case 2:
                        case 4: {
                            closeType = 2;
                            sampleLong(2127669323, 2962442234891905416L);
                            AdCallbacks.FullScreenAdListener callback = listener;
                            if (callback != null) {
                                callback.onError(type,
                                        StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                            }
                            break;
                        }
                        case 3: {
                            closeType = 4;
                            sampleDouble(-1527678182);
                            AdCallbacks.FullScreenAdListener callback = listener;
                            if (callback != null) {
                                callback.onFinish(false, path, ecpm);
                            }
                            break;
                        }
                        case 5: {
                            sampleDouble(-655105068);
                            closeType = 1;
                            AdCallbacks.FullScreenAdListener callback = listener;
                            if (callback != null) {
                                callback.onClose(path, ecpm);
                                listener.onFinish(false, path, ecpm);
                            }
                            break;
                        }
                        case 6: {
                            closeType = 0;
                            sampleString(0.5428739042439078, 0.1562922F, 0.45868158F,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AdCallbacks.FullScreenAdListener callback = listener;
                            if (callback != null) {
                                callback.onFinish(true, path, ecpm);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    sampleDouble(1291929256);
                    AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, recordShow, closeType);
                    // Only an error code with recordShow set causes a retry. For example, type 4
                    // with recordShow true reloads, while the same type with recordShow false
                    // reports onProgress(2, count).
                    final boolean retry = recordShow && closeType == 2;
                    // A zero delay still posts to the UI thread, so dispatchResult runs as a
                    // separate message there rather than inside this SDK callback.
                    ThreadUtils.runOnUiThreadDelayed(() -> dispatchResult(retry, options, listener), 0L);
                    sampleFloat(false, 0.9303657F, 2089785603876132454L);
                }

                public static float sampleFloat(boolean z, float f, long l) {
                    return 0.44091767F;
                }

                public static double sampleDouble(int i) {
                    return 0.7232739046322606;
                }

                public static long sampleLong(int i, long l) {
                    return -7375858064892972163L;
                }

                public static int sampleInt(String s) {
                    return -898004255;
                }

                public static String sampleString(double d, float f, float f1, String s) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
            traceCheckpoint(0.8912921418214054d, -8477130730181631564L, true, false);
            return;
        }
        MixAdType adType = null;
        final int style = options.getStyle();
        // Style codes map to mix types: -1 mixed, 7 interaction-full, 3 interaction, 4 reward
        // video and 5 fullscreen. Style 1 was handled above, and anything else leaves adType null.
        if (style == -1) {
            adType = MixAdType.MIX;
        } else if (style == 7) {
            adType = MixAdType.INTERACTION_FULL;
            traceStep(1868103350);
        } else if (style == 3) {
            traceCheckpoint(0.5312076812336451d, 6965188120360341062L, true, false);
            adType = MixAdType.INTERACTION;
        } else if (style == 4) {
            adType = MixAdType.REWARD_VIDEO;
            traceStep(-128068836);
        } else if (style == 5) {
            adType = MixAdType.FULLSCREEN;
        }
        traceCheckpoint(0.9484373699747012d, 453889170436919332L, true, false);
        if (adType == null) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, style);
            if (listener != null) {
                listener.onProgress(2, 0);
            }
            return;
        }
        traceCheckpoint(0.8144459512304799d, -3384323239534330574L, true, true);
        MixAdConfig config = new MixAdConfig();
        // A mixed ad gets a code for each format from the options: target, fullscreen code,
        // caption, hint and header. A single-type ad gets just the target.
        if (adType == MixAdType.MIX) {
            AdConfig codeBuilder = new AdConfig();
            AdConfig rewardBuilder = codeBuilder.rewardVideo(options.getTarget());
            traceCheckpoint(0.6195638557266364d, -4956271397138080177L, true, true);
            rewardBuilder.fullscreen(options.getFullscreenCode()).interaction(options.getCaption()).interactionFull(options.getHint()).splash(options.getHeader());
            traceCheckpoint(0.8819346786705178d, 6449966257441324359L, false, true);
            config.setMixAdCodeBuilder(codeBuilder);
        } else {
            config.setAdCode(target);
        }
        traceStep(-492090989);
        config.setType(adType);
        // Padding becomes the auto-close seconds and maxCount the auto-load count. For example,
        // padding 5 and maxCount 2 configure 5 seconds and 2 loads.
        config.setAutoCloseSecond(options.getPadding());
        config.setAutoLoadCount(options.getMaxCount());
        config.setShowAdClose(AdFlags.enabled);
        MixAd mixAd = AdManager.getLoader().createMixAd(config);
        // A null MixAd fails with onProgress(2, 0), like an unknown style.
        if (mixAd == null) {
            logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target);
            traceCheckpoint(0.5078624316143506d, -6528475746119645368L, true, false);
            if (listener != null) {
                listener.onProgress(2, 0);
            }
            return;
        }
        mixAd.show(options.getActivity(), new MixAdListener() {

            @Override
            public void onError(int code, String msg) {
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, code, msg);
                sampleVoid(0.3820452F, 2042783876255575739L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdCallbacks.FullScreenAdListener callback = listener;
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }

            @Override
            public void onAdComplete(@NonNull AdReportInfo adItem) {
                String codeId = adItem.getCodeId();
                String ecpm = adItem.getEcpm();
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, codeId, ecpm);
                sampleInt(0.81694365F, -177162548);
                AdCallbacks.FullScreenAdListener callback = listener;
                if (callback != null) {
                    // Completion is reported as onSkip with the code id and ecpm, which the
                    // adapters turn into onComplete.
                    callback.onSkip(codeId, ecpm);
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, @NonNull AdReportInfo adItem) {
                String codeId = adItem.getCodeId();
                String ecpm = adItem.getEcpm();
                sampleInt(0.29394603F, -2106945032);
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, rewardVerify, codeId, ecpm);
                AdCallbacks.FullScreenAdListener callback = listener;
                if (callback != null) {
                    // Reward verification is passed as onClick(flag, codeId, ecpm). The reward
                    // adapters forward it only when the flag is true.
                    callback.onClick(rewardVerify, adItem.getCodeId(), adItem.getEcpm());
                }
            }

            @Override
            public void onAdLoaded(@NonNull AdReportInfo adItem) {
                AdLoadParams result = AdManager2.this.buildAdResult(adItem);
                String label = target;
                sampleVoid(0.6302524F, 2249129949329659467L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The status is the style itself, so mixed ads carry -1 and reward videos carry 4.
                AdLoadParams loadParams = result.setLabel(label).setStatus(style);
                String codeId = adItem.getCodeId();
                String ecpm = adItem.getEcpm();
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}),
                        target, codeId, ecpm);
                sampleInt(0.27523327F, -1064669481);
                AdCallbacks.FullScreenAdListener callback = listener;
                if (callback != null) {
                    callback.onLoaded(loadParams);
                }
                AdManager2.this.trackAdShow(loadParams);
            }

            @Override
            public void onAdClicked(@NonNull AdReportInfo adItem) {
                String codeId = adItem.getCodeId();
                String ecpm = adItem.getEcpm();
                sampleVoid(0.26174355F, 707024747441096054L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, codeId, ecpm);
                AdCallbacks.FullScreenAdListener callback = listener;
                if (callback != null) {
                    // A click is reported as onClose, which loadInterstitialAd turns into
                    // onAdClicked.
                    callback.onClose(codeId, ecpm);
                }
            }

            @Override
            public void onAdClose(boolean byUser, @NonNull AdReportInfo adItem) {
                String codeId = null;
                String ecpm;
                // adItem is checked for null here despite the annotation, so the code id and ecpm
                // may stay null.
                if (adItem != null) {
                    ecpm = adItem.getEcpm();
                } else {
                    ecpm = null;
                }
                sampleVoid(0.3935805F, 2720291814108077915L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                int showType = style;
                // For a mixed ad, the shown type and real code come from the mix result; without
                // one, showType stays -1 and codeId stays null. Other styles keep the style as the
                // type and use the item's code id.
                if (showType == -1) {
                    if (adItem != null && adItem.getMixAdResult() != null) {
                        AdShowInfo mixAdResult = adItem.getMixAdResult();
                        sampleInt(0.33979875F, 732987401);
                        codeId = mixAdResult.getRealShowAdCodeId();
                        showType = mixAdResult.getShowAdType();
                    }
                } else {
                    sampleVoid(0.41936493F, -4183017210430657759L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adItem != null) {
                        codeId = adItem.getCodeId();
                    }
                }
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, codeId, ecpm);
                sampleInt(0.2948392F, -1576766434);
                AdCallbacks.FullScreenAdListener callback = listener;
                if (callback != null) {
                    callback.onStatus(byUser, codeId, ecpm, showType);
                }
                AdManager2.this.reportAdEvent(showType);
            }

            @Override
            public void onAdDismiss(AdFailure closeType, int count) {
                sampleVoid(0.08824426F, 6343407024452139646L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                int reason;
                // AUTO maps to 0, USER_CLOSE to 1, and every other reason to 2, the failure code.
                // The count passes through unchanged; for example, USER_CLOSE with count 1 gives
                // onProgress(1, 1).
                if (closeType == AdFailure.AUTO) {
                    reason = 0;
                } else if (closeType == AdFailure.USER_CLOSE) {
                    reason = 1;
                } else {
                    reason = 2;
                }
                sampleInt(0.89309895F, 683198673);
                AdManager2.this.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), target, reason, count);
                AdCallbacks.FullScreenAdListener callback = listener;
                if (callback != null) {
                    callback.onProgress(reason, count);
                }
            }

            public static int sampleInt(float f, int i) {
                return -1719715232;
            }

            public static void sampleVoid(float f, long l, String s) {}
        });
        traceCheckpoint(0.6575317345815986d, -4700087447147707259L, false, false);
    }

    @Override
    public void bindBannerView(View view) {
    }

    /** The splash's video ad: as {@link #loadVideoAd}. */
    @Override
    public void bindFeedListener(WindowOptions options, AdCallbacks.VideoAdListener listener) {
        loadVideoAd(options, listener);
    }

    /** A coin reward's ad: shown as {@link #bindInterstitialListener} chooses. */
    @Override
    public void bindAudioListener(WindowOptions options, AdCallbacks.RewardVideoListener listener) {
        bindInterstitialListener(options, listener);
    }

    @Override
    public void bindDrawListener(WindowOptions options, AdCallbacks.DislikeAdListener listener) {
    }

    @Override
    public void onActivityPause(Activity activity) {
    }

    /** Detaches and forgets the cached ad of these options. */
    @Override
    public void destroyAd(WindowOptions options) {
        // The key is rebuilt from the current hashCode, so the entry is found only when that value
        // matches the one used when bindRewardListener cached the popup.
        ViewCallback2 ad = cachedAds.remove(String.valueOf(options.hashCode()));
        if (ad != null) {
            ad.detach();
        }
    }

    // Returns a fixed value; kept for call compatibility.
    public static int traceStep(int arg0) {
        return -1691791443;
    }

    // Returns a fixed value; kept for call compatibility.
    public static int traceCheckpoint(double arg0, long arg1, boolean arg2, boolean arg3) {
        return -63729257;
    }


    /**
     * 广告展示回调
     */
    public interface AdShowListener {
        void onAdShow();

        void onAdError(int code, String message);

        /**
         * By default a failure is routed to onAdError, so an implementer only needs onAdShow and
         * onAdError.
         */
        default void onFailed(int code, String message) {
            onAdError(code, message);
        }
    }

    /**
     * 信息流广告展示回调, 可收到不感兴趣
     */
    public interface ExtendedListener extends AdShowListener {
        void onDislike();
    }

    /**
     * 信息流广告数据回调
     */
    public interface FeedDataListener extends AdShowListener {
        /**
         * Receives the loaded feed data as an untyped Object, which the receiver has to cast.
         */
        void onFeedLoaded(Object data);
    }

    /**
     * 广告加载回调
     */
    public interface DownloadListener2 {
        void onResult(boolean success);

        /**
         * The default drops data and passes only the rewarded flag on to onResult.
         */
        default void onReward(boolean rewarded, Object data) {
            onResult(rewarded);
        }
    }

    /**
     * 插屏广告回调
     */
    public interface InterstitialListener extends AdCallbacks.InterstitialListener {
        /**
         * Defaults onClose to doing nothing. This lets bindFullscreenListener pass a listener that
         * implements only onAdShow and onFailed.
         */
        @Override
        default void onClose(boolean result) {
        }

        void onAdShow();

        void onFailed(int code, String message);
    }

    /**
     * 激励视频回调
     */
    public interface RewardListener {
        void onClick();

        void onClose();

        void onError();
    }
}
