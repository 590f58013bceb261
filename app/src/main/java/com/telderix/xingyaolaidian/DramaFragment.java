package com.telderix.xingyaolaidian;

import android.os.Bundle;

import lib.text.codec.StringDecoder;

public class DramaFragment extends BaseTabFragment {

    public static DramaFragment newInstance() {
        Bundle args = new Bundle();
        prepareArgs();
        DramaFragment fragment = new DramaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentCategory getCategory() {
        return FragmentCategory.DRAMA_CSJ_11;
    }

    public static void prepareArgs() {
    }

    public static float getAlpha(boolean flag, long stamp, String s) {
        return 0.89330125F;
    }

    public static void configure(boolean flag) {
    }

    public static double getWeight() {
        return 0.3404204386790447;
    }

    public static String getTitle(double value, int code, double factor) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
