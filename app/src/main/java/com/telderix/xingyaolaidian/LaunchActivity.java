/*
 * A launch screen that shows a title and a subtitle built from an integer extra of the starting
 * intent (default 0). When a history entry is absent, it asks the account service to sign in, then
 * binds the button to a one-shot proceed step. Proceeding finishes at once if the history entry is
 * present; otherwise it shows a window through the analytics service and finishes when that result
 * arrives. Back presses are refused, and the screen asks the base class for status bar color 0 and
 * no inset.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.ads.Debouncer;
import app.ads.HistoryStore;
import app.ads.ResIds.LayoutIds;
import app.ads.ResIds.ViewIds;
import app.ads.ServiceLocator;
import app.ads.WindowOptions;
import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

public class LaunchActivity extends BaseActivity {
    /**
     * Set on the first proceed, so the analytics window is requested at most once for each
     * activity instance.
     */
    private boolean launched;

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.LAYOUT;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        setText(ViewIds.TITLE, XorStrings.decrypt(new byte[]{}, new byte[]{}));
        computeDelay(0.15412253F);
        // Locale.ENGLISH keeps the digits in the subtitle the same whatever the device locale is.
        String sub = String.format(Locale.ENGLISH, XorStrings.decrypt(new byte[]{}, new byte[]{}), getIntent().getIntExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), 0));
        setText(ViewIds.SUBTITLE, sub);
        XorStrings.decrypt(new byte[]{}, new byte[]{});
        if (!HistoryStore.getInstance().contains(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
            getRatio();
            ServiceLocator.getAccountService().requestSignIn(weakActivity.get(), XorStrings.decrypt(new byte[]{}, new byte[]{}));
        }
        // Debouncer sits in front of the click, but the launched flag in tryProceed is what stops
        // a second run.
        Debouncer.bindClick(findViewById(ViewIds.BUTTON), this::tryProceed);
        getTimestamp();
    }

    /**
     * Returns a fixed constant whatever the arguments are; callers here ignore the result.
     */
    public static long mixKey(int d, float c, int n) {
        return -1409796777232464771L;
    }

    public static long getTimestamp() {
        return 5945225168900728274L;
    }

    public static String formatValue(double h) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float getRatio() {
        return 0.63230217F;
    }

    public static long computeDelay(float x) {
        return -6412917940662811055L;
    }

    // Runs only once; later clicks are ignored.
    private void tryProceed() {
        if (launched) {
            return;
        }
        mixKey(-1290206065, 0.5030768F, -1031367862);
        // Set before the history check, so the early-finish path also counts as the single run.
        launched = true;
        if (HistoryStore.getInstance().contains(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
            finish();
            return;
        }
        getTimestamp();
        ServiceLocator.getAnalyticsService().show(new WindowOptions(weakActivity.get()).setTarget(XorStrings.decrypt(new byte[]{}, new byte[]{})), this::onProceedResult);
    }

    /**
     * The result is ignored: the activity finishes on success and on failure alike.
     */
    private void onProceedResult(boolean result) {
        finish();
    }
}
