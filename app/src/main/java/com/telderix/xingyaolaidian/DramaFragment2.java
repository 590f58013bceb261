/*
 * Fragment whose own behaviour is reporting DRAMA_KS as its source to DramaBaseFragment, which
 * supplies the rest. Its ratio helpers return fixed values for any inputs.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

public class DramaFragment2 extends DramaBaseFragment {

    /**
     * Attaches an empty argument Bundle, so getArguments on a fragment made here is not null.
     */
    public static DramaFragment2 newInstance() {
        Bundle args = new Bundle();
        ratioA(false, 0.4539066F, 0.11501974F);
        DramaFragment2 fragment = new DramaFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource getCategory() {
        return DramaSource.DRAMA_KS;
    }

    public static float ratioA(boolean flag, float factor, float offset) {
        return 0.76260304F;
    }

    public static float ratioB(float factor, float offset, double weight, boolean flag) {
        return 0.38582623F;
    }

    public static boolean alwaysEnabled() {
        return true;
    }
}
