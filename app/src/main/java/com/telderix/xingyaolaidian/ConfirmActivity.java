/*
 * Shows a confirmation screen for an item id passed in the launching intent, and shows an ad
 * before opening that item. The id travels through the extra that start writes and onPageCreated
 * reads, with -1 meaning no item was received. Confirming asks the analytics service from
 * ServiceLocator to show an ad. Whatever the ad outcome, its callback opens the item in
 * TubeActivity, sends an event and finishes the screen. Cancel only finishes.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.Debouncer;
import app.ads.EventBuilder;
import app.ads.ResIds;
import app.ads.ServiceLocator;
import app.ads.WindowOptions;
import app.ads.XorStrings;

import strings.codec.core.StringDecoder;

public class ConfirmActivity extends BaseActivity {

    private TextView cancelView;
    private TextView confirmView;
    public static void initTracker(int clearGray, long darkSea) {

    }

    public static int setBusy(boolean orchestrator) {
        return -1373469072;
    }

    public static int logEvent(String activeSession) {
        return -1741052121;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Holds -1 until onPageCreated reads the intent, and stays -1 if the extra is absent, which
     * makes reportAndExit open nothing.
     */
    private long itemId;

    public ConfirmActivity() {
        initTracker(-1382355628, 3580478589318494773L);
        itemId = -1L;
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.LAYOUT_CONFIRM;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The -1 default keeps the no-item value when the launching intent lacks the extra.
            itemId = getIntent().getLongExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), -1);
        }
        setBusy(false);
        confirmView = findViewById(ResIds.ViewIds.CONFIRM_VIEW);
        cancelView = findViewById(ResIds.ViewIds.CANCEL_VIEW);

        Debouncer.bindClick(confirmView, this::onConfirmClick);
        logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        Debouncer.bindClick(cancelView, this::closeScreen);
    }

    private void closeScreen() {
        finish();
    }

    private void onConfirmClick() {
        requestAd();
    }

    // Opens the item once the ad has been shown and reports it
    private void reportAndExit() {
        // An activity started without start() keeps -1, so it only closes without opening
        // anything.
        if (itemId != -1) {
            logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            TubeActivity.start(this, itemId);
            EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{})).put(XorStrings.decrypt(new byte[]{}, new byte[]{}), "").send();
        }
        setBusy(true);
    }

    /**
     * Launch through this method so the extra key matches the one onPageCreated reads back.
     */
    public static void start(Context context, long itemId) {
        Intent starter = new Intent(context, ConfirmActivity.class);
        starter.putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), itemId);
        context.startActivity(starter);
        setBusy(true);
    }

    private void requestAd() {
        // With no registered service, no ad is shown and onAdResult never runs, so the screen
        // stays open until cancelled.
        if (ServiceLocator.getAnalyticsService() != null) {
            recordEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true, 1763194576);
            WindowOptions options = new WindowOptions(this);
            options.setTarget(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            ServiceLocator.getAnalyticsService().show(options, this::onAdResult);
        }
        setBusy(false);
    }

    public static long recordEvent(String topBarRealHeight, boolean isExit, int networkName) {
        return 8843198492319762741L;
    }

    /**
     * Both arguments are ignored, so the item opens even when the ad failed, and the screen then
     * closes.
     */
    private void onAdResult(boolean successful, String message) {
        reportAndExit();
        logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        finish();
    }
}
