package app.ads;

import androidx.annotation.NonNull;

import com.telderix.xingyaolaidian.AdFailure;
import com.telderix.xingyaolaidian.AdReportInfo;

/**
 * Events of one ad's life, from load to close. Every event has a default, so that a listener
 * overrides only the events it needs. The ads report each event under its first name here
 * (onLoaded, onShow, onClick, onClose, onSkip, onReward, onAdComplete); that name's default hands
 * the event on to the other names that listeners write for it, so that a listener hears the event
 * whichever of its names it overrides.
 */
public interface AdListener2 {

    default void onError(int code, String message) {
    }

    default void onLoaded(@NonNull AdReportInfo info) {
        onAdLoaded(info);
        onAdReady(info);
        onRenderSuccess(info);
        onAdRendered(info);
    }

    default void onAdLoaded(@NonNull AdReportInfo info) {
    }

    default void onAdReady(@NonNull AdReportInfo info) {
    }

    default void onAdEcpmReceived(@NonNull AdReportInfo info) {
    }

    default void onShow(@NonNull AdReportInfo info) {
        onShown(info);
        onShown(false, info);
        onAdShow(info);
        onAdShown(info);
    }

    default void onShown(@NonNull AdReportInfo info) {
    }

    default void onShown(boolean rewarded, @NonNull AdReportInfo info) {
    }

    default void onAdShow(@NonNull AdReportInfo info) {
    }

    default void onAdShown(@NonNull AdReportInfo info) {
    }

    default void onClick(@NonNull AdReportInfo info) {
        onClicked(info);
        onAdClick(info);
        onAdClicked(info);
    }

    default void onClicked(@NonNull AdReportInfo info) {
    }

    default void onAdClick(@NonNull AdReportInfo info) {
    }

    default void onAdClicked(@NonNull AdReportInfo info) {
    }

    default void onClose(boolean byUser, @NonNull AdReportInfo info) {
        onClosed(byUser, info);
        onClosed(info);
        onAdClose(byUser, info);
        onAdClosed(info);
        onDismiss(byUser, info);
        onAdClosed(byUser, info);
        onAdDismiss(info);
        onAdDismissed(info);
    }

    default void onClosed(boolean byUser, @NonNull AdReportInfo info) {
    }

    default void onClosed(@NonNull AdReportInfo info) {
    }

    default void onAdClose(boolean byUser, @NonNull AdReportInfo info) {
    }

    default void onAdClosed(@NonNull AdReportInfo info) {
    }

    default void onDismiss(boolean byUser, @NonNull AdReportInfo info) {
    }

    default void onSkip(@NonNull AdReportInfo info) {
        onSkipped(info);
        onAdSkip(true, info);
        onAdSkip(info);
        onAdSkipped(info);
    }

    default void onSkipped(@NonNull AdReportInfo info) {
    }

    default void onAdSkip(boolean byUser, @NonNull AdReportInfo info) {
    }

    default void onReward(boolean verified, @NonNull AdReportInfo info) {
        onRewardArrived(verified, info);
        onAdRewarded(verified, info);
        onRewarded(verified, info);
        onRewardVerify(verified, info);
        onAdReward(verified, info);
        onRewarded(info);
    }

    default void onRewardArrived(boolean verified, @NonNull AdReportInfo info) {
    }

    default void onAdRewarded(boolean verified, @NonNull AdReportInfo info) {
    }

    default void onRewarded(boolean verified, @NonNull AdReportInfo info) {
    }

    default void onRewardVerify(boolean verified, @NonNull AdReportInfo info) {
    }

    default void onAdComplete(boolean completed, @NonNull AdReportInfo info) {
        onAdComplete(info);
        onAdCompleted(completed, info);
        onVideoComplete(completed, info);
        onVideoFinished(completed, info);
        onAdVideoComplete(completed, info);
        onAdVideoStateChanged(completed, info);
        onVideoStateChanged(completed, info);
        onCompleted(completed, info);
        onAdFinished(completed, info);
    }

    default void onAdComplete(@NonNull AdReportInfo info) {
    }

    default void onAdCompleted(boolean completed, @NonNull AdReportInfo info) {
    }

    default void onVideoComplete(boolean completed, @NonNull AdReportInfo info) {
    }

    default void onVideoFinished(boolean completed, @NonNull AdReportInfo info) {
    }

    default void onVideoError() {
    }

    default void onVideoPause() {
    }

    default void onVideoComplete() {
    }

    default void onStatus(boolean success, @NonNull AdReportInfo info) {
        onAdStatusChanged(success, info);
        onAdStateChanged(success, info);
        onStateChanged(success, info);
        onAdChanged(success, info);
    }

    /** A step of the ad's show that the adapters log, such as a bidding result. */
    default void trackStep(@NonNull AdReportInfo info) {
    }

    // The same events under the further names that the call show's listeners write for them.

    default void onRenderSuccess(@NonNull AdReportInfo info) {
    }

    default void onAdRendered(@NonNull AdReportInfo info) {
    }

    default void onAdReady(boolean fromCache, @NonNull AdReportInfo info) {
    }

    default void onAdClosed(boolean byUser, @NonNull AdReportInfo info) {
    }

    default void onAdDismiss(@NonNull AdReportInfo info) {
    }

    default void onAdDismissed(@NonNull AdReportInfo info) {
    }

    default void onAdSkip(@NonNull AdReportInfo info) {
    }

    default void onAdSkipped(@NonNull AdReportInfo info) {
    }

    default void onAdReward(boolean verified, @NonNull AdReportInfo info) {
    }

    default void onRewarded(@NonNull AdReportInfo info) {
    }

    default void onAdVideoComplete(boolean completed, @NonNull AdReportInfo info) {
    }

    default void onAdVideoStateChanged(boolean completed, @NonNull AdReportInfo info) {
    }

    default void onVideoStateChanged(boolean completed, @NonNull AdReportInfo info) {
    }

    default void onCompleted(boolean completed, @NonNull AdReportInfo info) {
    }

    default void onAdFinished(boolean completed, @NonNull AdReportInfo info) {
    }

    default void onAdStatusChanged(boolean success, @NonNull AdReportInfo info) {
    }

    default void onAdStateChanged(boolean success, @NonNull AdReportInfo info) {
    }

    default void onStateChanged(boolean success, @NonNull AdReportInfo info) {
    }

    default void onAdChanged(boolean success, @NonNull AdReportInfo info) {
    }

    /** An ad that took too long to load or show. */
    default void onAdTimeout(boolean fromCache, @NonNull AdReportInfo info) {
    }

    /** A step of the ad's show that failed, with its count. */
    default void onEvent(AdFailure failure, int count) {
    }
}
