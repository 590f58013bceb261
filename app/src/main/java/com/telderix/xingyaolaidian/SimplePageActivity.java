/*
 * Activity that shows a layout taken from LayoutConstants and does nothing in onPageCreated, so
 * all of its content comes from that layout. It asks for the alternate navigation icon and a
 * status bar colour of 0. The static helpers ignore their arguments and return fixed values.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.common.LayoutConstants;

import app.ads.ResIds;
import app.ads.XorStrings;
import app.ads.EventBuilder;
import codec.core.text.StringDecoder;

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
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
    }

    public static long mixSeed(long base, long offset) {
        return -1574094800286433187L;
    }

    public static boolean checkFlag(int code, String label, int extra) {
        return true;
    }

    public static String buildTitle(double ratio) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float measureText(String text) {
        return 0.89346063f;
    }

    public static int getSeedValue() {
        return 343690359;
    }

    public static float computeRatio(long seed, int code, boolean flag, double ratio) {
        return 0.75535256f;
    }

    public boolean useAltNavigationIcon() {
        return true;
    }

    public int getStatusBarColor() {
        // As an ARGB colour int, 0 is 0x00000000, fully transparent black, the same value as
        // Color.TRANSPARENT.
        return 0;
    }
}
