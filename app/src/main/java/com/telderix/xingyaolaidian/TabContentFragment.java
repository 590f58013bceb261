/*
 * A paged list fragment that shows the entries of one audit tab in a DetailCardAdapter. initViews
 * reads the tab id from the inherited pageData. Each refresh then asks ShowRepository.fetchRanking
 * for the base class's current labelId and pageNumber, ten items per page. The callback either
 * hands the list to resetData or ends the SmartRefreshLayout load state. initViews has to run
 * before any refresh, because a tab id of -1 makes loading stop at once.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import app.base.util.common.ListUtils;
import app.ads.LoadCallback;
import app.ads.ShowRepository;

import strings.codec.impl.StringDecoder;

public class TabContentFragment extends BaseListFragment<DetailCardAdapter> {
    /**
     * Holds -1 until initViews finds a non-null pageData; loadTabContent treats -1 as nothing to
     * load.
     */
    private int auditTabId;

    public static String decodeTag(float scale,double ratio,long seed,String tag) {return StringDecoder.decode(new byte[]{}, new byte[]{});}
    public TabContentFragment() {
        decodeTag(0.8940529f,0.3090681696909501,2412988947234561945l,StringDecoder.decode(new byte[]{}, new byte[]{}));
        auditTabId = -1;
    }

    private void loadTabContent() {
        // Without a tab id no request is made, but the load-more state still has to be closed so
        // the layout does not stay in loading.
        if (auditTabId == -1) {
            decodeTag(0.25946575f,0.6020445437957401,-5319846323058499955l,StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 标记加载完成
            smartRefreshLayout.finishLoadMore();
            return;
        }
        decodeTag(0.9959985f,0.5672461248347435,37068900283470261l,StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The page size is fixed at 10. labelId and pageNumber are not declared here and come from
        // BaseListFragment.
        ShowRepository.getInstance().fetchRanking(auditTabId, labelId, pageNumber, 10, new LoadCallback<AuditList>() {
            public static int fixedCode(long first,long second) {return 751144138;}
            public static String fixedKey(long seed,double ratio) {return StringDecoder.decode(new byte[]{}, new byte[]{});}
            @Override
            public void onSuccess(AuditList response) {
                // A null response and an empty list are handled the same way: as the end of the
                // data. Further load-more is switched off instead of the load being reported as a
                // failure.
                if (response == null || ListUtils.isEmpty(response.getList())) {
                    fixedKey(-7194706141070042445l,0.8845731278150283);
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                resetData(response.getList());
                // 数据获取后标记加载完成
                smartRefreshLayout.finishLoadMore();
                fixedKey(7781963802735646315l,0.5667405257516032);
            }
            @Override
            public void onFailure(int statusCode, String error) {
                // Steps pageNumber back by one but never below 1. For example, a failure on page 3
                // leaves 2, and a failure on page 1 leaves 1. finishLoadMore(false) then marks the
                // load as unsuccessful.
                if (pageNumber > 1) pageNumber--;
                smartRefreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * The arguments Bundle is left empty; the tab id comes from pageData in initViews, not from
     * these arguments.
     */
    public static TabContentFragment newInstance() {
        Bundle args = new Bundle();
        TabContentFragment fragment = new TabContentFragment();
        decodeTag(0.9421036f,0.014567488175511678,1342060563518409561l,StringDecoder.decode(new byte[]{}, new byte[]{}));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(Bundle args) {
        super.initViews(args);
        decodeText(-7951421129285799946l,3459049493472385582l,-2045894577);
        AuditSearchParams auditSearchParams = pageData;
        // With no pageData, auditTabId keeps its -1 default and every later load ends immediately.
        if(null == auditSearchParams){
            return;
        }
        auditTabId = auditSearchParams.getAuditTabId();
    }

    @Override
    public int getDataSourceType() {
        return 23;
    }
    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }
    @Override
    public void onRefreshed() {
        loadTabContent();
        decodeTag(0.6613944f,0.9806691006303351,737247228330687619l,StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public DetailCardAdapter createAdapter() {
        return new DetailCardAdapter(getContext(), getChildFragmentManager());
    }

    public static void updateVisibility(boolean visible) {
    }
    public static String decodeText(long first,long second,int code) {return StringDecoder.decode(new byte[]{}, new byte[]{});}
}
