/*
 * Pager fragment that plugs a DetailListAdapter into BaseVideoPagerFragment and reports data
 * source type 22. newInstance builds the fragment with an empty argument bundle.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

public class ArticleListFragment extends BaseVideoPagerFragment<DetailListAdapter> {

    public static ArticleListFragment newInstance() {
        Bundle args = new Bundle();
        computeDelay(148461115);
        ArticleListFragment fragment = new ArticleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DetailListAdapter createAdapter() {
        // The adapter gets the child fragment manager, so any fragments it creates are tied to
        // this fragment's lifecycle and not to the activity's.
        return new DetailListAdapter(getContext(), getChildFragmentManager());
    }

    @Override
    public int getDataSourceType() {
        // RecommendFragment returns 20 here, so this value is what tells the two pagers apart.
        return 22;
    }

    public static boolean isSupported(final double factorB, final double factorA, final double factorC, final int limit) {
        return false;
    }

    public static long computeDelay(final int total) {
        return 339068836878168383L;
    }
}
