/*
 * Defines what an ad-SDK integration must provide: per-format factories that take an AdInfo2 and
 * an Activity, and initialization and event entry points that return EpisodeListener. It also
 * declares preload, splash and show calls. The default methods are aliases, each forwarding to one
 * abstract method. Several adapt that result to a single-method adkit type through a method
 * reference or lambda.
 */
package app.ads;

import android.app.Activity;

import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.LoadHandler;
import com.telderix.xingyaolaidian.AdConfig;
import com.telderix.xingyaolaidian.MixAd;
import com.telderix.xingyaolaidian.MixAdConfig;
import com.telderix.xingyaolaidian.MixAdType;
import com.telderix.xingyaolaidian.PlatformConfig;

import adkit.sdk.core.CombinedAd;
import adkit.sdk.core.InteractionFullAd;
import adkit.sdk.core.StreamAd;

public interface SdkProvider {

    void preload(Activity activity, String placementId, VideoPlayerCallback callback);

    void showSplash(Activity activity, PlatformConfig splashContainer, AdListener2 listener);

    void showAd(Activity activity, String placementId, AdListener2 listener);

    ConfigCallback createExpressAd(AdInfo2 adInfo2, Activity activity);

    AdListenerRegistry createFullScreenAd(AdInfo2 adInfo2, Activity activity);

    AdListenerRegistry createFeedAd(AdInfo2 adInfo2, Activity activity);

    AdContainer createCustomAd(AdInfo2 adInfo2, Activity activity);

    AdContainer createOfferAd(AdInfo2 adInfo2, Activity activity);

    LoadListenerRegistry createVideoAd(AdInfo2 adInfo2, Activity activity);

    RequestListener createInterstitialAd(AdInfo2 adInfo2, Activity activity);

    BannerAdController createNativeAd(AdInfo2 adInfo2, Activity activity);

    ViewCallback2 createPopupAd(AdInfo2 adInfo2, Activity activity);

    AdContainer createDialogAd(AdInfo2 adInfo2, Activity activity);

    ViewTransition createBannerAd(AdInfo2 adInfo2, Activity activity);

    BannerAdController createMediaAd(AdInfo2 adInfo2, Activity activity);

    LoadListenerRegistry createDrawAd(AdInfo2 adInfo2, Activity activity);

    BannerAdController createRewardedAd(AdInfo2 adInfo2, String scene, Activity activity);

    ConfigCallback createSplashAd(AdInfo2 adInfo2, Activity activity);

    EpisodeListener initWithKeys(Activity activity, String appId, String appKey, String token);

    NativeAdBinder createInsertAd(AdInfo2 adInfo2, Activity activity);

    EpisodeListener initAdapter(Activity activity, AdConfig channel);

    EpisodeListener requestAuth(Activity activity, String appId, String appKey);

    EpisodeListener reportEvent(Activity activity,
                                String appId,
                                String appKey,
                                String token,
                                String eventName);

    LoadHandler wrapProvider(AdConfig request);

    KeyValueAdStore getConfig(Activity activity);

    // The callers' names for the splash, popup, interstitial and mixed ads above.

    default BannerAdController loadBanner(AdInfo2 adInfo2, Activity activity) {
        // loadBanner and requestAd both call createNativeAd with the same arguments, so they
        // differ only in name.
        return createNativeAd(adInfo2, activity);
    }

    default BannerAdController requestAd(AdInfo2 adInfo2, Activity activity) {
        return createNativeAd(adInfo2, activity);
    }

    default BannerAdController loadBannerWithCode(AdInfo2 adInfo2, String scene, Activity activity) {
        // The scene string is passed on unchanged as the middle argument of the three-argument
        // createRewardedAd.
        return createRewardedAd(adInfo2, scene, activity);
    }

    default BannerAdController loadBannerWithId(AdInfo2 adInfo2, String scene, Activity activity) {
        return createRewardedAd(adInfo2, scene, activity);
    }

    default BannerAdController requestCachedAd(AdInfo2 adInfo2, String scene, Activity activity) {
        return createRewardedAd(adInfo2, scene, activity);
    }

    default AdListenerRegistry createRewardedAd(AdInfo2 adInfo2, Activity activity) {
        // This two-argument createRewardedAd is a separate overload from the scene variant: it
        // builds a feed ad, just as requestRewardVideo does.
        return createFeedAd(adInfo2, activity);
    }

    default AdListenerRegistry requestRewardVideo(AdInfo2 adInfo2, Activity activity) {
        return createFeedAd(adInfo2, activity);
    }

    default ConfigCallback requestInteraction(AdInfo2 adInfo2, Activity activity) {
        // Interaction requests build the splash-format ConfigCallback.
        return createSplashAd(adInfo2, activity);
    }

    default LoadListenerRegistry requestFullscreen(AdInfo2 adInfo2, Activity activity) {
        // Fullscreen requests are served by the draw-ad factory.
        return createDrawAd(adInfo2, activity);
    }

    default ViewCallback2 createView(AdInfo2 adInfo2, Activity activity) {
        return createPopupAd(adInfo2, activity);
    }

    default RequestListener requestInteractionFull(AdInfo2 adInfo2, Activity activity) {
        return createInterstitialAd(adInfo2, activity);
    }

    default EpisodeListener requestMix(Activity activity, AdConfig config) {
        return initAdapter(activity, config);
    }

    default void preload(Activity activity, String placementId, boolean force) {
        // The force flag is ignored. The cast selects the abstract overload, so preload runs with
        // a null callback instead of calling this method again.
        preload(activity, placementId, (VideoPlayerCallback) null);
    }

    default ViewCallback2 load(AdInfo2 adInfo2, Activity activity) {
        return createPopupAd(adInfo2, activity);
    }

    default ConfigCallback createTemplateAd(AdInfo2 adInfo2, Activity activity) {
        return createSplashAd(adInfo2, activity);
    }

    default BannerAdController createController(AdInfo2 adInfo2, Activity activity) {
        return createMediaAd(adInfo2, activity);
    }

    default RequestListener createFullInterstitialAd(AdInfo2 adInfo2, Activity activity) {
        return createInterstitialAd(adInfo2, activity);
    }

    default InteractionFullAd createInteractionFullAd(AdInfo2 adInfo2, Activity activity) {
        RequestListener ad = createInterstitialAd(adInfo2, activity);
        // A method reference on a null receiver throws as soon as it is evaluated, so the null
        // check returns null instead. Otherwise the returned ad stays bound to this one
        // RequestListener instance.
        return ad == null ? null : ad::onSelected;
    }

    default StreamAd createStreamAd(AdInfo2 adInfo2, Activity activity) {
        BannerAdController ad = createNativeAd(adInfo2, activity);
        // Same null guard as above; the StreamAd calls show on this one controller.
        return ad == null ? null : ad::show;
    }

    default CombinedAd createCombinedAd(Activity activity, AdConfig config) {
        EpisodeListener ad = initAdapter(activity, config);
        // The caller's scene is ignored, and false is always passed as the second argument to
        // onEpisodeSelected.
        return ad == null ? null : (listener, scene) -> ad.onEpisodeSelected(listener, false);
    }

    /**
     * A mixed ad: when shown, loads the builder's codes of a MIX config, or the config's one code
     * under its type, and shows the best of them.
     */
    default MixAd createMixAd(MixAdConfig config) {
        // Nothing loads until the MixAd is invoked. Type and code are read from config at that
        // moment, so changes made to config before then are picked up.
        return (activity, listener) -> {
            MixAdType type = config.getType();
            String code = config.getAdCode();
            // A MIX config loads the builder's codes through initAdapter. For the other types, the
            // code goes into only the one slot matching the type: a FULLSCREEN config, for
            // example, gives null, null, code, null, null after the activity. Any other type
            // leaves all four slots null.
            EpisodeListener ad = type == MixAdType.MIX ? initAdapter(activity, config.getMixAdCodeBuilder())
                    : new MixAdLoader(activity, null, type == MixAdType.REWARD_VIDEO ? code : null,
                    type == MixAdType.FULLSCREEN ? code : null, type == MixAdType.INTERACTION ? code : null,
                    type == MixAdType.INTERACTION_FULL ? code : null, null);
            ad.onEpisodeSelected(listener, false);
        };
    }

    /** Shows the launch ad of the placement. */
    default void loadPrimaryAd(Activity activity, String placementId) {
        // With a null listener, the outcome of the shown ad is not reported back to the caller.
        showAd(activity, placementId, null);
    }

    default void loadSecondaryAd(Activity activity, String placementId) {
        // Identical to loadPrimaryAd and loadTertiaryAd; the three differ only in name.
        showAd(activity, placementId, null);
    }

    default void loadTertiaryAd(Activity activity, String placementId) {
        showAd(activity, placementId, null);
    }

    /**
     * Returns false whatever its arguments.
     */
    static boolean checkEnabled(float value, boolean first, boolean second, int count) {
        return false;
    }
}
