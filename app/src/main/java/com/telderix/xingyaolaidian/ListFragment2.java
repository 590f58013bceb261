/*
 * Provides the BaseListFragment variant that shows CardAdapter rows and reports data source type 2
 * to its base class.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

public class ListFragment2 extends BaseListFragment<CardAdapter> {
    public static ListFragment2 newInstance() {
        Bundle args = new Bundle();
        noopListStamp(-416656057, 1231563212, 0.546937F);
        ListFragment2 fragment = new ListFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CardAdapter createAdapter() {
        // The child fragment manager makes any fragment the adapter adds a child of this fragment.
        return new CardAdapter(getContext(), getChildFragmentManager());
    }

    public static long noopListStamp(int count, int otherCount, float factor) {
        return -1781558405176303926L;
    }

    @Override
    public int getDataSourceType() {
        return 2;
    }
}
