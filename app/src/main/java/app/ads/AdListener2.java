package app.ads;

import androidx.annotation.NonNull;

import com.telderix.xingyaolaidian.AdInfo;

/**
 * Events of one ad's life, from load to close. Every event has an empty default, so that a
 * listener overrides only the events it needs; the ad adapters report each event under the name
 * their SDK callback uses.
 */
public interface AdListener2 {

    default void onError(int code, String message) {
    }

    default void onLoaded(@NonNull AdInfo info) {
    }

    default void onAdLoaded(@NonNull AdInfo info) {
    }

    default void onAdReady(@NonNull AdInfo info) {
    }

    default void onAdEcpmReceived(@NonNull AdInfo info) {
    }

    default void onShow(@NonNull AdInfo info) {
    }

    default void onShown(@NonNull AdInfo info) {
    }

    default void onAdShow(@NonNull AdInfo info) {
    }

    default void onAdShown(@NonNull AdInfo info) {
    }

    default void onClick(@NonNull AdInfo info) {
    }

    default void onClicked(@NonNull AdInfo info) {
    }

    default void onAdClick(@NonNull AdInfo info) {
    }

    default void onAdClicked(@NonNull AdInfo info) {
    }

    default void onClose(boolean byUser, @NonNull AdInfo info) {
    }

    default void onClosed(boolean byUser, @NonNull AdInfo info) {
    }

    default void onAdClose(boolean byUser, @NonNull AdInfo info) {
    }

    default void onAdClosed(@NonNull AdInfo info) {
    }

    default void onDismiss(boolean byUser, @NonNull AdInfo info) {
    }

    default void onSkipped(@NonNull AdInfo info) {
    }

    default void onAdSkip(boolean byUser, @NonNull AdInfo info) {
    }

    default void onReward(boolean verified, @NonNull AdInfo info) {
    }

    default void onRewardArrived(boolean verified, @NonNull AdInfo info) {
    }

    default void onAdRewarded(boolean verified, @NonNull AdInfo info) {
    }

    default void onAdComplete(boolean completed, @NonNull AdInfo info) {
    }

    default void onAdCompleted(boolean completed, @NonNull AdInfo info) {
    }

    default void onVideoError() {
    }

    default void onVideoPause() {
    }

    default void onVideoComplete() {
    }

    default void onRewardVerify(boolean verified, @NonNull AdInfo info) {
    }

    default void onVideoComplete(boolean completed, @NonNull AdInfo info) {
    }

    default void onVideoFinished(boolean completed, @NonNull AdInfo info) {
    }

    default void onSkip(@NonNull AdInfo info) {
    }

    default void onStatus(boolean success, @NonNull AdInfo info) {
    }

    /** A step of the ad's show that the adapters log, such as a bidding result. */
    default void trackStep(@NonNull AdInfo info) {
    }
}
