/*
 * Declares the ad handler contract the host supplies. It has an initSdk call that takes popup and
 * native position ids, a boolean check per activity, ad type and position id, and load methods
 * that each take a listener to report results. It also has show methods that render into a given
 * ViewGroup container and calls keyed by a ViewConfigBuilder. Because it extends AdCallbacks, an
 * implementation must also provide those members.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The ad handler that the host hands in: loads and shows each kind of ad for a position id and
 * reports back through the listeners of {@link AdCallbacks}.
 */
public interface AdManager2 extends AdCallbacks {

    void initSdk(Activity activity, String popupPosId, String nativePosId);

    boolean isReady(Activity activity, int adType, String posId);

    void loadRewardAd(Activity activity, int adType, String posId, DownloadListener2 listener);

    /**
     * Unlike the other loaders, this takes no ad type; it takes a banner type plus an explicit
     * width and height.
     */
    void loadBannerAd(Activity activity, String posId, int bannerType, int bannerWidth, int bannerHeight, LoadListener listener);

    void loadFeedAd(Activity activity, int adType, String posId, String appId, int volume, String packageName, DownloadListener2 listener);

    void loadFullScreenAd(Activity activity, int adType, String posId, String appId, String actionKey, DownloadListener2 listener);

    void loadInterstitial(Activity activity, int adType, String posId, VolumeListener listener);

    void loadVideoAd(Activity activity, int adType, String posId, SplashListener listener);

    void showSplashAd(Activity activity, int adType, String posId);

    /**
     * Identifies the ad by a type string rather than a position id, and passes a width and height
     * along with the container.
     */
    void showNativeAd(Activity activity, int adType, ViewGroup container, int width, int height, String type, AdShowListener listener);

    void showDrawAd(Activity activity, ViewGroup container, int imageWidth, String posId, AdShowListener listener);

    void showExpressAd(Activity activity, int adType, ViewGroup container, String posId, AdShowListener listener);

    void showRewardAd(Activity activity, ViewGroup container, String posId, AdShowListener listener);

    void showBannerIn(Activity activity, ViewGroup container, String posId, InterstitialListener listener);

    void showVideoAd(Activity activity, ViewGroup container, String posId, BannerAdListener listener);

    /**
     * Takes the same activity, container and position id as showBannerIn, but no listener.
     */
    void hideBanner(Activity activity, ViewGroup container, String posId);

    void setActivityListener(Activity activity, ViewConfigBuilder config);

    /**
     * This method and the ones below share one shape, a ViewConfigBuilder plus a listener;
     * setCallback is the only one taking a ClickListener instead of a RewardListener.
     */
    void bindListener(ViewConfigBuilder config, RewardListener listener);

    void registerListener(ViewConfigBuilder config, RewardListener listener);

    void setCallback(ViewConfigBuilder config, ClickListener listener);

    void release(ViewConfigBuilder config, RewardListener listener);

    void pause(ViewConfigBuilder config, RewardListener listener);

    void resume(ViewConfigBuilder config, RewardListener listener);
}
