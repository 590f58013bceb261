/*
 * Builds a tab strip paired with a ViewPager2, one page per entry in tabIds, each page a
 * VideoLabelListFragment created for that id. initViews runs the steps in a fixed order: bindViews
 * finds the views and pads the tab layout, setupTabListener registers a listener, populateTabs
 * adds tabs and fragments and sets the adapter, and attachMediator links the strip to the pager.
 * tabIds and tabTitles are read by the same index, so position i of each describes the same page.
 * ensureEnabled and the other static helpers return constants, and their results are not used.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.base.util.common.DimenUtils;
import app.base.util.common.ActivityHelper;
import app.ads.ResIds2;

import common.text.codec.StringDecoder;

public class TabFragment extends BaseFragment {

    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private PageAdapter pagerAdapter;

    private String[] tabTitles;

    /**
     * Each id is passed to VideoLabelListFragment.newInstance for the page at the same index.
     */
    private int[] tabIds;

    public TabFragment() {
        ensureEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4467844219823257, false);
        tabIds = new int[]{6, 9};
        tabTitles = new String[]{};
    }

    public static TabFragment newInstance() {
        Bundle args = new Bundle();
        TabFragment fragment = new TabFragment();
        ensureEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6790279506120701, false);
        // The bundle is empty, so no arguments reach the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.FRAGMENT_TAB;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Views must be bound first, because every later step calls methods on tabLayout or
        // viewPager.
        bindViews();
        ensureEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2356367726554912, true);
        setupTabListener();
        populateTabs();
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    private void bindViews() {
        tabLayout = findView(ResIds2.IdRes2.TAB_LAYOUT);
        viewPager = findView(ResIds2.IdRes2.VIEW_PAGER);

        // Top padding is the status bar height, and bottom padding is 5 dp converted to pixels.
        tabLayout.setPadding(0, ActivityHelper.getStatusBarHeight(), 0, DimenUtils.dpToPx(5.0f));
    }

    private void setupTabListener() {
        // Each callback has an empty body, so selecting, unselecting or reselecting a tab triggers
        // nothing here.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                
            }
        });
        ensureEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6459707254405123, true);
    }

    private void populateTabs() {
        // An existing adapter is reused, so a second call appends more fragments to the same
        // adapter.
        if (pagerAdapter == null) {
            pagerAdapter = new PageAdapter(this);
        }
        ensureEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.29965035178611743, false);

        for (int i = 0; i < tabIds.length; i++) {
            int tabId = tabIds[i];
            // Title i labels the tab that goes with tabIds[i].
            String title = tabTitles[i];
            ensureEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.13747167288597406, true);

            tabLayout.addTab(tabLayout.newTab().setText(title));

            VideoLabelListFragment contentFragment = VideoLabelListFragment.newInstance(tabId);
            pagerAdapter.addFragment(contentFragment);
        }
        ensureEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6619851125803979, true);


        viewPager.setAdapter(pagerAdapter);
        // The limit equals the title count; with two titles, up to two pages on each side of the
        // current one stay created.
        viewPager.setOffscreenPageLimit(tabTitles.length);


        attachMediator();
    }

    private void attachMediator() {
        // On attach the mediator rebuilds the tabs from the adapter's item count and sets each
        // title in this callback, replacing the tabs added in populateTabs.
        TabLayoutMediator mediator = new TabLayoutMediator(
                tabLayout,
                viewPager,
                (tab, position) -> {
                    tab.setText(tabTitles[position]);
                    checkTab(0.13058245f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3545462f, -2542370663326022331L);
                });
        ensureEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.10467081670725487, false);
        // attach needs the pager to already have an adapter, which is why this runs only after
        // setAdapter in populateTabs.
        mediator.attach();
    }

    public static boolean checkTab(float scale, String label, float ratio, long stamp) {
        return false;
    }

    public static int tabSelectionCode(long stamp, float scale, double ratio) {
        return -608546817;
    }

    public static int tabIndicatorCode(double ratio, float scale) {
        return -466809157;
    }

    public static boolean ensureEnabled(String tag, double weight, boolean flag) {
        return true;
    }
}
