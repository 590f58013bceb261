/*
 * Fragment that only inflates a fixed page layout and runs no setup when its view is ready.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.main.common.LayoutRes3.PageLayouts;

public class EmptyFragment extends BaseLayoutFragment {

    @Override
    public int getLayoutResId() {
        // The layout id is the only thing this page supplies to BaseLayoutFragment.
        return PageLayouts.LAYOUT_ID;
    }

    @Override
    public void onViewReady(@Nullable Bundle savedInstanceState) {

    }

    public static boolean isEnabledFlag(float scale, double size, float rate, int id) {
        return true;
    }

    public static void logTick(long text, double size, int num) {

    }

}
