/*
 * Adapts a key-value style ad interface onto an ad factory, one ad kind per request method. Each
 * request builds an AdInfo2 for the given code with a view size or interaction type and asks
 * AdLoaderFactory, or the loader from AdManager, for an ad object. If that object is a
 * LoadCallback2, an anonymous LoadCallback3 forwards its onError and onSuccess to the caller's
 * AdResultCallback; otherwise the caller gets onError with code 500 at once. The boolean queries
 * all go through checkAd, which resolves an id and a numeric kind with AdSelector and then asks
 * AdLoader for a cached entry. Every request method returns this, so calls can be chained, and the
 * activity given to the constructor is the only state they share.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.telderix.xingyaolaidian.AdLoadResult;
import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.AdInfoBuilder;

import common.util.text.StringDecoder;
import app.ads.core.AdLoader;

/**
 * Holds no ad state of its own; whether an ad exists is always answered from AdSelector and
 * AdLoader, and load results only reach the caller through the callback passed to each request.
 */
public class AdLoader2 implements KeyValueAdStore {

    /**
     * Used both for reading display metrics and as the context handed to every factory call, so it
     * must stay valid for as long as requests are made.
     */
    private final Activity activity;

    public AdLoader2(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns false when AdSelector has no AdInfo for the id and kind; otherwise the cache is
     * checked with the same kind, so for isReady a lookup with kind 0x5 is followed by a cache
     * check with 0x5. A null ad id becomes "" so AdLoader.isCached is never called with null.
     */
    private boolean checkAd(String id, int size) {
        AdInfo info = AdSelector.loadAd(id, size);
        if (info == null) return false;
        String channel = info.getChannel();
        String adId = info.getAdId();
        if (adId == null) adId = "";
        return AdLoader.isCached(channel, size, adId);
    }

    @Override
    public boolean isReady(String id) {
        return checkAd(id, 0x5);
    }

    @Override
    public KeyValueAdStore loadAd(String id, AdResultCallback callback) {
        // Delegates to showAdOrSkip with hasSkip false, so this always takes the createNativeAd
        // path and never the rewarded one.
        return showAdOrSkip(id, false, callback);
    }

    @Override
    public KeyValueAdStore loadAdAsync(final String id, final AdResultCallback callback) {
        // Asks for a fixed 1080 by 1920 accepted size instead of measuring the screen as preloadAd
        // and showAd do.
        AdInfo2 adInfo = new AdInfoBuilder()
                .adCode(id)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // The factory result is typed as Object, so load events can only be reported when it also
        // implements LoadCallback2.
        Object bannerAd = AdLoaderFactory.loadBannerByCode(adInfo, activity);
        if (bannerAd instanceof LoadCallback2) {
            LoadCallback2 loadCallback2 = (LoadCallback2) bannerAd;
            // Each event is forwarded unchanged, and the null check is repeated in both handlers
            // because the caller may pass no callback at all.
            loadCallback2.onCallback(new LoadCallback3() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            });
        } else if (callback != null) {
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public KeyValueAdStore preloadAd(final String id, final AdResultCallback callback) {
        // The whole request sits in the try, so a Throwable from reading resources, building the
        // info or the factory call is reported as error 500; String.valueOf turns a null exception
        // message into "null" rather than passing null on.
        try {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // Screen width minus a 76dp margin
            int adViewWidth = metrics.widthPixels - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            // With widthPixels 1080 and density 3.0 the margin is (int)(76 × 3.0 + 0.5) = 228,
            // giving a width of 852; the height of 0 is passed as the accepted height.
            AdInfo2 adInfo = new AdInfoBuilder()
                    .adCode(id)
                    .adViewAcceptedSize(adViewWidth, 0)
                    .build();
            NativeAdBinder nativeAdBinder = AdLoaderFactory.loadCustomAd(adInfo, activity);
            if (nativeAdBinder instanceof LoadCallback2) {
                LoadCallback2 loadCallback2 = (LoadCallback2) nativeAdBinder;
                loadCallback2.onCallback(new LoadCallback3() {
                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    public static float scoreFor() {
                        return 0.9082094F;
                    }

                    public static String textFor() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static float ratioFor(int i, float f, double d, boolean z) {
                        return 0.18906552F;
                    }

                    public static void noop() {
                    }

                    public static boolean flagFor(long j) {
                        return false;
                    }
                });
            } else if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable throwable) {
            if (callback != null) {
                callback.onError(500, String.valueOf(throwable.getMessage()));
            }
            return this;
        }
        return this;
    }

    @Override
    public KeyValueAdStore requestAd(final String id, final AdResultCallback callback) {
        // Unlike the other requests, no view size is set here; only the interaction type 1 is
        // added before loading a native ad by code.
        AdInfo2 adInfo = new AdInfoBuilder()
                .adCode(id)
                .interactionType(1)
                .build();
        Object nativeAd = AdLoaderFactory.loadNativeByCode(adInfo, activity);
        if (nativeAd instanceof LoadCallback2) {
            LoadCallback2 loadCallback2 = (LoadCallback2) nativeAd;
            loadCallback2.onCallback(new LoadCallback3() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                public static String textFor(float f) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
        } else if (callback != null) {
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public KeyValueAdStore showAd(String id, boolean hasClose, final AdResultCallback callback) {
        try {
            // Computes the same width as preloadAd, and any Throwable is likewise caught below and
            // reported as error 500.
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // Screen width minus a 76dp margin
            int adViewWidth = metrics.widthPixels - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            AdInfo2 adInfo = new AdInfoBuilder()
                    .adCode(id)
                    .adViewAcceptedSize(adViewWidth, 0)
                    .build();
            // hasClose true picks loadSplashAd and false picks loadSplashFirst; closeAd always
            // passes false.
            Object splashAd = hasClose
                    ? AdLoaderFactory.loadSplashAd(adInfo, activity)
                    : AdLoaderFactory.loadSplashFirst(adInfo, activity);
            if (splashAd instanceof LoadCallback2) {
                LoadCallback2 loadCallback2 = (LoadCallback2) splashAd;
                loadCallback2.onCallback(new LoadCallback3() {
                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    public static float scoreFor(int i) {
                        return 0.5285371F;
                    }

                    public static String textFor() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static double ratioFor(String s, float f) {
                        return 0.7524050035839422;
                    }

                    public static void noop() {
                    }
                });
            } else if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable throwable) {
            if (callback != null) {
                callback.onError(500, String.valueOf(throwable.getMessage()));
            }
            return this;
        }
        return this;
    }

    @Override
    public boolean isLoaded(String id) {
        return checkAd(id, 0x1);
    }

    @Override
    public KeyValueAdStore reloadAd(final String id, final AdResultCallback callback) {
        AdInfo2 adInfo = new AdInfoBuilder()
                .adCode(id)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // The factory returns a RequestListener here, yet events are still only wired when it also
        // implements LoadCallback2.
        RequestListener requestListener = AdLoaderFactory.loadInterstitial(adInfo, activity);
        if (requestListener instanceof LoadCallback2) {
            LoadCallback2 loadCallback2 = (LoadCallback2) requestListener;
            loadCallback2.onCallback(new LoadCallback3() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                public static int codeFor() {
                    return -984942566;
                }
            });
        } else if (callback != null) {
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isExpired(String id) {
        return checkAd(id, 0x7);
    }

    @Override
    public KeyValueAdStore showAdOrSkip(final String id, boolean hasSkip, final AdResultCallback callback) {
        AdInfo2 adInfo = new AdInfoBuilder()
                .adCode(id)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // hasSkip true creates a rewarded ad through AdManager's loader with null as its second
        // argument; false creates a native ad, which is the path loadAd always takes.
        BannerAdController bannerAdController = hasSkip
                ? AdManager.getLoader().createRewardedAd(adInfo, null, activity)
                : AdManager.getLoader().createNativeAd(adInfo, activity);
        if (bannerAdController instanceof LoadCallback2) {
            LoadCallback2 loadCallback2 = (LoadCallback2) bannerAdController;
            loadCallback2.onCallback(new LoadCallback3() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                public static boolean flagFor(double d, double d1) {
                    return true;
                }

                public static float scoreFor(float f, boolean z, float f1, double d) {
                    return 0.5636246F;
                }

                public static double ratioFor() {
                    return 0.10577095096557187;
                }
            });
        } else if (callback != null) {
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isEnabled(String id) {
        // Passes kind 0x0, the same as isClosed, so both always return the same answer for the
        // same id.
        return checkAd(id, 0x0);
    }

    @Override
    public boolean hasAd(String id) {
        return checkAd(id, 0x3);
    }

    @Override
    public AdLoadResult getAdInfo(int pathType, String id) {
        // Mirrors checkAd, but returns the full AdLoadResult instead of a boolean; with no AdInfo
        // it builds a failed result itself, carrying the requested pathType and a null payload,
        // without asking the cache.
        AdInfo info = AdSelector.loadAd(id, pathType);
        if (info == null) return new AdLoadResult(false, null, pathType);
        String channel = info.getChannel();
        String adId = info.getAdId();
        return AdLoader.fetchCached(channel, pathType, adId != null ? adId : "");
    }

    @Override
    public boolean isClosed(String id) {
        return checkAd(id, 0x0);
    }

    @Override
    public KeyValueAdStore closeAd(String id, AdResultCallback callback) {
        // Delegates to showAd with hasClose false, so it loads through loadSplashFirst using the
        // measured screen width.
        return showAd(id, false, callback);
    }

    @Override
    public KeyValueAdStore destroyAd(final String id, final AdResultCallback callback) {
        AdInfo2 adInfo = new AdInfoBuilder()
                .adCode(id)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Uses the fixed 1080 by 1920 size like loadAdAsync and reloadAd, and falls back to error
        // 500 when the result cannot report load events.
        Object rewardVideoAd = AdLoaderFactory.loadRewardVideoByCode(adInfo, activity);
        if (rewardVideoAd instanceof LoadCallback2) {
            LoadCallback2 loadCallback2 = (LoadCallback2) rewardVideoAd;
            loadCallback2.onCallback(new LoadCallback3() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                public static float scoreFor(String s, boolean z) {
                    return 0.6603574F;
                }

                public static int codeFor(float f, long l, double d, boolean z) {
                    return -1572987918;
                }

                public static int countFor() {
                    return 478806136;
                }

                public static double ratioFor(int i) {
                    return 0.7566882857319011;
                }

                public static boolean flagFor(float f, int i, long l, long l1) {
                    return true;
                }
            });
        } else if (callback != null) {
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isPlaying(String id) {
        return checkAd(id, 0x4);
    }

    public static double recordStep(float value) {
        return 0.23128977390814742;
    }
}
