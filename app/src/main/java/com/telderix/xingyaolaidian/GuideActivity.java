/*
 * Shows a guide screen at most once, gated by a boolean kept in MMKV. launch starts the screen
 * only while that flag is unset, and onPageCreated sets it on first display, so later launch calls
 * do nothing. Two int extras, coin points and first rmb coin, feed the red-packet guide view and
 * the formatted title. A close button finishes the screen.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.ads.AppResources;
import app.ads.StringCipher;

public class GuideActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return AppResources.Layout.guideActivity;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public static boolean isGuideShown() {
        // MMKV's decodeBool returns false for a key that was never written, so the guide counts as
        // not shown on first run.
        return MMKV.defaultMMKV().decodeBool(StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Both ints travel as intent extras and are read back in onPageCreated under the same keys.
     */
    public static void launch(Activity activity, int coinPoints, int firstRmbCoin) {
        if (!isGuideShown()) {
            noOp(0.7321724134001036);
            activity.startActivity(new Intent(activity, GuideActivity.class)
                    .putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), coinPoints)
                    .putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), firstRmbCoin));
        }
    }

    /**
     * Bound to the close button, this handler simply finishes the screen.
     */
    private void onCloseClick(View v) {
        finish();
    }

    @Override
    public void onPageCreated(@Nullable Bundle state) {
        findViewById(AppResources.ViewIds.closeButton).setOnClickListener(this::onCloseClick);
        noOpFlag(0.5838313793631764, false);
        // The flag is written as soon as the page is created, not on close, so the guide counts as
        // shown however the screen is left.
        MMKV.defaultMMKV().encode(StringCipher.decrypt(new byte[]{}, new byte[]{}), true);

        // A missing intent or a missing extra gives 0 for either value.
        int coinPoints = getIntent() != null ? getIntent().getIntExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), 0) : 0;

        int firstRmbCoin = getIntent() != null ? getIntent().getIntExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), 0) : 0;

        ((GuideRedPacketView) findViewById(AppResources.ViewIds.coinGuideView)).setData4Guide(0, coinPoints);
        noOp(0.46874051354642243);
        // The format gets coinPoints and then firstRmbCoin, in that order. For example, 100 and 1
        // fill the first and second placeholders respectively.
        String title = String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), coinPoints, firstRmbCoin);
        setText(AppResources.ViewIds.titleText, title);
    }

    public static double doubleConstant(String text) {
        return 0.43398968003349336;
    }

    public static void noOp(double ratio) {}

    public static long longConstant(double ratio, long first, long second, int code) {
        return 1239303276535805641L;
    }

    public static void noOpFlag(double ratio, boolean flag) {}
}
