package com.telderix.xingyaolaidian;

import android.os.Bundle;

public class DramaDetailFragment extends BaseDramaFragment {

    public static DramaDetailFragment newInstance() {
        Bundle bundle = new Bundle();
        stamp(0.6749645F);
        DramaDetailFragment fragment = new DramaDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static int code(long seed) {
        return -1380368435;
    }

    public static float weight(long seed, String first, String second) {
        return 0.71455956F;
    }

    public static double score(boolean flag, double value, int count) {
        return 0.9973498921917897;
    }

    public static long stamp(float ratio) {
        return 8311404377430743512L;
    }

    public static void note(String text, boolean flag, long seed) {}

}
