/*
 * Implements SdkProvider as a stateless pass-through. Almost every method forwards its arguments
 * unchanged to one static AdLoaderFactory method and returns that result. The interface name often
 * differs from the factory it reaches: createDialogAd reaches loadSplashCleared, and
 * createBannerAd reaches loadInterstitialByCode. createFullScreenAd and createRewardedAd first set
 * param 1 on the caller's AdInfo2, and showSplash and showAd hand off to SplashAdActivity. preload
 * alone builds its own request, gets a loader from AdManager and turns the ad listener's events
 * into VideoPlayerCallback calls.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.AdInfoBuilder;
import com.telderix.xingyaolaidian.AdReportInfo;
import com.telderix.xingyaolaidian.AdConfig;
import com.telderix.xingyaolaidian.SplashAdActivity;
import com.telderix.xingyaolaidian.PlatformConfig;
import com.telderix.xingyaolaidian.LoadHandler;

import app.strings.StringDecoder;
import app.ads.core.AdManager3;

/**
 * Holds no fields, so one instance can serve any number of calls; any state lives behind
 * AdLoaderFactory, SplashAdActivity and AdManager.
 */
public class AdProviderBridge implements SdkProvider {
    @Override
    public EpisodeListener requestAuth(Activity activity, String appId, String appKey) {
        return AdLoaderFactory.createAdViewByCodes(activity, appId, appKey);
    }

    @Override
    public NativeAdBinder createInsertAd(AdInfo2 adInfo, Activity activity) {
        return AdLoaderFactory.loadCustomAd(adInfo, activity);
    }

    @Override
    public KeyValueAdStore getConfig(Activity activity) {
        return AdLoaderFactory.createHelper(activity);
    }

    @Override
    public EpisodeListener reportEvent(Activity activity, String appId, String deployid, String positionId, String showBidCache) {
        // Reports nothing itself despite its name: it builds an EpisodeListener from the app id,
        // deploy id, position id and bid-cache string via createAdViewFull.
        return AdLoaderFactory.createAdViewFull(activity, appId, deployid, positionId, showBidCache);
    }

    @Override
    public ViewCallback2 createPopupAd(AdInfo2 adInfo, Activity activity) {
        return AdLoaderFactory.loadPopupAd(adInfo, activity);
    }

    @Override
    public RequestListener createInterstitialAd(AdInfo2 adInfo, Activity activity) {
        return AdLoaderFactory.loadInterstitial(adInfo, activity);
    }

    @Override
    public AdContainer createDialogAd(AdInfo2 adInfo, Activity activity) {
        // Three methods return AdContainer from three different splash loaders: this one from
        // loadSplashCleared, createOfferAd from loadSplashAd and createCustomAd from
        // loadSplashFirst, so choose by loader, not by interface name.
        return AdLoaderFactory.loadSplashCleared(adInfo, activity);
    }

    @Override
    public LoadListenerRegistry createVideoAd(AdInfo2 adInfo, Activity activity) {
        // Paired with createDrawAd: both yield a LoadListenerRegistry, this one from
        // loadRewardFromCache and createDrawAd from loadRewardVideoByCode.
        return AdLoaderFactory.loadRewardFromCache(adInfo, activity);
    }

    @Override
    public void showSplash(Activity activity, PlatformConfig splashConfig, AdListener2 callback) {
        // Results reach callback through SplashAdActivity; this method returns nothing of its own.
        SplashAdActivity.launchSplash(activity,splashConfig, callback);
        composeTag(555421561, -1249358526, -2060478095);
    }

    @Override
    public ConfigCallback createExpressAd(AdInfo2 adInfo, Activity activity) {
        return AdLoaderFactory.loadNativeFromCache(adInfo, activity);
    }


    @Override
    public LoadHandler wrapProvider(AdConfig provider) {
        return AdLoaderFactory.wrapConfig(provider);
    }

    @Override
    public BannerAdController createMediaAd(AdInfo2 adInfo, Activity activity) {
        return AdLoaderFactory.loadSplashNoSource(adInfo, activity);
    }

    @Override
    public void preload(Activity activity, String adCode, VideoPlayerCallback callback) {
        mixSeed(-2064707582, -685655129843165121L);
        // Any adCode that isNullOrEmpty accepts becomes null, so the builder receives either null
        // or a code that failed that check.
        adCode = DeviceUtils.isNullOrEmpty(adCode) ? null : adCode;
        mixSeed(275106113, 8082372051059243316L);
        String s = StringDecoder.decode(new byte[]{},new byte[]{});
        // The unique id comes from the AdManager3 singleton and is preferred as the user id below.
        String uniqueId = AdManager3.getInstance().getUniqueId();
        isAboveThreshold(0.2721259F);
        // Prefer the stored unique id, else fall back to the decoded default
        String userId = !DeviceUtils.isNullOrEmpty(uniqueId) ? uniqueId : s;
        composeTag(-349799674, 500244262, 1220272561);

        // The accepted size is fixed at 1080 by 1920 whatever the activity's screen, and the
        // request carries only code, size and user id.
        AdInfo2 adInfo = new AdInfoBuilder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();

        // Unlike the other creators, preload gets its loader from AdManager.getLoader() instead of
        // calling AdLoaderFactory itself, and keeps no reference to the result after registering
        // the listener.
        AdListenerRegistry loadReward =
                AdManager.getLoader().createFullScreenAd(adInfo, activity);
        mixSeed(1495171693, -5785530366009197091L);
        // Only error, close and complete are forwarded; skip, show and click events leave the
        // VideoPlayerCallback untouched.
        loadReward.addListener(new AdListener2() {

            @Override
            public void onAdSkip(boolean byUser, @NonNull AdReportInfo adItem) {

            }

            @Override
            public void onError(int code, String message) {

                // The code and message are dropped, so every failure reaches the caller as a bare
                // onVideoError.
                callback.onVideoError();
            }

            @Override
            public void onAdShow(@NonNull AdReportInfo adItem) {

            }

            @Override
            public void onAdClosed(@NonNull AdReportInfo adItem) {
                // Closing the ad is reported as a pause, not as a stop or a completion.
                callback.onVideoPause();
                foldSeed(611860750, -8577425513466186874L);
            }

            @Override
            public void onAdComplete(boolean completed,@NonNull AdReportInfo adItem) {
                // Fires onVideoComplete whatever the completed flag holds; for example, completed
                // == false still reports completion.
                callback.onVideoComplete();
                foldSeed(-202212297, -6183731342454425041L);
            }

            @Override
            public void onAdClick(@NonNull AdReportInfo adItem) {

            }

            // Fixed-value helpers; arguments are ignored
            public static int scaleIndex(float f, int i) {
                return 1707410637;
            }

            public static boolean inRange(float f, double d, boolean z) {
                return true;
            }

            public static int foldSeed(int i, long l) {
                return 204369423;
            }
        });

    }
    @Override
    public LoadListenerRegistry createDrawAd(AdInfo2 adInfo, Activity activity) {
        return AdLoaderFactory.loadRewardVideoByCode(adInfo, activity);
    }

    @Override
    public AdListenerRegistry createFeedAd(AdInfo2 adInfo, Activity activity) {
        return AdLoaderFactory.loadBannerByCode(adInfo, activity);
    }

    @Override
    public void showAd(Activity activity, String cid, AdListener2 callback) {
        SplashAdActivity.showSplashAdByCid(activity,cid, callback);
        combineWeights(8639420477717088263L, 881599551628669565L, true, true);
    }

    @Override
    public AdContainer createOfferAd(AdInfo2 adInfo, Activity activity) {
        return AdLoaderFactory.loadSplashAd(adInfo, activity);
    }

    @Override
    public AdContainer createCustomAd(AdInfo2 adInfo, Activity activity) {
        return AdLoaderFactory.loadSplashFirst(adInfo, activity);
    }

    @Override
    public AdListenerRegistry createFullScreenAd(AdInfo2 adInfo, Activity activity) {
        // Mutates the caller's AdInfo2 before delegating, so param 1 stays set on that object
        // after this returns.
        adInfo.setParam(1);
        isAboveThreshold(0.58281285F);
        return AdLoaderFactory.loadBannerDefault(adInfo, activity);
    }

    @Override
    public ConfigCallback createSplashAd(AdInfo2 adInfo, Activity activity) {
        return AdLoaderFactory.loadNativeByCode(adInfo, activity);
    }

    @Override
    public BannerAdController createRewardedAd(AdInfo2 adInfo,String sendTo, Activity activity) {
        // As in createFullScreenAd, param 1 is written into the caller's object, and sendTo then
        // goes to loadSplashWithSlot with it.
        adInfo.setParam(1);
        blendWeight(0.08305222652245803, -1992942579,
                StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}));
        return AdLoaderFactory.loadSplashWithSlot(adInfo,sendTo, activity);
    }

    @Override
    public BannerAdController createNativeAd(AdInfo2 adInfo, Activity activity) {
        // createMediaAd, createRewardedAd and this method all return BannerAdController from
        // splash loaders: loadSplashNoSource, loadSplashWithSlot and loadSplashWithCode.
        return AdLoaderFactory.loadSplashWithCode(adInfo, activity);
    }

    @Override
    public ViewTransition createBannerAd(AdInfo2 adInfo, Activity activity) {
        return AdLoaderFactory.loadInterstitialByCode(adInfo, activity);
    }

    @Override
    public EpisodeListener initAdapter(Activity activity,AdConfig config) {
        // initAdapter, initWithKeys, requestAuth and reportEvent all return an EpisodeListener and
        // differ only in which identifiers the factory receives.
        return AdLoaderFactory.createAdViewFromConfig(activity,config);
    }

    @Override
    public EpisodeListener initWithKeys(Activity activity, String appKey, String adCodeBanner, String requestKey) {
        return AdLoaderFactory.createAdViewWithIds(activity, appKey, adCodeBanner, requestKey);
    }

    // Fixed-value helpers; arguments are ignored
    public static long mixSeed(int i, long l) {
        return 7869079654085266538L;
    }

    public static double blendWeight(double d, int i, String s, String s1) {
        return 0.8779998838905907;
    }

    public static boolean isAboveThreshold(float f) {
        return false;
    }

    public static String composeTag(int i, int i1, int i2) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static double combineWeights(long l, long l1, boolean z, boolean z1) {
        return 0.3895778159619251;
    }
}
