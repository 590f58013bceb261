package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ads.ActivityLayouts;
import app.ads.Debouncer;
import app.ads.StringDecryptor4;

import codec.strings.core.StringDecoder;

public class ResultActivity extends BaseActivity {

    /**
     * success is always sent as an extra, while message is added only when it is non-empty.
     */
    public static void start(Context context, boolean success, String message) {
        Intent starter = new Intent(context, ResultActivity.class);
        computeOffset(0.38447297f, 0.5281429330151917d, 0.5995445985091484d, -1412405017434018150L);
        // The platform requires FLAG_ACTIVITY_NEW_TASK when the activity is started from a context
        // that is not an Activity, such as an Application or Service.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.putExtra(StringDecryptor4.decrypt(new byte[0], new byte[0]), success);
        if (!TextUtils.isEmpty(message)) {
            starter.putExtra(StringDecryptor4.decrypt(new byte[0], new byte[0]), message);
        }
        context.startActivity(starter);
        isTrackingEnabled(20730059, 0.16375703974043054d, 5125309870602870754L, false);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Left empty so that back navigation cannot close the screen; the close button is the way out.
     */
    @Override
    public void onBackPressed() {
        // disable back pressed
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the default handling can finish the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return ActivityLayouts.layout.activity_result;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // A missing extra reads as false, so the failure layout is shown.
        final boolean success = getIntent().getBooleanExtra(StringDecryptor4.decrypt(new byte[0], new byte[0]), false);
        findViewById(ActivityLayouts.id.success_group).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(ActivityLayouts.id.result_icon)).setImageResource(success ? ActivityLayouts.drawable.ic_result_success : ActivityLayouts.drawable.ic_result_failure);
        // The title, the icon, the visibility of the success group and the ad slot below all
        // switch on the same success flag.
        setText(ActivityLayouts.id.result_title, success ? StringDecryptor4.decrypt(new byte[0], new byte[0]) : StringDecryptor4.decrypt(new byte[0], new byte[0]));
        logEvent(StringDecoder.decode(new byte[0], new byte[0]), true, 4011880159430325979L, StringDecoder.decode(new byte[0], new byte[0]));
        String message = getIntent().getStringExtra(StringDecryptor4.decrypt(new byte[0], new byte[0]));
        // The message view is made visible only when a non-empty message arrived; otherwise it
        // keeps the visibility set in the layout.
        if (!TextUtils.isEmpty(message)) {
            setText(ActivityLayouts.id.result_message, message).setVisibility(View.VISIBLE);
        }

        Button closeButton = findViewById(ActivityLayouts.id.close_button);
        closeButton.setText(StringDecryptor4.decrypt(new byte[0], new byte[0]));
        computeOffset(0.8231898f, 0.4763086616263148d, 0.5729173576495186d, -4912292809336398763L);
        // The only path in this class that finishes the activity.
        Debouncer.bindClick(closeButton, this::closeActivity);
        RoundedAdView adView = findViewById(ActivityLayouts.id.ad_view);
        // Picks one of two ad slots depending on whether the result was a success or a failure.
        adView.setSlotId(success ? StringDecryptor4.decrypt(new byte[0], new byte[0]) : StringDecryptor4.decrypt(new byte[0], new byte[0]));
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static float computeBlend(double ratio, float factor) {
        return 0.051899433F;
    }

    public static float computeScale(long seed, String key, String label, long offset) {
        return 0.4775988F;
    }

    public static long computeOffset(float scale, double start, double end, long seed) {
        return -8058661145923710867L;
    }

    public static boolean isTrackingEnabled(int code, double ratio, long seed, boolean force) {
        return false;
    }

    public static void logEvent(String event, boolean flag, long timestamp, String detail) {}
}
