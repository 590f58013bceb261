package com.telderix.xingyaolaidian;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import app.ads.BiddingReporter2;

/**
 * A GDT self-rendered native ad handed to the mediation layer: the ad's data and the reporter of
 * its bidding result.
 */
public class GdtUnifiedNativeAd extends MediationCustomNativeAd {
    private final Context context;
    private final NativeUnifiedADData adData;
    private final BiddingReporter2 bidReporter;

    public GdtUnifiedNativeAd(Context context, NativeUnifiedADData adData, BiddingReporter2 bidReporter) {
        this.context = context;
        this.adData = adData;
        this.bidReporter = bidReporter;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return adData == null ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
                : MediationConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }
}
