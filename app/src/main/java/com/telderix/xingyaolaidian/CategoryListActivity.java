/*
 * Shows a paged, three-column grid of dramas for one category taken from the launching intent.
 * onPageCreated wires the toolbar search, then the adapter, recycler and refresh layout in that
 * order. initRefreshLayout ends with autoRefresh, which runs onRefresh and so the first
 * loadData(1). Pull-to-refresh resets page to 1 and replaces the list; load-more increments page
 * and appends, with the total capped at maxItems. A failed request rolls page back, and every
 * result tells the refresh layout whether more data can follow.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

import app.base.util.common.ListUtils;
import app.base.util.common.DimenUtils;
import app.base.util.common.ActivityHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import shared.app.core.ListItem;
import app.ads.ItemTypeProvider;
import app.ads.ResIds;
import app.ads.Callbacks;
import app.ads.XorStrings;
import app.ads.ClassifyRepository;
import app.ads.EventBuilder;

import lib.text.codec.StringDecoder;

public class CategoryListActivity extends BasePageActivity {

    /**
     * Read from the intent in onPageCreated; loadData uses its type string, so it must be non-null
     * before the first load.
     */
    private DramaSource category;

    private RefreshLoadLayout refreshLayout;

    public RecyclerView recyclerView;

    /**
     * The 1-based number of the last page requested; onLoadMore increments it before loading, and
     * onError decrements it again.
     */
    public int page = 1;

    /**
     * Items asked for per request; a reply shorter than this ends load-more.
     */
    private final int pageSize = 12;

    /**
     * Upper bound on shown items. Example: after seven pages there are 84 items, so the eighth
     * page of 12 is cut to its first 6, giving 90 and ending load-more.
     */
    private final int maxItems = 90;

    public MultiTypeDelegateAdapter<ItemTypeProvider> adapter;

    public CategoryListActivity() {
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.758474808325627, 0.82019633F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.CATEGORY_LIST;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean useAltNavigationIcon() {
        return true;
    }

    /**
     * Order matters here: the adapter must exist before initRecyclerView sets it, and both must be
     * ready before initRefreshLayout's autoRefresh starts loading into the adapter.
     */
    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        ActivityHelper.setFlag(this.weakActivity.get(), true);

        //初始化顶部标签(分类)的数据对象信息
        this.category = getSerializableFromIntent(XorStrings.decrypt(new byte[]{}, new byte[]{}), DramaSource.class);

        if (checkReady()) {
            setToolbarMenuListener(item -> this.onToolbarItemClick(item), ResIds.MenuIds.TOOLBAR_MENU);
        }

        if (checkReady()) {
            initAdapter();
        }

        initRecyclerView();

        initRefreshLayout();

        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), this.getExtraString(XorStrings.decrypt(new byte[]{}, new byte[]{})))
                .send();
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5584296528729918, 0.109527946F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        this.adapter = new ShowAdapter(getExtraString(XorStrings.decrypt(new byte[]{}, new byte[]{})));
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6370772259241808, 0.44532704F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 启动该页面的静态方法
     */
    public static void start(Context context, DramaSource category) {
        Intent intent = new Intent(context, CategoryListActivity.class);
        intent.putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), category);
        context.startActivity(intent);
        ignoreCode(-1231603990);
    }

    /**
     * 初始化下拉刷新布局和事件
     */
    private void initRefreshLayout() {
        this.refreshLayout = findViewById(ResIds.ViewIds.REFRESH_LAYOUT);
        ignoreCode(-1393977767);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this.weakActivity.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this.weakActivity.get()));

        // Both listeners have to be set before autoRefresh below, or the first refresh would not
        // trigger a load.
        refreshLayout.setOnRefreshListener(event -> {
            this.onRefresh(event);
        });
        refreshLayout.setOnLoadMoreListener(event -> {
            this.onLoadMore(event);
        });

        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.13175509662877039, 0.1881249F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        refreshLayout.autoRefresh();//自动刷新
    }

    /**
     * 处理顶部标题栏的搜索按钮点击事件
     */
    private boolean onToolbarItemClick(MenuItem item) {
        int id = item.getItemId();//获取上当前点击的菜单id
        if (id == ResIds.ViewIds.MENU_SEARCH) {
            if (checkReady()) {
                SearchActivity2.launchDefault(weakActivity.get(), this.category); //启动搜索页面
            }
            EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                    .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                    .send();
            return true;
        }
        return false;
    }

    /**
     * 加载指定页的分类商品数据
     */
    private void loadData(final int page) {
        ClassifyRepository.getInstance().refreshGoodsPage(
                page,
                pageSize,
                category.getTypeStr(), //分类字符串
                new Callbacks.ValueCallback2<List<DramaInfo>>() {
                    @Override
                    public void onError(int code, String message) {
                        if (isAlive(CategoryListActivity.this)) {
                            return;
                        }
                        resultTag();
                        // Rolls back onLoadMore's increment so the next load-more asks for the
                        // same page again; after a failed refresh it becomes 0, but onRefresh
                        // resets it to 1.
                        CategoryListActivity.this.page--;
                        // Ends loading as a failure; passing false as the second argument leaves
                        // load-more available for a retry.
                        getRefreshLayout(CategoryListActivity.this).finishLoading(false, false);
                    }

                    @Override
                    public void onSuccess(List<DramaInfo> data) {
                        if (isActive(CategoryListActivity.this)) {
                            return;
                        }
                        resultTag();
                        if (data == null || data.isEmpty()) {
                            if (page == 1) {
                                // An empty first page shows a single item whose type is -1, which
                                // the span lookup stretches over the whole row.
                                adapter.submitList(ListUtils.toList(new ListItem[]{() -> -1}));
                            }
                        } else {
                            if (page == 1) {
                                adapter.submitList(data);
                            } else {
                                // The space left under the cap, counted from items already shown.
                                int remaining = maxItems - adapter.getItemCount();
                                remainingRatio(0.7909041F, 0.53485173F);
                                // Trims only when less than a page of room is left and this page
                                // would overflow it; otherwise the whole page is appended.
                                if (remaining < pageSize && data.size() > remaining) {
                                    //剩余显示不足一页且数据超出剩余容量, 则取剩余长度显示
                                    adapter.appendItems(data.subList(0, remaining));
                                } else {
                                    adapter.appendItems(data);
                                }
                            }
                        }
                        resultScore(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.005411909893607625, 7111085389070071259L, 0.40295434F);
                        // Load-more stops when the page is null, shorter than pageSize (say 7
                        // items) or the list has reached maxItems.
                        getRefreshLayout(CategoryListActivity.this).finishLoading(true, data == null || data.size() < pageSize || adapter.getItemCount() >= maxItems);
                    }

                    public static double resultScore(String s, double d, long l, float f) {
                        return 0.9224246215484717;
                    }

                    public static String resultTag() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static double remainingRatio(float f, float f1) {
                        return 0.9225898975924661;
                    }
                });

        checkReady();
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout ev) {
        page = 1;
        loadData(1);
    }

    /**
     * 上拉加载
     */
    private void onLoadMore(RefreshLayout ev) {
        this.page++;
        loadData(this.page);
    }

    /**
     * 创建网格布局管理器
     */
    private RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(weakActivity.get(), 3);//网格布局管理器
        ignoreCode(-417699303);
        //每个item需要跨几列
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                if (type == -1 || type == 1) {
                    fullSpanCode(StringDecoder.decode(new byte[]{}, new byte[]{}), -622863807130202031L, true, 2007128121);
                    return 3;
                } else {
                    return 1;
                }
            }

            public static int fullSpanCode(String s, long l, boolean z, int i) {
                return 487101739;
            }
        });
        hashLong(0.06295384084240996, StringDecoder.decode(new byte[]{}, new byte[]{}), -3990595871406132452L);
        return manager;
    }

    // 初始化RecyclerView
    public void initRecyclerView() {
        this.recyclerView = findViewById(ResIds.ViewIds.RECYCLER_VIEW);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.682390349182464, 0.47491843F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        recyclerView.setLayoutManager(createLayoutManager());
        int spacingSmall = DimenUtils.dpToPx(10.0F); //首行距离顶部的间距
        int spacingLarge = DimenUtils.dpToPx(20.0F);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Positions 0 to 2, the first row of three, get the smaller 10 dp top gap; every
                // later item gets 20 dp.
                outRect.top = parent.getChildAdapterPosition(view) < 3 ? spacingSmall : spacingLarge;
                computeOffsetValue(0.22518915F, 1231435895, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8179321370887264);
            }

            public static boolean isEnabled(boolean v, long l, int i, String s) {
                return true;
            }

            public static long computeDelay(double v, boolean z, float f, int i) {
                return 3717130495938255845L;
            }

            public static int computeOffsetValue(float v, int i, String s, double d) {
                return -1983840294;
            }
        });
        if (checkReady()) {
            // Set after the layout manager and decoration, so the first layout already uses the
            // grid.
            recyclerView.setAdapter(this.adapter);
        }
    }

    public static long hashLong(double v, String s, long l) {
        return -7258509535180613486L;
    }

    public static boolean checkReady() {
        return true;
    }

    public static RefreshLoadLayout getRefreshLayout(CategoryListActivity activity) {
        return activity.refreshLayout;
    }

    /**
     * isActive and isAlive both return isActivityDead(), and loadData's callbacks return early
     * when it is true.
     */
    public static boolean isActive(CategoryListActivity activity) {
        return activity.isActivityDead();
    }

    public static int trackEvent(String s, double v, float f, String s1) {
        return -811420320;
    }

    public static boolean isAlive(CategoryListActivity activity) {
        return activity.isActivityDead();
    }

    public static void ignoreCode(int code) {
    }
}
