package com.telderix.xingyaolaidian;

/**
 * What a {@link MixAd} reports while it is shown; a listener overrides the events it needs.
 */
public interface MixAdListener {
    void onError(int code, String message);

    default void onAdLoaded(AdItem adItem) {}

    default void onAdReady(AdInfo info) {}

    default void onAdShown(AdInfo info) {}

    default void onAdClicked(AdItem adItem) {}

    default void onAdClicked(AdInfo info) {}

    default void onAdVerify(boolean verified, AdItem adItem) {}

    default void onAdRewarded(boolean verified, AdInfo info) {}

    default void onAdComplete(AdItem adItem) {}

    default void onAdCompleted(boolean complete, AdInfo info) {}

    default void onAdClosed(boolean rewarded, AdItem adItem) {}

    default void onAdClosed(CloseType closeType, int extra) {}

    default void onAdDismiss(CloseType closeType, int count) {}
}
