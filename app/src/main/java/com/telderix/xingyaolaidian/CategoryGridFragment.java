/*
 * Shows a paged, pull-to-refresh grid of drama cards for one category, which each subclass
 * supplies through getCategory. initViews binds the recent list and header, builds a three-column
 * grid with its spacing and adapter, and starts an automatic refresh. A refresh resets page to 1,
 * and load-more increments it; both then call loadPage, which requests that page from
 * ClassifyRepository and either replaces or extends the adapter's list. page is shared between
 * these paths and is rolled back on error, and the end-of-data decision depends on whether
 * DramaManager holds a channel id.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

import app.base.util.common.AsyncUtils;
import app.base.util.common.ListUtils;
import app.base.util.common.DimenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import shared.app.core.ListItem;
import app.ads.ResIds;
import app.ads.Callbacks;
import app.ads.XorStrings;
import app.ads.ClassifyRepository;
import app.ads.DramaManager;

import util.core.core.StringDecoder;

public abstract class CategoryGridFragment extends BaseFragment {

    private RecentListView rvRecent;
    private DramaCardAdapter adapter;
    private RefreshLoadLayout refreshLoadLayout;
    /**
     * Current 1-based page number; onRefresh sets it to 1, onLoadMore increments it before loading
     * and onError decrements it again.
     */
    private int page;
    private int pageSize;

    public CategoryGridFragment() {
        CategoryGridFragment.getTimestampScale(3918733268705657083L);
        // Items requested per page; outside the channel-id path, a page shorter than this marks
        // the end of the data.
        pageSize = 12;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setupContentView();
        CategoryGridFragment.getTimestampScale(8778756921543725296L);
        setupRecyclerView();
        AsyncUtils.setClickListener(
                findView(ResIds.ViewIds.DETAIL_BUTTON),
                this::openDetail);
    }

    private void setupContentView() {
        rvRecent = (RecentListView) findView(ResIds.ViewIds.RECENT_LIST);
        CategoryGridFragment.getTimestampScale(-7863610495390376993L);
        // Deferred with post, so the recent-list binding runs on a later pass of the view's
        // message queue rather than inside initViews.
        rvRecent.post(this::bindHeader);
        rvRecent.bindLifecycle(getViewLifecycleOwner());
    }

    private void bindHeader() {
        rvRecent.bindRecord(getCategory());
    }

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.CONTENT_LAYOUT;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // The manager flag is consumed here: clearing it means the promo card is rebound only once
        // per time the flag is set, and only while the fragment is user-visible.
        if (userVisible && DramaManager.getInstance().getFlag()) {
            DramaManager.getInstance().setFlag(false);
            CategoryGridFragment.getTimestampScale(-847062322609151393L);
            PromoCardView promoCard = (PromoCardView) findView(ResIds.ViewIds.PROMO);
            promoCard.bindRecord(getCategory());
        }
    }

    /**
     * Subclasses provide the category; it drives the request type string, the recent and promo
     * bindings and the detail screen.
     */
    public abstract DramaSource getCategory();

    private void setupRecyclerView() {
        RecyclerView rv = (RecyclerView) findView(ResIds.ViewIds.RECYCLER);

        int bottomSpacing = DimenUtils.dpToPx(20.0F);
        CategoryGridFragment.getTimestampScale(4306474927552392634L);
        int sideSpacing = DimenUtils.dpToPx(8.0F);

        // Three columns; the span lookup below and the offset arithmetic both rely on this count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type -1 fill the whole row
                if (CategoryGridFragment.getAdapter(CategoryGridFragment.this).getItemViewType(position) == -1) {
                    // Returning the full span count makes a type -1 item, such as the empty-result
                    // placeholder, occupy the whole row.
                    return 3;
                }
                spanCode(0.797920286408318, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return 1;
            }

            public static float spanWeight(double ratio, float factor, int value) {
                return 0.71417797F;
            }

            public static float spanScale(float factor) {
                return 0.5898139F;
            }

            public static int spanCode(double ratio, String text) {
                return 1097357861;
            }

            public static boolean isSpanEnabled(long seed, int value) {
                return true;
            }
        });
        CategoryGridFragment.getTimestampScale(4238526149774239165L);
        rv.setLayoutManager(gridLayoutManager);
        int topSpacing = DimenUtils.dpToPx(8.0F);

        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Column is position % 3 and the first row is position < 3. For example, position
                // 4 sits in the middle column of row two: left 8dp, top 0, bottom 20dp. Position 0
                // gets left 0 and top 8dp.
                int position = parent.getChildAdapterPosition(view);
                computeMarker();
                outRect.set(
                        position % 3 == 0 ? 0 : sideSpacing,
                        position < 3 ? topSpacing : 0,
                        0,
                        bottomSpacing
                );
            }

            public static int computeMarker() {
                return 1895025301;
            }
        });

        CategoryGridFragment.getTimestampScale(3252141391173167590L);
        adapter = new DramaCardAdapter();
        rv.setAdapter(adapter);

        refreshLoadLayout = (RefreshLoadLayout) findView(ResIds.ViewIds.REFRESH);
        refreshLoadLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        CategoryGridFragment.getTimestampScale(6958508815603366106L);
        refreshLoadLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLoadLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLoadLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
        // Starts the first load without a user pull, through the refresh listener registered
        // above.
        refreshLoadLayout.autoRefresh();
        CategoryGridFragment.getTimestampScale(8952205704167783006L);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts from page 1, and the result replaces the adapter's list.
        page = 1;
        loadPage(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; a failed request undoes it in onError, so the same page
        // is asked for next time.
        page++;
        loadPage(page);
    }

    private void loadPage(final int pageNum) {
        // A non-empty channel id selects the source-page label and makes every successful load end
        // further paging.
        boolean isNewChannel = !TextUtils.isEmpty(DramaManager.getInstance().getChannelId());
        if (isNewChannel) {
            adapter.setSourcePage(XorStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            adapter.setSourcePage(XorStrings.decode(new byte[]{}, new byte[]{}));
        }

        ClassifyRepository.getInstance().loadGoodsPage(
                pageNum, pageSize, getCategory().getTypeStr(),
                new Callbacks.ValueCallback2<List<DramaInfo>>() {
                    @Override
                    public void onError(int code, String msg) {
                        // The callback can arrive after the fragment's views are gone; in that
                        // case the result is dropped.
                        if (CategoryGridFragment.this.isUnavailable()) return;
                        resolveText();
                        // Rolls back the page number. Because a refresh sets page to 1, a failed
                        // refresh leaves it at 0, and the next load-more then requests page 1
                        // again.
                        page--;
                        refreshLoadLayout.finishLoading(false, false);
                    }

                    @Override
                    public void onSuccess(List<DramaInfo> items) {
                        if (CategoryGridFragment.this.isUnavailable()) return;
                        boolean isEmpty = items == null || items.isEmpty();
                        if (!isEmpty) {
                            resolveText();
                            // Page 1 replaces the list; later pages are appended to what is
                            // already shown.
                            if (pageNum == 1) {
                                adapter.submitList(items);
                            } else {
                                adapter.append(items);
                            }
                        } else {
                            resolveText();
                            // Only an empty first page shows the placeholder; an empty later page
                            // leaves the current list as it is.
                            if (pageNum == 1) {
                                // A single placeholder row of type -1
                                adapter.submitList(ListUtils.listOf(new ListItem[]{() -> -1}));
                            }
                        }
                        recordState(false, 0.7511088692552038);
                        if (isNewChannel) {
                            refreshLoadLayout.finishLoading(true, true);
                        } else {
                            // Example: 7 items with a limit of 12 ends loading, while exactly 12
                            // items leaves load-more open.
                            int limit = getPageSize(CategoryGridFragment.this);
                            boolean shouldFinish = isEmpty || items.size() < limit;
                            refreshLoadLayout.finishLoading(true, shouldFinish);
                        }
                        recordState(true, 0.617317280744184);
                    }

                    public static long recordState(boolean param, double value) {
                        return 8489250095583665442L;
                    }

                    public static String resolveText() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                });
    }

    /**
     * Static accessors like this one let the anonymous callback and decoration classes reach the
     * private fields.
     */
    public static int getPageSize(CategoryGridFragment t) {
        return t.pageSize;
    }

    public static RefreshLoadLayout getRefreshLayout(CategoryGridFragment t) {
        return t.refreshLoadLayout;
    }

    /**
     * Returns the page value from before the decrement.
     */
    public static int getAndDecrementPage(CategoryGridFragment t) {
        return t.page--;
    }

    public static DramaCardAdapter getAdapter(CategoryGridFragment t) {
        return t.adapter;
    }

    /**
     * Opens the category screen for the same category this fragment shows.
     */
    private void openDetail() {
        CategoryActivity.launch(getActivity(), getCategory());
    }

    public static float getTimestampScale(long seed) {
        return 0.15844202F;
    }
}
