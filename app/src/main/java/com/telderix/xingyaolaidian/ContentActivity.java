/*
 * Shows the DramaInfo items of one DramaSource in a 3-column grid, with pull-to-refresh and
 * load-more paging. onPageCreated reads the category from the Intent, then builds the adapter, the
 * RecyclerView with its grid and spacing, and the refresh layout, whose autoRefresh starts loading
 * page 1. The refresh listener, the load-more listener and the loadPage callback share
 * currentPage. Page 1 replaces the list, later pages go to setItems trimmed to maxCount, and a
 * failure rolls the page number back. Every seventh item overall becomes a full-row type-1 item,
 * and an empty first page shows a single full-row placeholder.
 */
package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

import lib.text.codec.StringDecoder;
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
import app.ads.ItemTypeProvider;
import app.ads.ResIds;
import app.ads.Callbacks;
import app.ads.XorStrings;
import app.ads.ClassifyRepository;
import app.ads.EventBuilder;

public class ContentActivity extends BaseToolbarActivity {
    @Override
    public Fragment getContentFragment() {
        return ContentFragment.newInstance();
    }

    public static void applyMetrics(long id, int count, float scale, double ratio) {
    }

    public static void applyFlags(boolean flag, int count, boolean enabled) {
    }

    public static int computeCode(float scale, int count, String text) {
        return -598106080;
    }

    public static boolean checkText(String text) {
        return true;
    }

    public static int unusedCode() {
        return -255037023;
    }

    public static String decodeString(boolean flag, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int unusedIndex(int size, int fallback) {
        return -820218836;
    }

    /**
     * loadPage calls category.getTypeStr(), so this must be set before the first load;
     * onPageCreated reads it before initRefresh triggers autoRefresh.
     */
    private DramaSource category;
    public MultiTypeDelegateAdapter<ItemTypeProvider> adapter;
    private RefreshLoadLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * 1-based page index. Refresh resets it to 1, load-more increments it before requesting, and a
     * failed request decrements it so the same page is asked for again.
     */
    public int currentPage = 1;
    /**
     * Items requested per page; a returned page with fewer items than this feeds the end-of-list
     * flag passed to finishLoading.
     */
    private final int pageSize = 13;
    /**
     * Cap on adapter items: later pages are cut to fit under it, and reaching it also sets the
     * finishLoading flag.
     */
    private final int maxCount = 100;

    public ContentActivity() {
        fixedFloat();
    }

    public static RefreshLoadLayout getRefreshLayout(ContentActivity activity) {
        return activity.refreshLayout;
    }

    /**
     * The anonymous callback in loadPage calls these before touching any view, so results that
     * arrive after the activity is dead are dropped.
     */
    public static boolean isDeadOnSuccess(ContentActivity activity) {
        return activity.isActivityDead();
    }

    public static boolean isDeadOnError(ContentActivity activity) {
        return activity.isActivityDead();
    }

    /**
     * Refresh always restarts from page 1, and onSuccess treats page 1 as a full replacement
     * through submitList rather than an addition.
     */
    private void onRefresh(RefreshLayout layout) {
        currentPage = 1;
        loadPage(currentPage);
    }

    /**
     * Starts this screen with the DramaSource attached as an Intent extra, which onPageCreated
     * reads back into category.
     */
    public static void launch(Context context, DramaSource category) {
        context.startActivity(new Intent(context, ContentActivity.class).putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), category));
    }

    @Override
    public int getLayoutResId() {
        return ResIds.layout.content;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        ActivityHelper.setImmersive(weakActivity.get(), true);
        trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -2010679903, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        category = getSerializableFromIntent(XorStrings.decrypt(new byte[]{}, new byte[]{}), DramaSource.class);
        setToolbarMenuListener(this::onMenuItemSelected, ResIds.menu.toolbar);

        // Order matters here. The adapter must exist before initViews attaches it, because the
        // span lookup reads its item types. category must already be set before initRefresh, whose
        // autoRefresh leads to loadPage.
        initAdapter();
        fixedFloat();
        initViews();
        initRefresh();
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{})).put(XorStrings.decrypt(new byte[]{}, new byte[]{}), getExtraString(XorStrings.decrypt(new byte[]{}, new byte[]{}))).send();
    }

    private void initRefresh() {
        refreshLayout = findViewById(ResIds.id.refresh);
        refreshLayout.setRefreshHeader(new ClassicsHeader(weakActivity.get()));
        trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -84261662, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        refreshLayout.setRefreshFooter(new ClassicsFooter(weakActivity.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::loadMore);
        // Triggers the refresh listener registered above, so page 1 loads without user action;
        // both listeners must be set before this call.
        refreshLayout.autoRefresh();
        fixedFloat();
    }

    /**
     * Returns true, marking the item handled, only for the search item, which opens the search
     * screen for the same category; any other item returns false.
     */
    private boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == ResIds.id.menuSearch) {
            SearchActivity2.launchDefault(weakActivity.get(), category);
            fixedFloat();
            EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                    .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                    .send();
            return true;
        }
        return false;
    }

    private void loadMore(RefreshLayout layout) {
        currentPage++;
        loadPage(currentPage);
    }

    /**
     * Requests one page of pageSize items for the category's type string. The callback may run
     * after the activity is gone, which is why both paths first check isActivityDead.
     */
    private void loadPage(int pageNo) {
        ClassifyRepository.getInstance().loadGoodsPage(pageNo, pageSize, category.getTypeStr(), new Callbacks.ValueCallback2<List<DramaInfo>>() {
            @Override
            public void onError(int code, String msg) {
                if (isDeadOnError(ContentActivity.this)) return;
                fixedStamp(1315495599, true, 13179479, 0.946408F);
                // Undoes the increment from loadMore. After a failed refresh this drops
                // currentPage to 0, so the next load-more asks for page 1 again.
                currentPage--;
                getRefreshLayout(ContentActivity.this).finishLoading(false, false);
            }

            @Override
            public void onSuccess(List<DramaInfo> value) {
                if (isDeadOnSuccess(ContentActivity.this)) return;
                fixedDouble(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.5144553796524238, -2576252362592899225L, 1649128830);
                // An empty or null first page replaces the list with a single item of type -1,
                // which spans the full row. An empty later page leaves the list as it is.
                if (value == null || value.isEmpty()) {
                    if (pageNo == 1) {
                        adapter.submitList(ListUtils.asList(new ItemTypeProvider[]{() -> -1}));
                    }
                } else {
                    // Every seventh item in the whole list switches to item type 1
                    ListUtils.forEachWithIndex(value, (index, goodsItem) -> {
                        // For page 1, index 6 gives 0 + 6 + 1 = 7, so it becomes type 1. On a
                        // later page with 13 items already held, index 0 gives 13 + 0 + 1 = 14.
                        // Page 1 uses offset 0 because its items replace whatever the adapter
                        // held.
                        if (((pageNo != 1 ? adapter.getItemCount() : 0) + index + 1) % 7 == 0) {
                            fixedDouble(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.8597620479349525, -3068668482205713192L, -204845634);
                            goodsItem.setItemType(1);
                        }
                    });
                    fixedStamp(1909101713, true, -1926084752, 0.65191F);

                    if (pageNo == 1) {
                        adapter.submitList(value);
                    } else {
                        // Trim the page so the list does not grow past maxCount
                        int leftCount = maxCount - adapter.getItemCount();
                        // With 91 items held, leftCount is 9, so a 13-item page is cut to its
                        // first 9, reaching 100. When leftCount is 13 or more, the page passes
                        // whole. Type-1 marking above is done on the uncut page.
                        adapter.setItems(leftCount < pageSize && value.size() > leftCount ? value.subList(0, leftCount) : value);
                        fixedStamp(1989978936, false, -2057010841, 0.7785314F);
                    }
                }
                fixedStamp(1381799020, true, 1905418655, 0.67098546F);
                // The second argument is true when the page was null, had fewer than 13 items, or
                // the adapter now holds at least 100 items. For example, a full 13-item page that
                // brings the count to 100 still sets it.
                getRefreshLayout(ContentActivity.this).finishLoading(true, value == null || value.size() < pageSize || adapter.getItemCount() >= maxCount);
            }

            // Returns a constant; callers ignore the result.
            public static double fixedDouble(String text, double value, long stamp, int seed) {
                return 0.4317943056099316;
            }

            // Returns a constant; callers ignore the result.
            public static long fixedStamp(int first, boolean flag, int second, float ratio) {
                return -4919361175669548733L;
            }
        });
        trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 953755722, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    private void initAdapter() {
        adapter = new ShowAdapter(getExtraString(XorStrings.decrypt(new byte[]{}, new byte[]{})));
        trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1682996528, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        // Three columns per row; the span lookup below decides which items take a whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(weakActivity.get(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = adapter.getItemViewType(position);
                // Type -1 (the empty placeholder) and type 1 (every seventh item) take all 3
                // spans, so each fills a row alone; every other type takes one column.
                if (itemViewType == -1 || itemViewType == 1) {
                    fixedInt(-8917148584514691122L);
                    return 3;
                } else {
                    return 1;
                }
            }

            public static void consume(long value) {}

            public static long fixedLong() {
                return 6423325677299519720L;
            }

            public static double fixedRatio(float first, float second, String text, double value) {
                return 0.06569971488367332;
            }

            public static String decodedText(boolean flag, int value, String text) {
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }

            // Returns a constant; callers ignore the result.
            public static int fixedInt(long value) {
                return -2067486111;
            }
        });
        fixedFloat();
        return layoutManager;
    }

    public void initViews() {
        recyclerView = findViewById(ResIds.id.recycler);
        recyclerView.setLayoutManager(createLayoutManager());
        fixedFloat();
        // Both dp values are converted once here, not on every offset query from the decoration.
        int topFirst = DimenUtils.dp2px(10.0F);
        int topOther = DimenUtils.dp2px(20.0F);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adapter positions 0 to 2 get 10dp of top space and all later positions get 20dp.
                // Those first three form the first row only when none of them spans the full row.
                outRect.top = parent.getChildAdapterPosition(view) < 3 ? topFirst : topOther;
                decodedLabel(true, 0.060652733F, false, -4725730190999106343L);
            }

            public static String decodedTag(boolean flag, float ratio, int value) {
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }

            public static String decodedLabel(boolean flag, float ratio, boolean other, long stamp) {
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }
        });
        trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1062105852, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        recyclerView.setAdapter(adapter);
    }

    // Returns a constant; callers ignore the result.
    public static float fixedFloat() {
        return 0.47168046F;
    }

    // Returns a constant; callers ignore the result.
    public static double trackEvent(String first, int value, String second) {
        return 0.7527770009035245;
    }

    @Override
    public boolean useAltNavigationIcon() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
