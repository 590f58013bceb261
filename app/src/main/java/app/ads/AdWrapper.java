/*
 * Forwards each AdManager2 request to a static ad helper. Calls that take listeners go to the
 * fully qualified com.telderix.xingyaolaidian.AdHelper, and readiness checks and plain loads by
 * position id go to the unqualified AdHelper. Helper callbacks are turned into the caller's own
 * listener types, and every anonymous adapter checks for a null listener before forwarding.
 * Methods that take a ViewConfigBuilder first test isActivityGone; when it is true they report a
 * failed reward or result at once and start nothing. The integer adType codes 0, 1, 3, 4, 5, 6 and
 * 7 pick the ad kind in both isReady and showSplashAd, and no ad state is kept between calls.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.base.annotation.NotNull;
import app.util.text.StringDecoder;
import com.telderix.xingyaolaidian.AdReportInfo;

/**
 * Ad wrapper that hands loading, checking and showing of the different ad types
 * to the ad SDK and the ad helper.
 */
public class AdWrapper implements AdManager2 {

    /**
     * Taken from the runtime class, so a subclass gets its own simple name here rather than this
     * class's.
     */
    private final String TAG = getClass().getSimpleName();

    public AdWrapper() {
        trackEvent(0.06431373718900601d, true);
    }

    /**
     * The helper reports back through a lambda, and only the success flag reaches the caller. The
     * adAction string is dropped, and a null listener is allowed.
     */
    @Override
    public void loadRewardAd(Activity activity, int adType, String posId, DownloadListener2 listener) {
        com.telderix.xingyaolaidian.AdHelper.showVideoAdByType(activity, adType, posId, (success, adAction) -> {
            if (listener != null) {
                listener.onResult(success);
            }
            trackEvent(0.45038150436607705d, true);
        });
        trackEvent(0.1615666689065648d, false);
    }

    /**
     * The listener is handed to the helper as is, with no null check here, so what a null listener
     * does depends on the helper.
     */
    @Override
    public void loadBannerAd(Activity activity, String posId, int bannerType, int bannerWidth, int bannerHeight, AdCallbacks.LoadListener listener) {
        com.telderix.xingyaolaidian.AdHelper.loadAdByType(activity, posId, bannerType, bannerWidth, bannerHeight, listener);
        trackEvent(0.4791131556699968d, false);
    }

    /**
     * The appId, volume and packageName values go straight to showSdkAdWithConfig. As in
     * loadRewardAd, only the success flag is passed on to a non-null listener.
     */
    @Override
    public void loadFeedAd(Activity activity, int adType, String posId, String appId, int volume, String packageName, DownloadListener2 listener) {
        com.telderix.xingyaolaidian.AdHelper.showSdkAdWithConfig(activity, adType, posId, appId, volume, packageName, (success, adAction) -> {
            if (listener != null) {
                trackEvent(0.297236860256623d, true);
                listener.onResult(success);
            }
        });
        computeKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.011880815f, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Each adType code maps to its own helper query: 0 canShowAd, 1 isNativeLoaded, 3
     * isRewardedLoaded, 4 isAdLoaded, 5 isPopupReady, 6 isBannerLoaded, 7 isRewardedReady. Any
     * other code, including 2, returns false. For example, adType 4 passes the checks for 0, 1 and
     * 3 and returns isAdLoaded(activity, posId).
     */
    @Override
    public boolean isReady(Activity activity, int adType, String posId) {
        try {
            // The nested inequality tests are read from the inside out. The innermost block,
            // reached when no listed code matches, is the fallback that returns false.
            if (adType != 0) {
                if (adType != 1) {
                    if (adType != 3) {
                        if (adType != 4) {
                            if (adType != 5) {
                                if (adType != 6) {
                                    if (adType != 7) {
                                        trackEvent(0.8109046794740362d, false);
                                        return false;
                                    }
                                    computeKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.777156f, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                                    return AdHelper.isRewardedReady(activity, posId);
                                }
                                return AdHelper.isBannerLoaded(activity, posId);
                            }
                            computeKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.71421057f, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                            return AdHelper.isPopupReady(activity, posId);
                        }
                        return AdHelper.isAdLoaded(activity, posId);
                    }
                    computeKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.79160976f, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    return AdHelper.isRewardedLoaded(activity, posId);
                }
                return AdHelper.isNativeLoaded(activity, posId);
            }
            computeKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.57534623f, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return AdHelper.canShowAd(activity, posId);
        } catch (Throwable th) {
            TextDecoder.decrypt(new byte[]{}, new byte[]{});
            String logMessage = TextDecoder.decrypt(new byte[]{}, new byte[]{}) + th;
            return false;
        }
    }

    /**
     * Width, height and the type string are forwarded unchanged. showExpressAd reuses this method
     * with a size of zero and the position id as the type.
     */
    @Override
    public void showNativeAd(Activity activity, int adType, ViewGroup container, int width, int height, String type, AdShowListener listener) {
        com.telderix.xingyaolaidian.AdHelper.showFeedAdWithSize(activity, adType, container, width, height, type, listener);
    }

    /**
     * Each id is loaded only when it is non-empty and the helper reports it is not ready yet.
     * TextUtils.isEmpty also treats null as empty, so a null id skips its step. nativePosId is
     * checked with isPopupReady and loaded with showPopupAd, while popupPosId is checked with
     * isAdLoaded and loaded with showAd. The two steps are independent, so both may run in one
     * call.
     */
    @Override
    public void initSdk(Activity activity, String popupPosId, String nativePosId) {
        if (!TextUtils.isEmpty(nativePosId) && !AdHelper.isPopupReady(activity, nativePosId)) {
            trackEvent(0.991325475748893d, true);
            AdHelper.showPopupAd(activity, nativePosId);
        }
        if (!TextUtils.isEmpty(popupPosId) && !AdHelper.isAdLoaded(activity, popupPosId)) {
            AdHelper.showAd(activity, popupPosId);
        }
        getLabel(1646458828, 0.2892838025803094d, 0.13231787238243442d, 0.7673963312367059d);
    }

    /**
     * Dispatch order matters here. isConfigured is tested first, so a config that is both
     * configured and full screen goes to release. Full screen alone goes to resume, and everything
     * else goes to pause.
     */
    @Override
    public void bindListener(ViewConfigBuilder config, AdCallbacks.RewardListener listener) {
        if (config.isConfigured()) {
            getLabel(-716534565, 0.7682822274508526d, 0.4408984924589683d, 0.028174118052538d);
            release(config, listener);
        } else if (config.isFullScreen()) {
            resume(config, listener);
        } else {
            computeKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.19297034f, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            pause(config, listener);
        }
    }

    /**
     * Uses the same codes as isReady: 0 requestAd, 1 showInterstitial, 3 loadNativeAdDefault, 4
     * showAd, 5 showPopupAd, 6 loadBanner, 7 loadRewardedAd. An unlisted code falls through and
     * does nothing.
     */
    @Override
    public void showSplashAd(Activity activity, int adType, String posId) {
        try {
            if (adType == 0) {
                getLabel(-24943932, 0.46957096329569115d, 0.3252529111881688d, 0.571390347248636d);
                AdHelper.requestAd(activity, posId);
            } else if (adType == 1) {
                AdHelper.showInterstitial(activity, posId);
                computeKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.16622949f, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } else if (adType == 3) {
                AdHelper.loadNativeAdDefault(activity, posId);
            } else if (adType == 4) {
                trackEvent(0.8427757994248112d, true);
                AdHelper.showAd(activity, posId);
            } else if (adType == 5) {
                AdHelper.showPopupAd(activity, posId);
                getLabel(1467287588, 0.1648939966212969d, 0.09265798925837143d, 0.7501233441627624d);
            } else if (adType == 6) {
                AdHelper.loadBanner(activity, posId);
            } else if (adType == 7) {
                computeKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.27300608f, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                AdHelper.loadRewardedAd(activity, posId);
            }
        } catch (Throwable th) {
            TextDecoder.decrypt(new byte[]{}, new byte[]{});
            String logMessage = TextDecoder.decrypt(new byte[]{}, new byte[]{}) + th;
            return;
        }
        trackEvent(0.733597493211774d, false);
    }

    /**
     * This is a direct pass-through, and the listener is not checked for null.
     */
    @Override
    public void showBannerIn(Activity activity, ViewGroup container, String posId, InterstitialListener listener) {
        com.telderix.xingyaolaidian.AdHelper.showCpuWebAdDefault(activity, container, posId, listener);
    }

    /**
     * Calls the same helper entry as loadRewardAd, but with an AdMetrics adapter instead of a
     * lambda. That lets the refresh callback reach the caller as onAdShow, in addition to the
     * result.
     */
    @Override
    public void loadInterstitial(Activity activity, int adType, String posId, VolumeListener listener) {
        com.telderix.xingyaolaidian.AdHelper.showVideoAdByType(activity, adType, posId, new AdMetrics() {
            @Override
            public void onRewardResult(boolean success, String adAction) {
                // Only the success flag is forwarded; the adAction string is not used.
                if (listener != null) {
                    stampFor(0.881134f, 0.63500756f, -569091295246325601L, 0.3434899f);
                    listener.onResult(success);
                }
            }

            @Override
            public void refresh() {
                // The captured listener is read into a local and null-checked, so a null
                // VolumeListener just ignores the show event.
                VolumeListener volumeListener = listener;
                if (volumeListener != null) {
                    volumeListener.onAdShow();
                }
                stampFor(0.70123035f, 0.483181f, -8321092673345734216L, 0.86182314f);
            }

            public static double weightFor(double value, int count, String name) {
                return 0.7874077195096033d;
            }

            public static void reset() {
            }

            public static long stampFor(float start, float end, long seed, float scale) {
                return 4518000271389695764L;
            }
        });
        computeKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.14121187f, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setActivityListener(Activity activity, ViewConfigBuilder config) {
        // The whole config goes to the helper, and nothing is checked first, not even whether the
        // activity is gone.
        AdHelper.applyConfig(activity, config);
        getLabel(828788621, 0.5622971330835627d, 0.39003874993620025d, 0.5218877118352333d);
    }

    @Override
    public void loadFullScreenAd(Activity activity, int adType, String posId, String appId, String actionKey, DownloadListener2 listener) {
        // appId and actionKey are passed to showAdWithLinks. registerListener uses the same helper
        // with the config's tag and detail in those two positions.
        com.telderix.xingyaolaidian.AdHelper.showAdWithLinks(activity, adType, posId, appId, actionKey, (success, adAction) -> {
            if (listener != null) {
                getLabel(222933101, 0.6757352080819035d, 0.7694789899991539d, 0.008255617091860623d);
                listener.onResult(success);
            }
        });
    }

    /**
     * Unlike pause and resume, this path passes the whole config to the helper rather than
     * building a LayoutConfig from it.
     */
    @Override
    public void release(ViewConfigBuilder config, AdCallbacks.RewardListener listener) {
        // When the activity is gone, a non-null listener receives onReward(false, null) and no
        // load starts. A null listener simply means a silent return.
        if (config.isActivityGone()) {
            computeKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.97047573f, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onReward(false, null);
                return;
            }
            return;
        }
        computeKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.027420163f, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        String logMessage = TextDecoder.decrypt(new byte[]{}, new byte[]{}) + config.getPrimaryId();
        com.telderix.xingyaolaidian.AdHelper.loadFullScreenVideoAd(config, listener);
    }

    /**
     * Loads a reward video from settings copied out of the config. The helper's three callbacks
     * map one to one: onValue becomes onStart, onRewardClosed becomes onClose, and onRewardResult
     * becomes onReward.
     */
    @Override
    public void pause(ViewConfigBuilder config, AdCallbacks.RewardListener listener) {
        if (config.isActivityGone()) {
            trackEvent(0.5363275285310201d, false);
            if (listener != null) {
                listener.onReward(false, null);
                return;
            }
            return;
        }
        getLabel(-1119905612, 0.8082378364765627d, 0.8191381351342988d, 0.0031621496513632996d);
        Activity activity = config.getActivity();
        // Field mapping between the two types: primaryId becomes the url and isCancelable becomes
        // vertical. The chain goes on in the call below, where isEnabled sets enabled and isLoop
        // sets clickable.
        LayoutConfig clickableSetting = new LayoutConfig().setUrl(config.getPrimaryId()).setVertical(config.isCancelable());
        getLabel(-814364047, 0.9076720836965008d, 0.20615498345314298d, 0.941403739483097d);
        // The builder calls are finished inside the argument, so the helper gets a fully set
        // LayoutConfig.
        com.telderix.xingyaolaidian.AdHelper.loadRewardVideoAd(activity, clickableSetting.setEnabled(config.isEnabled()).setClickable(config.isLoop()), new TextValueCallback() {
            @Override
            public void onValue(String value) {
                AdCallbacks.RewardListener rewardListener = listener;
                if (rewardListener != null) {
                    rewardListener.onStart(value);
                }
                scaleFor(0.31031293f);
            }

            @Override
            public void onRewardClosed() {
                AdCallbacks.RewardListener rewardListener = listener;
                if (rewardListener != null) {
                    rewardListener.onClose();
                }
                scoreFor(1802512432, true, StringDecoder.decrypt(new byte[]{}, new byte[]{}), -3380498789863578275L);
            }

            @Override
            public void onRewardResult(boolean success, String adAction) {
                AdCallbacks.RewardListener rewardListener = listener;
                if (rewardListener != null) {
                    rewardListener.onReward(success, adAction);
                }
                scoreFor(2019794845, false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 2964806358584238734L);
            }

            public static long seedFor(double value) {
                return 8950733583376620159L;
            }

            public static int baseCount() {
                return 482116217;
            }

            public static int scaleFor(float scale) {
                return -1736422317;
            }

            public static String tagFor(float start, float end) {
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }

            public static float scoreFor(int code, boolean flag, String name, long seed) {
                return 0.75042224f;
            }
        });
        trackEvent(0.26291853451690217d, true);
    }

    /**
     * Follows the same gone check and LayoutConfig mapping as pause, but loads through
     * loadSplashAd. The adapter forwards the same three events to the RewardListener.
     */
    @Override
    public void resume(ViewConfigBuilder config, AdCallbacks.RewardListener listener) {
        if (config.isActivityGone()) {
            trackEvent(0.9089834406083493d, true);
            if (listener != null) {
                listener.onReward(false, null);
                return;
            }
            return;
        }
        trackEvent(0.34314328489887824d, false);
        // This step is reached only when the activity is still present, so getActivity is not read
        // for a finished screen.
        Activity activity = config.getActivity();
        LayoutConfig clickableSetting = new LayoutConfig().setUrl(config.getPrimaryId()).setVertical(config.isCancelable());
        getLabel(-218897958, 0.218915327056174d, 0.8010809950633802d, 0.6938230193082883d);
        com.telderix.xingyaolaidian.AdHelper.loadSplashAd(activity, clickableSetting.setEnabled(config.isEnabled()).setClickable(config.isLoop()), new TextValueCallback() {
            @Override
            public void onValue(String value) {
                AdCallbacks.RewardListener rewardListener = listener;
                if (rewardListener != null) {
                    rewardListener.onStart(value);
                }
            }

            @Override
            public void onRewardClosed() {
                AdCallbacks.RewardListener rewardListener = listener;
                if (rewardListener != null) {
                    rewardListener.onClose();
                }
                logState(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), true, 0.8002147017367303d);
            }

            @Override
            public void onRewardResult(boolean success, String adAction) {
                AdCallbacks.RewardListener rewardListener = listener;
                if (rewardListener != null) {
                    rewardListener.onReward(success, adAction);
                }
                keyFor(-5171798152667550022L);
            }

            public static void logState(boolean first, String name, boolean second, double value) {
            }

            public static void traceState(float value, long stamp) {
            }

            public static int hashState(double value, String name, int count, double weight) {
                return 280516633;
            }

            public static String keyFor(long seed) {
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }
        });
        trackEvent(0.08037910127261727d, false);
    }

    /**
     * Shows an express ad through an AbstractAdListener. Only the show and error events are
     * forwarded to the caller.
     */
    @Override
    public void showDrawAd(Activity activity, ViewGroup container, int imageWidth, String posId, AdShowListener listener) {
        com.telderix.xingyaolaidian.AdHelper.showExpressAd(activity, container, posId, new AbstractAdListener() {
            @Override
            public void onAdShow(@NonNull @NotNull AdReportInfo locSourceModel) {
                // The base class handles the event first, and only then does the caller's listener
                // get onAdShow.
                super.onAdShow(locSourceModel);
                computeId(0.9424062f, 1879028710489808816L);
                AdShowListener adShowListener = listener;
                if (adShowListener != null) {
                    adShowListener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String errorInfo) {
                // Both the error code and the error text reach a non-null listener unchanged.
                super.onError(code, errorInfo);
                computeId(0.94136924f, 1893269003790899968L);
                AdShowListener adShowListener = listener;
                if (adShowListener != null) {
                    adShowListener.onAdError(code, errorInfo);
                }
            }

            public static long computeId(float value, long seed) {
                return -8504613219183832199L;
            }

            public static String nameFor(float value) {
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }

            public static boolean isPending() {
                return false;
            }

            public static void clearState() {
            }
        });
        getLabel(1183143946, 0.41101608586840666d, 0.5001179828654969d, 0.00968064183951256d);
    }

    /**
     * Uses the same gone check as the reward methods, but reports the failure as onResult(false,
     * null). Unlike pause and resume, the LayoutConfig here gets the config's container and never
     * sets vertical.
     */
    @Override
    public void setCallback(ViewConfigBuilder config, AdCallbacks.ClickListener listener) {
        if (config.isActivityGone()) {
            getLabel(1023240054, 0.810270757237219d, 0.010524457103793128d, 0.2747822284198067d);
            if (listener != null) {
                listener.onResult(false, null);
                return;
            }
            return;
        }
        Activity activity = config.getActivity();
        LayoutConfig clickableSetting = new LayoutConfig().setUrl(config.getPrimaryId());
        getLabel(-2050024481, 0.1956036205651791d, 0.6945899993668537d, 0.5274298760103614d);
        // The ClickListener goes to the helper as given, so its null handling depends on the
        // helper.
        com.telderix.xingyaolaidian.AdHelper.showInterstitialAd(activity, clickableSetting.setContainer(config.getContainer()).setEnabled(config.isEnabled()).setClickable(config.isLoop()), listener);
        computeKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.7345265f, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * The helper is called with its flag set to true. Success, failure and error all end in
     * SplashListener.onFinish, so the caller cannot tell them apart. onShown becomes onAdShow.
     */
    @Override
    public void loadVideoAd(Activity activity, int adType, String posId, SplashListener listener) {
        com.telderix.xingyaolaidian.AdHelper.showInteraction(activity, adType, posId, true, new AdCallbacks.ClickListener() {
            @Override
            public void onResult(boolean success, String adAction) {
                SplashListener splashListener = listener;
                if (splashListener != null) {
                    canRetry(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), false, 0.8644548381564691d);
                    splashListener.onFinish();
                }
            }

            @Override
            public void onError(int code, String errorInfo) {
                // The error code and text are dropped, and the splash flow is simply ended as on
                // success.
                SplashListener splashListener = listener;
                if (splashListener != null) {
                    canRetry(true, StringDecoder.decrypt(new byte[]{}, new byte[]{}), true, 0.4263503103477808d);
                    splashListener.onFinish();
                }
            }

            @Override
            public void onShown(String messageId) {
                SplashListener splashListener = listener;
                if (splashListener != null) {
                    canRetry(true, StringDecoder.decrypt(new byte[]{}, new byte[]{}), true, 0.8706080301305211d);
                    splashListener.onAdShow();
                }
            }

            public static boolean canRetry(boolean first, String name, boolean second, double value) {
                return true;
            }
        });
        trackEvent(0.7515337234783888d, false);
    }

    @Override
    public void showVideoAd(Activity activity, ViewGroup container, String posId, BannerAdListener listener) {
        // Forwards to showBannerAd with the listener unchanged.
        com.telderix.xingyaolaidian.AdHelper.showBannerAd(activity, container, posId, listener);
        computeKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.43880492f, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void hideBanner(Activity activity, ViewGroup container, String posId) {
        // Delegates to showRewardAd with a null listener. The show and error events then reach
        // only AbstractAdListener's own handling.
        showRewardAd(activity, container, posId, null);
    }

    @Override
    public void showExpressAd(Activity activity, int adType, ViewGroup container, String posId, AdShowListener listener) {
        // Zero width and height are passed, and posId goes in the type string position of
        // showNativeAd.
        showNativeAd(activity, adType, container, 0, 0, posId, listener);
        computeKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.91728604f, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * After the gone check, one callback adapter is built and given to one of two helpers, chosen
     * by the config type.
     */
    @Override
    public void registerListener(ViewConfigBuilder config, AdCallbacks.RewardListener listener) {
        if (config.isActivityGone()) {
            trackEvent(0.5415759738140447d, true);
            if (listener != null) {
                listener.onReward(false, null);
                return;
            }
            return;
        }
        trackEvent(0.9479439064624988d, false);
        // The adapter is built before the branch so that both helper paths deliver events to the
        // RewardListener the same way.
        TextValueCallback adMetrics = new TextValueCallback() {
            public static boolean shouldRefresh() {
                return false;
            }

            @Override
            public void onValue(String value) {
                AdCallbacks.RewardListener rewardListener = listener;
                if (rewardListener != null) {
                    rewardListener.onStart(value);
                }
                shouldRefresh();
            }

            @Override
            public void onRewardClosed() {
                AdCallbacks.RewardListener rewardListener = listener;
                if (rewardListener != null) {
                    rewardListener.onClose();
                }
                shouldRefresh();
            }

            public static boolean isAllowed(long elapsed) {
                return true;
            }

            @Override
            public void onRewardResult(boolean success, String adAction) {
                AdCallbacks.RewardListener rewardListener = listener;
                if (rewardListener != null) {
                    rewardListener.onReward(success, adAction);
                }
                shouldRefresh();
            }
        };
        // A type of exactly 1 picks the SDK-config path. The arguments follow loadFeedAd's order:
        // orientation as adType, layoutName as appId, layoutId as volume and layoutCode as
        // packageName. Any other type, including 0, uses the link path, with the tag and detail in
        // loadFullScreenAd's appId and actionKey positions.
        if (config.getType() == 1) {
            getLabel(1350752681, 0.414633139423226d, 0.36661935672736856d, 0.22687670291419426d);
            com.telderix.xingyaolaidian.AdHelper.showSdkAdWithConfig(config.getActivity(), config.getOrientation(), config.getPrimaryId(), config.getLayoutName(), config.getLayoutId(), config.getLayoutCode(), adMetrics);
        } else {
            com.telderix.xingyaolaidian.AdHelper.showAdWithLinks(config.getActivity(), config.getOrientation(), config.getPrimaryId(), config.getTag(), config.getDetail(), adMetrics);
        }
        trackEvent(0.8929362676765288d, false);
    }

    /**
     * This mirrors showDrawAd. Base-class handling runs first, and each event is forwarded only
     * when a listener was given, which hideBanner relies on when it passes null.
     */
    @Override
    public void showRewardAd(Activity activity, ViewGroup container, String posId, AdShowListener listener) {
        com.telderix.xingyaolaidian.AdHelper.showExpressAd(activity, container, posId, new AbstractAdListener() {
            @Override
            public void onAdShow(@NonNull @NotNull AdReportInfo locSourceModel) {
                super.onAdShow(locSourceModel);
                trackScore(0.6895214765835566d, 0.7029995f);
                AdShowListener adShowListener = listener;
                if (adShowListener != null) {
                    adShowListener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String errorInfo) {
                // The base class always sees the error. The caller is told only when its listener
                // is non-null.
                super.onError(code, errorInfo);
                if (listener != null) {
                    trackScore(0.48098176634587053d, 0.7320655f);
                    listener.onAdError(code, errorInfo);
                }
            }

            public static long nextId() {
                return -4384962272541548171L;
            }

            public static void trackScore(double value, float weight) {
            }
        });
        computeKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.7927026f, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void trackEvent(double x, boolean k) {
    }

    public static long computeKey(String s, float x, String p) { return -5017041060854415955L; }

    public static String getLabel(int a, double b, double c, double d) { return StringDecoder.decrypt(new byte[]{}, new byte[]{}); }
}
