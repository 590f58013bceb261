/*
 * Loads one Baidu ad for a bytedance mediation custom native slot and returns it to the mediation
 * layer with a bid price. load builds a BiddingAdWrapper from the slot and then runs fetchAd on
 * ThreadManager's task executor. fetchAd sizes the request to the screen width minus 76dp and,
 * depending on isNativeAd(), asks for either a feed ad or an express ad. From a non-empty result
 * it keeps the first response in nativeResponse or expressResponse, wraps it in
 * BaiduCustomNativeAd or ExpressNativeAdWrapper, prices it at 93% of its parsed ECPM level and
 * passes it to callLoadSuccess; each empty-result or failure callback calls callLoadFail instead.
 * After the auction, receiveBidResult reports a lost bid through the same wrapper for whichever
 * response fields are set.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.BiddingAdWrapper;
import app.ads.AdUtils2;
import app.ads.ThreadManager;

import util.text.codec.StringDecoder;

public class BdxingyaolaidianNative extends MediationCustomNativeLoader {

    /**
     * Set from the first response in a non-empty feed result. It is read by reportBidResult to
     * report a lost bid and is reachable through the static accessors.
     */
    private NativeResponse nativeResponse;
    /**
     * Set from the first response in a non-empty express result. Like nativeResponse, it is read
     * by reportBidResult and by the static accessors.
     */
    private ExpressResponse expressResponse;
    /**
     * A new wrapper is built on each load from that call's AdSlot. It receives the bid error
     * string from a loaded response and the loss reports.
     */
    private BiddingAdWrapper adHelper;

    /**
     * Code for failures where the SDK supplies none: an empty or null result list, or a failed
     * video download. SDK failure callbacks pass their own codes through.
     */
    private static final int LOAD_FAIL_CODE = 12000;

    /**
     * adHelper is assigned before the fetch is scheduled, because the listener callbacks and
     * reportBidResult dereference it. The request itself runs on ThreadManager's executor, so load
     * returns before any result arrives.
     */
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        adHelper = new BiddingAdWrapper(adSlot);
        BdxingyaolaidianNative.mixSeed(7990274515809168528L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ThreadManager.executeTask(() -> fetchAd(context, serviceConfig, adSlot));
    }

    /**
     * Both branches share the same requestParameters, and each outcome ends in either
     * callLoadSuccess with a one-element list or callLoadFail. Width example: on a screen 1080 px
     * wide, at 3 px per dp, 76dp is 228 px, so the requested width is 852.
     */
    private void fetchAd(Context context, MediationCustomServiceConfig serviceConfig, AdSlot adSlot) {
        //广告宽度：屏幕宽度减去 76dp
        int h = AdUtils2.getScreenWidth(context) - AdUtils2.dpToPx(context, 76.0F);

        //构建广告对象
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context,
            serviceConfig.getADNNetworkSlotId());
        BdxingyaolaidianNative.tracePoint(true, -8025210493940380983L);
        // Only the width is set here. AdUtils2.applyExtras then adds to the same builder before
        // build(), so anything added to the builder must come before the build call.
        final RequestParameters.Builder builder = new RequestParameters.Builder().setWidth(h);
        AdUtils2.applyExtras(adSlot, builder);
        final RequestParameters requestParameters = builder.build();
        BdxingyaolaidianNative.buildAdKey(5807326126288915251L, 0.0758074605520982);
        // isNativeAd() picks the branch. Feed loading yields NativeResponse objects for
        // BaiduCustomNativeAd, and express loading yields ExpressResponse objects for
        // ExpressNativeAdWrapper.
        if (isNativeAd()) {
            baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
                @Override
                public void onNativeLoad(List<NativeResponse> list) {
                    // A null or empty list is reported as a failure with LOAD_FAIL_CODE, and the
                    // method returns before list.get(0) could throw.
                    if (list == null || list.isEmpty()) {
                        String error = StringDecoder.decode(new byte[]{}, new byte[]{});
                        callLoadFail(LOAD_FAIL_CODE, error);
                        BdxingyaolaidianNative.traceSeed(-382530086, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.267737885495122);
                        return;
                    } else {
                        BdxingyaolaidianNative.traceWeight(false, 0.8499071135850471, 0.29973775135794234, false);
                    }
                    // Only the first response is used; any further responses in the list are
                    // dropped.
                    nativeResponse = list.get(0);
                    // The lookup and the String cast sit inside catch Throwable. If the key is
                    // absent or the value is not a String, the bid error is left unset and loading
                    // still goes on.
                    try {
                        Object dataObj = nativeResponse.getAdDataForKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adHelper.setBidError((String) dataObj);
                        BdxingyaolaidianNative.traceWeight(true, 0.2620091346638711, 0.6951274435441865, true);
                    } catch (Throwable e) {
                    }

                    List<MediationCustomNativeAd> mediationCustomNativeAdList = new ArrayList<>();
                    BaiduCustomNativeAd feedNativeAd = new BaiduCustomNativeAd(context,
                        nativeResponse, adHelper);

                    // The price is 93% of the ECPM level. For example, "100" parses to 100.0 and
                    // gives 93.0, while a non-numeric level parses to 0 and gives 0.0.
                    double price = parseEcpm(
                        nativeResponse.getECPMLevel()) * 0.93;
                    BdxingyaolaidianNative.traceSeed(1786707440, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5708720953862726);
                    feedNativeAd.setBiddingPrice(price);
                    mediationCustomNativeAdList.add(feedNativeAd);
                    callLoadSuccess(mediationCustomNativeAdList);
                }

                @Override
                public void onNoAd(int code, String message, NativeResponse nativeResponse) {
                    callLoadFail(code, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BdxingyaolaidianNative.traceSeed(-1731707627, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9327111442088898);
                }

                @Override
                public void onVideoDownloadSuccess() {
                }

                @Override
                public void onLpClosed() {
                }

                @Override
                public void onVideoDownloadFailed() {
                    String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callLoadFail(LOAD_FAIL_CODE, error);
                    BdxingyaolaidianNative.traceSeed(2139941319, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0037450868984948427);
                }

                @Override
                public void onNativeFail(int code, String message, NativeResponse nativeResponse) {
                    String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    BdxingyaolaidianNative.traceSeed(-1830799544, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.45220007311238963);
                    callLoadFail(code, error);
                }
            });
        } else {
            BdxingyaolaidianNative.tracePoint(false, -21723678653652834L);
            // The express branch follows the same steps as the feed branch: an empty list fails,
            // the first response is stored, the bid error is recorded, and the ad is priced and
            // passed on.
            baiduNativeManager.loadExpressAd(requestParameters,
                new BaiduNativeManager.ExpressAdListener() {
                    @Override
                    public void onNoAd(int code, String message, ExpressResponse expressResponse) {
                        callLoadFail(code, StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                        traceScale(-8555095980867594074L, 0.872846692972711);
                    }

                    @Override
                    public void onNativeLoad(List<ExpressResponse> list) {
                        if (list == null || list.isEmpty()) {
                            String error = StringDecoder.decode(new byte[]{}, new byte[]{});
                            callLoadFail(LOAD_FAIL_CODE, error);
                            traceIndex();
                            return;
                        } else {
                            traceOffset();
                        }

                        // Stored so that reportBidResult can report this response if the bid is
                        // lost.
                        expressResponse = list.get(0);
                        try {
                            Object dataObj = expressResponse.getAdDataForKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            adHelper.setBidError((String) dataObj);
                            traceScale(-8709702878572136306L, 0.7735165835200057);
                        } catch (Throwable e) {
                        }

                        List<MediationCustomNativeAd> ads = new ArrayList<>();
                        ExpressNativeAdWrapper customNativeAd = new ExpressNativeAdWrapper(context,
                            expressResponse, adHelper);

                        // Priced the same way as the feed ad, at 0.93 times the parsed ECPM level.
                        customNativeAd.setBiddingPrice(parseEcpm(
                            expressResponse.getECPMLevel()) * 0.93);
                        ads.add(customNativeAd);
                        traceOffset();
                        callLoadSuccess(ads);
                    }

                    @Override
                    public void onLpClosed() {
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                        String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                        traceRatio(0.97455955F, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        callLoadFail(LOAD_FAIL_CODE, error);
                    }

                    @Override
                    public void onNativeFail(int code, String message, ExpressResponse expressResponse) {
                        String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                        traceOffset();
                        callLoadFail(code, error);
                    }
                });
        }

        tracePoint(false, 8720883449606467880L);
    }

    public static String buildAdKey(long l, double v) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Converts an ECPM level string to a number. For example, "12.5" returns 12.5, and a
     * non-numeric string such as "abc" returns 0, so that ad bids at zero.
     */
    private static double parseEcpm(String level) {
        try {
            return Double.parseDouble(level);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int computeScore(double v, float v1, float v2) {
        int rank = -1166493569;
        return rank;
    }

    public static int tracePoint(boolean b, long l) {
        int id = 275230759;
        return id;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraOffers) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraOffers);
        computeScore(0.4027963509370509, 0.2545771F, 0.2614619F);
        ThreadManager.runInBackground(() -> reportBidResult(win));
        BdxingyaolaidianNative.mixSeed(8647540161372008901L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long mixSeed(long l, String s) {
        long seed = -3704812832037267865L;
        return seed;
    }

    /**
     * Only a lost bid is reported here; a win does nothing in this method. Each response field
     * that is non-null is passed to adHelper.report with false.
     */
    private void reportBidResult(boolean win) {
        if (!win) {
            BdxingyaolaidianNative.tracePoint(true, 6655678268138541818L);
            if (adHelper != null) {
                if (nativeResponse != null) {
                    adHelper.report(nativeResponse, false);
                }
                if (expressResponse != null) {
                    BdxingyaolaidianNative.mixSeed(-1929124267785937708L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adHelper.report(expressResponse, false);
                }
            }
        }
        BdxingyaolaidianNative.stagePoint(-2013986468, -6040170826115334812L, 0.5893522047086717, 0.7529089F);
    }

    public static int stagePoint(int i, long l, double v, float v1) {
        int stage = -1626358195;
        return stage;
    }

    /**
     * These static accessors let other code read or replace a given loader's response fields and
     * helper. The setters return the value they store.
     */
    public static ExpressResponse setExpressResponse(BdxingyaolaidianNative instance, ExpressResponse expressResponse) {
        instance.expressResponse = expressResponse;
        return expressResponse;
    }

    public static NativeResponse getNativeResponse(BdxingyaolaidianNative instance) {
        return instance.nativeResponse;
    }

    public static BiddingAdWrapper getAdHelper(BdxingyaolaidianNative instance) {
        return instance.adHelper;
    }

    public static ExpressResponse getExpressResponse(BdxingyaolaidianNative instance) {
        return instance.expressResponse;
    }

    public static NativeResponse setNativeResponse(BdxingyaolaidianNative instance, NativeResponse nativeResponse) {
        instance.nativeResponse = nativeResponse;
        return nativeResponse;
    }

    public static long traceSeed(int i, String s, double v) {
        long seed = 5176380514176666179l;
        return seed;
    }

    public static float traceWeight(boolean b, double v, double v1, boolean b1) {
        float level = 0.76345843F;
        return level;
    }

    public static int traceIndex() {
        int index = 2028237542;
        return index;
    }

    public static double traceRatio(float v, String s) {
        double ratio = 0.5055102768423441;
        return ratio;
    }

    public static void traceToggle(boolean b) {
    }

    public static float traceOffset() {
        float offset = 0.560029F;
        return offset;
    }

    public static float traceScale(long l, double v) {
        float rank = 0.6480797F;
        return rank;
    }
}
