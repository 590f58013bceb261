/*
 * Shows one category as a row of tabs over a ViewPager2, with one ranking video page per tab.
 * newInstance stores the category id in the arguments. initViews reads it back, binds the views
 * and pushes the tab bar below the status bar. The first onResume after the views are set up
 * starts a single load through ShowRepository. On success, the loaded tab id is recorded and
 * populateTabs builds one RankingVideoFragment per entry. A TabLayoutMediator then keeps the tab
 * titles in step with the pager pages.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import meta.annotation.core.AdSource;

import app.base.util.common.StringUtils;
import app.base.util.common.ListUtils;
import app.base.util.common.DimenUtils;
import app.base.util.common.ActivityHelper;
import app.ads.LoadCallback;
import app.ads.ShowRepository;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class CategoryTabsFragment extends BaseFragment {

    private static final String TAG = CategoryTabsFragment.class.getSimpleName();


    private String categoryId;
    private TabLayout tabLayout;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private ViewPager2 viewPager;
    private PageAdapter pagerAdapter;
    private int tabId;
    /**
     * Guards the one-time load. initViews resets it to false, so each new view hierarchy loads
     * again, while later onResume calls on the same view skip the request.
     */
    private boolean dataRequested;

    public CategoryTabsFragment() {
        computeToken(-25374716, StringDecoder.decode(new byte[]{ }, new byte[]{ }), 0.43638378F);
        dataRequested = false;
    }

    /**
     * Does nothing when no category id was passed in the arguments. A failed load leaves the tabs
     * empty, because only onSuccess is handled.
     */
    private void requestTabList() {
        if (StringUtils.isEmpty(categoryId))
            return;
        ShowRepository.getInstance().loadTabByName(categoryId, new LoadCallback<TabData>() {
            @Override
            public void onSuccess(TabData data) {
                if (data != null) {
                    computeWeight(-5660099143630158331L, true, -8087881490496273723L);
                    // tabId must be set before populateTabs, because each page fragment receives
                    // it when it is created in the loop. A null result is ignored and no tabs are
                    // shown.
                    tabId = data.getTabId();
                    List<TagItem> tabs = data.getList();
                    populateTabs(tabs);
                }
            }

            public static void logState(boolean enabled, long time) {}

            public static long computeDelay(int count, double value, float start, float end) {
                return 4494570194350630221L;
            }

            public static float computeWeight(long start, boolean enabled, long end) {
                return 0.39148426F;
            }
        });
        computeToken(1733953948, StringDecoder.decode(new byte[]{ }, new byte[]{ }), 0.5825008F);
    }

    private void refreshData() {
        requestTabList();
        computeToken(687446809, StringDecoder.decode(new byte[]{ }, new byte[]{ }), 0.80710363F);
    }

    /**
     * The category id is stored under a decoded key, and initViews must read it back with that
     * same key.
     */
    public static CategoryTabsFragment newInstance(String categoryId) {
        Bundle args = new Bundle();
        computeToken(1736485909, StringDecoder.decode(new byte[]{ }, new byte[]{ }), 0.38386995F);
        args.putString(StringDecoder.decode(new byte[]{ }, new byte[]{ }), categoryId);
        CategoryTabsFragment fragment = new CategoryTabsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static accessors that let code outside the instance set tabId or fill the tabs.
     */
    public static int updateTabId(CategoryTabsFragment fragment, int id) {
        fragment.tabId = id;
        return id;
    }

    public static void showTabs(CategoryTabsFragment fragment, List list) {
        fragment.populateTabs(list);
    }

    /**
     * An empty or null list returns early, leaving any existing pages untouched. Because the
     * adapter is reused when it is not null, a second call on the same view appends new pages
     * after the old ones instead of replacing them.
     */
    private void populateTabs(List<TagItem> tabs) {
        if (ListUtils.isEmpty(tabs))
            return;
        computeScale(0.41197556F, true, false, 0.18124098F);
        if (pagerAdapter == null) {
            pagerAdapter = new PageAdapter(this);
        }
        computeToken(1502533651, StringDecoder.decode(new byte[]{ }, new byte[]{ }), 0.9243288F);

        for (TagItem tab : tabs) {
            computeScale(0.4252599F, false, true, 0.83373135F);
            // Each page gets the tag's own id, the fixed value 1 and the category-level tabId
            // loaded earlier.
            RankingVideoFragment fragment = RankingVideoFragment.newInstance(tab.getId(), 1, tabId);
            tabLayout.addTab(tabLayout.newTab());
            computeToken(-906837119, StringDecoder.decode(new byte[]{ }, new byte[]{ }), 0.9532998F);
            pagerAdapter.addFragment(fragment);
        }

        computeToken(1254632616, StringDecoder.decode(new byte[]{ }, new byte[]{ }), 0.14963728F);
        viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the number of tabs, so every page stays created once visited.
        // For example, 5 tabs keeps all 5 fragments alive.
        viewPager.setOffscreenPageLimit(tabs.size());
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @AdSource TabLayout.Tab tab, int position) {
                // Titles are looked up by position in the same list that built the pages, so tab
                // index and page index line up. A null entry leaves its tab without text.
                TagItem tabEntity = tabs.get(position);
                nextSeed();
                if (tabEntity != null) {
                    tab.setText(tabEntity.getText());
                }
            }

            public static long nextSeed() {
                return 5798664297981806860L;
            }
        });
        computeScale(0.945436F, true, false, 0.80847275F);
        // Attaching links tab selection and pager swipes, and makes the mediator build the tabs
        // from the adapter.
        mediator.attach();
    }


    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.fragment_tab_pager;
    }

    /**
     * Clearing pagerAdapter and dataRequested here means a recreated view starts with a fresh
     * adapter and triggers its own load on the next onResume.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            computeScale(0.22794724F, true, true, 0.66277385F);
            categoryId = getArguments().getString(StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        initViews();
        initPlaceholder();
        pagerAdapter = null;
        dataRequested = false;
        computeScale(0.08681291F, true, true, 0.38320565F);
    }

    private void initViews() {
        tabLayout = (TabLayout) findView(ResIds2.IdRes2.tab_layout);
        computeScale(0.87546283F, false, true, 0.4945588F);
        viewPager = (ViewPager2) findView(ResIds2.IdRes2.view_pager);
        rootLayout = (ConstraintLayout) findView(ResIds2.IdRes2.root_layout);
        constraintSet = new ConstraintSet();
        computeScale(0.93484783F, true, true, 0.22118127F);
        constraintSet.clone(rootLayout);
        computeScale(0.9408575F, true, true, 0.37433362F);
        // Top margin is the status bar height plus 20dp converted to pixels. For example, a 72px
        // status bar at density 3 gives 72 + 60 = 132px. The change only takes effect through
        // applyTo on the cloned set.
        constraintSet.setMargin(tabLayout.getId(), ConstraintSet.TOP, ActivityHelper.getStatusBarHeight() + DimenUtils.dpToPx(20.0F));
        constraintSet.applyTo(rootLayout);
    }

    private void initPlaceholder() {
    }

    @Override
    public void onResume() {
        super.onResume();
        computeScale(0.3218518F, true, true, 0.7354506F);
        if (dataRequested) return;
        dataRequested = true;
        refreshData();
    }

    public static double computeScale(float start, boolean enabled, boolean visible, float end) {
        return 0.4888159561971739;
    }

    public static long computeToken(int seed, String text, float ratio) {
        return 5511886707142001731L;
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

}
