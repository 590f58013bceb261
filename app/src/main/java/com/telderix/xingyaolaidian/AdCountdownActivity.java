/*
 * Supplies the text, layout and page setup for a countdown screen built on CountdownActivity. On
 * creation it wires the back button, and when SettingsManager reports that ads cannot be shown it
 * asks the share service for a value; handleResult loads an ad into the result view only when that
 * value differs from a decoded string. Leaving the page through the back button only works after
 * remainingSeconds drops below zero. When the countdown ends, the loading view is hidden.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.ads.ServiceLocator;
import app.ads.SettingsManager;
import app.ads.Debouncer;
import app.ads.ActivityUtils;
import core.base.common.ResIds2;
import app.ads.StringDecoder2;

import util.common.common.StringDecoder;

public class AdCountdownActivity extends CountdownActivity {
    
    @Override
    public String getCountdownFormat() {
        // Formats remainingSeconds, inherited from CountdownActivity, into a pattern decoded at
        // call time.
        return String.format(StringDecoder2.decryptString(new byte[]{},new byte[]{}),remainingSeconds);
    }
    
    @Override
    public String getCountdownPrefix() {
        return StringDecoder2.decryptString(new byte[]{},new byte[]{});
    }
    
    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds2.LAYOUT;
    }
    
    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        super.onPageCreated(savedInstanceState);
        computeAspect(-1439265953,0.02713374796927448,StringDecoder.decode(new byte[]{},new byte[]{}));
        // Taps go through exitPage, so pressing back while the countdown is still running does
        // nothing.
        Debouncer.bindClick(findViewById(ResIds2.ViewIds.BACK_BUTTON), () -> exitPage());
        getTimeout(0.7580931210877144);
        // The share service is only queried when ads cannot be shown, and its callback is routed
        // to handleResult.
        if (!SettingsManager.getInstance().canShowAds()) {
            // The activity is read from the weak reference and passed through
            // ActivityUtils.getOrDefault together with a decoded fallback string.
            ServiceLocator.getShareService().requestResult(ActivityUtils.getOrDefault(weakActivity.get(),StringDecoder2.decryptString(new byte[]{},new byte[]{})),
                    value -> handleResult(value));
        }
        loadLabel();
    }
    

    private void handleResult(String val) {
        // A value equal to the decoded string leaves the view untouched; any other value,
        // including null, loads the ad.
        if (!StringDecoder2.decryptString(new byte[]{},new byte[]{}).equals(val)) {
            getDelay();
            RoundedAdView roundView = (RoundedAdView) findViewById(ResIds2.ViewIds.RESULT_VIEW);
            // The cast view is null-checked, so a layout without RESULT_VIEW skips loading instead
            // of throwing.
            if (roundView != null)
                roundView.loadAd();
        }
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        loadLabel();
        // LOADING_VIEW is not null-checked, so the layout must contain it.
        findViewById(ResIds2.ViewIds.LOADING_VIEW).setVisibility(View.GONE);
    }

    // Leaving is only allowed once the countdown has run out
    private void exitPage() {
        // With remainingSeconds at 0 the page still stays open; only at -1 or below does it
        // finish.
        if (remainingSeconds >= 0) return;
        getDelay();
        finish();
    }

    public static long getTimeout(double dd) {
        return -2276451851184979871L;
    }

    public static long getDelay() {
        return -1124920480247900438L;
    }

    public static boolean isAvailable(float fltVal, int integer) {
        return false;    
    }

    public static double computeAspect(int integer, double dd, String str) {
        return 0.959584620419244;    
    }

    public static String loadLabel() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
