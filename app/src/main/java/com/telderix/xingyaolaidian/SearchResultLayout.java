/*
 * Shows drama results in a two-column staggered grid for two kinds of query. reload pages through
 * a category list 10 at a time, and search runs a single title search. Each call increases
 * requestId. Each callback compares the id it captured against the current one, and also checks
 * the detached flag, so replies to older queries or replies that arrive while off-screen are
 * dropped. Tapping an item plays it with the keyword saved by the last successful query.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.List;

import app.ads.Callbacks;
import app.ads.ClassifyRepository;
import app.ads.DramaManager;
import app.ads.ImageLoader4;
import app.ads.ResIds;
import app.base.util.common.DimenUtils;
import app.base.util.common.ListUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchResultLayout extends RefreshLoadLayout {

    private BaseListAdapter<DramaInfo, RecyclerViewHolder> adapter;
    /**
     * A generation counter. Only callbacks that carry the newest value may change the list. After
     * any query it is positive, which is what hasRequested reports.
     */
    private int requestId;
    /**
     * Shared by both query kinds. Load-more increases it before each request, and onError steps it
     * back.
     */
    private int page;
    private int pageSize = 10;
    /**
     * Starts true, so replies that arrive before the first attach are ignored.
     */
    private boolean detached = true;
    /**
     * Set only when a query succeeds, and passed to playEpisode when an item is tapped.
     */
    private String keyword;

    public SearchResultLayout(Context context) {
        this(context, null);
    }

    public SearchResultLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnableRefresh(false);

        RecyclerView recyclerView = new RecyclerView(context);

        recyclerView.addItemDecoration(new SpacingItemDecoration(DimenUtils.dp(9.0F), 2, 1));

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With no gap handling, the staggered layout does not move items around after scrolling to
        // fill uneven column gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);

        //noinspection unchecked
        adapter = new BaseListAdapter<DramaInfo, RecyclerViewHolder>(ResIds.LayoutIds.item_drama) {
            @Override
            public void convert(@NonNull RecyclerViewHolder helper, int position, DramaInfo item) {
                ImageLoader4.showImage((ImageView) helper.findView(ResIds.ViewIds.cover), item.coverImgUrl);
                helper.setText(ResIds.ViewIds.title, item.title);
                helper.setText(ResIds.ViewIds.subtitle, item.getClassifyDisplayName());
                View vip = helper.getView(ResIds.ViewIds.vip_tag);
                vip.setVisibility(item.isVipSource() ? VISIBLE: GONE);

                helper.setItemClickRunnable(() -> {
                    playDrama(item);
                });
            }

            private void playDrama(DramaInfo item) {
                DramaManager.getInstance().playEpisode(item, keyword);
            }
        };
        View emptyView = LayoutInflater.from(getContext()).inflate(ResIds.LayoutIds.layout_empty, null);
        emptyView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        adapter.setEmptyView(emptyView, true);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setRefreshFooter(new ClassicsFooter(context));



        if (isInEditMode()) {
            // Six empty placeholder items fill the grid only in the layout editor preview.
            adapter.submitList(ListUtils.asList(new DramaInfo(), new DramaInfo(), new DramaInfo(), new DramaInfo(), new DramaInfo(), new DramaInfo()));
        }
    }

    /**
     * The keyword is not sent with the request. It is only stored once page 1 succeeds, for use
     * when an item is played.
     */
    private void loadPage(int requestId, int newPage, ClassifyItem sortType, DramaSource dramaType, String keyword) {
        ClassifyRepository.getInstance().loadGoodsList(newPage, pageSize, sortType, dramaType.getTypeStr(), new Callbacks.ValueCallback2<List<DramaInfo>>() {
            @Override
            public void onSuccess(List<DramaInfo> list) {
                if (detached || requestId != SearchResultLayout.this.requestId) {
                    return;
                }

                // A first page replaces the list and installs a load-more listener bound to this
                // request's id and filters. That way, scrolling keeps paging the same query until
                // a newer reload replaces the listener.
                if (newPage == 1) {
                    SearchResultLayout.this.keyword = keyword;
                    adapter.submitList(list);
                    setOnLoadMoreListener(refreshLayout -> loadNextPage(requestId, sortType, dramaType, keyword, refreshLayout));
                } else {
                    adapter.addData(list);
                }
                finishLoading(true, list == null || list.size() < pageSize);
            }

            private void loadNextPage(int requestId, ClassifyItem sortType, DramaSource dramaType, String keyword, RefreshLayout refreshLayout) {
                // The shared page is increased before the request. For example, after page 1 this
                // asks for 2.
                loadPage(requestId, ++page, sortType, dramaType, keyword);
            }

            @Override
            public void onError(int errorCode, String error) {
                if (detached || requestId != SearchResultLayout.this.requestId) {
                    return;
                }

                // If the first page fails, the list is cleared. The page is always stepped back,
                // so a failed page 3 returns to 2, and the next load-more retries 3.
                if (page == 1) {
                    adapter.submitList(null);
                }
                page--;
                finishLoading(false, false);

            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        // Cleared before super runs, so replies that arrive from then on are accepted.
        detached = false;
        super.onAttachedToWindow();

    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    public void reload(ClassifyItem sortType, DramaSource dramaType, String keyword) {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        // The increase makes all replies still in flight stale, and the reset restarts paging from
        // 1.
        requestId++;
        page = 1;
        loadPage(requestId, 1, sortType, dramaType, keyword);
    }

    public boolean hasRequested() {
        return requestId > 0;
    }

    public void search(String keyword, DramaSource dramaType, String title) {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        requestId++;
        page = 1;
        // The id is copied into a local variable so the callbacks compare against the value at the
        // moment of the call and not the field's later value.
        int currentRequestId = requestId;
        ClassifyRepository.getInstance().searchGoodsByTitle(keyword, dramaType, new Callbacks.ValueCallback2<List<DramaInfo>>() {
            @Override
            public void onSuccess(List<DramaInfo> result) {
                if (detached || currentRequestId != requestId) {
                    return;
                }
                // The title, not the search keyword, becomes the keyword used for playback.
                SearchResultLayout.this.keyword = title;
                adapter.submitList(result);
                // A search returns a single result set, so the footer is finished with no more
                // data to load.
                finishLoading(true, true);
                if (result == null || result.isEmpty()) {
                    adapter.setEmptyVisible(true);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                if (detached || currentRequestId != requestId) {
                    return;
                }
                finishLoading(false, true);
                // On failure the empty view is shown, even though the previous list is not
                // cleared.
                adapter.setEmptyVisible(true);
            }
        });
    }
}
