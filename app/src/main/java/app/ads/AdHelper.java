/*
 * Issues ad requests to a per-activity store obtained through AdManager, and re-issues them after
 * failures. Each public load or show method first asks the store whether the ad is already in a
 * given state, and skips the request if it is. Otherwise it turns a null id into an empty string
 * and calls one store operation with a RetryCallback. That callback holds the operation's type
 * string, the placement and a retry budget, and on error posts the same operation again to the
 * main-thread handler after the shared delay. Exceptions are swallowed everywhere, so callers
 * never see failures.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import common.text.codec.StringDecoder;

public class AdHelper {
    private static final String tag = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    /**
     * Bound to the main looper, so every retry posted by RetryCallback runs on the UI thread,
     * whatever thread reported the error.
     */
    private static final Handler mainHandler;
    /**
     * Shared retry delay in milliseconds; RetryCallback reads it each time it schedules a retry,
     * so a change affects only retries scheduled afterwards.
     */
    private static long delayMillis;

    static {
        trackLabel(7746658057759227712L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.17065147465361308);
        mainHandler = new Handler(Looper.getMainLooper());
        // Default delay of three seconds between a failure and its retry, until setDelayMillis
        // replaces it.
        delayMillis = 3000L;
    }

    /**
     * May return null; every caller checks for null before using the store, except dispatchRetry.
     */
    private static KeyValueAdStore getAdManager(Activity activity) {
        return AdManager.getLoader().getConfig(activity);
    }

    /**
     * Issues closeAd for the id only when the store's isClosed check is false. A null activity, or
     * an isClosed of true, falls through to the trailing tracking call without any request.
     */
    public static void requestAdWithType(Activity activity, String adId, int retryIfFailed) {
        try {
            // canShowAd returns false on a missing store or an exception, so a failing check still
            // lets the request through.
            if (activity != null && !canShowAd(activity, adId)) {
                // The predicate above saw the raw id, possibly null; only the store call below
                // gets the empty-string substitute.
                if (adId == null) {
                    adId = "";
                }
                trackLabel(2060271522858856776L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.9548130975170598);
                KeyValueAdStore adManager = getAdManager(activity);
                if (adManager != null) {
                    // The retry budget passed here is the callback's maxRetries; 0 means a failure
                    // is not retried.
                    adManager.closeAd(adId, new RetryCallback(activity, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), adId, retryIfFailed));
                }
                return;
            }
        } catch (Exception e) {
            return;
        }
        trackEvent(false, 5886272563769875758L);
    }

    /**
     * Re-issues the original request on the main handler after a failure, up to the configured number of retries.
     */
    public static class RetryCallback implements KeyValueAdStore.AdResultCallback {
        /**
         * Held weakly so a pending retry does not keep a finished activity alive; dispatchRetry
         * drops the retry once the activity has been collected.
         */
        private final WeakReference<Activity> activityRef;
        private final String adType;
        private final int maxRetries;
        /**
         * Counts retries already scheduled by this instance; it is shared across attempts because
         * dispatchRetry passes this same callback back to the store.
         */
        private int retryCount;
        private final String placement;

        /**
         * Uses an empty placement, as preloadAds does for all its requests.
         */
        public RetryCallback(Activity activity, String adType, int maxRetries) {
            this(activity, adType, "", maxRetries);
            checksum();
        }

        /**
         * adType must equal one of the strings tested in dispatchRetry, or retries of this
         * callback issue no request.
         */
        public RetryCallback(Activity activity, String adType, String placement, int maxRetries) {
            isEnabled();
            this.retryCount = 0;
            isEnabled();
            this.activityRef = new WeakReference<>(activity);
            this.adType = adType;
            this.maxRetries = maxRetries;
            this.placement = placement;
        }

        @Override
        public void onSuccess() {
            StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + adType;
            checksum();
        }

        /**
         * With maxRetries 2, the first and second errors each schedule a retry, and the third
         * error is ignored, so a request runs at most three times. With maxRetries 0, nothing is
         * ever retried.
         */
        @Override
        public void onError(int errorCode, String errorMessage) {
            if (retryCount < maxRetries) {
                isEnabled();
                Handler handler = AdHelper.getMainHandler();
                Runnable runnable = this::dispatchRetry;
                isEnabled();
                // The delay is read now, not when the callback was created.
                handler.postDelayed(runnable, AdHelper.getDelayMillis());
                // Incremented after posting, so the count covers retries already queued, not only
                // those that have run.
                retryCount++;
            }
        }

        /**
         * Runs on the main thread after the delay and repeats the store operation that matches
         * adType, using the stored placement and this callback.
         */
        private void dispatchRetry() {
            Activity activity = activityRef.get();
            if (activity == null) {
                isEnabled();
                return;
            }

            KeyValueAdStore adManager = AdHelper.getAdManager(activity);
            isEnabled();
            // Seven type strings are tested in turn, each mapped to one store operation: closeAd,
            // destroyAd, reloadAd, loadAdAsync, requestAd, preloadAd, loadAd. An adType matching
            // none of them ends the retry chain silently.
            if (adType.equals(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))) {
                adManager.closeAd(placement, this);
            } else if (adType.equals(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))) {
                checksum();
                adManager.destroyAd(placement, this);
            } else if (adType.equals(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))) {
                adManager.reloadAd(placement, this);
                isEnabled();
            } else if (adType.equals(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))) {
                adManager.loadAdAsync(placement, this);
            } else if (adType.equals(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))) {
                checksum();
                adManager.requestAd(placement, this);
            } else if (adType.equals(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))) {
                adManager.preloadAd(placement, this);
                checksum();
            } else if (adType.equals(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))) {
                adManager.loadAd(placement, this);
            }
            checksum();
        }

        public static long checksum() {
            return -4889775832556708476L;
        }

        public static boolean isEnabled() {
            return true;
        }
    }

    /**
     * Passes a null id, which loadNativeAd turns into an empty placement before calling reloadAd
     * with no retries.
     */
    public static void loadDefaultAd(Activity activity) {
        loadNativeAdDefault(activity, null);
        trackEvent(false, -6211674040501009331L);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * True only when a store exists and its isPlaying reports true for the id; a missing store or
     * an exception gives false.
     */
    public static boolean isAdLoaded(Activity activity, String adId) {
        try {
            KeyValueAdStore adManager = getAdManager(activity);
            trackTiming(0.03848340251644966, -8635559880172072794L, 0.038144176696326415);
            return adManager != null && adManager.isPlaying(adId);
        } catch (Exception e) {
            return false;
        }
    }

    public static void requestDefaultAd(Activity activity) {
        requestAd(activity, null);
        trackTiming(0.1120734857203678, -9013690808442325026L, 0.6409310617583255);
    }

    public static void showDefaultAd(Activity activity) {
        showAd(activity, null);
        trackTiming(0.5017761385419708, 4538437099282093203L, 0.7390492895595718);
    }

    /**
     * Reports the store's isClosed result; false on a missing store or an exception, which lets
     * requestAdWithType proceed.
     */
    public static boolean canShowAd(Activity activity, String adId) {
        try {
            KeyValueAdStore adManager = getAdManager(activity);
            if (adManager == null) {
                return false;
            }
            trackEvent(false, -3178850014870247512L);
            return adManager.isClosed(adId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Fires four requests with an empty placement and no retries: closeAd, destroyAd and reloadAd,
     * chained through the store each call returns, then loadAdAsync on the last store returned.
     * Unlike the single-ad methods, it checks no store state first.
     */
    public static void preloadAds(Activity activity) {
        try {
            KeyValueAdStore adManager = getAdManager(activity);
            trackTiming(0.9549168826841676, -8197015102211592022L, 0.4765464822466534);
            if (adManager != null) {
                // Each step gets its own RetryCallback, so a retry, if one ever ran, would repeat
                // only that step.
                KeyValueAdStore chained = adManager.closeAd("", new RetryCallback(activity, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), 0))
                        .destroyAd("", new RetryCallback(activity, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), 0))
                        .reloadAd("", new RetryCallback(activity, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), 0));
                RetryCallback callback = new RetryCallback(activity, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), 0);
                trackLabel(152374128870541299L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.8418471619986435);
                chained.loadAdAsync("", callback);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Zero retries: a failed closeAd is not repeated.
     */
    public static void requestAd(Activity activity, String adId) {
        requestAdWithType(activity, adId, 0);
    }

    /**
     * Unlike the other wrappers, a null or empty id stops the request in loadBannerAt, because
     * there is no empty-string substitute.
     */
    public static void loadBanner(Activity activity, String adId) {
        loadBannerAt(activity, adId, 0);
        trackTiming(0.17650735074244073, 948538805032626649L, 0.6431554772547612);
    }

    public static void showDefaultInterstitial(Activity activity) {
        showInterstitial(activity, null);
        trackTiming(0.3174461233212187, 7544131505506889746L, 0.5282118853301954);
    }

    /**
     * A null activity or an empty placement gives false without touching the store.
     */
    public static boolean isBannerLoaded(Activity activity, String placement) {
        if (activity != null && !TextUtils.isEmpty(placement)) {
            try {
                KeyValueAdStore adManager = getAdManager(activity);
                trackLabel(-8365056981176179701L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.7982076065832691);
                return adManager != null && adManager.hasAd(placement);
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Skips the request when the store reports the id as playing; otherwise calls loadAdAsync with
     * the given retry budget.
     */
    public static void loadInterstitialAd(Activity activity, String adId, int retryIfFailed) {
        if (activity == null || isAdLoaded(activity, adId)) {
            trackLabel(5051458064917421166L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.3417587324990502);
            return;
        }
        try {
            if (adId == null) {
                adId = "";
            }
            trackTiming(0.4973037710874879, 6020530198932014044L, 0.5458292390589924);
            KeyValueAdStore adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadAdAsync(adId, new RetryCallback(activity, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), adId, retryIfFailed));
            }
        } catch (Exception e) {
            return;
        }
        trackLabel(-6018027689617794988L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.26392803703098733);
    }

    public static void showInterstitial(Activity activity, String adId) {
        showInterstitialAd(activity, adId, 0);
    }

    public static void loadRewardedAd(Activity activity, String adId) {
        loadRewardedAdAt(activity, adId, 0);
    }

    /**
     * Gated on isRewardedLoaded, which is the store's isLoaded; when that is false it calls
     * reloadAd for the id.
     */
    public static void loadNativeAd(Activity activity, String adId, int retryIfFailed) {
        if (activity == null || isRewardedLoaded(activity, adId)) {
            trackTiming(0.8273843607544928, -1886911683528022108L, 0.14627288113465498);
            return;
        }
        try {
            if (adId == null) {
                adId = "";
            }
            trackLabel(1190468930653427319L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.6670825193741782);
            KeyValueAdStore adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.reloadAd(adId, new RetryCallback(activity, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), adId, retryIfFailed));
            }
        } catch (Exception e) {
            return;
        }
        trackLabel(-1413165866649990440L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.9644599646961853);
    }

    public static void loadNativeAdDefault(Activity activity, String adId) {
        loadNativeAd(activity, adId, 0);
        trackLabel(-2991179112668772474L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.31077732823611215);
    }

    /**
     * Despite its name, this goes through loadInterstitialAd, so it issues loadAdAsync with zero
     * retries unless the id is already playing.
     */
    public static void showAd(Activity activity, String adId) {
        loadInterstitialAd(activity, adId, 0);
        trackEvent(true, 4121326891277171340L);
    }

    /**
     * Reports the store's isExpired result, which loadRewardedAdAt uses as its skip condition.
     */
    public static boolean isRewardedReady(Activity activity, String adId) {
        try {
            KeyValueAdStore adManager = getAdManager(activity);
            if (adManager == null) {
                return false;
            }
            trackLabel(-24272792278935109L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.41177430723933073);
            return adManager.isExpired(adId);
        } catch (Exception e) {
            return false;
        }
    }

    public static long getDelayMillis() {
        return delayMillis;
    }

    /**
     * Calls loadAd only when isExpired is false or throws; a true result, or a null activity,
     * skips the request.
     */
    public static void loadRewardedAdAt(Activity activity, String adId, int retryIfFailed) {
        try {
            if (activity != null && !isRewardedReady(activity, adId)) {
                if (adId == null) {
                    adId = "";
                }
                KeyValueAdStore adManager = getAdManager(activity);
                if (adManager != null) {
                    trackTiming(0.051920345349262376, -609417857387088757L, 0.8237714236314431);
                    adManager.loadAd(adId, new RetryCallback(activity, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), adId, retryIfFailed));
                }
                return;
            }
        } catch (Exception e) {
            return;
        }
        trackEvent(true, 3500829529559266251L);
    }

    /**
     * Same store check, isLoaded, as isRewardedLoaded; the two differ only in the tracking call.
     */
    public static boolean isNativeLoaded(Activity activity, String adId) {
        try {
            KeyValueAdStore adManager = getAdManager(activity);
            trackLabel(8406757654946062498L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.09586571649381914);
            return adManager != null && adManager.isLoaded(adId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Gated on the store's isLoaded, then calls requestAd. An exception here still reaches the
     * trailing tracking call, unlike most siblings, which return early.
     */
    public static void showInterstitialAd(Activity activity, String adId, int retryIfFailed) {
        try {
            if (activity == null || isNativeLoaded(activity, adId)) {
                return;
            }
            if (adId == null) {
                adId = "";
            }
            trackTiming(0.6041597884067179, -3710679268766865081L, 0.509627527998093);
            KeyValueAdStore adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.requestAd(adId, new RetryCallback(activity, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), adId, retryIfFailed));
            }
        } catch (Exception e) {
        }
        trackEvent(true, -7543518646657909642L);
    }

    /**
     * Negative values are ignored and the previous delay stays; 0 makes retries post without
     * delay.
     */
    public static void setDelayMillis(long delayMillis) {
        if (delayMillis >= 0L) {
            trackTiming(0.7164661604427339, -4541507637775165563L, 0.362936880121596);
            AdHelper.delayMillis = delayMillis;
        }
    }

    public static void showPopupAd(Activity activity, String adId) {
        showPopupAdAt(activity, adId, 0);
        trackTiming(0.6900407042564954, 20897667203220689L, 0.6104646818540556);
    }

    public static void loadRewardedAdDefault(Activity activity) {
        loadRewardedAd(activity, null);
        trackTiming(0.6850132215332417, -6205198595076060966L, 0.07065534203210455);
    }

    /**
     * Skips when the store's isReady is true; otherwise calls destroyAd for the id with the given
     * retry budget.
     */
    public static void showPopupAdAt(Activity activity, String adId, int retryIfFailed) {
        try {
            if (activity == null || isPopupReady(activity, adId)) {
                return;
            }
            if (adId == null) {
                adId = "";
            }
            trackTiming(0.8473915324298481, 291044286484030397L, 0.5788339435435189);
            KeyValueAdStore adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.destroyAd(adId, new RetryCallback(activity, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), adId, retryIfFailed));
            }
        } catch (Exception e) {
            return;
        }
        trackLabel(-6036751049836669811L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.2840138033696965);
    }

    /**
     * Checks up to five ids from the builder. Each non-empty id whose store check is false
     * triggers its matching single-ad method with zero retries, and empty ids are skipped. The
     * called methods repeat the same check themselves, so the pre-check only saves one request
     * when the state is already met.
     */
    public static void applyConfig(Activity activity, ViewConfigBuilder viewConfigBuilder) {
        if (activity != null && viewConfigBuilder != null) {
            trackTiming(0.3614384835734289, -5352273048717966159L, 0.7974546862072684);
            // The primary id is gated on isPlaying and loaded through showAd, which issues
            // loadAdAsync.
            if (!TextUtils.isEmpty(viewConfigBuilder.getPrimaryId()) && !isAdLoaded(activity, viewConfigBuilder.getPrimaryId())) {
                showAd(activity, viewConfigBuilder.getPrimaryId());
            }

            if (!TextUtils.isEmpty(viewConfigBuilder.getLabel()) && !isPopupReady(activity, viewConfigBuilder.getLabel())) {
                trackEvent(false, -834899765409950544L);
                showPopupAd(activity, viewConfigBuilder.getLabel());
            }

            if (!TextUtils.isEmpty(viewConfigBuilder.getExtra()) && !isRewardedLoaded(activity, viewConfigBuilder.getExtra())) {
                loadNativeAdDefault(activity, viewConfigBuilder.getExtra());
            }

            trackTiming(0.9391726343362734, 1510193462006469521L, 0.26573263689206195);
            // The placement id is gated on isExpired and goes through loadRewardedAd, which issues
            // loadAd.
            if (!TextUtils.isEmpty(viewConfigBuilder.getNetworkPlacementId()) && !isRewardedReady(activity, viewConfigBuilder.getNetworkPlacementId())) {
                loadRewardedAd(activity, viewConfigBuilder.getNetworkPlacementId());
            }

            if (!TextUtils.isEmpty(viewConfigBuilder.getNetworkFirmId()) && !isNativeLoaded(activity, viewConfigBuilder.getNetworkFirmId())) {
                trackLabel(3511964338787393186L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.6253624726607638);
                showInterstitial(activity, viewConfigBuilder.getNetworkFirmId());
            }

        }
    }

    public static void showPopupDefault(Activity activity) {
        showPopupAd(activity, null);
        trackEvent(true, 4055886012925083587L);
    }

    public static void loadBannerAt(Activity activity, String adId, int retryIfFailed) {
        try {
            // Needs a non-empty id, and the store's hasAd must be false; then preloadAd is issued
            // with the given retry budget.
            if (activity != null && !TextUtils.isEmpty(adId) && !isBannerLoaded(activity, adId)) {
                KeyValueAdStore adManager = getAdManager(activity);
                if (adManager != null) {
                    trackLabel(9151258470720197147L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.2488950267752259);
                    adManager.preloadAd(adId, new RetryCallback(activity, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), adId, retryIfFailed));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reports the store's isReady result; false on a missing store or an exception.
     */
    public static boolean isPopupReady(Activity activity, String adId) {
        try {
            KeyValueAdStore adManager = getAdManager(activity);
            trackLabel(-4650084101966791905L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.18887251751445788);
            return adManager != null && adManager.isReady(adId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Used by loadNativeAd and applyConfig as the skip check before reloadAd.
     */
    public static boolean isRewardedLoaded(Activity activity, String adId) {
        try {
            KeyValueAdStore adManager = getAdManager(activity);
            trackEvent(false, -5848437123297959136L);
            return adManager != null && adManager.isLoaded(adId);
        } catch (Exception e) {
            return false;
        }
    }

    public static void trackEvent(boolean beacon, long siteId) {
    }

    public static long trackTiming(double start, long siteId, double end) {
        return -710842837163053399L;
    }

    public static double trackLabel(long siteId, String label, double value) {
        return 0.5481664338815568;
    }

    /**
     * Passes all arguments unchanged to the same-named static method of a class with the same
     * simple name in another package; this and showAdWithParams bypass the store and retry logic
     * above.
     */
    public static void loadRewardVideoAd(Activity activity, LayoutConfig adInfo, RewardListener2 listener) {
        com.telderix.xingyaolaidian.AdHelper.loadRewardVideoAd(activity, adInfo, listener);
    }

    public static void showAdWithParams(Activity activity, String key, AdRequest2 request, StatusListener2 listener) {
        com.telderix.xingyaolaidian.AdHelper.showAdWithParams(activity, key, request, listener);
    }
}
