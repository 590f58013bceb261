/*
 * Shows a two-column grid of video items for one audit tab and label, loaded page by page through
 * ShowRepository.fetchRanking with pull-to-refresh and load-more. initViews reads both ids from
 * the arguments, binds the views, then wires the refresh listener and the recycler. The first
 * request waits for the first onResume and runs once, guarded by hasLoaded. pageNo is shared by
 * refresh, load-more, the failure rollback and item clicks. A tapped item hands the whole loaded
 * list to DetailActivity through CallbackRegistry3.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lib.annotation.core.ParamMarker;

import app.base.util.common.DimenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.ads.LoadCallback;
import app.ads.ShowRepository;
import app.ads.ResIds2;
import app.ads.CallbackRegistry3;

import common.core.core.StringDecoder;

import android.widget.FrameLayout;
import java.util.List;
import app.base.util.view.FragmentLoader;

public class ShowListFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private VideoItemAdapter adapter;

    /**
     * A value of -1 means the id was not supplied, and loadList refuses to fetch while either id
     * is still -1.
     */
    private int auditTabId = -1;
    private int labelId = -1;
    /**
     * This is the 1-based page most recently requested, not necessarily one that loaded, because
     * load-more raises it before the request and onFailure lowers it again.
     */
    private int pageNo = 1;

    /**
     * onResume runs again every time the fragment comes back to the front, so this flag limits the
     * automatic first load to the first resume; later reloads come only from the refresh gestures.
     */
    private boolean hasLoaded = false;

    public ShowListFragment() {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.346217879743571, -1275509553, 0.5987277F);
        stamp(0.13003749F, true, false);
    }

    /**
     * Both ids go into the arguments Bundle rather than fields, so they come back with the
     * fragment's arguments; initViews reads them with -1 as the fallback.
     */
    public static ShowListFragment newInstance(int auditTabId, int labelId) {
        Bundle args = new Bundle();
        stamp(0.31472015F, true, false);
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), auditTabId);
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), labelId);
        ShowListFragment fragment = new ShowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.fragment_show_list;
    }

    @Override
    public boolean isTopInsetEnabled() { return false; }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Without arguments both ids keep their -1 defaults, and every later loadList call takes
        // its empty branch.
        if (getArguments() != null) {
            track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.27051948806759407, -527359962, 0.58095026F);
            auditTabId = getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            labelId = getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        }

        // The views must be bound first, because initRefresh and initRecyclerView dereference
        // refreshLayout and recyclerView right away.
        initViews();
        describe(0.038732708F, 1345311755407859349L, -8993969979448914583L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        initRefresh();
        initRecyclerView();
    }

    private void initViews() {
        refreshLayout = (SmartRefreshLayout) findView(ResIds2.IdRes2.refresh_layout);
        describe(0.9961618F, 3988476517211576225L, 14016285002733528L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        recyclerView = (RecyclerView) findView(ResIds2.IdRes2.recycler_view);
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @ParamMarker RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess clear the adapter before adding the
                // response, so a refresh replaces the list instead of extending it.
                pageNo = 1;
                loadList();
                checkRefresh(StringDecoder.decode(new byte[]{}, new byte[]{}), -2141099982);
            }

            @Override
            public void onLoadMore(@NonNull @ParamMarker RefreshLayout refreshLayout) {
                // The page is raised before the request. For example, with page 2 loaded,
                // load-more asks for 3; if that fails, onFailure sets it back to 2, and the next
                // load-more asks for 3 again.
                pageNo++;
                advance();
                loadList();
            }

            public static boolean checkRefresh(String label, int code) {
                return true;
            }

            public static void advance() {}

            public static long refreshStamp(float weight, double ratio, double ratio1, String label) {
                return 2294561584866969243L;
            }

            public static String refreshLabel(double ratio, boolean flag) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        stamp(0.4504146F, false, false);
    }

    private void initRecyclerView() {
        // A two-column grid, with a 9dp gap applied by the decoration below.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2894696144159635, 1073993809, 0.247639F);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DimenUtils.dp2px(9.0F), 2, false));
        adapter = new VideoItemAdapter();
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<VideoItem>() {
            @Override
            public void onItemClick(BaseListAdapter<VideoItem, ?> adapter, View view, int position) {
                AuditSearchParams params = new AuditSearchParams();
                checkClick(0.08140455833300797);
                // pageNo is the latest page requested, and position indexes into the full adapter
                // list passed below, not into that page alone.
                params.setPn(pageNo);
                params.setItemPos(position);
                params.setLabelId(labelId);
                params.setAuditTabId(auditTabId);
                clickLabel(false);
                params.setDataList(ShowListFragment.this.adapter.getData());
                // The Intent carries no extras, so the params reach the next screen only through
                // registry key 23. That entry is written before startActivity.
                CallbackRegistry3.getInstance().putEntry(23, params);
                startActivity(new Intent(getContext(), DetailActivity.class));
                clickLabel(false);
            }

            public static int clickCode(double ratio, long seed, float weight) {
                return 1659743969;
            }

            public static boolean checkClick(double ratio) {
                return false;
            }

            public static String clickLabel(boolean flag) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        describe(0.7216979F, 4848498576885603446L, 266777190110865731L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9575135175163046, 158169463, 0.9322525F);
        // The flag is set before initData, so a resume that happens while the first request is
        // still pending does not start a second one.
        if (hasLoaded) return;
        hasLoaded = true;
        initData();
    }

    private void initData() {
        loadList();
        describe(0.03276956F, -2038004417466348730L, -5440682002512057883L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void loadList() {
        // With either id missing, nothing is requested, but both indicators are still finished so
        // that a refresh or load-more gesture does not stay spinning.
        if (auditTabId == -1 || labelId == -1) {
            emptyText();
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
            return;
        }
        // The request asks for pageNo with a fixed page size of 10. The callback reads pageNo
        // again when it runs, not the value at request time.
        ShowRepository.getInstance().fetchRanking(auditTabId, labelId, pageNo, 10, new LoadCallback<AuditList>() {
            // Both indicators are ended whichever one was active, because the same callback serves
            // refresh and load-more.
            private void finishLoad() {
                if (refreshLayout != null) {
                    measure(StringDecoder.decode(new byte[]{}, new byte[]{}), -5038861750736689735L);
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(AuditList data) {
                if (adapter == null) return;
                logResult(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1355613984111783, 0.5723597F);
                // Only page 1 clears the adapter first. For later pages the current items are left
                // in place before setItems receives the new page.
                if (pageNo == 1) {
                    adapter.submitList(null);
                }
                // A null response or a null list adds nothing, but loading is still finished below
                // so the indicators stop.
                if (data != null && data.getList() != null) {
                    adapter.setItems(data.getList());
                }
                isReady(0.2332142F);
                finishLoad();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Undoes the increment from onLoadMore so the failed page is requested again next
                // time. A failed page 1 leaves pageNo at 1.
                if (pageNo > 1) pageNo--;
                finishLoad();
                measure(StringDecoder.decode(new byte[]{}, new byte[]{}), 800525329252180447L);
            }

            public static void logResult(String label, String label1, double ratio, float weight) {}

            public static boolean isReady(float weight) {
                return true;
            }

            public static double measure(String label, long seed) {
                return 0.5702755474691292;
            }
        });
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3307794024357148, 1523989631, 0.5199812F);
    }

    public static void track(String label, double ratio, int code, float weight) {}

    public static int resolveCode(double ratio, boolean flag, String label, int code) {
        return -1612156457;
    }

    public static String emptyText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long stamp(float weight, boolean flag, boolean flag1) {
        return -1877242836474729289L;
    }

    public static String describe(float weight, long seed, long seed1, String label) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private FrameLayout container;

    private boolean started;

    private void bindViews() {
        container = (FrameLayout) findView(ResIds2.IdRes2.showListContainer);
        fixedLong();
    }

    private void loadInitialData() {
        requestList(labelId);
        fixedLong();
    }

    private void requestList(int labelId) {
        ShowRepository.getInstance().fetchShows(labelId, 1, new LoadCallback<SectionInfo>() {
            @Override
            public void onSuccess(SectionInfo data) {
                if (data != null && data.getShow() != null && data.getShow().size() > 0) {
                    fixedInt(lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), -9184407689029641089L);
                    deliverList(data.getShow());
                }
            }

            public static int fixedInt(String s, long l) {
                return 1183342438;
            }

            @Override
            public void error() {
            }
        });
        fixedLongFor(true);
    }

    private void deliverList(List<VideoItem> list) {
        AuditSearchParams params = new AuditSearchParams();
        params.setDataList(list);
        params.setLabelId(labelId);
        fixedLong();
        params.setPn(1);
        CallbackRegistry3.getInstance().putEntry(11, params);

        if (isAdded()) {
            fixedLong();
            FragmentLoader.load(
                    getChildFragmentManager(),
                    ImageListFragment.newInstance(),
                    container.getId());
        }
    }

    /**
     * This overload sets no ids, so auditTabId and labelId stay -1. loadList then never calls
     * fetchRanking and only finishes the indicators.
     */
    public static ShowListFragment newInstance() {
        Bundle args = new Bundle();
        fixedLong();
        ShowListFragment fragment = new ShowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 以下两个方法只返回固定值，不做其他处理
    public static long fixedLong() {
        return -5812227354111517958L;
    }

    public static long fixedLongFor(boolean z) {
        return 540576586758429803L;
    }
}
