/*
 * Gives the TabbedHomeFragment tab machinery a single tab with id 6, and builds each tab's page as
 * a TaskDialogFragment for the category id it is handed. newInstance attaches an empty argument
 * Bundle. loadData fills the tab list and passes it to setTabs.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import util.text.codec.StringDecoder;

/**
 * 分类 Tab 页面
 */
public class CategoryTabFragment extends TabbedHomeFragment {

    public static CategoryTabFragment newInstance() {
        Bundle args = new Bundle();
        noteFactory(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 5832207757184630580L, 1238718964);
        CategoryTabFragment fragment = new CategoryTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        // The list holds exactly one TagItem, so the tab strip shows one entry.
        List<TagItem> tabs = new ArrayList<>();

        TagItem tab = new TagItem();
        noteTab(StringDecoder.decode(new byte[]{}, new byte[]{}), 3960517735888961948L);
        tab.setId(6);
        tab.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tabs.add(tab);

        // The tab is fully set up before the list is handed over.
        setTabs(tabs);
        noteTab(StringDecoder.decode(new byte[]{}, new byte[]{}), -1397850151217146538L);
    }

    @Override
    public Fragment createFragment(int categoryId) {
        // Each call creates a fresh TaskDialogFragment for the given id and caches nothing.
        return TaskDialogFragment.newInstance(categoryId);
    }

    // 无副作用的占位方法，返回固定值
    public static long valueFor(String s, double d) {
        return -7417759087255800073L;
    }

    public static String textFor(String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void noteTab(String s, long l) {}

    public static void noteFactory(String s, boolean z, long l, int i) {}
}
