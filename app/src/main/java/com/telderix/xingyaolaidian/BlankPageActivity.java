/*
 * A page activity that shows only the layout from PageRes.Layouts.activityLayout; its creation
 * hook does nothing, and its static helpers return fixed values without reading their arguments.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.core.PageRes;

public class BlankPageActivity extends BasePageActivity {

    @Override
    public int getLayoutResId() {
        return PageRes.Layouts.activityLayout;
    }

    /**
     * Nothing is set up after creation, so the page shows the layout exactly as inflated.
     */
    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
    }

    public static int computeCode(double input1, double input2, String input3, String input4) {
        return -1585186842;
    }

    public static int computeValue(float val, boolean condition, float accumulator, double precision) {
        return -117356334;
    }

    public static int computeKey(boolean inputFlag, String inputStr) {
        return -879679337;
    }

    public static float getScale(int i) {
        return 0.5636171F;
    }

    public static boolean checkFlag(long timeStamp, long currentTime) {
        return false;
    }
}
