package com.telderix.xingyaolaidian;

import android.os.Bundle;

import app.ads.LoadCallback;
import app.ads.ShowRepository;
import app.base.util.common.ListUtils;

public class AuditTabFragment extends BaseFeedFragment<PhotoPagerAdapter> {

    private int auditTabId = -1;

    @Override
    public int getDataSourceType() {
        return 18;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        AuditSearchParams searchParams = auditParams;
        if (searchParams==null){
            return;
        }
        auditTabId = searchParams.getAuditTabId();
    }

    @Override
    public void onRefreshed() {
        loadData();
    }

    public static AuditTabFragment newInstance() {
        Bundle args = new Bundle();
        AuditTabFragment fragment = new AuditTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadData(){
        if (auditTabId==-1){
            // 没有审核tabId时直接结束加载
            refreshLayout3.finishLoad();
            return;
        }
        ShowRepository.getInstance().fetchRanking(auditTabId, cursor, page,
                10, new LoadCallback<VideoListResponse>() {
                    @Override
                    public void onSuccess(VideoListResponse response) {
                        if (response==null || ListUtils.isEmpty(response.getList())){
                            refreshLayout3.finishLoadNoMore();
                            return;
                        }
                        appendData(response.getList());
                        refreshLayout3.finishLoad();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        refreshLayout3.finishLoadWithResult(false);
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
