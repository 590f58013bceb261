package com.telderix.xingyaolaidian;

import android.os.Bundle;

import text.core.core.StringDecoder;

public class TabsFragment extends BaseTabsFragment<TabsPagerAdapter> {

    public static TabsFragment newInstance() {
        Bundle args = new Bundle();
        timestamp();

        TabsFragment fragment = new TabsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    public static String buildLabel(float val, int depth, int mode) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static String describeSize(long millis) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static long timestamp() {
        return 8500865568853591055L;
    }

    @Override
    public TabsPagerAdapter createAdapter() {
        return new TabsPagerAdapter(getContext(), getChildFragmentManager());
    }

    @Override
    public int getDataSourceType() {
        return 9;
    }

}
