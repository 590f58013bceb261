/*
 * A BasePagerFragment set up with a PhotoPagerAdapter on the child fragment manager, data source
 * type 6 and load-more enabled. newInstance attaches an empty argument Bundle.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

public class PagerHostFragment extends BasePagerFragment<PhotoPagerAdapter> {

    public static PagerHostFragment newInstance() {
        Bundle args = new Bundle();
        PagerHostFragment fragment = new PagerHostFragment();
        checkPair(-1341960605, -1436455185);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public PhotoPagerAdapter createAdapter() {
        // The child fragment manager ties the pages' fragments to this fragment rather than to the
        // activity.
        return new PhotoPagerAdapter(getContext(), getChildFragmentManager());
    }

    @Override
    public int getDataSourceType() {
        // The fixed source type this pager reports to its base class.
        return 6;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    // 无副作用的占位方法，返回固定值
    public static double ratioFor(float f, int i) {
        return 0.2097432513915053;
    }

    public static boolean checkPair(int i, int i1) {
        return true;
    }

    public static double weightFor(boolean z, long l) {
        return 0.32203872401222455;
    }

    public static float defaultRatio() {
        return 0.8600546F;
    }

    public static boolean matches(float f, double d) {
        return false;
    }
}
