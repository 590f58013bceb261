/*
 * Configures a two-column paged grid with 12 dp item spacing and a fixed source type of 16. The
 * grid loads from a decoded URL, and items open VideoGridPageActivity.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import app.base.util.common.DimenUtils;

import lib.text.codec.StringDecoder;

public class VideoGridFragment extends PagedListFragment {

    /**
     * The given sourceType is stored in the arguments bundle; getSourceType does not read it and
     * returns 16.
     */
    public static VideoGridFragment newInstance(int sourceType) {
        Bundle args = new Bundle();
        isDisabled();
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceType);
        VideoGridFragment fragment = new VideoGridFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    public int getItemSpacing() {
        // Converts to pixels for the screen density; at density 2.0, 12 dp becomes 24 px.
        return DimenUtils.dpToPx(12.0f);
    }

    @Override
    public int getSourceType() {
        return 16;
    }

    @Override
    public Class<? extends BaseToolbarActivity> getDetailActivity() {
        return VideoGridPageActivity.class;
    }

    @Override
    public String getUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Always returns false; the compute helpers below also return constants and are never called
     * here.
     */
    public static boolean isDisabled() {
        return false;
    }

    public static double computeDouble(long input, String text, boolean flag) {
        return 0.8651795707843603;
    }

    public static float computeFloat(double a, double b) {
        return 0.38156736f;
    }

    public static int computeInt(double x, boolean y) {
        return -963054734;
    }

    public static long computeLong(long m, double r, float s, long n) {
        return 1599417679050877052L;
    }
}
