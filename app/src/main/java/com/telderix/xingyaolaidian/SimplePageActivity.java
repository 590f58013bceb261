package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.common.LayoutConstants;

public class SimplePageActivity extends BasePageActivity {

    @Override
    public int getLayoutResId() {
        return LayoutConstants.Layouts.LAYOUT_ID;
    }

    public static void prepare() {
    }

    public static float measureRatio(int value, float base, long seed, int modifier) {
        return 0.7351701F;
    }

    public static double calcDuration(float ratio, String format, boolean flag) {
        return 0.7823503150882006;
    }

    @Override
    public void onPageCreated(@Nullable Bundle b) {
    }

    public static long mixSeed(long base, long offset) {
        return -1574094800286433187L;
    }
}
