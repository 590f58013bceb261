/*
 * Supplies a BaseContentFragment tied to DramaSource.DRAMA_CSJ_11: newInstance attaches an empty
 * argument Bundle and getCategory reports that source, alongside static helpers that return fixed
 * values.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import common.text.codec.StringDecoder;

public class DramaCsj11Fragment extends BaseContentFragment {

    /**
     * Attaches an empty Bundle so getArguments() is non-null once the fragment is created; which
     * source the fragment stands for is given only by getCategory.
     */
    public static DramaCsj11Fragment newInstance() {
        Bundle bundle = new Bundle();
        dummyFlag(-7162961259543513582L,
                -4832517636762644773L, 0.4423133697933799);
        DramaCsj11Fragment fragment = new DramaCsj11Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DramaSource getCategory() {
        // The only member that sets this fragment apart; the rest of its behaviour comes from
        // BaseContentFragment.
        return DramaSource.DRAMA_CSJ_11;
    }

    /** Does nothing. */
    public static void dummyNote(String text) {
    }

    /** Returns a constant; the arguments are ignored. */
    public static boolean dummyFlag(long id, long timestamp, double threshold) {
        return false;
    }

    /** Returns a constant; the arguments are ignored. */
    public static float dummyScore(float p1, String p2, long p3, float p4) {
        return 0.03164357F;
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
