package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds;

/**
 * A page that shows one list of dramas: the subclass gives its layout manager, spacing and
 * adapter, and the page puts them on the layout's list.
 */
public abstract class PagedListFragment2 extends BaseFragment {

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract RecyclerView.ItemDecoration createItemDecoration();

    public abstract BaseListAdapter<DramaInfo, RecyclerViewHolder> createAdapter();

    @Override
    public void initViews(Bundle savedInstanceState) {
        RecyclerView list = findView(ResIds.ViewIds.recyclerView);
        list.setLayoutManager(createLayoutManager());
        list.addItemDecoration(createItemDecoration());
        list.setAdapter(createAdapter());
    }
}
