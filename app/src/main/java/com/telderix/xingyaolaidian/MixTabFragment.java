/*
 * Mixed-category tab page with a banner panel, category tabs bound to a ViewPager2 and an entry
 * that opens the category list. initViews finds the views, then loads the banners and tabs. The
 * panel is shown, with auto-play, only while the selected category has customClassifyId <= 0, and
 * its auto-play also follows page visibility. The empty view is shown when DramaManager's
 * consumePending returns true and is hidden again when the user opens the category list.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import common.ui.widget.ClickUtils;
import app.ads.DramaManager;
import app.ads.ResIds;

/**
 * 混合 Tab 页：顶部不留 inset，带分类列表入口
 */
public class MixTabFragment extends BaseFragment {

    private TextView emptyView;
    private MixBannerView controlPanel;

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.fragment_mix_tab;
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    public static MixTabFragment newInstance() {
        Bundle args = new Bundle();
        MixTabFragment fragment = new MixTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (controlPanel != null) {
            // Reads the inherited userVisible field, not the isVisibleToUser parameter.
            controlPanel.setAutoPlay(userVisible);
        }
        refreshEmptyView();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        emptyView = (TextView) findView(ResIds.ViewIds.empty_view);
        refreshEmptyView();
        controlPanel = (MixBannerView) findView(ResIds.ViewIds.control_panel);
        controlPanel.loadBanners();
        setupList();
        ClickUtils.setOnClick(findView(ResIds.ViewIds.list_entry),
                () -> openList());
    }

    private void refreshEmptyView() {
        // When the view is already visible this returns early, so consumePending is called only
        // while it is hidden.
        if (emptyView == null || emptyView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (DramaManager.getInstance().consumePending()) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void openList() {
        // emptyView is assigned in initViews before this click handler is set.
        if (emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
        CategoryListActivity.start(getActivity(), getPageSource());
    }

    private void setupList() {
        ListPresenter helper = (ListPresenter) findView(ResIds.ViewIds.list_presenter);
        helper.setTabSelectCallback(this::onClassifyChanged);
        helper.loadTabs(selfRef.get(), (ViewPager2) findView(ResIds.ViewIds.view_pager), getPageSource());

    }

    private void onClassifyChanged(ClassifyItem clazz) {
        // For example, customClassifyId 0 or -1 makes the panel VISIBLE, while 5 makes it GONE.
        boolean hide = clazz.customClassifyId <= 0;
        int visibility = hide ? View.VISIBLE : View.GONE;
        // When the visibility is unchanged this returns early, so auto-play is only switched on a
        // real change.
        if (visibility == controlPanel.getVisibility()) {
            return;
        }
        controlPanel.setVisibility(visibility);
        if (controlPanel != null) {
            controlPanel.setAutoPlay(visibility == View.VISIBLE);
        }
    }

    private DramaSource getPageSource() {
        return DramaSource.MIX;
    }
}
