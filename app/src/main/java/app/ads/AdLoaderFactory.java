/*
 * Builds ad adapter objects for an Activity: each public entry point picks an AdInfo through
 * AdSelector (by ad code and index, from a cached source, or by channel) and hands it to a shared
 * loader for that format. Loaders return null for a null activity, when AdManager3 lacks its aft
 * flag, when AdManager's reporter is disabled, paused, loading or locked (the checks vary by
 * loader), or when DeviceUtils.hasAdId rejects the AdInfo. Otherwise the AdInfo's channel selects
 * one of two adapter classes, and an unmatched channel also yields null. The trace helpers never
 * affect the result.
 */
package app.ads;

import android.app.Activity;

import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.LoadHandler;
import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.AdConfig;

import util.core.core.StringDecoder;
import app.ads.core.AdManager3;

public class AdLoaderFactory {
    /**
     * Takes the AdInfo from AdSelector.getSourceAd(0) rather than by ad code, so config only
     * travels on to the adapter; loadSplashFirst instead looks up index 0 by config's ad code.
     */
    public static AdContainer loadSplashAd(AdInfo2 config, Activity activity) {
        AdInfo info = AdSelector.getSourceAd(0);
        markerCode();
        return loadSplash(config, info, activity);
    }

    /**
     * Looks up index 3 by config's ad code and delegates to loadNativeAd; loadNativeFromCache
     * reaches the same loader through getSourceAd(3).
     */
    public static ConfigCallback loadNativeByCode(AdInfo2 config, Activity activity) {
        AdInfo info = AdSelector.loadAd(config.getAdCode(), 3);
        return loadNativeAd(info, config, activity);
    }

    /**
     * Looks up index 4 by ad code and passes a StringDecoder-produced sourceKey to loadBanner,
     * where loadBannerDefault passes null.
     */
    public static AdListenerRegistry loadBannerByCode(AdInfo2 config, Activity activity) {
        AdInfo info = AdSelector.loadAd(config.getAdCode(), 4);
        traceStep(7394150958788625098L, 0.5764979f);
        return loadBanner(info, config, StringDecoder.decode(new byte[0], new byte[0]), activity);
    }

    /**
     * Looks up index 5 by ad code; loadRewardFromCache reaches the same loadRewardVideo through
     * getSourceAd(5).
     */
    public static LoadListenerRegistry loadRewardVideoByCode(AdInfo2 config, Activity activity) {
        AdInfo info = AdSelector.loadAd(config.getAdCode(), 5);
        traceEvent(0.19339049832337196d, 0.6042020319091836d, -943908122760183624L, true);
        return loadRewardVideo(info, config, activity);
    }

    /**
     * Looks up index 6 by ad code and routes to loadFullScreenAd, which accepts only a single
     * channel.
     */
    public static ViewTransition loadInterstitialByCode(AdInfo2 config, Activity activity) {
        AdInfo info = AdSelector.loadAd(config.getAdCode(), 6);
        traceEvent(0.04887865953610848d, 0.8165226667649648d, -7855170006810749681L, true);
        return loadFullScreenAd(config, info, activity);
    }

    public static AdContainer loadSplashFirst(AdInfo2 config, Activity activity) {
        AdInfo info = AdSelector.loadAd(config.getAdCode(), 0);
        traceStep(3518154269254645619L, 0.28415895f);
        return loadSplash(config, info, activity);
    }

    /**
     * Clears the source on the cached index-0 AdInfo, when one exists, before taking the same
     * loadSplash path; a null AdInfo is passed on unchanged.
     */
    public static AdContainer loadSplashCleared(AdInfo2 config, Activity activity) {
        AdInfo info = AdSelector.getSourceAd(0);
        if (info != null) {
            info.setSource(null);
        }
        return loadSplash(config, info, activity);
    }

    /**
     * Guards run in a fixed order: null activity, SDK readiness, the reporter's disabled, paused
     * and loading states, then hasAdId. info.getChannel() is dereferenced only after every guard
     * has passed.
     */
    public static AdContainer loadSplash(AdInfo2 config, AdInfo info, Activity activity) {
        if (activity == null) {
            traceStep(4814495212065405915L, 0.3592081f);
            return null;
        } else if (!isSdkReady()) {
            return null;
        } else {
            traceStep(2633281733410440248L, 0.20164502f);
            if (AdManager.getReporter().isDisabled(true) || AdManager.getReporter().isPaused() || AdManager.getReporter().isLoading()) {
                return null;
            }
            traceStep(607982376070127521L, 0.58358705f);
            if (!DeviceUtils.hasAdId(info)) {
                return null;
            }
            // c starts at 65535 as the no-match marker. It becomes 0 or 1 only when the channel's
            // hashCode equals one of two constants and equals then confirms the full string, so a
            // hash collision alone never selects an adapter.
            char c = 65535;
            String channel = info.getChannel();
            int hashCode = channel.hashCode();
            if (hashCode != -1351223554) {
                if (hashCode == -868043325 && channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    c = 1;
                }
            } else if (channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                c = 0;
            }
            // Match 0 yields TtFeedAdapter and match 1 NativeAdAdapter; any other channel keeps
            // 65535 and returns null on the next check.
            if (c == 0) {
                return new TtFeedAdapter(config, info, activity);
            }
            if (c != 1) {
                return null;
            }
            markerCode();
            return new NativeAdAdapter(config, info, activity);
        }
    }

    /**
     * Looks up index 1 by ad code and sends it to loadSplashInternal, which builds a different
     * pair of adapters from loadSplash.
     */
    public static BannerAdController loadSplashWithCode(AdInfo2 config, Activity activity) {
        AdInfo info = AdSelector.loadAd(config.getAdCode(), 1);
        traceStep(-4073608246308930618L, 0.9389513f);
        return loadSplashInternal(info, config, activity);
    }

    /**
     * Prefers the cached index-1 AdInfo. Only when none is cached does it look up by ad code and
     * the given type, and it tags a freshly found AdInfo with a StringDecoder-produced source.
     */
    public static BannerAdController loadSplashWithSlot(AdInfo2 config, String type, Activity activity) {
        AdInfo info = AdSelector.getSourceAd(1);
        traceStep(-4644567203085952866L, 0.11084449f);
        if (info == null) {
            info = AdSelector.loadChannelAd(config.getAdCode(), type, 1);
            if (info != null) {
                info.setSource(StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
        traceStep(-3133544729656300504L, 0.03093189f);
        return loadSplashInternal(info, config, activity);
    }

    /**
     * Like the cached branch of loadSplashWithSlot, but it clears the source and never falls back
     * to a channel lookup.
     */
    public static BannerAdController loadSplashNoSource(AdInfo2 config, Activity activity) {
        AdInfo info = AdSelector.getSourceAd(1);
        traceStep(-7380360302813056906L, 0.68263197f);
        if (info != null) {
            info.setSource(null);
        }
        return loadSplashInternal(info, config, activity);
    }

    /**
     * Uses the same guard order as loadSplash, except that the reporter's locked state replaces
     * its loading state. Channel 0 gives CsjSplashAdapter and channel 1 SplashAdapter; a failed
     * hasAdId or an unmatched channel reaches the final null.
     */
    private static BannerAdController loadSplashInternal(AdInfo info, AdInfo2 config, Activity activity) {
        if (activity == null) {
            markerCode();
            return null;
        } else if (!isSdkReady()) {
            return null;
        } else {
            markerCode();
            if (AdManager.getReporter().isDisabled(true) || AdManager.getReporter().isPaused() || AdManager.getReporter().isLocked()) {
                return null;
            }
            if (DeviceUtils.hasAdId(info)) {
                markerCode();
                String channel = info.getChannel();
                char c = 65535;
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode == -868043325 && channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        c = 1;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    c = 0;
                }
                if (c == 0) {
                    return new CsjSplashAdapter(config, info, activity);
                }
                if (c == 1) {
                    return new SplashAdapter(config, info, activity);
                }
            }
            traceStep(-9148186506148416786L, 0.95849144f);
            return null;
        }
    }

    /**
     * Checks activity and readiness before any lookup, so an early return never touches
     * AdSelector. The reporter states are not consulted on this path.
     */
    public static RequestListener loadInterstitial(AdInfo2 config, Activity activity) {
        if (activity == null) {
            return null;
        }
        traceStep(-1745801166559476171L, 0.29378211f);
        if (!isSdkReady()) {
            return null;
        }
        traceEvent(0.7958613077908268d, 0.9418940820419757d, -6912743999644130304L, true);
        AdInfo info = AdSelector.loadAd(config.getAdCode(), 7);
        RequestListener listener = null;
        if (DeviceUtils.hasAdId(info)) {
            markerCode();
            String targetSlot = null;
            // A target slot is picked from the AdInfo's channel only when ActivityRouter says no
            // ad popup should show; otherwise buildAd receives null.
            if (!ActivityRouter.shouldShowAdPopup()) {
                targetSlot = AdSelector.pickChannel(info.getChannel());
            }
            traceStep(2539842748438749244L, 0.79580146f);
            listener = buildAd(info, config, targetSlot, activity);
        }
        traceStep(9220109064656370316L, 0.88643235f);
        return listener;
    }

    /**
     * After the readiness check, a null or empty slotId (per DeviceUtils.isNullOrEmpty) returns
     * null. Otherwise it looks up index 7 by ad code and slot, and buildAd gets a null sourceKey.
     */
    public static RequestListener loadInterstitialWithSlot(AdInfo2 config, String slotId, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isSdkReady()) {
            traceEvent(0.016130163598581104d, 0.3144177947319623d, -996170842472018789L, false);
            return null;
        } else if (DeviceUtils.isNullOrEmpty(slotId)) {
            return null;
        } else {
            traceEvent(0.5009756187482649d, 0.34287824771818454d, 5460890295065325724L, false);
            AdInfo info = AdSelector.loadChannelAd(config.getAdCode(), slotId, 7);
            traceEvent(0.5552106526104977d, 0.7290087384749223d, -970227344013896341L, false);
            RequestListener listenerRegistry = null;
            if (DeviceUtils.hasAdId(info)) {
                listenerRegistry = buildAd(info, config, null, activity);
            }
            traceStep(8584234384741156171L, 0.26842815f);
            return listenerRegistry;
        }
    }

    /**
     * Repeats the activity and readiness checks because it is public and can be called directly.
     * It accepts a single channel string and returns FullScreenVideoAdapter with its last
     * constructor flag set to true.
     */
    public static RequestListener buildAd(AdInfo info, AdInfo2 requestOptions, String sourceKey, Activity activity) {
        if (activity == null) {
            traceStep(-531631317703047615L, 0.94417506f);
            return null;
        } else if (!isSdkReady()) {
            return null;
        } else {
            traceStep(7729352333637738978L, 0.01170665f);
            // The || short-circuits, so getChannel runs only after hasAdId has passed.
            if (!DeviceUtils.hasAdId(info) || !info.getChannel().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                markerCode();
                return null;
            }
            markerCode();
            return new FullScreenVideoAdapter(requestOptions, info, activity, true);
        }
    }

    /**
     * Readiness gate checked by each loader right after its null-activity check; it is true only
     * when AdManager3's singleton reports its aft flag.
     */
    private static boolean isSdkReady() {
        return AdManager3.getInstance().hasAftFlag();
    }

    /**
     * Checks the disabled and paused states one at a time, but not loading. Channel 0 gives
     * AdActivityLoader and channel 1 InterstitialAdapter.
     */
    public static ConfigCallback loadNativeAd(AdInfo info, AdInfo2 config, Activity activity) {
        if (activity == null) {
            markerCode();
            return null;
        } else if (!isSdkReady()) {
            return null;
        } else {
            if (AdManager.getReporter().isDisabled(true)) {
                return null;
            }
            traceStep(1217515019632590477L, 0.81863105f);
            if (AdManager.getReporter().isPaused()) {
                return null;
            }
            if (DeviceUtils.hasAdId(info)) {
                traceStep(1145906161094038673L, 0.73228127f);
                String channel = info.getChannel();
                char c = 65535;
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode == -868043325 && channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        c = 1;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    c = 0;
                }
                if (c == 0) {
                    return new AdActivityLoader(config, info, activity);
                }
                if (c == 1) {
                    return new InterstitialAdapter(config, info, activity);
                }
            }
            traceStep(7186465537524585516L, 0.21117407f);
            return null;
        }
    }

    /**
     * Wraps the AdConfig in an ActionHandler with no activity or readiness checks.
     */
    public static LoadHandler wrapConfig(AdConfig config) {
        return new ActionHandler(config);
    }

    /**
     * Ignores the channel entirely: once the guards pass, any AdInfo from getHomeAd(ad code, 0)
     * that passes hasAdId becomes a PangleFeedAd.
     */
    public static NativeAdBinder loadCustomAd(AdInfo2 config, Activity activity) {
        if (activity == null) {
            traceEvent(0.3829488467251705d, 0.15682916430641713d, -1105793790928888495L, false);
            return null;
        } else if (!isSdkReady()) {
            return null;
        } else {
            if (AdManager.getReporter().isDisabled(true)) {
                return null;
            }
            traceEvent(0.07833268988734432d, 0.785267515394103d, -2391652499014243126L, false);
            if (AdManager.getReporter().isPaused() || AdManager.getReporter().isLoading()) {
                return null;
            }
            traceStep(-2642482800640004487L, 0.036601245f);
            AdInfo info = AdSelector.getHomeAd(config.getAdCode(), 0);
            if (DeviceUtils.hasAdId(info)) {
                return new PangleFeedAd(config, info, activity);
            }
            return null;
        }
    }

    /**
     * Looks up index 2 only after the reporter checks pass, then accepts a single channel string,
     * which gives a BannerAd.
     */
    public static ViewCallback2 loadPopupAd(AdInfo2 config, Activity activity) {
        if (activity == null) {
            markerCode();
            return null;
        } else if (!isSdkReady()) {
            return null;
        } else {
            traceStep(6745477869679515205L, 0.6989169f);
            if (AdManager.getReporter().isDisabled(true) || AdManager.getReporter().isPaused()) {
                return null;
            }
            AdInfo info = AdSelector.loadAd(config.getAdCode(), 2);
            if (DeviceUtils.hasAdId(info)) {
                traceEvent(0.7116320559647025d, 0.15159897771942676d, -8526344616702013191L, false);
                if (info.getChannel().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    return new BannerAd(config, info, activity);
                }
                return null;
            }
            return null;
        }
    }

    /**
     * These four factories forward their codes unchecked to the matching MixAdLoader constructor.
     * Argument order differs between overloads: createAdViewWithIds takes the native code before
     * the banner code.
     */
    public static EpisodeListener createAdViewFull(Activity activity, String adCodeBanner, String adCodeNative2, String adCodeSplash, String RewardVideoAd) {
        return new MixAdLoader(activity, adCodeBanner, adCodeNative2, adCodeSplash, RewardVideoAd);
    }

    public static EpisodeListener createAdViewByCodes(Activity activity, String adCodeBanner, String adCodeNative2) {
        return new MixAdLoader(activity, adCodeBanner, adCodeNative2);
    }

    public static EpisodeListener createAdViewFromConfig(Activity activity, AdConfig bettingAdSetting) {
        return new MixAdLoader(activity, bettingAdSetting);
    }

    public static EpisodeListener createAdViewWithIds(Activity activity, String adCodeNative2, String adCodeBanner, String showCodePop) {
        return new MixAdLoader(activity, adCodeNative2, adCodeBanner, showCodePop);
    }

    /**
     * Same loader as loadNativeByCode, but the AdInfo comes from the cached index-3 source instead
     * of an ad-code lookup.
     */
    public static ConfigCallback loadNativeFromCache(AdInfo2 config, Activity activity) {
        AdInfo info = AdSelector.getSourceAd(3);
        traceStep(-2451476446822680027L, 0.74003786f);
        return loadNativeAd(info, config, activity);
    }

    public static LoadListenerRegistry loadRewardFromCache(AdInfo2 config, Activity activity) {
        AdInfo info = AdSelector.getSourceAd(5);
        traceStep(-7541233682597608319L, 0.9891924f);
        return loadRewardVideo(info, config, activity);
    }

    /**
     * Private, so it is reached only through loadRewardVideoByCode and loadRewardFromCache.
     * Channel 0 gives SplashAd2 and channel 1 AnyThinkInterstitialAdapter; the loading state is
     * not checked.
     */
    private static LoadListenerRegistry loadRewardVideo(AdInfo info, AdInfo2 config, Activity activity) {
        if (activity == null) {
            traceStep(-8933370880008247854L, 0.65806085f);
            return null;
        } else if (!isSdkReady()) {
            return null;
        } else {
            traceStep(7238172441117420904L, 0.35083616f);
            if (AdManager.getReporter().isDisabled(true) || AdManager.getReporter().isPaused()) {
                return null;
            }
            if (DeviceUtils.hasAdId(info)) {
                String channel = info.getChannel();
                char c = 65535;
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode == -868043325 && channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        c = 1;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    c = 0;
                }
                if (c == 0) {
                    return new SplashAd2(config, info, activity);
                }
                if (c == 1) {
                    traceEvent(0.704551755239129d, 0.14033417703479456d, 8297711935203691730L, false);
                    return new AnyThinkInterstitialAdapter(config, info, activity);
                }
            }
            traceStep(4304790879645890019L, 0.32853198f);
            return null;
        }
    }

    /**
     * Uses the cached index-4 AdInfo and a null sourceKey.
     */
    public static AdListenerRegistry loadBannerDefault(AdInfo2 config, Activity activity) {
        AdInfo info = AdSelector.getSourceAd(4);
        markerCode();
        return loadBanner(info, config, null, activity);
    }

    /**
     * Checks the disabled and paused states but not loading. Channel 0 yields RewardVideoPresenter
     * and channel 1 RewardVideoAdapter; anything else returns null.
     */
    public static AdListenerRegistry loadBanner(AdInfo info, AdInfo2 config, String sourceKey, Activity activity) {
        if (activity == null) {
            markerCode();
            return null;
        } else if (!isSdkReady()) {
            return null;
        } else {
            traceEvent(0.4939673341012709d, 0.20211353554460598d, -1138718505745880712L, true);
            if (AdManager.getReporter().isDisabled(true) || AdManager.getReporter().isPaused()) {
                return null;
            }
            if (DeviceUtils.hasAdId(info)) {
                String channel = info.getChannel();
                char c = 65535;
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode == -868043325 && channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        c = 1;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    c = 0;
                }
                if (c == 0) {
                    markerCode();
                    return new RewardVideoPresenter(config, info, activity);
                } else if (c == 1) {
                    return new RewardVideoAdapter(config, info, activity);
                }
            }
            traceEvent(0.6887943595930559d, 0.4264792293469465d, 8937466052738050781L, false);
            return null;
        }
    }

    /**
     * Adds the reporter's loading state to the disabled and paused checks, then tests only one
     * hash constant. Any channel whose hash differs returns null without equals ever being called.
     */
    public static ViewTransition loadFullScreenAd(AdInfo2 config, AdInfo info, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        markerCode();
        if (AdManager.getReporter().isDisabled(true) || AdManager.getReporter().isPaused() || AdManager.getReporter().isLoading()) {
            return null;
        }
        if (DeviceUtils.hasAdId(info)) {
            String channel = info.getChannel();
            // The hash test runs first, so equals runs only for a matching hash; both must hold
            // before a DrawFeedAd is built.
            if (channel.hashCode() == -1351223554 && channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                markerCode();
                return new DrawFeedAd(config, info, activity);
            }
        }
        return null;
    }

    /**
     * Returns an AdLoader2 bound to the activity, with no checks.
     */
    public static KeyValueAdStore createHelper(Activity activity) {
        return new AdLoader2(activity);
    }

    /**
     * Has an empty body, so calls throughout the loaders do not change which adapter is returned.
     */
    public static void traceEvent(double sem, double A, long B, boolean C) {
    }

    /**
     * Always returns the same constant, and every caller in this class discards it.
     */
    public static int markerCode() {
        return -1402261776;
    }

    public static void traceStep(long sem, float A) {
    }
}
