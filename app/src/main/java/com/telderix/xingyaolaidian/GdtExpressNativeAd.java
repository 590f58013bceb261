package com.telderix.xingyaolaidian;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import app.ads.BiddingReporter2;

/**
 * A GDT express native ad handed to the mediation layer: the express view that GDT rendered and
 * the reporter of its bidding result.
 */
public class GdtExpressNativeAd extends MediationCustomNativeAd {
    private final NativeExpressADView expressView;
    private final BiddingReporter2 bidReporter;

    public GdtExpressNativeAd(NativeExpressADView expressView, BiddingReporter2 bidReporter) {
        this.expressView = expressView;
        this.bidReporter = bidReporter;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return expressView == null ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
                : MediationConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }
}
