package com.telderix.xingyaolaidian;

import app.ads.AdListener2;

/**
 * What a {@link MixAd} reports while it is shown; a listener overrides the events it needs.
 */
public interface MixAdListener extends AdListener2 {
    void onError(int code, String message);

    default void onAdLoaded(AdReportInfo adItem) {}

    default void onAdReady(AdInfo info) {}

    default void onAdShown(AdInfo info) {}

    default void onAdClicked(AdReportInfo adItem) {}

    default void onAdClicked(AdInfo info) {}

    default void onAdVerify(boolean verified, AdReportInfo adItem) {}

    default void onAdRewarded(boolean verified, AdInfo info) {}

    default void onAdComplete(AdReportInfo adItem) {}

    default void onAdCompleted(boolean complete, AdInfo info) {}

    default void onAdClosed(boolean rewarded, AdReportInfo adItem) {}

    default void onAdClosed(AdFailure closeType, int extra) {}

    default void onAdDismiss(AdFailure closeType, int count) {}
}
