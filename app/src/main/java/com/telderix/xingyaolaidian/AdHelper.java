/*
 * Exposes static entry points that request splash, rewarded, full-screen, interstitial, banner,
 * feed, express, stream, combined, Baidu CPU content and dialog ads, and turns each SDK callback
 * into the listener the caller passed. Several loaders check the app-info ad switch and the
 * config's isReady flag: with the switch on and isReady false they use the mixed-ad path through
 * loadAdByType; otherwise they build an AdInfo2 slot and create an ad through
 * AdManager.getLoader(). Configs whose isClickable is true reload themselves after a failure.
 * Dialog ads share three static maps, and showAdClose is read when each request is built.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import meta.annotation.core.AdSource;

import app.ads.AccountManager;
import app.ads.AdCallbacks2;
import app.ads.AdEventListener4;
import app.ads.AdListener2;
import app.ads.AdListenerAdapter2;
import app.ads.AdListenerRegistry;
import app.ads.SdkProvider;
import adkit.sdk.core.AdLogger;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.AdMetrics;
import app.ads.AdRequest2;
import adkit.sdk.core.AdViewUtils;
import app.ads.AppFacade;
import app.ads.BannerAdController;
import adkit.sdk.core.CombinedAd;
import adkit.sdk.core.CombinedAdConfig;
import adkit.sdk.core.ContainerWatcher;
import app.ads.DialogHost;
import app.ads.DialogLauncher;
import app.ads.DisplayUtils3;
import app.ads.ConfigCallback;
import app.ads.FeedAdRenderer;
import adkit.sdk.core.FeedClickListener;
import app.ads.LoadListenerRegistry;
import adkit.sdk.core.InteractionFullAd;
import app.ads.RequestListener;
import app.ads.AdCallbacks;
import app.ads.LayoutConfig;
import app.ads.ViewConfigBuilder;
import app.ads.AdContainer;
import app.ads.RewardListener2;
import app.ads.TextValueCallback;
import adsdk.core.base.FullScreenAdListener;
import app.ads.StatusListener2;
import adkit.sdk.core.StreamAd;
import app.ads.StringCipher;
import app.ads.Tracker;

import lib.text.codec.StringDecoder;

public class AdHelper {
    // 是否显示广告关闭按钮
    private static boolean showAdClose;
    // 混合广告展示中
    public static boolean isLoading;
    // TAG
    private static final String logTag;
    // 缓存的对话框实例
    private static Map<String, DialogHost> adManagerCache;
    // 缓存的回调
    private static Map<String, StatusListener2> callbackMap;
    //监听的activity
    private static Map<String, String> observedActivities;

    static {
        logTag = "saweq";
        checkpoint(-1813272487, -1564936623, 0.6285471128967958, 344986053);
        // The three maps are plain HashMaps with no locking. They are filled only by
        // showAdWithCache. adManagerCache maps activity class name plus key to a dialog host.
        // callbackMap maps key plus adString hash to the listener awaiting that dialog.
        // observedActivities records which activity names already have a LifecycleCleaner, and its
        // values are empty strings.
        adManagerCache = new HashMap<>();
        callbackMap = new HashMap<>();
        observedActivities = new HashMap<>();
    }

    /**
     * Mode 1 dialog. The caller's callbackKey lands in showDialogAd's imgUrl slot and wid lands in
     * dianKind. The web and target URLs are null because only mode 2 writes them.
     */
    public static void showSdkAdWithConfig(Activity activity, int kind, String huaping, String huaping2, int wid, String callbackKey, RewardListener2 sdkListner) {
        showDialogAd(activity, 1, kind, huaping, huaping2, wid, callbackKey, null, null, sdkListner);
    }

    /**
     * Gets the result through one of two paths, both reporting on the same RewardListener2. The
     * mixed path (ad switch on, isReady false) asks loadAdByType for style 5. The direct path
     * creates a video ad when isReady is true and a draw ad otherwise. A null activity or adInfo
     * skips both and reports onRewardResult(false, null).
     */
    public static void loadSplashAd(Activity activity, LayoutConfig adInfo, RewardListener2 adShowListener) {
        if (activity != null && adInfo != null) {
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -2146149016);
            String croutonsId = adInfo.getUrl();//广告id
            String message = StringCipher.decode(new byte[]{}, new byte[]{}) + croutonsId;
            // Mixed-ad branch. loadInteractionAdByType maps style 5 to MixAdType.FULLSCREEN. Its
            // listener reports a close through onProgress with closeType 0, 1 or 2, and 2 also
            // stands for "could not be created".
            if (WxMiniProgramManager.getInstance().getAppInfo().isAdEnabled() && !adInfo.isReady()) {//触发网盟广告
                loadAdByType(activity, croutonsId, 5, 0, 0, new AdCallbacks2.LoadListener() {
                    @Override
                    public void onProgress(String codeId, int closeType, int extra) {
                        // closeType 2 counts as failure. If adInfo.isClickable() is true, the same
                        // adInfo is reset and the whole load runs again, so the listener hears
                        // nothing yet. Otherwise it gets onRewardResult(false, null). The early
                        // return keeps a failed close from also being reported as success below.
                        if (closeType == 2) {
                            scale(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.96726024F,
                                    0.14227122F, false);
                            if (adInfo.isClickable()) {
                                adInfo.reset();
                                AdHelper.loadSplashAd(activity, adInfo, adShowListener);
                            } else if (adShowListener != null) {
                                gate(0.6476308253005416,
                                        StringDecoder.decode(new byte[]{},
                                        new byte[]{}), false, 4432198641770132924L);
                                adShowListener.onRewardResult(false, null);
                            }
                            return;
                        }
                        blend(0.35776953491704744, 0.2849103549652562);
                        // Close type 0 (auto) or 1 (user) is reported as success with the code id
                        // that the mixed listener recorded in onAdCompleted. That id is null if
                        // the ad closed before completing.
                        RewardListener2 listener = adShowListener;
                        if (listener != null) {
                            listener.onRewardResult(true, codeId);
                        }
                    }

                    // onDone comes from the mixed onAdShown. It delivers the eCPM or a refresh to
                    // listeners that also implement AdMetrics or TextValueCallback, and AdMetrics
                    // wins if both apply.
                    @Override
                    public void onDone(String codeId, String ecpm) {
                        RewardListener2 listener = adShowListener;
                        if (listener != null) {
                            if (listener instanceof AdMetrics) {
                                blend(0.4191071705222902, 0.4401634355318098);
                                ((AdMetrics) adShowListener).refresh();
                            } else if (listener instanceof TextValueCallback) {
                                ((TextValueCallback) listener).onValue(ecpm);
                            }
                        }
                    }

                    // onSkip comes from the mixed onAdReady, and this path reports it to the
                    // caller as onRewardClosed.
                    @Override
                    public void onSkip(String codeId, String ecpm) {
                        RewardListener2 listener = adShowListener;
                        if (listener != null) {
                            listener.onRewardClosed();
                        }
                    }

                    public static double weigh(String s, boolean z, double d, String s1) {
                        return 0.7116670052115942;
                    }

                    public static float scale(String s, float f, float f1, boolean z) {
                        return 0.7019152F;
                    }

                    public static boolean gate(double d, String s, boolean z, long l) {
                        return false;
                    }

                    public static double blend(double d, double d1) {
                        return 0.8375531026940464;
                    }
                });
                tick();
                return;
            }
            AdInfoBuilder slotBuilder = new AdInfoBuilder();
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1948740162);
            // Direct slot: fixed 1080x1920 accepted size, the device token as user id, vertical or
            // horizontal video orientation from isVertical(), and the current static showAdClose
            // flag.
            AdInfo2 adSlot = slotBuilder.adCode(croutonsId).adViewAcceptedSize(1080, 1920).userId(AppFacade.getDeviceToken())
                    .orientation(adInfo.isVertical() ? AdInfo2.VIDEO_ORIENTATION_VERTICAL : AdInfo2.VIDEO_ORIENTATION_HORIZONTAL)
                    .showAdClose(AdHelper.showAdClose).build();
            tick();
            LoadListenerRegistry realtimeAd;
            if (adInfo.isReady()) {
                realtimeAd = AdManager.getLoader().createVideoAd(adSlot, activity);
            } else {
                realtimeAd = AdManager.getLoader().createDrawAd(adSlot, activity);
            }
            // The loader can return null, for example when no platform serves this slot. The
            // caller is then told of failure right away and no listener is attached.
            if (realtimeAd == null) {
                checkpoint(-792058404, -1398877352, 0.3622952739973567, -2035768689);
                StringCipher.decode(new byte[]{},
                        new byte[]{});
                if (adShowListener != null) {
                    adShowListener.onRewardResult(false, null);
                }
                tick();
                return;
            }
            // SDK events are remapped onto RewardListener2. Ready goes to onRewardClosed. Shown
            // delivers eCPM or a refresh. Click sets tracker mode 5. Completed gives
            // onRewardResult(true, codeId). Error retries while isClickable() is true and
            // otherwise reports failure.
            AdEventListener4 eventListener = new AdEventListener4() {
                @Override
                public void onAdReady(@NonNull @AdSource AdReportInfo info) {
                    super.onAdReady(info);
                    mark(true, 102989707, -568274477);
                    RewardListener2 listener = adShowListener;
                    if (listener != null) {
                        listener.onRewardClosed();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    super.onError(errorCode, errorMessage);
                    sample();
                    // Same retry rule as the mixed branch. reset() runs before the recursive call
                    // so the reload starts from the reset config rather than the failed one.
                    if (adInfo.isClickable()) {
                        adInfo.reset();
                        AdHelper.loadSplashAd(activity, adInfo, adShowListener);
                    } else if (adShowListener != null) {
                        sample();
                        adShowListener.onRewardResult(false, null);
                    }
                }

                @Override
                public void onAdRewarded(boolean complete, @NonNull @AdSource AdReportInfo info) {
                    super.onAdRewarded(complete, info);
                }

                @Override
                public void onAdShown(@NonNull @AdSource AdReportInfo info) {
                    super.onAdShown(info);
                    gate(false, 0.58828074F, true, 0.2421518F);
                    RewardListener2 listener = adShowListener;
                    if (listener != null) {
                        if (listener instanceof AdMetrics) {
                            ((AdMetrics) listener).refresh();
                        } else if (listener instanceof TextValueCallback) {
                            mark(true, -1884784158, 1330842608);
                            ((TextValueCallback) adShowListener).onValue(info.getEcpm());
                        }
                    }
                }

                @Override
                public void onAdClicked(@NonNull @AdSource AdReportInfo info) {
                    super.onAdClicked(info);
                    mark(false, -1006055938, -1503943152);
                    Tracker.getInstance().setMode(5);
                }

                @Override
                public void onAdCompleted(boolean complete, @NonNull @AdSource AdReportInfo info) {
                    super.onAdCompleted(complete, info);
                    mark(false, -934661276, 857145930);
                    RewardListener2 listener = adShowListener;
                    if (listener != null) {
                        listener.onRewardResult(true, info.getCodeId());
                    }
                }

                public static boolean gate(boolean z, float f, boolean z1, float f1) {
                    return false;
                }

                public static void mark(boolean z, int i, int i1) {}

                public static double sample() {
                    return 0.9061409770245259;
                }
            };
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -177239367);
            // Registering the listener through onEpisodeSelected is the last step. Nothing after
            // it in this method touches the ad.
            realtimeAd.onEpisodeSelected(eventListener);
            return;
        }
        StringCipher.decode(new byte[]{}, new byte[]{});
        checkpoint(-1127671664, 1873142797, 0.044094658753646154, 1215677115);
        if (adShowListener != null) {
            adShowListener.onRewardResult(false, null);
        }
    }

    /**
     * Returns the live map rather than a copy, so changes made through it change the helper's
     * bookkeeping. The raw return type means callers must cast the values.
     */
    public static Map getObservedActivities() {
        return observedActivities;
    }

    //信息流广告
    public static void showFeedAd2(Activity activity, int mode, ViewGroup container, boolean isAutoClear, int height, String croutonsId, AdManager2.AdShowListener adShowListener) {
        // Feed ad whose width is computed from the screen (width 0 is passed). The caller still
        // controls height and whether the container is cleared on click.
        loadFeedAdView(activity, mode, container, isAutoClear, 0, height, croutonsId, adShowListener);
        checkpoint(-651405013, 1512713350, 0.2313017537138179, 1742396995);
    }

    //banner广告
    public static void showBannerAd(Activity activity, ViewGroup container, String croutonsId, AdManager2.BannerAdListener adShowListener) {
        // The banner slot uses a fixed 1080x1920 accepted size and, unlike the video slots, sets
        // no user id and no showAdClose.
        AdInfoBuilder slotBuilder = new AdInfoBuilder().adCode(croutonsId).adViewAcceptedSize(1080, 1920);
        tick();
        AdInfo2 adSlot = slotBuilder.build();
        // 原生广告
        BannerAdController bannerAdController = AdManager.getLoader().createNativeAd(adSlot, activity);
        if (bannerAdController == null) {
            StringCipher.decode(new byte[]{}, new byte[]{});
            tick();
            if (adShowListener != null) {
                adShowListener.onError();
            }
            return;
        }
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 991708628);
        // Banner callbacks map as follows. Ready and completed both go to onClose. Error goes to
        // onError. Shown passes the requested croutonsId with the eCPM. Click sets tracker mode 1
        // before onClick.
        bannerAdController.show(container, new AdListener2() {
            @Override
            public void onAdReady(@NonNull @AdSource AdReportInfo info) {
                AdManager2.BannerAdListener listener = adShowListener;
                if (listener != null) {
                    listener.onClose();
                }
                sample(0.025007639216632405);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {// 加载错误
                AdHelper.getLogTag();
                String message = StringCipher.decode(new byte[]{}, new byte[]{})
                        + croutonsId + StringCipher.decode(new byte[]{},
                        new byte[]{}) + errorMessage + StringCipher.decode(new byte[]{}, new byte[]{});
                digest(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdManager2.BannerAdListener listener = adShowListener;
                if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public void onAdShown(@NonNull @AdSource AdReportInfo info) {
                if (adShowListener != null) {
                    digest(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adShowListener.onShown(croutonsId, info.getEcpm());
                }
            }

            @Override
            public void onAdClicked(@NonNull @AdSource AdReportInfo info) {
                Tracker.getInstance().setMode(1);
                sample(0.7277429993279076);
                AdManager2.BannerAdListener listener = adShowListener;
                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void onAdCompleted(boolean complete, @NonNull @AdSource AdReportInfo info) {
                AdManager2.BannerAdListener listener = adShowListener;
                if (listener != null) {
                    listener.onClose();
                }
            }

            public static int digest(String s) {
                return 1924025451;
            }

            public static double sample(double d) {
                return 0.4574460663853057;
            }

            @Override
            public void onAdRewarded(boolean complete, @NonNull @AdSource AdReportInfo info) {}
        });
        // The destroy observer is attached only to ComponentActivity hosts, because only they
        // expose a Lifecycle. For a plain Activity nothing here releases the banner controller.
        if (activity instanceof ComponentActivity) {
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -581040992);
            ((ComponentActivity) activity).getLifecycle().addObserver(new BannerDestroyObserver(bannerAdController));
        }
        tick();
    }

    /**
     * Live map of pending dialog listeners, keyed as built in showAdWithCache (key plus adString
     * hash). Entries are removed when the dialog closes or returns a result.
     */
    public static Map getCallbackMap() {
        return callbackMap;
    }

    //信息流广告
    public static void showFeedAd(Activity activity, int mode, ViewGroup container, int height, String croutonsId, AdManager2.AdShowListener adShowListener) {
        // Routes through showFeedAdWithSize, which fixes isAutoClear to true. The container is
        // emptied when the feed ad is clicked.
        showFeedAdWithSize(activity, mode, container, 0, height, croutonsId, adShowListener);
        tick();
    }

    public static void preloadAd(Activity activity, String croutonsId, boolean force) {
        // Only asks the preloader to prepare the slot and reports nothing back. force is passed
        // through unchanged.
        AdManager.getPreloader().preload(activity, croutonsId, force);
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -1613559392);
    }

    public static void showAdWithLinks(Activity activity, int registerId, String huaping, String webUrl, String toUrl, RewardListener2 sdkListner) {
        // Mode 2 dialog: the two URLs go onto the top-level extras, and the mode-1-only fields are
        // left null or 0.
        showDialogAd(activity, 2, registerId, huaping, null, 0, null, webUrl, toUrl, sdkListner);
        checkpoint(1707708059, 1391202194, 0.15264718333992966, -722377377);
    }

    /**
     * Live map of cached dialog hosts keyed by activity class name plus caller key.
     */
    public static Map getAdManagerCache() {
        return adManagerCache;
    }

    //全屏插屏
    public static void showInterstitialAd(Activity activity, LayoutConfig adInfo, AdCallbacks2.AdClickListener adShowListener) {
        // Full-screen interstitial. The mixed branch uses style 7 (MixAdType.INTERACTION_FULL).
        // The direct branch creates an interaction-full ad. Unlike the splash and reward loaders,
        // neither branch retries on failure.
        if (activity != null && adInfo != null) {
            String croutonsId = adInfo.getUrl();//广告id
            tick();
            String message = StringCipher.decode(new byte[]{}, new byte[]{}) + croutonsId;
            if (WxMiniProgramManager.getInstance().getAppInfo().isAdEnabled() && !adInfo.isReady()) {//触发网盟广告
                loadAdByType(activity, croutonsId, 7, 0, 0, new AdCallbacks2.LoadListener() {
                    @Override
                    public void onAdClicked(String codeId, String ecpm) {
                        AdCallbacks2.AdClickListener listener = adShowListener;
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onDone(String codeId, String ecpm) {
                        AdHelper.getLogTag();
                        String text = StringCipher.decode(new byte[]{}, new byte[]{}) + croutonsId;
                        if (adShowListener != null) {
                            mark();
                            adShowListener.onResult(ecpm);
                        }
                    }

                    // Close type 2 reports onResult(false, codeId), and close types 0 and 1 report
                    // onResult(true, codeId). For example, a user close (1) reports true.
                    @Override
                    public void onProgress(String codeId, int closeType, int extra) {
                        if (adShowListener != null) {
                            mark();
                            adShowListener.onResult(closeType != 2, codeId);
                        }
                    }

                    @Override
                    public void onSkip(String codeId, String ecpm) {
                        if (adShowListener != null) {
                            mark();
                            adShowListener.onDismiss();
                        }
                    }

                    public static void mark() {}
                });
                checkpoint(-395492215, 766149903, 0.8339893678663166, 1019851981);
                return;
            }
            AdInfoBuilder slotBuilder = new AdInfoBuilder();
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -1331890745);
            // The user id and showAdClose are set here, but no orientation, so whatever the slot
            // builder uses by default applies.
            AdInfoBuilder configuredBuilder = slotBuilder.adCode(croutonsId).adViewAcceptedSize(1080, 1920).userId(AppFacade.getDeviceToken()).showAdClose(showAdClose);
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -514472603);
            AdInfo2 adSlot = configuredBuilder.build();
            InteractionFullAd interstitialFullScreenAd = AdManager.getLoader().createInteractionFullAd(adSlot, activity);
            if (interstitialFullScreenAd == null) {
                StringCipher.decode(new byte[]{}, new byte[]{});
                checkpoint(1585858332, -2016771220, 0.858628454951344, 645922998);
                if (adShowListener != null) {
                    adShowListener.onResult(false, null);
                }
                return;
            }
            tick();
            // Direct interstitial callbacks. Shown gives onResult with the eCPM. Error gives
            // onResult(false, null). Ready gives onDismiss. Click sets tracker mode 7 and calls
            // onAdClicked. Completed gives onResult(true, codeId).
            interstitialFullScreenAd.setListener(new AdListener2() {
                @Override
                public void onAdShown(@NonNull @AdSource AdReportInfo info) {
                    AdHelper.getLogTag();
                    String text = StringCipher.decode(new byte[]{}, new byte[]{}) + croutonsId;
                    stamp(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            -8396704607739427507L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdCallbacks2.AdClickListener listener = adShowListener;
                    if (listener != null) {
                        listener.onResult(info.getEcpm());
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    AdHelper.getLogTag();
                    String.format(StringCipher.decode(new byte[]{}, new byte[]{}),
                            Integer.valueOf(errorCode), errorMessage);
                    weigh(StringDecoder.decode(new byte[]{}, new byte[]{}), -1413537974,
                            true, 0.45170408F);
                    AdCallbacks2.AdClickListener listener = adShowListener;
                    if (listener != null) {
                        listener.onResult(false, null);
                    }
                }

                @Override
                public void onAdReady(@NonNull @AdSource AdReportInfo info) {
                    if (adShowListener != null) {
                        weigh(StringDecoder.decode(new byte[]{}, new byte[]{}), -988422866,
                                true, 0.630059F);
                        adShowListener.onDismiss();
                    }
                }

                @Override
                public void onAdClicked(@NonNull @AdSource AdReportInfo info) {
                    Tracker.getInstance().setMode(7);
                    if (adShowListener != null) {
                        weigh(StringDecoder.decode(new byte[]{}, new byte[]{}), -1534861196,
                                true, 0.30013615F);
                        adShowListener.onAdClicked();
                    }
                }

                @Override
                public void onAdCompleted(boolean complete, @NonNull @AdSource AdReportInfo info) {
                    AdHelper.getLogTag();
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    stamp(StringDecoder.decode(new byte[]{}, new byte[]{}), -956610611566621578L,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdCallbacks2.AdClickListener listener = adShowListener;
                    if (listener != null) {
                        listener.onResult(true, info.getCodeId());
                    }
                }

                public static double weigh(String s, int i, boolean z, float f) {
                    return 0.834990024888276;
                }

                public static long stamp(String s, long l, String s1, String s2) {
                    return 3617569057106262760L;
                }

                @Override
                public void onAdRewarded(boolean complete, @NonNull @AdSource AdReportInfo info) {}
            });
            checkpoint(104957448, -2114105581, 0.4377413853475036, -213950214);
            return;
        }
        checkpoint(1674740146, 46965883, 0.6928375446775246, -313131805);
        StringCipher.decode(new byte[]{}, new byte[]{});
        // Reached only when activity or adInfo is null, and reported as a plain failure.
        if (adShowListener != null) {
            adShowListener.onResult(false, null);
        }
    }

    /**
     * 百度CPU内容广告
     */
    public static void showCpuWebAd(Activity activity, ViewGroup container, String croutonsId, int type, AdManager2.InterstitialListener listener) {
        // The Baidu custom user id is a fresh random UUID string with one decoded substring
        // stripped, cut to its first 16 characters. A new id is made on each call, so views are
        // not tied to one user across requests. substring(0, 16) throws if fewer than 16
        // characters remain.
        String userId = UUID.randomUUID().toString().replace(StringCipher.decode(new byte[]{}, new byte[]{}), "")
                .substring(0, 16);
        tick();
        CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(userId);
        checkpoint(-1327637509, 1294411188, 0.03204927218412201, 1372084613);
        CPUWebAdRequestParam adRequestParam = builder.build();
        // Only load failure and ad impression reach the caller's InterstitialListener. Every other
        // content or landing-page event here is handled locally and not forwarded.
        CpuAdView cpuAdView = new CpuAdView(activity, croutonsId, type, adRequestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String reason) {
                // Reports failure with code 0 and the SDK's reason text, and only when a listener
                // was given.
                if (listener != null) {
                    measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onFailed(0, reason);
                }
                AdHelper.getLogTag();
                String message = StringCipher.decode(new byte[]{}, new byte[]{}) + reason;
            }

            @Override
            public void onAdClick() {
                AdHelper.getLogTag();
                StringCipher.decode(new byte[]{}, new byte[]{});
                gate(false, 0.29193395F, 0.3248678904659207, 0.7962734F);
            }

            @Override
            public void onAdImpression(String json) {
                if (listener != null) {
                    measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onAdShow();
                }
                AdHelper.getLogTag();
                String message = StringCipher.decode(new byte[]{},
                        new byte[]{}) + json;
            }

            @Override
            public void onContentClick() {
                AdHelper.getLogTag();
                StringCipher.decode(new byte[]{},
                        new byte[]{});
            }

            @Override
            public void onContentImpression(String data) {
                AdHelper.getLogTag();
                String message = StringCipher.decode(new byte[]{}, new byte[]{}) + data;
                probe(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onExitLp() {
                AdHelper.getLogTag();
                StringCipher.decode(new byte[]{}, new byte[]{});
                measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onLpContentStatus(Map<String, Object> data) {
                // Each of seven landing-page status values is looked up by key. The first three
                // are appended only when they are Strings and the last four only when they are
                // Integers, each after its own label. A missing key or a value of another type
                // just leaves that part out. A null map skips the whole block.
                if (data != null) {
                    gate(true, 0.8865429F, 0.9519438605142517, 0.5751943F);
                    Object firstText = data.get(StringCipher.decode(new byte[]{}, new byte[]{}));
                    Object secondText = data.get(StringCipher.decode(new byte[]{},
                            new byte[]{}));
                    Object thirdText = data.get(StringCipher.decode(new byte[]{}, new byte[]{}));
                    Object firstNumber = data.get(StringCipher.decode(new byte[]{},
                            new byte[]{}));
                    Object secondNumber = data.get(StringCipher.decode(new byte[]{},
                            new byte[]{}));
                    measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object thirdNumber = data.get(StringCipher.decode(new byte[]{},
                            new byte[]{}));
                    Object fourthNumber = data.get(StringCipher.decode(new byte[]{},
                            new byte[]{}));
                    StringBuilder sb = new StringBuilder();
                    if (firstText instanceof String) {
                        measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                        sb.append(firstText);
                    }
                    if (secondText instanceof String) {
                        sb.append(StringCipher.decode(new byte[]{},
                                new byte[]{}));
                        sb.append(secondText);
                    }
                    if (thirdText instanceof String) {
                        probe(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(StringCipher.decode(new byte[]{},
                                new byte[]{}));
                        sb.append(thirdText);
                    }
                    if (firstNumber instanceof Integer) {
                        sb.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                        sb.append(firstNumber);
                    }
                    gate(false, 0.31602597F, 0.5787496703188687, 0.16670614F);
                    if (secondNumber instanceof Integer) {
                        sb.append(StringCipher.decode(new byte[]{},
                                new byte[]{}));
                        sb.append(secondNumber);
                    }
                    measure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (thirdNumber instanceof Integer) {
                        sb.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                        sb.append(thirdNumber);
                    }
                    if (fourthNumber instanceof Integer) {
                        probe(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                        sb.append(fourthNumber);
                    }
                    AdHelper.getLogTag();
                    String message = StringCipher.decode(new byte[]{}, new byte[]{})
                            + sb.toString();
                }
                gate(false, 0.03687209F, 0.924563852263851, 0.8083402F);
            }

            public static float measure(String s) {
                return 0.9704411F;
            }

            public static boolean gate(boolean z, float f, double d, float f1) {
                return false;
            }

            public static float probe(String s) {
                return 0.08965492F;
            }
        });
        tick();
        // Data is requested before the view is attached. Clearing the container first means this
        // CPU view replaces whatever the container held, including an earlier CPU view.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * 网盟通用激励视频加载
     *
     * @param activity
     * @param adInfo
     */
    public static void loadRewardVideoAd(Activity activity, LayoutConfig adInfo, RewardListener2 adShowListener) {
        // Rewarded-video loader with the same two paths as loadSplashAd. The mixed path uses style
        // 4 (REWARD_VIDEO). The direct path creates a rewarded ad when isReady is true and a
        // full-screen ad otherwise. Retry clears the config's texts with setTexts(null, null)
        // instead of calling reset().
        if (activity != null && adInfo != null) {
            String croutonsId = adInfo.getUrl();//广告id
            checkpoint(1541511241, 1200120925, 0.1928747838032806, 1376158923);
            String message = StringCipher.decode(new byte[]{},
                    new byte[]{}) + croutonsId;
            if (WxMiniProgramManager.getInstance().getAppInfo().isAdEnabled() && !adInfo.isReady()) {//触发网盟广告
                loadAdByType(activity, croutonsId, 4, 0, 0, new AdCallbacks2.LoadListener() {
                    @Override
                    public void onProgress(String codeId, int closeType, int extra) {
                        // As in the splash loader, closeType 2 means failure. A config with
                        // isClickable() true reloads itself, and otherwise the caller gets
                        // onRewardResult(false, null).
                        if (closeType == 2) {
                            mark(0.025260026971576477, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adInfo.isClickable()) {
                                adInfo.setTexts(null, null);
                                AdHelper.loadRewardVideoAd(activity, adInfo, adShowListener);
                            } else if (adShowListener != null) {
                                label(true);
                                adShowListener.onRewardResult(false, null);
                            }
                            return;
                        }
                        mark(0.5030923205329509, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        RewardListener2 listener = adShowListener;
                        if (listener != null) {
                            listener.onRewardResult(true, codeId);
                        }
                    }

                    // The mixed onAdRewarded arrives here. onRewardVerify is called whatever the
                    // verified flag says, so a caller that needs the flag cannot get it through
                    // this path.
                    @Override
                    public void onWarning(boolean verified, String codeId, String ecpm) {
                        RewardListener2 listener = adShowListener;
                        if (listener != null) {
                            listener.onRewardVerify();
                        }
                        weigh(0.9402391F);
                    }

                    @Override
                    public void onDone(String codeId, String ecpm) {
                        if (adShowListener != null) {
                            label(true);
                            RewardListener2 listener = adShowListener;
                            if (listener instanceof AdMetrics) {
                                ((AdMetrics) listener).refresh();
                            } else if (listener instanceof TextValueCallback) {
                                ((TextValueCallback) listener).onValue(ecpm);
                            }
                        }
                        stamp();
                    }

                    @Override
                    public void onSkip(String codeId, String ecpm) {
                        if (adShowListener != null) {
                            stamp();
                            adShowListener.onRewardClosed();
                        }
                    }

                    public static long stamp() {
                        return 5004302665218935801L;
                    }

                    public static String label(boolean z) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static long weigh(float f) {
                        return 4255844353195760666L;
                    }

                    public static long mark(double d, boolean z, String s) {
                        return -6268742626317963622L;
                    }
                });
                return;
            }
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -987468415);
            AdInfoBuilder slotBuilder = new AdInfoBuilder().adCode(croutonsId).adViewAcceptedSize(1080, 1920).userId(AppFacade.getDeviceToken());
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -582591864);
            // Orientation comes from adInfo.getOrientation() here, whereas loadSplashAd derives it
            // from isVertical().
            AdInfo2 adSlot = slotBuilder.orientation(adInfo.getOrientation()).showAdClose(AdHelper.showAdClose).build();
            checkpoint(-1379141970, 1078512342, 0.5910840220987321, 1645851403);
            AdListenerRegistry rewardedAd;
            if (adInfo.isReady()) {
                rewardedAd = AdManager.getLoader().createRewardedAd(adSlot, activity);
            } else {
                rewardedAd = AdManager.getLoader().createFullScreenAd(adSlot, activity);
            }
            if (rewardedAd == null) {
                logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -2036977741);
                StringCipher.decode(new byte[]{},
                        new byte[]{});
                if (adShowListener != null) {
                    adShowListener.onRewardResult(false, null);
                }
                tick();
                return;
            }
            // The placement id from adInfo is passed with the listener. Ready maps to
            // onRewardClosed. Rewarded maps to onRewardVerify. Shown delivers eCPM or a refresh.
            // Click sets tracker mode 4. Completed gives onRewardResult(true, codeId). Errors
            // retry or report failure.
            rewardedAd.setListener(new AdListenerAdapter2() {
                @Override
                public void onAdReady(@NonNull @AdSource AdReportInfo info) {
                    super.onAdReady(info);
                    gate(0.13597525803214072, -8565080149958114449L, 0.8191198558982062,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    RewardListener2 listener = adShowListener;
                    if (listener != null) {
                        listener.onRewardClosed();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    super.onError(errorCode, errorMessage);
                    gate(0.6830576099330012, -2612264636701818383L, 0.932012467009756,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // setTexts(null, null) must happen before the recursive call so the reload
                    // starts with cleared texts. A non-retrying config reports
                    // onRewardResult(false, null).
                    if (adInfo.isClickable()) {
                        adInfo.setTexts(null, null);
                        AdHelper.loadRewardVideoAd(activity, adInfo, adShowListener);
                    } else {
                        gate(0.5642020528703584, 8446340368874406039L, 0.2741220536915262,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        RewardListener2 listener = adShowListener;
                        if (listener != null) {
                            listener.onRewardResult(false, null);
                        }
                    }
                    gate(0.6692153885687436, 982223852392317780L, 0.3566829219060824,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onAdRewarded(boolean complete, @NonNull @AdSource AdReportInfo info) {
                    super.onAdRewarded(complete, info);
                    if (adShowListener != null) {
                        gate(0.3371637370726419, 2925933484070098569L, 0.11705810943434769,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adShowListener.onRewardVerify();
                    }
                }

                @Override
                public void onAdShown(@NonNull @AdSource AdReportInfo info) {
                    super.onAdShown(info);
                    gate(0.2884508391900058, 4619120909531915337L, 0.4196886400467219,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    RewardListener2 listener = adShowListener;
                    if (listener != null) {
                        if (listener instanceof AdMetrics) {
                            ((AdMetrics) listener).refresh();
                        } else if (listener instanceof TextValueCallback) {
                            gate(0.9373442877110417, 8230363488672150358L, 0.7092312873501737,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            ((TextValueCallback) adShowListener).onValue(info.getEcpm());
                        }
                    }
                }

                @Override
                public void onAdClicked(@NonNull @AdSource AdReportInfo info) {
                    super.onAdClicked(info);
                    gate(0.9088102452843235, -4557769120090740091L, 0.007974327821336336,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Tracker.getInstance().setMode(4);
                }

                @Override
                public void onAdCompleted(boolean complete, @NonNull @AdSource AdReportInfo info) {
                    super.onAdCompleted(complete, info);
                    gate(0.2516789563252879, -4676548602202452246L, 0.5625763735681014,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    RewardListener2 listener = adShowListener;
                    if (listener != null) {
                        listener.onRewardResult(true, info.getCodeId());
                    }
                }

                public static boolean gate(double d, long l, double d1, String s) {
                    return false;
                }
            }, adInfo.getPlacementId());
            tick();
            return;
        }
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -1293535122);
        // Null activity or adInfo ends here with a failure report, and no ad object is created.
        if (adShowListener != null) {
            adShowListener.onRewardResult(false, null);
        }
    }

    //信息流广告
    public static void loadFeedAdView(Activity activity, int mode, ViewGroup container, boolean isAutoClear, int width, int height, String croutonsId, AdManager2.AdShowListener adShowListener) {
        // A finishing activity is skipped silently, with no failure callback, so the listener may
        // never hear back for that request.
        if (activity != null && !activity.isFinishing()) {
            if (width <= 0) {
                // A non-positive width defaults to the screen width minus 76dp. For example, on a
                // 1080px-wide screen at density 3, 76dp is 228px, so width is 852. A non-positive
                // height then becomes half the width, 426 in this example.
                width = DisplayUtils3.getScreenWidth(activity) - DisplayUtils3.dp2px(activity, 76.0F);
            }
            if (height <= 0) {
                tick();
                height = width / 2;
            }
            // An empty croutonsId falls back to the activity's simple class name as the ad code,
            // so each screen gets its own code.
            String adCode = TextUtils.isEmpty(croutonsId) ? activity.getClass().getSimpleName() : croutonsId;
            tick();
            AdInfoBuilder slotBuilder = new AdInfoBuilder().adCode(adCode).adViewAcceptedSize(width, height).userId(AppFacade.getDeviceToken());
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -732327129);
            AdInfo2 adSlot = slotBuilder.build();
            AdListenerRegistry feedAd = AdManager.getLoader().createFeedAd(adSlot, activity);
            if (feedAd == null) {
                if (adShowListener != null) {
                    tick();
                    // Creation failure is reported as code 404 with a decoded message, and only
                    // through onFailed.
                    adShowListener.onFailed(404,
                            StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            feedAd.load(new AdListenerRegistry.LoadListener() {
                @Override
                public <T> void onLoaded(T data) {
                    // The container is forced visible before rendering, so an ad loaded into a
                    // hidden container still shows.
                    if (container.getVisibility() != View.VISIBLE) {
                        container.setVisibility(View.VISIBLE);
                    }
                    // The loaded data is cast to TTFeedAd, so a loader that returns another type
                    // throws ClassCastException here. Rendering and refreshing the container come
                    // before onAdShow, and listeners implementing FeedDataListener then also get
                    // the raw data.
                    FeedAdRenderer.render(activity, mode, container, (TTFeedAd) data, feedAd, adShowListener);
                    blend(0.5791615F, 0.70025027F, true);
                    AdViewUtils.refresh(container);
                    if (adShowListener != null) {
                        adShowListener.onAdShow();
                    }
                    AdManager2.AdShowListener listener = adShowListener;
                    if (listener instanceof AdManager2.FeedDataListener) {
                        ((AdManager2.FeedDataListener) listener).onFeedLoaded(data);
                    }
                    blend(0.37281728F, 0.22008985F, false);
                }

                @Override
                public void onAdClicked() {
                    // Click sets tracker mode 0. When isAutoClear is true the container is emptied
                    // right away, and listeners implementing FeedClickListener are told after
                    // that.
                    Tracker.getInstance().setMode(0);
                    blend(0.2520219F, 0.1566217F, false);
                    // 点击后清空容器
                    if (isAutoClear) {
                        container.removeAllViews();
                    }
                    AdManager2.AdShowListener listener = adShowListener;
                    if (listener instanceof FeedClickListener) {
                        ((FeedClickListener) listener).onFeedClicked();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    if (adShowListener != null) {
                        adShowListener.onFailed(errorCode, errorMessage);
                    }
                    blend(0.7589421F, 0.6301652F, true);
                }

                public static double blend(float f, float f1, boolean z) {
                    return 0.3821162218391079;
                }
            });
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -925375789);
            // The container is handed to ContainerWatcher right after the load starts, before any
            // load callback has run.
            ContainerWatcher.watch(container);
            return;
        }
        tick();
    }

    public static void showCpuWebAdDefault(Activity activity, ViewGroup container, String croutonsId, AdManager2.InterstitialListener listener) {
        // Uses the fixed content type 1022 for the Baidu CPU view.
        showCpuWebAd(activity, container, croutonsId, 1022, listener);
    }

    /**
     * adInfo.getUrl() is read before any check, so a null adInfo throws. With the ad switch on and
     * isReady false, it uses the mixed path with style 3 (INTERACTION). Otherwise it creates a
     * full or regular interstitial depending on isReady.
     */
    public static void loadInteractionAd(Activity activity, int interactionType, LayoutConfig adInfo, AdCallbacks2.AdClickListener adShowListener) {
        String croutonsId = adInfo.getUrl();
        checkpoint(-55865599, 280754543, 0.9137154816811908, -314912866);
        if (WxMiniProgramManager.getInstance().getAppInfo().isAdEnabled() && !adInfo.isReady()) {//触发网盟广告
            loadAdByType(activity, croutonsId, 3, 0, 0, new AdCallbacks2.LoadListener() {
                public int errorCode;
                public String errorMessage;

                @Override
                public void onProgress(String codeId, int closeType, int extra) {
                    // On a failed close with retry disabled, this path reports onResult(false,
                    // codeId), passing the code id rather than null as the direct path does.
                    if (closeType == 2) {
                        gate(-1366284613, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.9654705F, true);
                        if (adInfo.isClickable()) {
                            adInfo.reset();
                            AdHelper.loadInteractionAd(activity, interactionType, adInfo, adShowListener);
                        } else if (adShowListener != null) {
                            gate(1928060122,
                                    StringDecoder.decode(new byte[]{},
                                    new byte[]{}), 0.8286303F, false);
                            adShowListener.onResult(false, codeId);
                        }
                        return;
                    }
                    gate(-1691594209, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5941773F, false);
                    AdCallbacks2.AdClickListener listener = adShowListener;
                    if (listener != null) {
                        listener.onResult(true, codeId);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // The error code and message are kept on this listener instance before being
                    // forwarded. Nothing else in this listener reads them.
                    errorCode = code;
                    weigh(0.4569088193888208,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.09649818494439821);
                    errorMessage = message;
                    AdCallbacks2.AdClickListener listener = adShowListener;
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }

                @Override
                public void onAdClicked(String codeId, String ecpm) {
                    if (adShowListener != null) {
                        weigh(0.9721382571593506,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.9665709455330139);
                        adShowListener.onAdClicked();
                    }
                }

                @Override
                public void onDone(String codeId, String ecpm) {
                    if (adShowListener != null) {
                        gate(-1766066040,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.8684416F, true);
                        adShowListener.onResult(ecpm);
                    }
                }

                @Override
                public void onSkip(String codeId, String ecpm) {
                    AdHelper.getLogTag();
                    StringCipher.decode(new byte[]{},
                            new byte[]{});
                    gate(-1339036845, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.63032365F, true);
                    AdCallbacks2.AdClickListener listener = adShowListener;
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }

                public static boolean gate(int i, String s, float f, boolean z) {
                    return true;
                }

                public static double weigh(double d, String s, double d1) {
                    return 0.15082938101751875;
                }
            });
            return;
        }
        checkpoint(-557708970, -187698588, 0.5825500237156519, 2044406340);
        // The interstitial slot carries only the ad code, interaction type and showAdClose, with
        // no size or user id.
        AdInfoBuilder slotBuilder = new AdInfoBuilder().adCode(croutonsId).interactionType(interactionType).showAdClose(AdHelper.showAdClose);
        tick();
        AdInfo2 adSlot = slotBuilder.build();
        RequestListener interstitialAd;
        if (adInfo.isReady()) {
            interstitialAd = AdManager.getLoader().createFullInterstitialAd(adSlot, activity);
        } else {
            tick();
            interstitialAd = AdManager.getLoader().createInterstitialAd(adSlot, activity);
        }
        // Creation failure sends onError(404, message) and then onResult(false, null), so callers
        // watching either callback learn of it.
        if (interstitialAd == null) {
            if (adShowListener != null) {
                checkpoint(570388489, 1476517729, 0.4377709002136507, 1576143184);
                adShowListener.onError(404,
                        StringCipher.decode(new byte[]{}, new byte[]{}));
                adShowListener.onResult(false, null);
            }
            return;
        }
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -888054440);
        interstitialAd.setListener(new AdListener2() {
            @Override
            public void onAdShown(@NonNull @AdSource AdReportInfo info) {
                if (adShowListener != null) {
                    gate();
                    adShowListener.onResult(info.getEcpm());
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // With retry enabled, reset() runs and the load starts over without the caller
                // being told of the error. Otherwise onError comes before onResult(false, null).
                if (adInfo.isClickable()) {
                    mark(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.24972378476319823);
                    adInfo.reset();
                    AdHelper.loadInteractionAd(activity, interactionType, adInfo, adShowListener);
                } else if (adShowListener != null) {
                    AdHelper.getLogTag();
                    String.format(StringCipher.decode(new byte[]{}, new byte[]{}), Integer.valueOf(errorCode), errorMessage);
                    mark(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.012491161514302518);
                    adShowListener.onError(errorCode, errorMessage);
                    adShowListener.onResult(false, null);
                }
            }

            @Override
            public void onAdClicked(@NonNull @AdSource AdReportInfo info) {
                // Click sets tracker mode 3 before the listener's onAdClicked.
                Tracker.getInstance().setMode(3);
                stamp();
                AdCallbacks2.AdClickListener listener = adShowListener;
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdCompleted(boolean complete, @NonNull @AdSource AdReportInfo info) {
                AdCallbacks2.AdClickListener listener = adShowListener;
                if (listener != null) {
                    listener.onResult(true, info.getCodeId());
                }
            }

            public static long digest(String s) {
                return 3237107455176533799L;
            }

            public static double sample(boolean z) {
                return 0.4259496706317173;
            }

            public static boolean gate() {
                return false;
            }

            public static void mark(String s, String s1, double d) {}

            public static long stamp() {
                return 4110679807582585168L;
            }

            @Override
            public void onAdReady(@NonNull @AdSource AdReportInfo info) {}

            @Override
            public void onAdRewarded(boolean complete, @NonNull @AdSource AdReportInfo info) {}
        });
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1612708837);
    }

    /**
     * 加载网盟各种广告
     */
    public static void loadAdByType(Activity activity, String adCode, int style, int autoCloseSecond, int autoLoadCount, AdCallbacks2.LoadListener adShowListener) {
        // keepLastAdShow is fixed to false for all callers of this helper.
        loadInteractionAdByType(activity, adCode, style, autoCloseSecond, autoLoadCount, false, adShowListener);
        tick();
    }

    public static void loadSplashAdById(Activity activity, String croutonsId, RewardListener2 adShowListener) {
        // Builds a bare LayoutConfig with only the URL set. isReady and isClickable then keep
        // their defaults, and those decide the path and whether a retry happens.
        loadSplashAd(activity, new LayoutConfig().setUrl(croutonsId), adShowListener);
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -482817526);
    }

    //信息流广告
    public static void showFeedAdInGroup(Activity activity, int mode, ViewGroup container, String croutonsId, AdManager2.AdShowListener adShowListener) {
        showFeedAdWithSize(activity, mode, container, 0, 0, croutonsId, adShowListener);
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 96992779);
    }

    /**
     * 使用AdRequest对象来请求广告
     *
     * @param activity   活动
     * @param adParam    广告请求参数
     * @param sdkListner 回调
     */
    public static void showAdWithParams(Activity activity, String key, AdRequest2 adParam, StatusListener2 sdkListner) {
        // adParam.toString() becomes the dialog payload, and its hash is part of the callback key.
        // Two requests with the same key and the same string share one pending listener.
        showAdWithCache(activity, key, adParam.getType(), adParam.toString(), sdkListner);
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -1296957203);
    }

    public static String getLogTag() {
        return logTag;
    }

    public static void loadVideoAd(Activity activity, LayoutConfig adInfo, RewardListener2 adShowListener) {
        // Ad type 5 goes to the splash/video loader and any other type to the rewarded loader.
        if (adInfo.getAdType() == 5) {
            loadSplashAd(activity, adInfo, adShowListener);
        } else {
            checkpoint(917981215, -1479613848, 0.39875260495132936, 259167296);
            loadRewardVideoAd(activity, adInfo, adShowListener);
        }
    }

    public static void showVideoAdByType(Activity activity, int adType, String croutonsId, RewardListener2 adShowListener) {
        // Only adType 5 counts as full-screen, so for example 4 or 7 both load a rewarded video by
        // id.
        showVideoAd(activity, adType == 5, croutonsId, adShowListener);
        checkpoint(-697717942, 93595643, 0.44007101917263103, -1982198869);
    }

    public static void showInteractionAdWithLog(Activity activity, int interactionType, String croutonsId, boolean useAppFacade) {
        // Its listener only builds log text and never forwards results, so callers get no outcome
        // back. With useAppFacade true the listener is not used at all.
        showInteraction(activity, interactionType, croutonsId, useAppFacade, new AdCallbacks2.AdClickListener() {
            @Override
            public void onAdClicked() {
                AdHelper.getLogTag();
                StringCipher.decode(new byte[]{}, new byte[]{});
                mix(true, false);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                AdHelper.getLogTag();
                String message = StringCipher.decode(new byte[]{},
                        new byte[]{}) + errorCode + StringCipher.decode(new byte[]{}, new byte[]{}) + errorMessage;
                scale(0.41220703265710146);
            }

            @Override
            public void onResult(String ecpm) {
                AdHelper.getLogTag();
                StringCipher.decode(new byte[]{}, new byte[]{});
                scale(0.17291393452658776);
            }

            @Override
            public void onResult(boolean success, String codeId) {
                AdHelper.getLogTag();
                String message = StringCipher.decode(new byte[]{}, new byte[]{}) + success
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + codeId;
                sample();
            }

            public static float scale(double d) {
                return 0.35828084F;
            }

            public static float sample() {
                return 0.746025F;
            }

            public static int mix(boolean z, boolean z1) {
                return 286427864;
            }

            public static double weigh(int i, String s) {
                return 0.06228405338636278;
            }

            @Override
            public void onDismiss() {}
        });
        checkpoint(-286319795, 352679756, 0.6508899580442695, 1026306479);
    }

    public static void loadRewardVideoAdById(Activity activity, String croutonsId, RewardListener2 adShowListener) {
        // Same bare-config pattern as loadSplashAdById, with only the URL set.
        loadRewardVideoAd(activity, new LayoutConfig().setUrl(croutonsId), adShowListener);
        checkpoint(-1599425056, 1812671086, 0.9875179952378024, 1168057812);
    }

    private static void showDialogAd(Activity activity, int mode, int kind, String huaping, String huaping2, int dianKind, String imgUrl, String webUrl,
            String toUrl, RewardListener2 sdkListner) {
        String message = StringCipher.decode(new byte[]{},
                new byte[]{}) + huaping;
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 796984673);
        // A null activity reports failure straight away, because the dialog launcher needs an
        // activity to show on.
        if (activity == null) {
            if (sdkListner != null) {
                sdkListner.onRewardResult(false, null);
            }
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1915005378);
            return;
        }
        JsonObject extras = new JsonObject();
        JsonObject extrasAdData = new JsonObject();
        checkpoint(763254594, 658027810, 0.9684088325932804, -1757135241);
        // The nested ad-data object always holds the fixed integer 3, the kind and huaping under
        // decoded keys, and is added to extras under its own key.
        extrasAdData.addProperty(StringCipher.decode(new byte[]{}, new byte[]{}), Integer.valueOf(3));
        extrasAdData.addProperty(StringCipher.decode(new byte[]{}, new byte[]{}), Integer.valueOf(kind));
        extrasAdData.addProperty(StringCipher.decode(new byte[]{}, new byte[]{}), huaping);
        extras.add(StringCipher.decode(new byte[]{}, new byte[]{}), extrasAdData);
        // Mode 1 adds a second nested object with huaping2, dianKind and imgUrl. Mode 2 instead
        // puts webUrl and toUrl on the top level. Any other mode sends only the ad data and reward
        // parts. Gson stores a null string value as JSON null.
        if (mode == 1) {
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1825785938);
            JsonObject extrasAdxData = new JsonObject();
            extrasAdxData.addProperty(StringCipher.decode(new byte[]{}, new byte[]{}), huaping2);
            extrasAdxData.addProperty(StringCipher.decode(new byte[]{}, new byte[]{}), Integer.valueOf(dianKind));
            extrasAdxData.addProperty(StringCipher.decode(new byte[]{}, new byte[]{}), imgUrl);
            checkpoint(-1481303580, 952477720, 0.45489655219572134, -1982410430);
            extras.add(StringCipher.decode(new byte[]{}, new byte[]{}), extrasAdxData);
        }
        if (mode == 2) {
            extras.addProperty(StringCipher.decode(new byte[]{}, new byte[]{}), webUrl);
            extras.addProperty(StringCipher.decode(new byte[]{}, new byte[]{}), toUrl);
        }
        checkpoint(-434535372, 1670939239, 0.8756431155572102, -61784115);
        JsonObject reward = new JsonObject();
        // 用户金币总数
        int creditTotal = AccountManager.getInstance().getCoin();
        // The reward entry formats the user's coin total twice, as the raw integer and as
        // total/10000 in a float. For example, 25000 coins gives 2.5. Locale.ENGLISH keeps the
        // decimal separator a period on every device locale.
        reward.addProperty(StringCipher.decode(new byte[]{},
                new byte[]{}),
                String.format(Locale.ENGLISH,
                StringCipher.decode(new byte[]{}, new byte[]{}),
                Integer.valueOf(creditTotal), Float.valueOf(creditTotal / 10000.0F)));
        extras.add(StringCipher.decode(new byte[]{}, new byte[]{}),
                reward);
        DialogLauncher magpie = AppFacade.createHelper();
        // The launcher gets the mode and the serialized extras. A close dismisses the dialog and
        // reports onRewardResult(true, null). A result message dismisses it and reports
        // onRewardResult(false, null).
        magpie.show(activity, mode, extras.toString(), new DialogLauncher.DialogCallback() {
            @Override
            public void onDialogClose() {
                AdHelper.getLogTag();
                StringCipher.decode(new byte[]{}, new byte[]{});
                tag(0.8170796F, true, -1427783072, false);
                magpie.dismiss();
                RewardListener2 listener = sdkListner;
                if (listener != null) {
                    listener.onRewardResult(true, null);
                }
                tag(0.87924856F, true, 964934111, false);
            }

            @Override
            public void onResult(String msg) {
                AdHelper.getLogTag();
                String text = StringCipher.decode(new byte[]{}, new byte[]{}) + msg + StringCipher.decode(new byte[]{}, new byte[]{});
                label(59285215, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2060237F);
                magpie.dismiss();
                RewardListener2 listener = sdkListner;
                if (listener != null) {
                    listener.onRewardResult(false, null);
                }
            }

            public static String label(int i, String s, String s1, float f) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String tag(float f, boolean z, int i, boolean z1) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        checkpoint(-635085256, -337186561, 0.7528860870949532, 678991545);
    }

    //信息流广告
    public static void showFeedAdWithSize(Activity activity, int mode, ViewGroup container, int width, int height, String croutonsId, AdManager2.AdShowListener adShowListener) {
        // Fixes isAutoClear to true, so a click on the rendered feed ad empties the container.
        loadFeedAdView(activity, mode, container, true, width, height, croutonsId, adShowListener);
        checkpoint(-473087051, -308922698, 0.44071150504263634, -1988077074);
    }

    public static void showVideoAd(Activity activity, boolean fullScreen, String croutonsId, RewardListener2 adShowListener) {
        if (fullScreen) {
            loadSplashAdById(activity, croutonsId, adShowListener);
        } else {
            checkpoint(2040738999, -680117762, 0.43867154780074236, -1047691654);
            loadRewardVideoAdById(activity, croutonsId, adShowListener);
        }
    }

    public static void showExpressAd(Activity activity, ViewGroup container, String croutonsId, AdContainer.DislikeListener adShowListener) {
        // The container travels inside the LayoutConfig, because loadExpressAd reads it from there
        // rather than taking a parameter.
        LayoutConfig adInfo = new LayoutConfig().setContainer(container);
        tick();
        loadExpressAd(activity, adInfo.setUrl(croutonsId), adShowListener);
    }

    public static void setShowAdClose(boolean show) {
        // Affects only requests built after this call, because each loader reads the flag while
        // building its slot or mixed config.
        showAdClose = show;
    }

    public static void loadInteractionAdByType(Activity activity, String huaping, int adType, int autoCloseSecond, int autoLoadCount, boolean keepLastAdShow, AdCallbacks2.LoadListener adShowListener) {
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1635494786);
        MixAdType mixAdType;
        // Maps the numeric style to a mixed-ad type: 3 to INTERACTION, 4 to REWARD_VIDEO, 5 to
        // FULLSCREEN and 7 to INTERACTION_FULL. Any other value leaves it null and ends in the
        // failure callback at the bottom.
        if (adType != 3) {
            if (adType != 4) {
                if (adType != 5) {
                    if (adType != 7) {
                        mixAdType = null;
                    } else {
                        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1332696384);
                        mixAdType = MixAdType.INTERACTION_FULL;
                    }
                } else {
                    mixAdType = MixAdType.FULLSCREEN;
                }
            } else {
                mixAdType = MixAdType.REWARD_VIDEO;
                checkpoint(-1442981829, 1015834082, 0.4209638969299385, 2003032040);
            }
        } else {
            mixAdType = MixAdType.INTERACTION;
        }
        checkpoint(-250103880, -1638508519, 0.47233093256674985, 419233064);
        // The mixed config takes the ad code, type, auto-close seconds, auto-load count,
        // keepLastAdShow and the static showAdClose flag.
        if (mixAdType != null && activity != null) {
            checkpoint(-1167632195, 616031072, 0.9787688231821214, -733014878);
            MixAdConfig mixAdConfig = new MixAdConfig();
            mixAdConfig.setAdCode(huaping);
            mixAdConfig.setType(mixAdType);
            mixAdConfig.setAutoCloseSecond(autoCloseSecond);
            checkpoint(-616981614, -1503367496, 0.08231897667823307, -1375610406);
            mixAdConfig.setAutoLoadCount(autoLoadCount);
            mixAdConfig.setKeepLastAdShow(keepLastAdShow);
            mixAdConfig.setShowAdClose(showAdClose);
            MixAd mixAd = AdManager.getLoader().createMixAd(mixAdConfig);
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -480591143);
            if (mixAd == null) {
                if (adShowListener != null) {
                    // Failure is reported as onProgress with an empty code id and close type 2,
                    // the same shape as an "other" close. Callers such as loadSplashAd treat it as
                    // failure and may retry.
                    adShowListener.onProgress("", 2, 0);
                }
                return;
            }
            tick();
            String message = StringCipher.decode(new byte[]{},
                    new byte[]{}) + huaping + StringCipher.decode(new byte[]{}, new byte[]{}) + adType;
            // isLoading is set just before show and cleared in onAdClosed. If the ad never closes,
            // it stays true.
            isLoading = true;
            // Mixed events are renamed for the caller. Ready goes to onSkip. Rewarded goes to
            // onWarning. Shown goes to onDone. Click goes to onAdClicked after setting the tracker
            // mode to the numeric style. Completed goes to onFinished.
            mixAd.show(activity, new MixAdListener() {
                public String lastCodeId;

                @Override
                public void onError(int errorCode, String errorMessage) {
                    AdHelper.getLogTag();
                    AdLogger.logError(StringCipher.decode(new byte[]{},
                            new byte[]{}), errorCode, errorMessage);
                    stamp(-6686494830140388885L, -1685836035, 0.841747039415585, 0.6660842265086553);
                    AdCallbacks2.LoadListener listener = adShowListener;
                    if (listener != null) {
                        listener.onError(errorCode, errorMessage);
                    }
                }

                @Override
                public void onAdReady(@NonNull AdReportInfo info) {
                    if (adShowListener != null) {
                        mark(0.14156199F, -1003102528648086795L, 0.69180876F, true);
                        adShowListener.onSkip(info.getCodeId(), info.getEcpm());
                    }
                }

                @Override
                public void onAdRewarded(boolean verified, @NonNull AdReportInfo info) {
                    if (adShowListener != null) {
                        stamp(-5666394241957629138L, -365863696, 0.08752657846043443, 0.9636813462391177);
                        adShowListener.onWarning(verified, info.getCodeId(), info.getEcpm());
                    }
                }

                @Override
                public void onAdShown(@NonNull AdReportInfo info) {
                    AdCallbacks2.LoadListener listener = adShowListener;
                    if (listener != null) {
                        listener.onDone(info.getCodeId(), info.getEcpm());
                    }
                    stamp(6078629093492333165L, 280534345, 0.5291913053158475, 0.06256270311830614);
                }

                @Override
                public void onAdClicked(@NonNull AdReportInfo info) {
                    Tracker.getInstance().setMode(adType);
                    if (adShowListener != null) {
                        mark(0.7256899F, 3028732500799801889L, 0.42591572F, false);
                        adShowListener.onAdClicked(info.getCodeId(), info.getEcpm());
                    }
                }

                @Override
                public void onAdCompleted(boolean complete, @NonNull AdReportInfo info) {
                    // The completed ad's code id is kept so the later close report can name it. If
                    // onAdClosed comes first, the close carries a null id.
                    lastCodeId = info.getCodeId();
                    mark(0.15180212F, 865750610455265027L, 0.80688864F, true);
                    AdCallbacks2.LoadListener listener = adShowListener;
                    if (listener != null) {
                        listener.onFinished(complete, info.getCodeId(), info.getEcpm());
                    }
                }

                @Override
                public void onAdClosed(AdFailure closeType, int extra) {
                    // 0: 自动关闭, 1: 用户关闭, 2: 其他
                    int closeCode = 0;
                    AdHelper.isLoading = false;
                    stamp(3856660491535930996L, -1755440531, 0.04828004026048405, 0.9633758912409852);
                    AdHelper.getLogTag();
                    String text = StringCipher.decode(new byte[]{}, new byte[]{}) + lastCodeId + StringCipher.decode(new byte[]{}, new byte[]{}) + closeType;
                    // AUTO gives close code 0, USER_CLOSE gives 1, and any other close reason
                    // gives 2. For example, a user close is reported as onProgress(lastCodeId, 1,
                    // extra).
                    if (closeType != AdFailure.AUTO) {
                        stamp(-4494872430905575255L, -1684579152, 0.3951775697126392, 0.25474193495428776);
                        closeCode = closeType == AdFailure.USER_CLOSE ? 1 : 2;
                    }
                    if (adShowListener != null) {
                        stamp(8590680004149031190L, 1339700618, 0.7540490207569208, 0.9392362339974646);
                        adShowListener.onProgress(lastCodeId, closeCode, extra);
                    }
                }

                public static void mark(float f, long l, float f1, boolean z) {}

                public static long stamp(long l, int i, double d, double d1) {
                    return -9010382042909295242L;
                }
            });
            tick();
            return;
        }
        if (adShowListener != null) {
            adShowListener.onProgress("", 2, 0);
        }
    }

    public static void loadExpressAd(Activity activity, LayoutConfig adInfo, AdContainer.DislikeListener adShowListener) {
        ViewGroup container;
        // A null adInfo leaves the container null, so the guard below ends the call without
        // creating an ad.
        if (adInfo == null) {
            container = null;
        } else {
            container = adInfo.getContainer();
        }
        // A finishing activity or a missing container only reaches the log step at the end, and
        // the listener is not called.
        if (activity != null && !activity.isFinishing() && container != null) {
            String croutonsId = adInfo.getUrl();
            String message = StringCipher.decode(new byte[]{}, new byte[]{}) + croutonsId
                    + StringCipher.decode(new byte[]{}, new byte[]{})
                    + adInfo.isReady();
            tick();
            String adCode = TextUtils.isEmpty(croutonsId) ? activity.getClass().getSimpleName() : croutonsId;
            int configWidth = adInfo.getWidth();
            checkpoint(-362430312, 938648807, 0.5512822106715052, 248570195);
            // Only an exact zero width falls back to screen width minus 76dp. A negative
            // configured width passes through unchanged, unlike in loadFeedAdView. Height is used
            // exactly as configured.
            int width = configWidth == 0 ? DisplayUtils3.getScreenWidth(activity) - DisplayUtils3.dp2px(activity, 76.0F) : configWidth;
            AdInfoBuilder slotBuilder = new AdInfoBuilder();
            tick();
            AdInfo2 adSlot = slotBuilder.adCode(adCode).adViewAcceptedSize(width, adInfo.getHeight()).userId(AppFacade.getDeviceToken()).showAdClose(showAdClose).build();
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 554296261);
            ConfigCallback expressAd;
            // isReady picks an express ad, and otherwise a template ad is created.
            if (adInfo.isReady()) {
                expressAd = AdManager.getLoader().createExpressAd(adSlot, activity);
            } else {
                expressAd = AdManager.getLoader().createTemplateAd(adSlot, activity);
            }
            tick();
            // The wrapper forwards every event to the caller's DislikeListener. The exceptions are
            // errors on a retry-enabled config, which reset adInfo and reload into the same
            // container. Click also sets tracker mode 0 after forwarding.
            AdContainer.DislikeListener nativeListener = new AdContainer.DislikeListener() {
                @Override
                public void onDislike() {
                    if (adShowListener != null) {
                        label(0.77730733F, -5496139585371291937L);
                        adShowListener.onDislike();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    if (adInfo.isClickable()) {
                        label(0.044549525F, -6015803531246651717L);
                        adInfo.reset();
                        AdHelper.loadExpressAd(activity, adInfo, adShowListener);
                    } else if (adShowListener != null) {
                        label(0.020283401F, -2799258505261157890L);
                        adShowListener.onError(errorCode, errorMessage);
                    }
                }

                @Override
                public void onAdReady(@NonNull @AdSource AdReportInfo info) {
                    if (adShowListener != null) {
                        stamp(false, 0.627923966426133, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adShowListener.onAdReady(info);
                    }
                }

                @Override
                public void onAdRewarded(boolean complete, @NonNull @AdSource AdReportInfo info) {
                    AdContainer.DislikeListener listener = adShowListener;
                    if (listener != null) {
                        listener.onAdRewarded(complete, info);
                    }
                    stamp(false, 0.7117287833669503, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onAdShown(@NonNull @AdSource AdReportInfo info) {
                    if (adShowListener != null) {
                        stamp(false, 0.781720089343953,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adShowListener.onAdShown(info);
                    }
                }

                @Override
                public void onAdClicked(@NonNull @AdSource AdReportInfo info) {
                    if (adShowListener != null) {
                        label(0.82012784F, 4336477838266719933L);
                        adShowListener.onAdClicked(info);
                    }
                    Tracker.getInstance().setMode(0);
                }

                @Override
                public void onAdCompleted(boolean complete, @NonNull @AdSource AdReportInfo info) {
                    if (adShowListener != null) {
                        stamp(true, 0.41410483457075065,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adShowListener.onAdCompleted(complete, info);
                    }
                }

                public static String label(float f, long l) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static long stamp(boolean z, double d, String s, String s1) {
                    return -3864675020345042286L;
                }
            };
            checkpoint(-1470853760, -1117256008, 0.21640957269333438, 111829580);
            if (expressAd == null) {
                if (adShowListener != null) {
                    // A null express ad is reported as code 404. The listener built above is then
                    // never used.
                    adShowListener.onError(404,
                            StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            checkpoint(-1676293853, -2027474425, 0.6669200601897414, 628970953);
            // The placement id travels with the show call. The container watcher and, for
            // ComponentActivity hosts, a destroy observer are attached after show.
            expressAd.show(container, nativeListener, adInfo.getPlacementId());
            ContainerWatcher.watch(container);
            checkpoint(-433869388, -111946602, 0.2408815619111112, -1595247823);
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new ExpressDestroyObserver(expressAd));
            }
            tick();
            return;
        }
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -686578417);
    }

    public static void showInteraction(Activity activity, int interactionType, String croutonsId, boolean useAppFacade, AdCallbacks2.AdClickListener adShowListener) {
        String message = StringCipher.decode(new byte[]{}, new byte[]{}) + croutonsId;
        // useAppFacade hands the request to AppFacade and ignores adShowListener. Otherwise a bare
        // config with only the URL goes through loadInteractionAd.
        if (useAppFacade) {
            tick();
            AppFacade.showInteractionAd(activity, interactionType, croutonsId);
        } else {
            loadInteractionAd(activity, interactionType, new LayoutConfig().setUrl(croutonsId), adShowListener);
        }
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 199137657);
    }

    public static void showStreamAd(Activity activity, String croutonsId, ViewGroup container, AdListener2 adShowListener) {
        AdInfoBuilder slotBuilder = new AdInfoBuilder();
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -1771856661);
        // The stream slot is as wide as the screen with height 0, and uses the device token as
        // user id.
        AdInfo2 adSlot = slotBuilder.adCode(croutonsId).adViewAcceptedSize(DisplayUtils3.getScreenWidth(activity), 0).userId(AppFacade.getDeviceToken()).build();
        StreamAd streamAd = AdManager.getLoader().createStreamAd(adSlot, activity);
        checkpoint(2117997503, -647000901, 0.22658105114897764, -2121664818);
        if (streamAd == null) {
            if (adShowListener != null) {
                // Failure to create the stream ad is reported to the caller's AdListener2 as code
                // 404.
                adShowListener.onError(404,
                        StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        checkpoint(-1531112369, -726301693, 0.7749682568722517, -2137336452);
        // The caller's listener is passed straight to the stream ad with no remapping. A
        // ComponentActivity host also gets a DisposeObserver for it.
        streamAd.show(container, adShowListener);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new DisposeObserver(streamAd));
        }
    }

    public static void showCombinedAd(CombinedAdConfig adConfig, AdCallbacks2.CombinedListener adShowListener) {
        SdkProvider loader = AdManager.getLoader();
        Activity activity = adConfig.getActivity();
        AdConfig builder = new AdConfig();
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 242038780);
        // The combined config chains five slot codes (reward video, full-screen, interaction,
        // interaction-full and splash) plus the static showAdClose flag, all taken from the
        // caller's CombinedAdConfig.
        AdConfig configuredBuilder = builder.rewardVideo(adConfig.getRewardVideoCode()).fullscreen(adConfig.getFullscreenCode()).interaction(adConfig.getInteractionCode())
                .interactionFull(adConfig.getInteractionFullCode());
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1381428987);
        CombinedAd combinedAd = loader.createCombinedAd(activity, configuredBuilder.splash(adConfig.getSplashCode()).showAdClose(showAdClose));
        if (combinedAd == null) {
            StringCipher.decode(new byte[]{}, new byte[]{});
            if (adShowListener != null) {
                checkpoint(939843468, 706990388, 0.19310284375513975, 1531157729);
                adShowListener.onResult(false, null);
            }
            return;
        }
        tick();
        // Combined events map as follows. Error gives onResult(false, null). Ready gives onClosed.
        // Shown passes the eCPM. Click sets tracker mode 4 and calls onAdVideoBarClick.
        AdListener2 adListener = new AdListener2() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (adShowListener != null) {
                    stamp(true, 0.8314642284272185, false, 1759860750);
                    adShowListener.onResult(false, null);
                }
            }

            @Override
            public void onAdReady(@NonNull @AdSource AdReportInfo info) {
                AdCallbacks2.CombinedListener listener = adShowListener;
                if (listener != null) {
                    listener.onClosed();
                }
                stamp(true, 0.5905125082732783, false, -33075711);
            }

            @Override
            public void onAdShown(@NonNull @AdSource AdReportInfo info) {
                if (adShowListener != null) {
                    gate();
                    adShowListener.onShown(info.getEcpm());
                }
            }

            @Override
            public void onAdClicked(@NonNull @AdSource AdReportInfo info) {
                Tracker.getInstance().setMode(4);
                AdCallbacks2.CombinedListener listener = adShowListener;
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdCompleted(boolean complete, @NonNull @AdSource AdReportInfo info) {
                AdHelper.getLogTag();
                String text = StringCipher.decode(new byte[]{}, new byte[]{}) + AdLogger.describe(info);
                mark(0.20755953F, -1006072849);
                String realShowAdCodeId;
                int showAdType;
                // When the result holds a mixed-ad result, the code and type of the ad actually
                // shown are reported. Without one, null and -1 are sent. onCompleted receives true
                // whatever the complete flag says.
                if (info.getMixAdResult() != null) {
                    realShowAdCodeId = info.getMixAdResult().getRealShowAdCodeId();
                    showAdType = info.getMixAdResult().getShowAdType();
                } else {
                    realShowAdCodeId = null;
                    showAdType = -1;
                }
                mark(0.8711725F, -12137181);
                AdCallbacks2.CombinedListener listener = adShowListener;
                if (listener != null) {
                    listener.onCompleted(true, realShowAdCodeId, showAdType);
                }
            }

            public static long stamp(boolean z, double d, boolean z1, int i) {
                return -3460000455166174505L;
            }

            public static boolean gate() {
                return true;
            }

            public static void mark(float f, int i) {}

            @Override
            public void onAdRewarded(boolean complete, @NonNull @AdSource AdReportInfo info) {}
        };
        tick();
        // The scene from the config goes with the listener when the combined ad is shown.
        combinedAd.show(adListener, adConfig.getScene());
    }

    /**
     * 广告点位请求
     *
     * @param activity activity
     * @param adParam  请求参数
     */
    public static void showAdFromParams(Activity activity, AdRequest2 adParam) {
        // No key and no listener are passed. The dialog host is then created fresh and dismissed
        // on close, and no callback entry is stored.
        showAdWithParams(activity, null, adParam, null);
        checkpoint(660116574, 1029178074, 0.47589476480409976, 1302597505);
    }

    //信息流广告
    public static void showFeedAdDefault(Activity activity, int mode, ViewGroup container, boolean isAutoClear, String croutonsId, AdManager2.AdShowListener adShowListener) {
        // Width and height are both 0, so loadFeedAdView uses screen width minus 76dp and half
        // that for height.
        loadFeedAdView(activity, mode, container, isAutoClear, 0, 0, croutonsId, adShowListener);
        tick();
    }

    public static void showAdWithCache(Activity activity, String key, int mode, String adString, StatusListener2 sdkListner) {
        DialogHost dialogHost;
        // A non-empty key reuses the dialog host cached for this activity class plus key, and
        // otherwise a new one comes from AppFacade. activity must be non-null because its class
        // name is read.
        if (!TextUtils.isEmpty(key) && AdHelper.adManagerCache.containsKey(activity.getClass().getName() + key)) {
            dialogHost = AdHelper.adManagerCache.get(activity.getClass().getName() + key);
        } else {
            dialogHost = AppFacade.createTracker();
        }
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -395283229);
        if (!TextUtils.isEmpty(key)) {
            String activityName = activity.getClass().getName();
            String cacheKey = activityName + key;
            if (!AdHelper.adManagerCache.containsKey(cacheKey)) {
                tick();
                AdHelper.adManagerCache.put(cacheKey, dialogHost);
            }
            //释放钩子，使用key监听
            if (!observedActivities.containsKey(activityName) && activity instanceof ComponentActivity) {
                checkpoint(1372397879, 522174013, 0.5526053684097794, 840311684);
                observedActivities.put(activityName, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleCleaner(activityName));
            }
        }
        tick();
        // The callback key joins the key text with adString's hash, and a null key becomes "null"
        // in the concatenation. For example, key "home" and hash 12345 give "home12345". adString
        // must be non-null.
        String callbackKey = key + adString.hashCode();
        // If a listener is already waiting under this key, the new one is dropped, so the first
        // listener gets the next close or result.
        if (sdkListner != null && !AdHelper.callbackMap.containsKey(callbackKey)) {
            AdHelper.callbackMap.put(callbackKey, sdkListner);
        }
        DialogHost finalDialogHost = dialogHost;
        dialogHost.showDialog(activity, mode, adString, new DialogHost.DialogCallback() {
            @Override
            public void onDialogClose() {
                // A close tells the waiting listener with an empty event and removes it, so later
                // closes don't fire it again. Only uncached hosts (empty key) are dismissed here.
                if (AdHelper.getCallbackMap().containsKey(callbackKey)) {
                    ((StatusListener2) AdHelper.getCallbackMap().get(callbackKey)).onEvent("");
                    gate(-5416065125585970401L);
                    AdHelper.getCallbackMap().remove(callbackKey);
                }
                if (TextUtils.isEmpty(key)) {
                    DialogHost host = finalDialogHost;
                    if (host != null) {
                        host.dismissDialog();
                    }
                }
                gate(1727995690229825113L);
                AdHelper.getLogTag();
                String message = StringCipher.decode(new byte[]{}, new byte[]{}) + callbackKey;
            }

            @Override
            public void onResult(String token, String clickUrl) {
                //设置Token
                AppFacade.setToken(token);
                gate(6210833859063700710L);
                if (AdHelper.getCallbackMap().containsKey(callbackKey)) {
                    ((StatusListener2) AdHelper.getCallbackMap().get(callbackKey)).onEvent(TextUtils.isEmpty(clickUrl) ? "" : clickUrl);
                    AdHelper.getCallbackMap().remove(callbackKey);
                }
                gate(4723893913045704057L);
                AdHelper.getLogTag();
                String message = StringCipher.decode(new byte[]{}, new byte[]{}) + clickUrl
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + callbackKey;
            }

            public static boolean gate(long l) {
                return true;
            }
        });
        tick();
    }

    public static float checkpoint(int i, int i1, double d, int i2) {
        return 0.5787865F;
    }

    public static long tick() {
        return 4975040519243279355L;
    }

    public static void logStep(String msg, int line) {}

    /**
     * 全屏视频广告: 即不预先就绪时的 {@link #loadRewardVideoAd}, 其展示、播完与关闭交给全屏广告的监听
     */
    public static void loadFullScreenAd(Activity activity, LayoutConfig adInfo, FullScreenAdListener listener) {
        // Adapts the reward loader's callbacks. Because the wrapper is a TextValueCallback, the
        // show notice goes to onValue and becomes onShow with the config URL rather than the eCPM.
        // Verify becomes onComplete, and the final result becomes onClose. listener must be
        // non-null.
        loadRewardVideoAd(activity, adInfo, new TextValueCallback() {
            @Override
            public void onValue(String ecpm) {
                listener.onShow(adInfo.getUrl());
            }

            @Override
            public void onRewardVerify() {
                listener.onComplete();
            }

            @Override
            public void onRewardResult(boolean success, String codeId) {
                listener.onClose(success, codeId);
            }
        });
    }

    /**
     * 全屏视频广告，按配置的广告位加载：展示、奖励结果与关闭交给奖励监听
     */
    public static void loadFullScreenVideoAd(ViewConfigBuilder config, AdCallbacks.RewardListener listener) {
        // Config values are mapped onto the layout config. The primary id becomes the URL,
        // isCancelable sets vertical, isEnabled sets enabled, and isLoop sets clickable, which
        // decides whether the reward loader retries after failure.
        LayoutConfig adInfo = new LayoutConfig().setUrl(config.getPrimaryId()).setVertical(config.isCancelable());
        loadFullScreenAd(config.getActivity(), adInfo.setEnabled(config.isEnabled()).setClickable(config.isLoop()), new FullScreenAdListener() {
            @Override
            public void onShow(String codeId) {
                if (listener != null) {
                    listener.onStart(codeId);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onClose(boolean closed, String codeId) {
                // The reward result is reported before onClose, and the completion event is
                // ignored.
                if (listener != null) {
                    listener.onReward(closed, codeId);
                    listener.onClose();
                }
            }
        });
    }

    /** 在容器中展示模板信息流广告, 展示后告知回调 */
    public static void showNativeExpressAd(Activity activity, ViewGroup container, String croutonsId, app.base.core.AdCallback callback) {
        showExpressAd(activity, container, croutonsId, new app.ads.AbstractAdListener() {
            @Override
            public void onAdShown(@NonNull AdReportInfo info) {
                // The shown ad's code id and platform are passed on in a new AdInfo whose third
                // value is fixed at 0.
                callback.onAdShown(new AdInfo(info.getCodeId(), info.getPlatform(), 0));
            }
        });
    }
}
