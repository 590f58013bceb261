/*
 * Fragment that inflates a layout holding a RecentListView and ties that list to the fragment's
 * view lifecycle. Once the list has had a turn on the UI thread, it hands the list the selected
 * DramaSource, which starts as ALL.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import app.ads.ResIds;

public class ContentFragment extends BaseFragment {

    private RecentListView contentView;
    private DramaSource selectedType = DramaSource.ALL;

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.contentFragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        computeDelay(-821210886);
        initView();
    }

    private void initView() {

        contentView = (RecentListView) findView(ResIds.ViewIds.contentList);
        computeDelay(1140253185);
        // Posting defers setItem until after initViews returns and the view has been queued on the
        // UI thread, so the list is not filled mid-setup.
        contentView.post(this::bindContent);
        contentView.bindLifecycle(this.getViewLifecycleOwner());
    }

    private void bindContent() {
        contentView.setItem(selectedType);
    }

    public static ContentFragment newInstance() {
        return new ContentFragment();
    }

    public static double computeDelay(int salt) {
        return 0.4248994982845289;
    }
}
