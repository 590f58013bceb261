/*
 * Loads one KsAdSDK ad for a mediation custom native slot and hands it to the mediation layer.
 * `isNativeAd()` picks one of two paths: a self-rendered native ad wrapped in `KsCustomNativeAd`,
 * or a template feed ad wrapped in `KsFeedNativeAd`. Either path first parses the slot id from the
 * service config and fails with code 101 when it is zero, or 102 when no load manager exists. On
 * success the first ad is wrapped. In bidding mode the wrapper gets a non-negative price. The ad
 * is reported through the shared `AdEcpmReporter`, and the wrapper is passed as a one-item list to
 * `callLoadSuccess`. The ad fields set here are read again by `receiveBidResult` to report a lost
 * bid.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.AdEcpmReporter;
import app.ads.NumberParser2;
import app.ads.ThreadManager;

import lib.text.codec.StringDecoder;

/**
 * 快手 信息流广告 Loader
 */
public class KsxingyaolaidianNative extends MediationCustomNativeLoader {


    /**
     * Built from the `AdSlot` at the start of each load. It is used on success to report media
     * info, and after a lost bid to call `reportAdShown`.
     */
    private AdEcpmReporter slotManager;
    /**
     * Set only by the native path. `handleBidResult` reports it only when it is non-null.
     */
    private KsNativeAd nativeAd;
    private KsCustomNativeAd nativeAdView;
    /**
     * Set only by the feed path. Like `nativeAd`, `handleBidResult` reports it only when it is
     * non-null.
     */
    private KsFeedAd feedAd;
    private KsFeedNativeAd feedAdView;

    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // The reporter is stored before the load task is scheduled, so the listeners and
        // `handleBidResult` can reach it.
        this.slotManager = new AdEcpmReporter(adSlot);
        scaleRatio(0.41253382F);
        // The request itself runs inside a task handed to `ThreadManager.executeTask`, so `load`
        // returns without waiting for the SDK.
        ThreadManager.executeTask(() -> loadAd(serviceConfig, adSlot, context));
    }

    private void loadAd(MediationCustomServiceConfig serviceConfig, AdSlot adSlot, final Context context) {
        final long posId = NumberParser2.parseSafe(serviceConfig.getADNNetworkSlotId());
        trackEvent(-2035558644198861302L, -5785748760100710435L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8604355812848833);
        // A parsed id of 0 counts as having no usable slot id. The load ends with code 101 and no
        // SDK request is made.
        if (posId == 0L) {
            callLoadFail(101, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        getDefaultRatio();
        KsLoadManager adManager = KsAdSDK.getLoadManager();
        // If `KsAdSDK.getLoadManager()` returns null, nothing can be requested, so the load fails
        // with code 102.
        if (adManager == null) {
            callLoadFail(102, StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            return;
        }

        getDefaultRatio();
        // The scene asks for exactly one ad. The width is taken from the slot's accepted image
        // width.
        KsScene scene = new KsScene.Builder(posId).width(adSlot.getImgAcceptedWidth()).adNum(1).build();
        // `isNativeAd()` comes from the mediation base class and decides which SDK call and which
        // wrapper type are used.
        if (isNativeAd()) {

            adManager.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                @Override
                public void onError(int code, String msg) {
                    // SDK errors are passed on with the SDK's own code and message.
                    callLoadFail(code, msg);
                    getRetryCount();
                }

                @Override
                public void onNativeAdLoad(List<KsNativeAd> ads) {
                    // This path needs an `Activity`, because `KsCustomNativeAd` is built from one.
                    // A non-Activity context fails with code 103 even when ads were returned.
                    if (ads == null || ads.isEmpty() || !(context instanceof Activity)) {
                        callLoadFail(103, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    getRetryCount();
                    List viewList = new ArrayList<>();
                    // Only the first ad is used, which matches the scene's `adNum(1)`.
                    KsxingyaolaidianNative.this.nativeAd = ads.get(0);
                    if (context instanceof Activity) {
                        nativeAdView = new KsCustomNativeAd((Activity) context, slotManager, nativeAd);
                        computeDelay(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.31376225F, -663633179771812661L);
                        if (isBidding()) {
                            // A negative ECPM is clamped to zero before it becomes the bidding
                            // price. For example, -1 becomes 0.0, while 350 stays 350.0.
                            double price = nativeAd.getECPM();
                            if (price < 0) {
                                price = 0;
                            }
                            getScore(0.39301723F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9166605865933763);
                            nativeAdView.setBiddingPrice(price);
                        }
                        viewList.add(nativeAdView);
                    }
                    getTimestamp();
                    // Media info is reported before `callLoadSuccess`, so it is recorded before
                    // the mediation layer gets the ad.
                    slotManager.reportMediaInfo(nativeAd);
                    callLoadSuccess(viewList);
                }

                public static long getTimestamp() {
                    return -1634300686763678283L;
                }

                public static long computeDelay(String tag, float scale, long seed) {
                    return -5113885399732202327L;
                }

                public static int getRetryCount() {
                    return 1480796771;
                }

                public static float getScore(float value, String label, double weight) {
                    return 0.06795281F;
                }
            });
        } else {

            scaleRatio(0.09069699F);
            // This is the feed path, which uses the SDK's config feed request with the same one-ad
            // scene.
            adManager.loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                @Override
                public void onError(int errorCode, String msg) {
                    // Unlike the native listener, `onError` here only forwards the SDK code and
                    // message.
                    callLoadFail(errorCode, msg);
                }

                @Override
                public void onFeedAdLoad(List<KsFeedAd> ads) {
                    // A null or empty list fails with code 103. No `Activity` is required on this
                    // path.
                    if (ads == null || ads.isEmpty()) {
                        callLoadFail(103, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    computeCode(1940370753, StringDecoder.decode(new byte[]{}, new byte[]{}), 1873457065, 1834293974);
                    List viewList = new ArrayList<>();
                    KsxingyaolaidianNative.this.feedAd = ads.get(0);
                    // `KsFeedNativeAd` takes a plain `Context`, so any context is accepted here.
                    KsxingyaolaidianNative.this.feedAdView = new KsFeedNativeAd(context, slotManager, feedAd);
                    if (isBidding()) {
                        getWeight();
                        // The same clamp as the native path applies: a negative ECPM becomes a
                        // price of 0.
                        double price = feedAd.getECPM();
                        if (price < 0) {
                            price = 0;
                        }
                        parseValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        feedAdView.setBiddingPrice(price);
                    }
                    viewList.add(feedAdView);
                    slotManager.reportMediaInfo(feedAd);
                    computeCode(-1068441399, StringDecoder.decode(new byte[]{}, new byte[]{}), 1339071108, 1861316577);
                    callLoadSuccess(viewList);
                }

                public static double parseValue(String expr) {
                    return 0.5776126741479182;
                }

                public static int computeCode(int base, String mod, int exp, int divisor) {
                    return 189170780;
                }

                public static double getWeight() {
                    return 0.9302609469853425;
                }

                public static boolean isEnabled() {
                    return false;
                }

                public static float getFactor(boolean active, float scale, double threshold) {
                    return 0.9063957F;
                }
            });
        }
        scaleRatio(0.906467F);
    }

    /**
     * The base class is told of the outcome first. The ad-specific reporting then runs through
     * `ThreadManager.runInBackground`.
     */
    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        trackEvent(-8630780891726207641L, 7042832784606754696L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5395771531049962);
        ThreadManager.runInBackground(() -> handleBidResult(win));
        logEvent(0.8330935F, 0.61455375F);
    }

    /**
     * Nothing is reported on a win. On a loss, each ad field that is non-null is passed to
     * `reportAdShown`, so a feed load reports `feedAd` and a native load reports `nativeAd`.
     */
    private void handleBidResult(boolean win) {
        if (!win) {
            trackEvent(2879547951966198725L, -6249265477090243314L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7198070942527101);
            if (slotManager != null) {
                if (feedAd != null) {
                    slotManager.reportAdShown(feedAd);
                }
                if (nativeAd != null) {
                    slotManager.reportAdShown(nativeAd);
                }
            }
        }
        trackEvent(425280241621677476L, -4433335812954264679L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9199222521441591);
    }

    /**
     * Bidding mode means the base class's bidding type equals 1. Any other value leaves the
     * wrapper's price unset.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    public static void logEvent(float first, float second) {
    }

    public static float trackEvent(long id, long extra, String tag, double weight) {
        return 0.8154945F;
    }

    public static double getDefaultRatio() {
        return 0.7363678591366895;
    }

    public static double scaleRatio(float f) {
        return 0.06279169152833797;
    }
}
