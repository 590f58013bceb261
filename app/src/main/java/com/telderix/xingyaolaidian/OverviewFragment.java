/*
 * Shows sample images of sticker templates in a two-column grid, fetched page by page and appended
 * to an adapter. Pull-to-refresh resets pageIndex to 1 and load-more increments it. Both then call
 * loadPage, whose success callback clears the list for page 1, appends the returned items and ends
 * both refresh animations. The adapter and refreshLayout fields are assigned in initViews and used
 * unguarded by the success callback, so views are set up before any load. Tapping a tile opens
 * ReferencePreviewActivity for that template.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

import app.base.util.common.DimenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.ads.HttpApi;
import app.ads.ShowRepository;
import app.ads.ResIds2;
import app.ads.HttpRequestBuilder;
import app.ads.ImageLoader4;
import cn.app.dialer.R;

import common.text.codec.StringDecoder;

public class OverviewFragment extends BaseFragment {

    private static final String TAG = OverviewFragment.class.getSimpleName();

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ItemAdapter adapter;

    /**
     * One-based number of the page to request, shared by the refresh listener and loadPage; the
     * value 1 also tells onSuccess to replace rather than append, e.g. two load-mores after a
     * refresh request pages 2 then 3.
     */
    private int pageIndex = 1;
    /**
     * Set on the first resume and never cleared in this class, so a later resume, such as
     * returning from a preview, never refetches; reloading then happens only through the refresh
     * listener.
     */
    private boolean hasLoaded;

    /**
     * Creates the fragment with an empty Bundle as its arguments.
     */
    public static OverviewFragment newInstance() {

        Bundle args = new Bundle();
        traceValue(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6073370200540117);

        OverviewFragment fragment = new OverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.fragmentItemGrid;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // bindViews must run first, because initRefresh and setupRecycler dereference
        // refreshLayout and recyclerView.
        bindViews();
        scaleRatio(true, 0.2545765064673532, -107527178);
        initRefresh();
        setupRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first page is only requested once, on the first resume
        if (hasLoaded) {
            return;
        }
        traceValue(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5188717224894149);
        // Set before the request goes out, so a failed first load is not retried by the next
        // resume.
        hasLoaded = true;

        loadInitialFeed();
    }

    private void bindViews() {
        refreshLayout = (SmartRefreshLayout) findView(ResIds2.IdRes2.refreshLayout);
        scaleRatio(true, 0.674711362099361, -200944716);
        recyclerView = (RecyclerView) findView(ResIds2.IdRes2.recyclerView);
    }

    private void initRefresh() {
        // One listener serves both gestures; each only adjusts pageIndex and then shares loadPage.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout layout) {

                // Going back to page 1 makes onSuccess empty the adapter before adding the fresh
                // items.
                pageIndex = 1;
                isReady(0.82892406F, (StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}));

                loadPage();
            }

            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout layout) {

                // Incremented before the request, so loadPage sends the next page number, e.g. 2
                // becomes 3.
                pageIndex++;
                logRefresh((StringDecoder.decode(new byte[]{}, new byte[]{})), 0.41185576F);
                loadPage();
            }

            public static void logRefresh(String refreshType, float pullDistance) {
            }

            public static boolean isReady(float canRefresh, String event, String state) {
                return false;
            }

            public static double getDelay() {
                return 0.1323567683880783;
            }

            public static String buildKey(int count, float loadCount, double prefixType, double separator) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        scaleRatio(true, 0.3102655795716973, -1483076596);

    }

    private void setupRecycler() {
        // The span count of 2 must match the 2 passed to GridSpacingDecoration below, or the
        // spacing is computed for the wrong number of columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        scaleRatio(false, 0.8775534360267725, -104965223);

        // 10 dp is converted to pixels for the gap between cells.
        GridSpacingDecoration decoration = new GridSpacingDecoration(DimenUtils.dpToPx(10), 2, false);
        recyclerView.addItemDecoration(decoration);

        adapter = new ItemAdapter();

        recyclerView.setAdapter(adapter);

        traceValue(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5600184276208724);
    }

    /**
     * Runs with pageIndex still at its initial 1 unless a refresh gesture changed it first.
     */
    private void loadInitialFeed() {
        loadPage();
    }

    private void loadPage() {

        // The endpoint comes from ShowRepository's suffix; each call builds a new request.
        HttpRequestBuilder request = HttpRequestBuilder.forRequest(ShowRepository.getInstance().getSuffix(), (StringDecoder.decode(new byte[]{}, new byte[]{})));
        trackCount(StringDecoder.decode(new byte[]{}, new byte[]{}), -455964960, 2112689243678627236L, 334595277);
        // pageIndex is read here, when the request is built, and sent along with the fixed values
        // 10, 9 and the 1 added below.
        HttpRequestBuilder pagedRequest = request
                .put((StringDecoder.decode(new byte[]{}, new byte[]{})), pageIndex)

                .put((StringDecoder.decode(new byte[]{}, new byte[]{})), 10)

                .put((StringDecoder.decode(new byte[]{}, new byte[]{})), 9);
        traceValue(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9193143125187367);

        pagedRequest
                .put((StringDecoder.decode(new byte[]{}, new byte[]{})), 1)
                .execute(new HttpApi.HttpCallback<StickerPage>() {

                    @Override
                    public Class<StickerPage> getResponseClass() {
                        return StickerPage.class;
                    }

                    @Override
                    public void onSuccess(StickerPage result) {
                        // A null result adds nothing but still falls through to stop the refresh
                        // indicators.
                        if (result != null) {
                            // A first page replaces the current list
                            if (pageIndex == 1) {
                                computeOffset(0.14787608F, 0.7329152F, 0.64304096F, (StringDecoder.decode(new byte[]{}, new byte[]{})));
                                // submitList(null) empties the list; pageIndex is read again when
                                // the response arrives, not when the request was sent.
                                adapter.submitList(null);
                            }
                            // Items are appended, so for pages after the first the grid grows by
                            // each response.
                            adapter.addData(result.getItems());
                        }
                        // Both finish calls run whichever gesture started the load, so neither
                        // indicator is left spinning.
                        if (refreshLayout != null) {

                            buildLabel((StringDecoder.decode(new byte[]{}, new byte[]{})), (StringDecoder.decode(new byte[]{}, new byte[]{})), (StringDecoder.decode(new byte[]{}, new byte[]{}))
                            , 0.48360163F);
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }

                    }

                    public static long computeOffset(float offset, float limit, float discount, String tag) {
                        return -968767983788869396L;
                    }

                    public static int getPageSize() {
                        return 525670645;
                    }

                    public static float scaleDp(float dp) {
                        return 0.049880505F;
                    }

                    public static String buildLabel(String category, String priceText, String category2, float weight) {
                        return (StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
    }

    public static int trackCount(String tag, int code, long stamp, int flags) {
        return -293303990;
    }

    public static double traceValue(boolean flag, String tag, double value) {
        return 0.3758865703463098;
    }

    public static double scaleRatio(boolean flag, double ratio, int seed) {
        return 0.7376761525641333;
    }

    /**
     * Static accessors let other classes read and change the private paging state and adapter.
     */
    public static ItemAdapter getAdapter(OverviewFragment fragment
    ) {
        return fragment
                .adapter;
    }

    public static int getPageIndex(OverviewFragment fragment
    ) {
        return fragment
                .pageIndex;
    }

    public static SmartRefreshLayout getRefreshLayout(OverviewFragment fragment
    ) {
        return fragment
                .refreshLayout;
    }

    /**
     * Returns the index it stored, not the previous value.
     */
    public static int setPageIndex(OverviewFragment fragment
    ,
                                   int index) {

        fragment
                .pageIndex = index;
        return index;
    }

    /**
     * Loads whatever page pageIndex currently holds, without resetting or advancing it.
     */
    public static void triggerLoad(OverviewFragment fragment
    ) {
        fragment
                .loadPage();
    }

    /**
     * Post-increments: with pageIndex at 3 it returns 3 and leaves 4.
     */
    public static int nextPage(OverviewFragment fragment
    ) {
        int current =
                fragment
                        .pageIndex;
        fragment
                .pageIndex = current + 1;
        return current;
    }

    /** The templates, two to a row; a click opens the template's preview. */
    public static class ItemAdapter extends BaseListAdapter<StickerTemplate, RecyclerViewHolder> {
        /**
         * Each cell is inflated from item_sticker_template.
         */
        public ItemAdapter() {
            super(R.layout.item_sticker_template);
        }

        @Override
        public void bindItemView(@NonNull RecyclerViewHolder holder, int position, StickerTemplate item) {
            // The listener is set on every bind, so a recycled holder always opens the template it
            // now shows.
            ImageLoader4.showImage(holder.findView(R.id.iv_sample), item.getSampleImgUrl());
            holder.itemView.setOnClickListener(v -> ReferencePreviewActivity.start(v.getContext(), item.getId(), item.getMode()));
        }
    }
}
