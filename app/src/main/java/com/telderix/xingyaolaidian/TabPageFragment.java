package com.telderix.xingyaolaidian;

import android.os.Bundle;

public class TabPageFragment extends BaseTitleFragment {

    public static TabPageFragment newInstance() {
        Bundle args = new Bundle();
        TabPageFragment fragment = new TabPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }
}
