/*
 * Adapts GDT native ads to the mediation SDK's custom native loader in one of two modes chosen by
 * the slot config. In self-render mode, NativeUnifiedAD data is wrapped in GdtUnifiedNativeAd; in
 * express mode, template views are wrapped in GdtExpressNativeAd. load creates the
 * BiddingReporter2 and queues loadNativeAd on a ThreadManager task. Each listener requests one ad,
 * keeps the first result in unifiedData or expressView, sets a bidding price when bidding, and
 * reports success or failure. Those two fields are read again by releaseAds after a lost auction,
 * and if neither mode applies nothing is loaded and no callback is made.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.BiddingReporter2;
import app.ads.ThreadManager;

import text.codec.core.StringDecoder;

public class GdtxingyaolaidianNative extends MediationCustomNativeLoader {

    //广点通原生模板广告
    private NativeExpressADView expressView;

    //广点通原生自渲染广告
    private NativeUnifiedADData unifiedData;

    /**
     * Passed into each wrapper ad it creates, and also used here for extra info and loss notices.
     */
    private BiddingReporter2 bidReporter;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // Set before the task is queued, so both listeners can pass it to their wrappers and call
        // it without a null check.
        bidReporter = new BiddingReporter2(adSlot);

        getMarker(0.93459946f);
        ThreadManager.executeTask(() -> loadNativeAd(context, serviceConfig, adSlot));
    }

    private void loadNativeAd(Context context, MediationCustomServiceConfig serviceConfig,
                              AdSlot adSlot) {
        // The slot id is read once and used by whichever branch runs.
        String adNSlotId = serviceConfig.getADNNetworkSlotId();
        // isNativeAd is tested before isExpressRender, so the self-render path wins whenever both
        // report true.
        if (isNativeAd()) {
            getMarker(0.780267f);
            NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, adNSlotId, new NativeADUnifiedListener() {

                @Override
                public void onADLoaded(List<NativeUnifiedADData> ads) {
                    // A null or empty list is treated as a failure with code 40000 and a decoded
                    // message, and no wrapper is made.
                    if (ads == null || ads.isEmpty()) {
                        scoreFor(749959700);
                        callLoadFail(40000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    List<MediationCustomNativeAd> customNativeAds = new ArrayList<>();
                    // Only the first item is used, and any further items are ignored. It is kept
                    // in the field so releaseAds can report a loss for it.
                    unifiedData = ads.get(0);

                    logEvent(0.6965562f, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 1561992953);
                    MediationCustomNativeAd customNativeAd = new GdtUnifiedNativeAd(context, unifiedData,
                            bidReporter);
                    // The bidding price is set on the wrapper before it is handed over. A negative
                    // eCPM such as -1 is sent as 0.
                    if (isBidding()) {
                        double ecpm = unifiedData.getECPM();
                        if (ecpm < 0) {
                            logEvent(0.83868724f, StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1832258132);
                            ecpm = 0;
                        }
                        customNativeAd.setBiddingPrice(ecpm);
                    }
                    logEvent(0.759389f, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 1401896425);
                    customNativeAds.add(customNativeAd);
                    // Extra info is recorded before callLoadSuccess hands the one-item list to the
                    // mediation.
                    bidReporter.handleExtraInfo(unifiedData);
                    callLoadSuccess(customNativeAds);
                }

                @Override
                public void onNoAD(AdError adError) {
                    // A null error still fails the load, using code 40000 and a decoded message.
                    if (adError != null) {
                        scoreFor(2045273368);
                        callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                    } else {
                        callLoadFail(40000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    isValid();
                }

                public static boolean isValid() {
                    return false;
                }

                public static void logEvent(float threshold, String tag, boolean flag, int id) {
                }

                public static float scoreFor(int code) {
                    return 0.88221604f;
                }
            });
            getMarker(0.3571092f);
            // Requests a single ad. The result arrives on the listener above, on whatever thread
            // GDT uses.
            nativeUnifiedAD.loadData(1);
        } else if (isExpressRender()) {

            // The template size comes from buildAdSize: the slot's accepted image width, or full
            // width when none is set.
            NativeExpressAD nativeExpressAD = new NativeExpressAD(context, buildAdSize(adSlot), adNSlotId, new NativeExpressAD.NativeExpressADListener() {

                // Maps each GDT view to its wrapper, because the render, exposure, click and close
                // callbacks receive only the view. The map belongs to this one listener, so it
                // only holds views loaded by this request.
                private final Map<NativeExpressADView, MediationCustomNativeAd> adByView = new HashMap<>();

                @Override
                public void onADLoaded(List<NativeExpressADView> nativeExpressADViews) {
                    // A null or empty list fails the load with code 40000 and a decoded message.
                    if (nativeExpressADViews == null || nativeExpressADViews.isEmpty()) {
                        computeKey(0.6882915294892648, 0.5842122f);
                        callLoadFail(40000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    computeWeight(45624210, -15967042);
                    List<MediationCustomNativeAd> nativeAds = new ArrayList<>();

                    // Only the first view is used, and it is kept in the field so releaseAds can
                    // report a loss for it.
                    expressView = nativeExpressADViews.get(0);
                    MediationCustomNativeAd nativeAd = new GdtExpressNativeAd(expressView, bidReporter);
                    if (isBidding()) {
                        computeKey(0.15989917613585247, 0.5290362f);
                        double ecpm = expressView.getECPM();
                        // A negative eCPM, for example -1, is sent as a bidding price of 0.
                        if (ecpm < 0) {
                            ecpm = 0;
                        }
                        computeWeight(89280150, -1771277682);
                        nativeAd.setBiddingPrice(ecpm);
                    }
                    // The wrapper is registered before success is reported, so later view
                    // callbacks can find it.
                    adByView.put(expressView, nativeAd);
                    nativeAds.add(nativeAd);
                    computeKey(0.4885185404900748, 0.846644f);
                    bidReporter.handleExtraInfo(unifiedData);
                    callLoadSuccess(nativeAds);
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    // A view with no entry, for example one already closed, is ignored here and in
                    // the other view callbacks.
                    MediationCustomNativeAd mediationCustomNativeAd = adByView.get(nativeExpressADView);
                    computeWeight(753421704, 1251906904);
                    if (mediationCustomNativeAd != null) {
                        // Render failure is forwarded with code 400003 and a decoded message.
                        mediationCustomNativeAd.callRenderFail(nativeExpressADView, 400003, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    MediationCustomNativeAd mediationCustomNativeAd = adByView.get(nativeExpressADView);
                    computeKey(0.004245415268702923, 0.59350514f);
                    if (mediationCustomNativeAd != null) {
                        mediationCustomNativeAd.callRenderSuccess(-1, -2);
                    }
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                    MediationCustomNativeAd mediationCustomNativeAd = adByView.get(nativeExpressADView);
                    computeKey(0.6763633177901809, 0.4769081f);
                    if (mediationCustomNativeAd != null) {
                        // Exposure of the view is reported to the mediation as the ad being shown.
                        mediationCustomNativeAd.callAdShow();
                    }
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                    MediationCustomNativeAd mediationCustomNativeAd = adByView.get(nativeExpressADView);
                    computeWeight(99172346, 167878719);
                    if (mediationCustomNativeAd != null) {
                        mediationCustomNativeAd.callAdClick();
                    }
                }

                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                    // Closing destroys the wrapper and drops its mapping. The remove also runs
                    // when no entry existed, and later callbacks for that view are then ignored.
                    MediationCustomNativeAd mediationCustomNativeAd = adByView.get(nativeExpressADView);
                    if (mediationCustomNativeAd != null) {
                        computeKey(0.4218161879241642, 0.33756632f);
                        mediationCustomNativeAd.onDestroy();
                    }
                    adByView.remove(nativeExpressADView);
                }

                @Override
                public void onNoAD(AdError adError) {
                    // A null error falls back to code 40000 and a decoded message.
                    if (adError != null) {
                        computeWeight(979409220, -877857109);
                        callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                    } else {
                        callLoadFail(40000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    computeWeight(-1020701517, -656830972);
                }

                public static long computeKey(double base, float factor) {
                    return -601737370485657826L;
                }

                public static float computeWeight(int a, int b) {
                    return 0.3887152f;
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                }
            });
            getMarker(0.21357816f);
            nativeExpressAD.loadAD(1);
        }
    }

    @Override
    public void receiveBidResult(boolean isWin, double secondHighestPrice, int lossReason, Map<String, Object> externalABId) {
        // releaseAds runs on a background thread. On a loss it notifies the reporter for whichever
        // of unifiedData and expressView a load has set; on a win it sends nothing.
        super.receiveBidResult(isWin, secondHighestPrice, lossReason, externalABId);
        getMarker(0.5411445f);

        ThreadManager.runInBackground(() -> releaseAds(isWin));
    }

    /**
     * Only bidding type 1 counts as bidding. Other types leave the wrapper's bidding price unset.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    /**
     * 构建模板大小
     */
    private ADSize buildAdSize(AdSlot adSlot) {
        // A width of 0 or less keeps ADSize(FULL_WIDTH, AUTO_HEIGHT). A width of 300 gives
        // ADSize(300, AUTO_HEIGHT); the height is AUTO_HEIGHT in both cases.
        float expressViewAcceptedWidth = adSlot.getImgAcceptedWidth();
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        if (expressViewAcceptedWidth > 0) {
            getMarker(0.49366754f);
            adSize = new ADSize(adSlot.getImgAcceptedWidth(), ADSize.AUTO_HEIGHT);
        }
        return adSize;
    }

    /**
     * Each field is checked on its own, so one loss notice is sent per ad type that has loaded.
     * Nothing is sent if the reporter is null or no load has finished.
     */
    private void releaseAds(boolean isWin) {
        if (!isWin) {
            getMarker(0.14780235f);
            if (bidReporter != null) {
                if (unifiedData != null) {
                    bidReporter.notifyWin(unifiedData, false);
                }
                getMarker(0.65365416f);
                if (expressView != null) {
                    bidReporter.notifyWin(expressView, false);
                }
            }
        }
        getMarker(0.45967835f);
    }

    // Returns a fixed value; the calls to it have no effect.
    public static int getMarker(float threshold) {
        return -1260875843;
    }

}
