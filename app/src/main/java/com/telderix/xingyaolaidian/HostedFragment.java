package com.telderix.xingyaolaidian;

import android.os.Bundle;

import app.ads.LoadCallback;
import app.ads.ShowRepository;
import app.base.util.common.ListUtils;

/**
 * 审核榜单的视频翻页页, 由 {@link FragmentHostActivity2} 承载, 数据来自 {@link AuditTabFragment} 列表所放入的参数
 */
public class HostedFragment extends BaseFeedFragment<PhotoPagerAdapter> {

    private int auditTabId = -1;

    @Override
    public int getDataSourceType() {
        return 18;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        AuditSearchParams searchParams = pageData;
        if (searchParams==null){
            return;
        }
        auditTabId = searchParams.getAuditTabId();
    }

    @Override
    public void onRefreshed() {
        loadData();
    }

    public static HostedFragment newInstance() {
        Bundle args = new Bundle();
        HostedFragment fragment = new HostedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(){
        if (auditTabId==-1){
            // 没有审核tabId时直接结束加载
            smartRefreshLayout.finishLoadMore();
            return;
        }
        ShowRepository.getInstance().fetchRanking(auditTabId, labelId, pageNumber,
                10, new LoadCallback<AuditList>() {
                    @Override
                    public void onSuccess(AuditList response) {
                        if (response==null || ListUtils.isEmpty(response.getList())){
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        resetData(response.getList());
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (pageNumber > 1) pageNumber--;
                        smartRefreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public PhotoPagerAdapter createAdapter() {
        return new PhotoPagerAdapter(getContext(),getChildFragmentManager());
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }
}
