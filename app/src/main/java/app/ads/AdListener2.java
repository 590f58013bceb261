package app.ads;

import androidx.annotation.NonNull;

import com.telderix.xingyaolaidian.AdItem;

/**
 * Events of one ad's life, from load to close. Every event has an empty default, so that a
 * listener overrides only the events it needs; the ad adapters report each event under the name
 * their SDK callback uses.
 */
public interface AdListener2 {

    default void onError(int code, String message) {
    }

    default void onLoaded(@NonNull AdItem info) {
    }

    default void onAdLoaded(@NonNull AdItem info) {
    }

    default void onAdReady(@NonNull AdItem info) {
    }

    default void onAdEcpmReceived(@NonNull AdItem info) {
    }

    default void onShow(@NonNull AdItem info) {
    }

    default void onShown(@NonNull AdItem info) {
    }

    default void onShown(boolean rewarded, @NonNull AdItem info) {
    }

    default void onAdShow(@NonNull AdItem info) {
    }

    default void onAdShown(@NonNull AdItem info) {
    }

    default void onClick(@NonNull AdItem info) {
    }

    default void onClicked(@NonNull AdItem info) {
    }

    default void onAdClick(@NonNull AdItem info) {
    }

    default void onAdClicked(@NonNull AdItem info) {
    }

    default void onClose(boolean byUser, @NonNull AdItem info) {
    }

    default void onClosed(boolean byUser, @NonNull AdItem info) {
    }

    default void onClosed(@NonNull AdItem info) {
    }

    default void onAdClose(boolean byUser, @NonNull AdItem info) {
    }

    default void onAdClosed(@NonNull AdItem info) {
    }

    default void onDismiss(boolean byUser, @NonNull AdItem info) {
    }

    default void onSkipped(@NonNull AdItem info) {
    }

    default void onAdSkip(boolean byUser, @NonNull AdItem info) {
    }

    default void onReward(boolean verified, @NonNull AdItem info) {
    }

    default void onRewardArrived(boolean verified, @NonNull AdItem info) {
    }

    default void onAdRewarded(boolean verified, @NonNull AdItem info) {
    }

    default void onRewarded(boolean verified, @NonNull AdItem info) {
    }

    default void onAdComplete(boolean completed, @NonNull AdItem info) {
    }

    default void onAdCompleted(boolean completed, @NonNull AdItem info) {
    }

    default void onVideoError() {
    }

    default void onVideoPause() {
    }

    default void onVideoComplete() {
    }

    default void onRewardVerify(boolean verified, @NonNull AdItem info) {
    }

    default void onVideoComplete(boolean completed, @NonNull AdItem info) {
    }

    default void onVideoFinished(boolean completed, @NonNull AdItem info) {
    }

    default void onSkip(@NonNull AdItem info) {
    }

    default void onStatus(boolean success, @NonNull AdItem info) {
    }

    /** A step of the ad's show that the adapters log, such as a bidding result. */
    default void trackStep(@NonNull AdItem info) {
    }
}
