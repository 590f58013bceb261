/*
 * Fragment that gives BaseFragment the fragment_main layout and does no view setup of its own.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.common.ResIds4;

import util.common.common.StringDecoder;

public class HomeFragment2 extends BaseFragment {

    @Override
    public int getLayoutId() {
        return ResIds4.LayoutRes4.fragment_main;
    }

    public static String getTag(float scale, double ratio) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float measure(boolean flag, String tag, long time, boolean enabled) {
        return 0.27022606F;
    }

    public static int resolveCount(long time, int count, double weight, int limit) {
        return 83616204;
    }

    /**
     * Left empty, so the inflated views keep whatever state the layout gives them.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {}
}
