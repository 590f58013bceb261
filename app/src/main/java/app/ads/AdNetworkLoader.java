/*
 * Plugin contract for one ad network. An implementation initialises the network SDK, loads ads,
 * binds a listener per ad kind, shows, preloads and destroys ads, and takes privacy settings. The
 * default methods are extra caller-facing names that each forward to one abstract binder, so an
 * implementation only writes the abstract methods and every alias follows them. Overloads are
 * picked at compile time from the listener's static type: a RewardVideoListener goes to
 * bindInterstitialListener or bindSplashListener, while an InterstitialListener goes to
 * bindVideoListener or bindNativeListener.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import core.text.codec.StringDecoder;

public interface AdNetworkLoader extends Plugin {
    @Override
    default String getName() {
        // Implementations that do not override this all report the same name, the interface's
        // fully qualified class name.
        return AdNetworkLoader.class.getName();
    }

    void initSdk(Context context, String appId, AdCallbacks.VideoAdListener initListener);

    void loadAd(Activity activity, String adId, ReportBuilder builder, TextCallback dataCallback);

    /**
     * The listener type each binder takes does not follow its name (bindVideoListener takes an
     * InterstitialListener, bindRewardListener an AdLifecycleListener), so check the parameter
     * type when wiring a new ad kind.
     */
    void bindSplashListener(WindowOptions avaiableAd, AdCallbacks.RewardVideoListener listener);

    void bindFeedListener(WindowOptions avaiableAd, AdCallbacks.VideoAdListener listener);

    void bindVideoListener(WindowOptions avaiableAd, AdCallbacks.InterstitialListener listener);

    void bindSelfRenderListener(WindowOptions avaiableAd, AdCallbacks.RewardVideoListener listener);

    void bindAudioListener(WindowOptions avaiableAd, AdCallbacks.RewardVideoListener listener);

    void bindFullscreenListener(WindowOptions avaiableAd, AdCallbacks.BannerAdListener listener);

    void bindNativeListener(WindowOptions avaiableAd, AdCallbacks.InterstitialListener listener);

    /**
     * Although deprecated, this is still abstract, so every implementation must still provide it.
     */
    @Deprecated
    void bindBannerView(View bannerView);

    void bindDrawListener(WindowOptions avaiableAd, AdCallbacks.DislikeAdListener listener);

    void bindBannerListener(WindowOptions avaiableAd, AdCallbacks.BannerAdListener listener);

    void bindInterstitialListener(WindowOptions avaiableAd, AdCallbacks.RewardVideoListener listener);

    void bindRewardListener(WindowOptions avaiableAd, AdCallbacks.AdLifecycleListener listener);

    void bindNativeAd(WindowOptions avaiableAd, AdCallbacks.FullScreenAdListener listener);

    void showAd(WindowOptions avaiableAd, AdCallbacks.RewardVideoListener listener);
    void onActivityPause(Activity activity);

    void destroyAd(WindowOptions avaiableAd);

    void setPrivacyConfig(SelectorBuilder config);

    boolean isAdBlocked();

    void finishAdActivities(Activity activity);

    void preloadAd(WindowOptions options);

    void showRewardDialog(WindowOptions options, AdCallbacks.RewardVideoListener listener);

    void loadContentAd(WindowOptions options, AdCallbacks.ContentAdListener listener);

    void loadVideoAd(WindowOptions options, AdCallbacks.VideoAdListener listener);

    // Callers' names for the methods above.

    /** Shows the ad that the options ask for: see {@link #bindInterstitialListener}. */
    default void show(WindowOptions options, AdCallbacks.RewardVideoListener listener) {
        // show, showWindow, showRewardVideo, showRewardVideoAd, showLabeledRewardVideo,
        // requestRewardVideo, showPromptWithResult and load all reach bindInterstitialListener
        // when given a RewardVideoListener, so changing that binder changes all of them.
        bindInterstitialListener(options, listener);
    }

    default void showWindow(WindowOptions options, AdCallbacks.RewardVideoListener listener) {
        bindInterstitialListener(options, listener);
    }

    default void showRewardVideo(WindowOptions options, AdCallbacks.RewardVideoListener listener) {
        bindInterstitialListener(options, listener);
    }

    default void showRewardVideoAd(WindowOptions options, AdCallbacks.RewardVideoListener listener) {
        bindInterstitialListener(options, listener);
    }

    default void showLabeledRewardVideo(WindowOptions options, AdCallbacks.RewardVideoListener listener) {
        bindInterstitialListener(options, listener);
    }

    default void requestRewardVideo(WindowOptions options, AdCallbacks.RewardVideoListener listener) {
        bindInterstitialListener(options, listener);
    }

    default void showPromptWithResult(WindowOptions options, AdCallbacks.RewardVideoListener listener) {
        bindInterstitialListener(options, listener);
    }

    /**
     * showSplashAd and showFullVideoAd are the only RewardVideoListener aliases that go to
     * bindSplashListener instead of bindInterstitialListener.
     */
    default void showSplashAd(WindowOptions options, AdCallbacks.RewardVideoListener listener) {
        bindSplashListener(options, listener);
    }

    default void showFullVideoAd(WindowOptions options, AdCallbacks.RewardVideoListener listener) {
        bindSplashListener(options, listener);
    }

    /**
     * Same names as the RewardVideoListener overloads above, but an InterstitialListener argument
     * sends the call to bindVideoListener.
     */
    default void show(WindowOptions options, AdCallbacks.InterstitialListener listener) {
        bindVideoListener(options, listener);
    }

    default void showWindow(WindowOptions options, AdCallbacks.InterstitialListener listener) {
        bindVideoListener(options, listener);
    }

    default void showInterstitial(WindowOptions options, AdCallbacks.InterstitialListener listener) {
        bindVideoListener(options, listener);
    }

    default void showInterstitialAd(WindowOptions options, AdCallbacks.InterstitialListener listener) {
        bindVideoListener(options, listener);
    }

    default void showPrompt(WindowOptions options, AdCallbacks.InterstitialListener listener) {
        bindVideoListener(options, listener);
    }

    /**
     * showNativeAd is the only alias routed to bindNativeListener.
     */
    default void showNativeAd(WindowOptions options, AdCallbacks.InterstitialListener listener) {
        bindNativeListener(options, listener);
    }

    /**
     * Unlike load(SelectorBuilder) below, this overload loads nothing itself; it binds through
     * bindInterstitialListener like the show aliases.
     */
    default void load(WindowOptions options, AdCallbacks.RewardVideoListener listener) {
        bindInterstitialListener(options, listener);
    }

    /**
     * load, submit, applyBanner, setLimitTo and showAd with a SelectorBuilder all just pass it to
     * setPrivacyConfig.
     */
    default void load(SelectorBuilder request) {
        setPrivacyConfig(request);
    }

    default void submit(SelectorBuilder request) {
        setPrivacyConfig(request);
    }

    default void applyBanner(SelectorBuilder request) {
        setPrivacyConfig(request);
    }

    default void setLimitTo(SelectorBuilder request) {
        setPrivacyConfig(request);
    }

    /**
     * An overload distinct from the abstract showAd(WindowOptions, listener); with a
     * SelectorBuilder it shows nothing and only applies setPrivacyConfig.
     */
    default void showAd(SelectorBuilder request) {
        setPrivacyConfig(request);
    }

    default boolean supportsBidding() {
        // A network reports bidding support only by overriding this; the default is false.
        return false;
    }

    static String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
