/*
 * Provides a pager screen that builds a CoverPagerAdapter on the child fragment manager, turns on
 * loading more content, and reports a fixed data source type to BasePagerFragment.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

public class CoverFragment extends BasePagerFragment<CoverPagerAdapter> {
    
    /**
     * Attaches an empty arguments Bundle, so getArguments() is non-null for any later reads.
     */
    public static CoverFragment newInstance() {
        Bundle args = new Bundle();
        CoverFragment fragment = new CoverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CoverPagerAdapter createAdapter() {
        return new CoverPagerAdapter(getContext(), getChildFragmentManager());
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public int getDataSourceType() {
        return 17;
    }
}
