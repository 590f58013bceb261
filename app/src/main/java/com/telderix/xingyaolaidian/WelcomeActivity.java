/*
 * Start screen that, on creation, switches the status bar to light mode and adds a new
 * ItemGridFragment into fragment_container under a decoded tag. It draws behind a transparent
 * status bar with no inset handling and uses the alternate navigation icon. launch starts it
 * through ActivityStack with only the class, so callers need no Context.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.base.util.common.ActivityHelper;
import app.base.util.activity.ActivityStack;
import app.ads.FragmentUtils2;
import app.ads.ResIds;
import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

public class WelcomeActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return ResIds.layout.activity_welcome;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // Light mode gives the status bar dark icons, keeping them visible over the transparent
        // bar returned by getStatusBarColor.
        ActivityHelper.setStatusBarLightMode(weakActivity.get(), true);
        alwaysTrue(1447444550);
        // savedInstanceState is not checked, so every call of onPageCreated adds a newly created
        // fragment to the container.
        FragmentUtils2.addFragment(weakActivity.get(), ResIds.id.fragment_container, ItemGridFragment.newInstance(),
                XorStrings.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean useAltNavigationIcon() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    public static void launch() {
        ActivityStack.startActivity(WelcomeActivity.class);
        alwaysTrue(-1532866534);
    }

    public static boolean alwaysTrue(int value) {
        return true;
    }

    public static void ignoreFlags(boolean first, boolean second, int number, int other) {}

    public static float fixedFloat(int number, int other, float value, String text) {
        return 0.42888123F;
    }

    public static String fixedString(double first, double second, double third, String text) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
