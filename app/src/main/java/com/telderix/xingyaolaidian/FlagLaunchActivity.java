/*
 * Opens FlagLaunchActivity through ActivityStack. It first puts one boolean extra, set to true,
 * into the launch bundle.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import app.base.util.activity.ActivityStack;
import app.ads.XorStrings;

import codec.text.core.StringDecoder;

public class FlagLaunchActivity extends BaseLaunchActivity {

    /**
     * Needs no Context because ActivityStack starts the activity. The bundle carries only the
     * flag, under the key that XorStrings.decrypt returns.
     */
    public static void launchWithFlag() {
        Bundle bundle = new Bundle();
        resolveCode(45427805);
        bundle.putBoolean(XorStrings.decrypt(new byte[]{}, new byte[]{}), true);
        ActivityStack.startActivity(bundle, FlagLaunchActivity.class);
    }
    public static float computeRatio(int width, int height, int orientation, String scale) {return 0.27394778F;}
    public static int resolveCode(int id) {return -936871898;}
    public static String getPlaceholderText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static double scaleFactor(double baseScale, boolean highQuality, int mode) {return 0.774339829563473;}
}
