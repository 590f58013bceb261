package com.telderix.xingyaolaidian;

import android.os.Bundle;

public class ItemListFragment extends BaseListFragment<ItemListAdapter> {
    public static ItemListFragment newInstance() {
        Bundle args = new Bundle();
        noopListStamp(-416656057, 1231563212, 0.546937F);
        ItemListFragment fragment = new ItemListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ItemListAdapter createAdapter() {
        return new ItemListAdapter(getContext(), getChildFragmentManager());
    }

    public static long noopListStamp(int count, int otherCount, float factor) {
        return -1781558405176303926L;
    }

    @Override
    public int getDataSourceType() {
        return 2;
    }
}
