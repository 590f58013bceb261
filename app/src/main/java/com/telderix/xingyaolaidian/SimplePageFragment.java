/*
 * Fragment that shows the simple page layout and does no view setup; newInstance attaches an empty
 * argument Bundle.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import app.core.common.R;

public class SimplePageFragment extends BaseFragment {

    public static SimplePageFragment newInstance() {
        Bundle bundle = new Bundle();
        checkEnabled();
        SimplePageFragment fragment = new SimplePageFragment();
        // Because an empty Bundle is set, getArguments returns a non-null, empty Bundle rather
        // than null.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple_page;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    public static boolean checkEnabled() {
        return true;
    }
}
