/*
 * Defers showing a full-screen ad until some activity resumes. AdLoadCallback registers an
 * instance when the app is in the background. The first resume unregisters it and asks the
 * callback's ad manager to show the ad with the callback's builder. Pauses are ignored.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;

import app.base.util.common.ActivityWatcher;
import app.base.util.common.AppContext;

public class AdActivityListener implements ActivityWatcher.ActivityCallback {

    /**
     * This supplies both the ad manager and the slot builder used at resume time. It must be
     * non-null, because onActivityResumed reads it without a check.
     */
    public final AdLoadCallback loadCallback;

    public AdActivityListener(AdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    // 应用回到前台后注销监听并展示广告
    @Override
    public void onActivityResumed(Activity activity) {
        // The listener is removed before showing so that later resumes of any activity do not show
        // the same ad again.
        AppContext.unregisterActivityListener(this);
        markShown();
        loadCallback.adManager.showAd(loadCallback.builder);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    public static boolean canProceed(String val, boolean state, int duration, boolean flag) {
        return true;
    }

    public static boolean checkState(boolean flag, long time) {
        return true;
    }

    public static int getStatusCode(double ratio, long time) {
        return -258899471;
    }

    public static void markShown() {
    }
}
