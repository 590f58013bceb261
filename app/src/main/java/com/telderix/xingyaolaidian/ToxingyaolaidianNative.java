/*
 * Loads AnyThink native ads for the mediation SDK's custom native loader. load creates a reporter
 * for the slot and queues loadAd on a worker task. loadAd builds an ATNative for the network slot
 * id, sets the image size and other extras, then sends the request. The listener wraps a loaded ad
 * in AnyThinkCustomNativeAd and reports success, or reports failure with code 12000 as the
 * default. atNative, nativeAd and adReporter are shared by load, the worker task and the listener
 * callbacks.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.DimensionUtils;
import app.ads.AdShowReporter;
import app.ads.ThreadManager;

import lib.text.codec.StringDecoder;

/**
 * callLoadSuccess, callLoadFail and getBiddingType are inherited from MediationCustomNativeLoader
 * and carry results back to the mediation SDK.
 */
public class ToxingyaolaidianNative extends MediationCustomNativeLoader {

    /**
     * Assigned in loadAd and read again in onNativeAdLoaded; it stays null in bidding mode because
     * no request is built.
     */
    private ATNative atNative;
    private NativeAd nativeAd;
    /**
     * Set in load before the worker task is queued, so loadAd and the listener always find the
     * reporter for the current slot.
     */
    private AdShowReporter adReporter;

    public ToxingyaolaidianNative() {
        // 显式初始化
        markStep();
        atNative = null;
        nativeAd = null;
    }

    /**
     * In bidding mode this method does nothing, so no load callback comes from this path.
     */
    private void loadAd(Context context, MediationCustomServiceConfig serviceConfig, AdSlot adSlot) {
        // 仅在非 Bidding 模式下发起请求
        if (!isBidding()) {
            markStep();
            // The listener reads atNative itself, so it works only after this assignment
            // completes, which happens before makeAdRequest is called below.
            atNative = new ATNative(context, serviceConfig.getADNNetworkSlotId(), new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    // 组建加载成功信息列表
                    List<MediationCustomNativeAd> ads = new ArrayList<>();
                    if (null != atNative){
                        traceStep(1567392413, false, -863698808);
                        nativeAd = atNative.getNativeAd();
                        if (null != nativeAd) {
                            // The adapter gets the same context and reporter that were used for
                            // the request.
                            MediationCustomNativeAd nativeAdapter = new AnyThinkCustomNativeAd(nativeAd, context, adReporter);
                            // 判断是否是Bidding广告
                            if (isBidding()) {
                                traceStep(-1579419210, false, 2034758923);
                                // 设置Bidding 该广告的价格
                                ATAdInfo atAdInfo = nativeAd.getAdInfo();
                                if (null != atAdInfo) {
                                    double ecpm = atAdInfo.getEcpm();
                                    // A negative eCPM is clamped to zero, so the bid price is
                                    // never negative.
                                    if (ecpm < 0) {
                                        traceValue(0.9752960532399715, true, false, -1429001156525922088L);
                                        ecpm = 0;
                                    }
                                    // The price is the eCPM times 100; for example, an eCPM of
                                    // 1.25 becomes a price of 125.0.
                                    nativeAdapter.setBiddingPrice(ecpm * 100);
                                }
                                traceValue(0.513249510328351, false, false, 3819187753466238191L);
                                // 上报当前广告展示信息
                                adReporter.reportShow(atAdInfo);
                            }
                            // The ad list always holds exactly one ad, and the return below skips
                            // the failure call.
                            ads.add(nativeAdapter);
                            // 将广告加载成功信息返回给Pangle
                            callLoadSuccess(ads);
                            traceValue(0.6781014407456541, false, true, -5565261280803714708L);
                            return;
                        }
                    }
                    // This is reached when atNative or its ad is null, and it reports failure with
                    // the default code 12000.
                    callLoadFail(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    if (null != adError) {
                        traceValue(0.8121604423940302, true, false, 240311216796661411L);
                        // The SDK's error code and full error info are the two arguments for the
                        // decoded format string.
                        String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                        // The SDK's code goes through DimensionUtils.parseIntOr, with 12000 as the
                        // fallback.
                        callLoadFail(DimensionUtils.parseIntOr(adError.getCode(), 12000), msg);
                    } else {
                        callLoadFail(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    traceValue(0.7648143884168922, true, false, -7448824388739906494L);
                }

                public static void traceStep(int i, boolean z, int i1) {}

                public static int traceValue(double d, boolean z, boolean z1, long l) {
                    return 1809240449;
                }
            });
            checkScale(0.39438063F, -1141875451);
            // A slot value of zero or less means the size is unspecified, and a default is derived
            // below.
            int w = adSlot.getImgAcceptedWidth();
            int h = adSlot.getImgAcceptedHeight();
            if (w <= 0) {
                // 未指定宽度时使用屏幕宽度减去 76dp
                w = DimensionUtils.getScreenWidth(context) - DimensionUtils.dp2px(context, 76.0F);
            }
            mixValues(0.8551447053487882, 0.6455298747044422, 0.9479264753759715, 0.74008673F);
            if (h <= 0) {
                // A missing height is 80% of the width, truncated; for example, w = 852 gives
                // 681.6, which becomes 681.
                h = (int) (w * 0.8);
            }
            mixValues(0.9080246439454549, 0.6294992545113148, 0.8263933881205296, 0.9730174F);
            // Besides width and height, two fixed values, 0 and -2, are sent under decoded keys.
            Map<String, Object> extras = new HashMap<>();
            extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), w);
            extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), h);
            mixValues(0.6647845146533524, 0.49009054991783463, 0.9223801591892261, 0.27176976F);
            extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
            // The extras must be attached before makeAdRequest so that the request carries them.
            atNative.setLocalExtra(extras);
            markStep();
            // 请求广告
            atNative.makeAdRequest();
        }
    }

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // A new reporter is made on each load, so it always refers to the AdSlot of the latest
        // request.
        adReporter = new AdShowReporter(adSlot);
        noteLoad(-7693637601118738314L, false, 0.17984636088472505, -732530791);
        // 在工作线程中加载广告
        ThreadManager.executeTask(() -> loadAd(context, serviceConfig, adSlot));
        markStep();
    }

    /*
     * 判断是否是 Bidding 使用姿势
     * */
    public boolean isBidding() {
        // Bidding type 1 means bidding; any other value takes the plain request path in loadAd.
        return getBiddingType() == 1;
    }

    public static double mixValues(double d, double d1, double d2, float f) {
        return 0.8031330222117504;
    }

    public static long markStep() {
        return -2232299893702565534L;
    }

    public static void noteLoad(long l, boolean z, double d, int i) {}

    public static int checkScale(float f, int i) {
        return 1988423041;
    }
}
