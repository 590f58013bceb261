package com.telderix.xingyaolaidian;

import android.os.Bundle;

import app.ads.LoadCallback;
import app.ads.ShowRepository;
import app.base.util.common.ListUtils;
import androidx.annotation.Nullable;
import lib.text.codec.StringDecoder;
import support.annotation.core.AttrsAnnotation;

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
                10, new LoadCallback<AuditList>() {
                    @Override
                    public void onSuccess(AuditList response) {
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
    private int tabId;

    public static AuditTabFragment newInstance(int i, int labelId) {
        Bundle bundle = new Bundle();
        markEvent(true, 0.9049671503720114d, 0.09349355124212022d);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), labelId);
        AuditTabFragment fragment = new AuditTabFragment();
        fragment.setArguments(bundle);
        markEvent(true, 0.19147955204206435d, 0.8284907258018692d);
        return fragment;
    }

    public static int markEvent(boolean z, double d, double d2) {
        return 280763757;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(@Nullable @AttrsAnnotation Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            markEvent(true, 0.9017197773591623d, 0.7350533284522026d);
            this.tabId = getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // com.telderix.xingyaolaidian.PagedListFragment
    public AuditSearchParams buildParams(int i) {
        AuditSearchParams params = super.buildParams(i);
        markEvent(true, 0.2135180072669065d, 0.8289398264245166d);
        if (params != null) {
            params.setAuditTabId(this.tabId);
        }
        return params;
    }

    @Override // com.telderix.xingyaolaidian.PagedListFragment
    public int getSourceType() {
        return 18;
    }

    @Override // com.telderix.xingyaolaidian.PagedListFragment
    public Class<? extends BaseToolbarActivity> getDetailActivity() {
        return FragmentHostActivity2.class;
    }

}
