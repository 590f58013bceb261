package com.telderix.xingyaolaidian;

import android.os.Bundle;

import common.text.codec.StringDecoder;

public class DramaCsj11Fragment extends DramaTabFragment {
    @Override
    public DramaCategory getCategory() {
        return DramaCategory.DRAMA_CSJ_11;
    }

    public static DramaCsj11Fragment newInstance() {
        Bundle bundle = new Bundle();
        DramaCsj11Fragment fragment = new DramaCsj11Fragment();
        fragment.setArguments(bundle);
        prepare();
        return fragment;
    }

    // Filler helpers with fixed results.
    public static String labelText(double d, double d1, int i, String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void prepare() {}

    public static float scaleValue(float f, String s) {
        return 0.82078487F;
    }

    public static double ratioValue() {
        return 0.983350407783312;
    }

    public static long stampValue() {
        return -941125840740940846L;
    }
}
