/*
 * Configures BasePagerFragment with a LikeListAdapter, data source type 15 and load-more turned
 * on; the base class uses these three answers.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import util.core.core.StringDecoder;

/**
 * ViewPager Fragment 单Adapter 实现
 */
public class PagerFragment extends BasePagerFragment<LikeListAdapter> {

    public static PagerFragment newInstance() {
        Bundle args = new Bundle();
        // Built with an empty arguments Bundle, so the fragment carries no per-instance settings.
        PagerFragment fragment = new PagerFragment();
        decodeTitle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public int getDataSourceType() {
        return 15;
    }

    @Override
    public LikeListAdapter createAdapter() {
        // Uses the child fragment manager, so any fragments the adapter creates are nested under
        // this fragment.
        return new LikeListAdapter(getContext(), getChildFragmentManager());
    }

    public static String decodeTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String decodeLabel(float s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
