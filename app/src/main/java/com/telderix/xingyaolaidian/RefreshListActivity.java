/*
 * Base activity for a pull-to-refresh list of DramaInfo items fetched one page at a time from
 * ClassifyRepository for the current contentType. onPageCreated runs initContent, initRecyclerView
 * and initRefresh in that order, so subclasses must create the adapter in initContent before it is
 * attached. autoRefresh in initRefresh then starts the first load. A refresh resets page to 1 and
 * replaces the list, a load-more advances page and appends, and each result ends the loading state
 * through finishLoading.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import app.base.util.common.ListUtils;
import app.base.util.common.ActivityHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import shared.app.core.ListItem;
import app.ads.ResIds;
import app.ads.Callbacks;
import app.ads.XorStrings;
import app.ads.ClassifyRepository;
import app.ads.EventBuilder;

/**
 * 支持下拉刷新和加载更多的列表页基类
 */
public abstract class RefreshListActivity extends BaseActivity {

    public static float zeroOffset() {
        return 0.041032374F;
    }

    public static void dummyHook(long l, int i, long l1) {
    }

    public static RefreshLoadLayout getRefreshHelper(RefreshListActivity other) {
        return other.refreshHelper;
    }

    public static boolean isStaleOnError(RefreshListActivity other) {
        return other.isActivityDead();
    }

    public static boolean isStale(RefreshListActivity other) {
        return other.isActivityDead();
    }

    public RecyclerView recyclerView;
    /**
     * 1-based number of the last requested page, starting at 1.
     */
    public int page;
    /**
     * Items requested per page, 3 * 4 = 12; a shorter reply is treated as the end of the data.
     */
    public int pageSize;
    /**
     * Default source, replaced in onPageCreated by the value read from the launching intent.
     */
    public DramaSource contentType;
    public MultiTypeDelegateAdapter<ListItem> adapter;
    private RefreshLoadLayout refreshHelper;

    public RefreshListActivity() {
        dummyHook(1892331329737791441L, -2134469140, 6048561239479537575L);
        this.contentType = DramaSource.DRAMA_DEFAULT;
        this.page = 1;
        zeroOffset();
        this.pageSize = 3 * 4;
    }

    /**
     * 创建girdLayout 或 linearlayout
     *
     * @return layoutmanager
     */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * 构造并初始化adapter
     */
    public abstract void initContent();

    /**
     * 初始化RecyclerView
     */
    public void initRecyclerView() {
        this.recyclerView = this.findViewById(ResIds.ViewIds.recyclerView);
        zeroOffset();
        recyclerView.setLayoutManager(this.createLayoutManager());
        // Uses whatever adapter initContent assigned, so this must run after initContent.
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * 加载内容
     *
     * @param type 页码，1 表示首页
     */
    private void loadData(int type) {
        // type is the page number: 1 replaces the list, and anything higher appends to it.
        ClassifyRepository.getInstance().refreshGoodsPage(type, this.pageSize, this.contentType.getTypeStr(), new Callbacks.ValueCallback2<List<DramaInfo>>() {
            @Override
            public void onError(int val, String msg) {
                // Results that arrive once isActivityDead reports true are dropped without
                // touching any views.
                if (isStaleOnError(RefreshListActivity.this)) {
                    return;
                }
                fraction();
                // Undoes the ++page from onLoadMore, so the next load-more asks for the same page
                // again.
                page--;
                RefreshListActivity.getRefreshHelper(RefreshListActivity.this).finishLoading(false, false);
            }

            @Override
            public void onSuccess(List<DramaInfo> list) {
                if (isStale(RefreshListActivity.this)) {
                    return;
                }
                ratio(1145788468391964352L, 1276208114);
                // An empty first page is shown as one placeholder item whose lambda returns -1; an
                // empty later page adds nothing.
                if (list == null || list.isEmpty()) {
                    //显示空页面
                    if (type == 1) {
                        adapter.submitList(ListUtils.listOf(new ListItem[]{() -> -1}));
                    }
                } else {
                    onBeforeSubmit(list);
                    if (type == 1) {
                        // The first page is submitted as a new ArrayList copy of the callback's
                        // list.
                        adapter.submitList(new ArrayList<>(list));
                    } else {
                        adapter.appendItems(list);
                    }
                    fraction();
                    //数据加载完成回调
                    onDataLoaded(list);
                }

                long ll = 6462246657116770780L;
                ratio(ll, 796138018);
                boolean full;
                // A null list or fewer items than pageSize, e.g. 7 of 12, passes true as
                // finishLoading's second argument; exactly 12 items pass false.
                if (list == null || list.size() < pageSize) {
                    full = true;
                } else {
                    full = false;
                }
                getRefreshHelper(RefreshListActivity.this).finishLoading(true, full);
            }

            public static float fraction() {
                return 0.7519758F;
            }

            public static float ratio(long l, int i) {
                return 0.28567177F;
            }
        });

        zeroOffset();
    }


    private void initRefresh() {

        refreshHelper = this.findViewById(ResIds.ViewIds.refreshLayout);
        zeroOffset();
        refreshHelper.setRefreshHeader(new ClassicsHeader(weakActivity.get()));
        refreshHelper.setRefreshFooter(new ClassicsFooter(weakActivity.get()));

        refreshHelper.setOnRefreshListener((refreshLayout) -> onRefresh(refreshLayout));
        refreshHelper.setOnLoadMoreListener((refreshLayout) -> onLoadMore(refreshLayout));
        // Triggers onRefresh and so loadData(1), which is why the adapter and contentType must
        // already be set.
        refreshHelper.autoRefresh();
    }

    /**
     * 下拉刷新，重置当前页
     *
     * @param refreshLayout RefreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        this.page = 1;
        loadData(1);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout RefreshLayout
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment: after page 1, the first load-more requests page 2.
        loadData(++page);
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.activityLayout;
    }

    /**
     * 数据获取成功
     *
     * @param list List<DramaInfo>
     */
    public void onDataLoaded(List<DramaInfo> list) {
    }

    /**
     * 数据提交前回调，可以在此对数据进行处理
     *
     * @param list List<DramaInfo>
     */
    public void onBeforeSubmit(List<DramaInfo> list) {
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean useAltNavigationIcon() {
        return true;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        ActivityHelper.setFullScreen(weakActivity.get(), true);
        // Read before initContent, so subclasses and loadData see the intent's source.
        this.contentType = getSerializableFromIntent(XorStrings.decode(new byte[]{}, new byte[]{}), DramaSource.class);
        dummyHook(8378581791193342872L, 1283660131, -6777086753055051321L);
        initContent();
        initRecyclerView();
        initRefresh();

        EventBuilder.create(XorStrings.decode(new byte[]{}, new byte[]{}))
                .put(XorStrings.decode(new byte[]{}, new byte[]{}),
                        getSafeString(XorStrings.decode(new byte[]{}, new byte[]{}))).send();
    }
}
