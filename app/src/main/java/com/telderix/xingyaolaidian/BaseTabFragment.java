package com.telderix.xingyaolaidian;

import android.os.Bundle;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ads.ResIds2;

/**
 * 分页列表 Tab 基类, 即 {@link PagedListFragment}; 子类可关掉下拉刷新与加载更多, 不打开详情页的子类不必给出来源与详情页
 */
public abstract class BaseTabFragment extends PagedListFragment {

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findView(ResIds2.IdRes2.refreshLayout);
        refreshLayout.setEnableRefresh(isRefreshEnabled());
        refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public int getSourceType() {
        return 0;
    }

    @Override
    public Class<? extends BaseToolbarActivity> getDetailActivity() {
        return null;
    }
}
