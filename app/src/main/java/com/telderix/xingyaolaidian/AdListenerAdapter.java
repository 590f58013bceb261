package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;

import adkit.sdk.core.FeedClickListener;
import app.ads.AdListener2;

/**
 * A listener on an ad shown in a view that overrides only the events it needs: the feed ad's
 * show, error and click ({@link AdManager2.AdShowListener}, {@link FeedClickListener}) and the ad
 * view's events ({@link AdListener2}), with its completion and its state.
 */
public abstract class AdListenerAdapter implements AdListener2, AdManager2.AdShowListener, FeedClickListener {

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdError(int code, String message) {
    }

    @Override
    public void onFeedClicked() {
        onAdClicked();
    }

    public void onAdClicked() {
    }

    @Override
    public void onAdComplete(boolean completed, @NonNull AdReportInfo info) {
        AdListener2.super.onAdComplete(completed, info);
        onComplete(completed, info);
    }

    public void onComplete(boolean completed, @NonNull AdReportInfo info) {
    }

    public void onStatusChanged(AdState state, int code) {
    }
}
