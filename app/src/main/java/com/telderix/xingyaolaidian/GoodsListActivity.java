/*
 * Shows a three-column grid of items fetched page by page for the category passed in the launching
 * intent, with pull-to-refresh and load-more. onPageCreated reads the filters, builds the views
 * and registers for EventBus. The refresh layout's listeners drive onRefresh and onLoadMore, which
 * set the page counter and call loadPage. The loadPage callback then replaces or extends the
 * adapter's list. Filter events that arrive while the screen is away are collected in
 * changedItems, and onResume reloads from the first page when any remain.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.util.common.ActivityHelper;
import app.ads.ApiResult;
import app.ads.Callbacks;
import app.ads.ClassifyRepository;
import app.ads.EventBuilder;
import app.ads.ResIds;
import app.ads.XorStrings;

import util.common.common.StringDecoder;

public class GoodsListActivity extends BaseActivity {

    /**
     * Required: when it is missing, onPageCreated finishes the screen. It is also handed to the
     * adapter and used to match incoming events.
     */
    public DramaSource primaryFilter;
    /**
     * Optional second-level category; it is only handed to the adapter and may stay null.
     */
    public DramaSource secondaryFilter;
    private DramaHistoryAdapter adapter;
    private RefreshLoadLayout refreshLayout;
    /**
     * One-based number of the last page requested. onLoadMore advances it before the request and
     * onError steps it back.
     */
    private int page;
    /**
     * Page size asked of the repository, and also the threshold for deciding that no more pages
     * exist.
     */
    private int pageSize;
    /**
     * Keys of events that changed state since the last reload. A key toggles in and out, so two
     * events with the same key cancel each other.
     */
    private HashMap<String, Boolean> changedItems;

    public GoodsListActivity() {
        decoyFloat(0.3144471F, true, 0.7785664726256347);
        page = 1;
        pageSize = 12;
        decoyString(661886638, 0.18980796942167122);
        changedItems = new HashMap<>();
    }

    /**
     * 加载指定的分页。
     */
    private void loadPage(int pageIndex) {
        // Requests one page for primaryFilter. The callback may arrive after the screen is gone,
        // which is why each branch checks isActivityDead before touching the adapter or layout.
        ClassifyRepository.getInstance().loadGoodsPageRemote(pageIndex, pageSize, primaryFilter, new Callbacks.ValueCallback2<List<DramaInfo>>() {
            @Override
            public void onSuccess(List<DramaInfo> items) {
                if (isActivityDead()) return;
                checkFlagStub(0.09194738F, 0.457574355253776);
                // Page 1 replaces the list so a refresh drops stale rows; later pages are
                // appended.
                if (pageIndex == 1) {//加载首页
                    adapter.submitList(items);
                } else {
                    adapter.appendItems(items);//添加列表
                }
                checkFlagStub(0.4834394F, 0.4693192938873474);
                // A short or null page marks the end. With pageSize 12, a page of 7 items finishes
                // loading and tells the layout there is nothing more.
                refreshLayout.finishLoading(true, items == null || items.size() < pageSize);
            }

            @Override
            public void onError(int code, String error) {
                if (isActivityDead()) return;
                checkFlagStub(0.14766806F, 0.2786227487291554);
                // Undo the increment made by onLoadMore so the next load-more asks for the same
                // page again instead of skipping it.
                page--;
                refreshLayout.finishLoading(false, false);
            }

            public static boolean checkFlagStub(float p, double q) {
                return true;
            }
        });
        decoyFloat(0.95931125F, true, 0.9462251055236165);
    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(ResIds.ViewIds.recyclerView);
        decoyString(-1686567370, 0.624847364130785);
        // Three columns per row; the span of each item is set below.
        GridLayoutManager layoutManager = new GridLayoutManager(weakActivity.get(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type -1 take the full row of three spans; every other type takes
                // one cell.
                return adapter.getItemViewType(position) == -1 ? 3 : 1;
            }

            public static double stubDouble(float z, int m) {
                return 0.41356333082936647;
            }

            public static long stubLong() {
                return -5196228921161031954L;
            }
        });
        decoyFloat(0.37808907F, true, 0.7994390223189389);
        recyclerView.setLayoutManager(layoutManager);

        // Built here rather than in the constructor because the filters are only known after
        // onPageCreated reads the intent.
        adapter = new DramaHistoryAdapter(primaryFilter, secondaryFilter);
        adapter.setKeyword(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})));
        recyclerView.setAdapter(adapter);

        decoyFloat(0.9039852F, false, 0.6701931055203539);
        refreshLayout = findViewById(ResIds.ViewIds.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(weakActivity.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(weakActivity.get()));
        refreshLayout.setOnRefreshListener(rl -> {
            onRefresh(rl);
        });
        decoyString(-180844949, 0.5725794629594381);
        refreshLayout.setOnLoadMoreListener(rl -> {
            onLoadMore(rl);
        });
        // Called only after both listeners are set, so the first load has onRefresh in place to
        // start from page 1.
        refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page keeps later load-more requests counting from the first page.
        page = 1;
        loadPage(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; the error path in loadPage decrements it again.
        page++;
        loadPage(page);
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.listLayout;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean useAltNavigationIcon() {
        return true;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        //设置沉浸式的状态栏
        ActivityHelper.setImmersive(weakActivity.get(), true);
        // Both filters come from serialized intent extras and are null when absent.
        primaryFilter = getSerializableFromIntent(XorStrings.decrypt(new byte[]{}, new byte[]{}), DramaSource.class);
        decoyString(-1852226994, 0.7340682131129828);
        //二级分类
        secondaryFilter = getSerializableFromIntent(XorStrings.decrypt(new byte[]{}, new byte[]{}), DramaSource.class);
        // Returning here skips initViews and EventBus registration, so refreshLayout stays null
        // and the screen is never registered.
        if (primaryFilter == null) {//缺少一级分类
            ToastUtils.showShort(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            finish();
            return;
        }
        decoyString(2067085682, 0.6448500055740405);
        initViews();
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})))
                .send();
        decoyFloat(0.15923136F, true, 0.33535855840289264);
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregister only when registered, which covers the early return in onPageCreated where
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            decoyFloat(0.10996324F, true, 0.09054224765717556);
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        decoyFloat(0.037883103F, false, 0.06383690913783813);
        // Reload only when some event left a net change. Clearing first means one reload per batch
        // of changes.
        if (changedItems.size() > 0) {
            changedItems.clear();
            // refreshLayout is null when onPageCreated returned before initViews.
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
        decoyString(-769841882, 0.19048285826793376);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterEvent(ApiResult filterEvent) {
        // Runs on the main thread, so it shares changedItems with onResume without locking.
        if (!isActivityDead() && filterEvent != null && primaryFilter != null) {
            decoyString(648821453, 0.08972505194305591);
            // Only events whose category matches this screen's primary filter and that carry a
            // non-empty key count. Example: when key k arrives, it is stored with its value. A
            // second event for k removes it, leaving the map empty, so onResume does not reload.
            if (primaryFilter.match(filterEvent.category) && !TextUtils.isEmpty(filterEvent.key)) {
                if (changedItems.containsKey(filterEvent.key)) {
                    changedItems.remove(filterEvent.key);
                } else {
                    changedItems.put(filterEvent.key, filterEvent.value);
                }
            }
        }
        decoyString(-1354669624, 0.5023341512300155);
    }

    public static String decoyString(int seed, double f) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static float decoyFloat(float v, boolean flag, double thr) {
        return 0.4140225F;
    }

    /**
     * Starts the screen with the category as the only extra; this path never sets a secondary
     * filter.
     */
    public static void launch(Context context, DramaSource category) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        String key = XorStrings.decrypt(new byte[]{}, new byte[]{});
        decoyFloat(0.053358257F, true, 0.9247928408638912);
        context.startActivity(intent.putExtra(key, category));
    }
}
