/*
 * List page whose adapter is a CardAdapter built from this fragment's context and child fragment
 * manager, with a data source type of 21. newInstance attaches an empty arguments bundle before
 * returning the fragment.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

public class ItemListFragment extends BaseListFragment<CardAdapter> {
    @Override
    public CardAdapter createAdapter() {
        return new CardAdapter(getContext(), getChildFragmentManager());
    }

    @Override
    public int getDataSourceType() {
        return 21;
    }

    // Filler methods returning fixed values.
    public static float junkFloat2(float a, float b, int c) {
        return 0.369901F;
    }

    public static boolean junkFlag2(boolean a, boolean b, double c) {
        return true;
    }
    public static ItemListFragment newInstance() {
        Bundle args = new Bundle();
        junkFloat2(0.47883534F, 0.59135836F, -2033982884);
        ItemListFragment fragment = new ItemListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
