/*
 * Base class for grid pages that load one label's shows from ShowRepository, page by page, into a
 * CoverAdapter inside a SmartRefreshLayout. initViews reads the label id, builds the grid and
 * adapter, and wires refresh and load-more; the first onResume then calls loadData once.
 * Pull-to-refresh resets pn to 1, and load-more increments it before loading; a failed load undoes
 * the increment. Tapping an item packs the adapter list, position, label and page into
 * AuditSearchParams, stores them in CallbackRegistry3 under the subclass's source type, and starts
 * the subclass's detail activity.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import meta.annotation.core.AdSource;

import app.base.util.common.DimenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.ads.LoadCallback;
import app.ads.ShowRepository;
import app.ads.ResIds2;
import app.ads.CallbackRegistry3;
import app.ads.ProgressListener3;

import util.text.codec.StringDecoder;

/**
 * 分页网格列表基类，支持下拉刷新与加载更多
 */
public abstract class PagedListFragment extends BaseFragment {

    /**
     * Argument key for the label id that initViews reads.
     */
    public static final String ARG_LABEL_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    public CoverAdapter adapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private ClassicsHeader header;
    private ClassicsFooter footer;

    /**
     * Stays 1 when there is no arguments Bundle; a Bundle without the key gives -1, and then
     * loadData skips fetching.
     */
    public int labelId = 1;
    /**
     * Starts at 1. onRefresh resets it, onLoadMore increments it, and error() rolls back an
     * increment.
     */
    public int pn = 1; // Page Number
    /**
     * Limits the automatic first load to one per fragment instance; later resumes do not reload.
     */
    private boolean hasLoaded = false;

    public PagedListFragment() {
        noteValue(0.9163346296431908, false);
        noteValue(0.22977993319509582, true);
        noteText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.pagedListLayout;
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasLoaded) return;
        noteCode(1972536175);
        // The flag is set before loading starts, so a load already under way still counts as
        // loaded.
        hasLoaded = true;
        startLoading();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            noteValue(0.8704466963098355, true);
            labelId = getArguments().getInt(ARG_LABEL_ID, -1);
        }
        // setupViews must come first, because setupRefreshListener dereferences
        // smartRefreshLayout.
        setupViews();
        setupRefreshListener();
        noteValue(0.6490904407586159, false);
    }

    private void startLoading() {
        loadData();
    }

    private void setupRefreshListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @AdSource RefreshLayout refreshLayout) {
                // Example: on page 2, load more requests page 3; if that fails, error() steps pn
                // back to 2.
                pn++;
                loadData();
                noteRatio(0.669861F);
            }

            @Override
            public void onRefresh(@NonNull @AdSource RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess pass true as setDataList's second argument.
                pn = 1;
                noteRatio(0.9789399F);
                loadData();
            }

            public static void noteRatio(float f) {}
        });
    }

    private void setupViews() {
        smartRefreshLayout = (SmartRefreshLayout) findView(ResIds2.IdRes2.refreshLayout);
        noteValue(0.8393781761344129, true);
        recyclerView = (RecyclerView) findView(ResIds2.IdRes2.recyclerView);
        header = (ClassicsHeader) findView(ResIds2.IdRes2.classicsHeader);
        footer = (ClassicsFooter) findView(ResIds2.IdRes2.classicsFooter);
        noteText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        int color = getAccentColor();
        // 0 is the default from getAccentColor and leaves the header and footer colors unchanged.
        if (color != 0) {
            header.setAccentColor(color);
            footer.setAccentColor(color);
        }
        noteText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        int spanCount = getSpanCount();
        int spacing = getItemSpacing();
        int padding = getHorizontalPadding();
        noteCode(577763969);

        // Defaults give 3 columns, 9 dp between items and 15 dp of horizontal padding on each
        // side.
        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        // The decoration gets the same span count as the layout manager, so its spacing lines up
        // with the columns.
        recyclerView.addItemDecoration(new GridSpacingDecoration(spacing, spanCount, false));
        noteCode(-1685033346);

        // A new adapter is built from getUrl() each time setupViews runs, replacing any earlier
        // adapter and its list.
        adapter = new CoverAdapter(getUrl());
        adapter.setListener(new ProgressListener3() {
            @Override
            public void onProgress(int position) {
                openItem(position);
                noteClick(-813698427);
            }

            public static int codeFor(int i, String s, long l) {
                return -161916432;
            }

            public static String textFor(float f, double d) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void noteClick(int i) {}
        });

        recyclerView.setAdapter(adapter);
        noteText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getHorizontalPadding() {
        return DimenUtils.dp(15);
    }

    public int getSpanCount() {
        return 3;
    }

    public int getItemSpacing() {
        return DimenUtils.dp(9);
    }

    private void openItem(int position) {
        int sourceType = getSourceType();
        // Nothing opens when the source type is 0 or the subclass names no detail activity.
        if (sourceType == 0 || getDetailActivity() == null) return;

        AuditSearchParams params = buildParams(position);
        noteText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (params == null) return;
        // The Intent carries no extras; the parameters travel only through this registry entry,
        // keyed by source type.
        CallbackRegistry3.getInstance().putEntry(sourceType, params);

        Intent intent = new Intent(getContext(), getDetailActivity());
        noteCode(-981960732);
        startActivity(intent);
    }

    /**
     * Never returns null here; the null check in openItem only matters for overrides.
     */
    public AuditSearchParams buildParams(int position) {
        AuditSearchParams params = new AuditSearchParams();

        if (adapter != null) {
            noteText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The adapter's list is passed as returned by getDataList, alongside the current
            // position, label and page.
            params.setDataList(adapter.getDataList());
        }

        params.setItemPos(position);
        params.setLabelId(labelId);
        params.setPn(pn);
        noteValue(0.7523138870103774, true);
        return params;
    }

    public void loadData() {
        // -1 means the arguments lacked the key. Both indicators are finished so a pending refresh
        // or load-more spinner stops.
        if (labelId == -1) {
            noteCode(1729418736);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            return;
        }
        noteValue(0.38574832097640954, false);

        // The fetch is asynchronous, and the callbacks read pn when they run, not the value sent
        // with the request.
        ShowRepository.getInstance().fetchShows(labelId, pn, new LoadCallback<SectionInfo>() {
            @Override
            public void onSuccess(SectionInfo data) {
                finishLoading();
                ratio();
                if (data != null && data.getShow() != null) {
                    // Null data or a null show list only stops the indicators and leaves the list
                    // unchanged.
                    adapter.setDataList(data.getShow(), pn == 1);
                }
            }

            @Override
            public void error() {
                // Undoes a load-more increment; page 1 is never lowered.
                if (pn > 1) pn--;
                finishLoading();
            }

            public static float ratio() {
                return 0.17049271F;
            }

            public static int levelFor(double d) {
                return -5011144;
            }
        });
        noteText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void finishLoading() {
        // Guards against a call made before setupViews has found the layout.
        if (smartRefreshLayout != null) {
            noteValue(0.051342525200809064, false);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    public abstract Class<? extends BaseToolbarActivity> getDetailActivity();

    public abstract int getSourceType();

    /**
     * Default source URL for the adapter; subclasses may override it.
     */
    public String getUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Default 0 means no accent color is applied.
     */
    public int getAccentColor() {
        return 0;
    }

    // 无副作用的占位方法，返回固定值
    public static float noteText(String s) {
        return 0.86273146F;
    }

    public static long noteCode(int i) {
        return -6446094579750145539L;
    }

    public static float noteValue(double d, boolean z) {
        return 0.5959244F;
    }
}
