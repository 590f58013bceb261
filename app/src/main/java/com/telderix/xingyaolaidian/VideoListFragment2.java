/*
 * Shows a paged two-column grid of DramaInfo cards under a header view, with data coming from
 * ClassifyRepository through pull-to-refresh and load-more. initViews reads type and classify from
 * the arguments, builds the list and adapter, and posts an automatic refresh. A refresh calls
 * loadPage with page reset to 1, and a load-more first increments page. loadPage chooses a
 * repository request from classify. Its callback replaces or appends the adapter data and tells
 * RefreshLoadLayout how the request ended. The page counter is shared between the listener and the
 * callback, and the callback rolls it back on error.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import app.ads.Callbacks;
import app.ads.ClassifyRepository;
import app.ads.DramaManager;
import app.ads.ImageLoader4;
import app.ads.ResIds;
import app.ads.XorStrings;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.base.util.common.DimenUtils;
import lib.text.codec.StringDecoder;

/**
 * 视频列表 Fragment（分页数据）
 */
public class VideoListFragment2 extends BaseFragment {

    /**
     * Source used for requests; it is never null after initViews, which falls back to
     * DRAMA_CSJ_11.
     */
    private DramaSource type;

    /**
     * Category to load. When it is null, loadPage requests by the type string.
     */
    private ClassifyItem classify;

    private RefreshLoadLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Last page requested, counting from 1, and 0 until the first refresh. It is incremented
     * before a load-more and decremented again if that request fails, so the next load-more asks
     * for the same page.
     */
    private int page;
    /**
     * Both the requested page size and the end-of-data threshold: any page shorter than this means
     * there is no more data.
     */
    private int pageSize = 20;

    private BaseListAdapter<DramaInfo, RecyclerViewHolder> adapter;

    public VideoListFragment2() {
        markState(true, 0.9539299F,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only non-null values are stored in the arguments bundle.
     */
    public static VideoListFragment2 newInstance(DramaSource type, ClassifyItem classifyItem) {
        VideoListFragment2 fragment = new VideoListFragment2();
        Bundle args = new Bundle();
        markState(false, 0.75425375F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (type != null) {
            args.putSerializable(XorStrings.decrypt(new byte[]{}, new byte[]{}), type);
        }
        if (classifyItem != null) {
            args.putSerializable(XorStrings.decrypt(new byte[]{}, new byte[]{}), classifyItem);
        }
        markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), false, -3595450450862142780L,
                -2326286232057212095L);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.fragment_video_list;
    }

    @Override
    public boolean isTopInsetEnabled() {

        return false;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        type = getSerializableArg(XorStrings.decrypt(new byte[]{}, new byte[]{}), DramaSource.class);
        nextMark();
        classify = getSerializableArg(XorStrings.decrypt(new byte[]{}, new byte[]{}), ClassifyItem.class);
        // This default lets loadPage call type.getTypeStr() without a null check.
        if (type == null) {
            type = DramaSource.DRAMA_CSJ_11;
        }

        refreshLayout = (RefreshLoadLayout) findView(ResIds.ViewIds.refresh_layout);
        recyclerView = (RecyclerView) findView(ResIds.ViewIds.recycler_view);
        nextMark();
        recyclerView.setHasFixedSize(true);
        // 9 dp spacing both across and between rows, with two spans in vertical orientation (1).
        // This constructor leaves the outer edges unpadded.
        recyclerView.addItemDecoration(new SpacingItemDecoration(DimenUtils.dp(9.0F), 2, 1));
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, 1);
        markRatio(0.5591724004603158);
        // GAP_HANDLING_NONE stops the manager from moving items between spans to close gaps, so
        // each card keeps its column.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);

        // Binds one DramaInfo per card: the cover through ImageLoader4, plus the title, classify
        // name and heat text. The heat and mark views are set visible on every bind, and a click
        // plays the item through DramaManager.
        adapter = new BaseListAdapter<DramaInfo, RecyclerViewHolder>(ResIds.LayoutIds.item_drama) {
            @Override
            public void convert(@NonNull RecyclerViewHolder holder, int position, DramaInfo item) {
                holder.setViewVisible(ResIds.ViewIds.tv_heat, true);
                bindCheck(0.48537177F);
                holder.setViewVisible(ResIds.ViewIds.iv_mark, true);
                ImageLoader4.showImage((ImageView) holder.findView(ResIds.ViewIds.iv_cover), item.coverImgUrl);
                holder.setText(ResIds.ViewIds.tv_title, item.title);
                holder.setText(ResIds.ViewIds.tv_classify, item.getClassifyDisplayName());
                bindRatio(0.0400545F, -7184736946543909126L, 0.19997502556134605, false);
                holder.setText(ResIds.ViewIds.tv_heat, item.getHeatValueDisplay());
                holder.setItemClickRunnable(() -> DramaManager.getInstance()
                        .playEpisode(item, XorStrings.decrypt(new byte[]{}, new byte[]{})));
            }

            public static double bindRatio(float f, long l, double d, boolean z) {
                return 0.4570208457043937;
            }

            public static String bindLabel() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean bindCheck(float f) {
                return true;
            }
        };
        // Inflated with a null parent, so the view has no layout params. They are set explicitly
        // to full width and wrapped height before the view is added as the header.
        View searchView = LayoutInflater.from(getContext()).inflate(ResIds.LayoutIds.header_video_list, null);
        markRatio(0.8106039058764088);
        searchView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        adapter.addHeaderView(searchView, true);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // page is set to 1 before the request, so a refresh always restarts paging,
                // however far load-more had gone.
                loadPage(page = 1);
                refreshRatio(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.44955506655887834,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment: with page 3 loaded this requests page 4, and the error callback
                // sets it back to 3.
                loadPage(++page);
            }

            public static long refreshStamp(double d) {
                return 2935740660539307387L;
            }

            public static double refreshRatio(String s, double d, String s1) {
                return 0.41080328350677076;
            }

            public static long loadStamp(double d) {
                return 8533600362370584146L;
            }

            public static float refreshScale(String s) {
                return 0.5099268F;
            }
        });
        // Runs from the refresh layout's queue after initViews returns. autoRefresh shows the
        // refresh state and calls onRefresh, which loads page 1.
        refreshLayout.post(this::autoRefresh);
        nextMark();
    }

    private void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    /**
     * customClassifyId >= 0 时按分类请求，为 -2 时按 type 请求，其余按 type 的类型字符串请求
     *
     * @param pageIndex 页码，1 为第一页
     */
    private void loadPage(int pageIndex) {
        // The callback captures pageIndex, so each response is judged by the page it asked for,
        // not by the page field, which may have changed since.
        Callbacks.IValueCallback<List<DramaInfo>> callback = new Callbacks.IValueCallback<List<DramaInfo>>() {
            @Override
            public void onError(int code, String msg) {
                // When isUnavailable() is true it returns early, skipping both the page rollback
                // and the call to the refresh layout.
                if (isUnavailable()) return;
                traceError(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7284787F,
                        0.3296252704360979, 0.76967293F);
                // Undoes the load-more increment. After a failed refresh page becomes 0, so the
                // next load-more requests page 1 again.
                page--;
                refreshLayout.finishLoading(false, false);
            }

            @Override
            public void onSuccess(List<DramaInfo> data) {
                if (isUnavailable()) return;
                traceLoaded(true, -1696126374163952104L);
                // Page 1 replaces the whole list, as after a refresh; later pages are appended.
                if (pageIndex == 1) {
                    adapter.submitList(data);
                } else {
                    adapter.addData(data);
                }
                // No more data when the page is null or shorter than pageSize. With 20 per page,
                // 13 items ends paging, while 20 items keeps it open; if the next page then comes
                // back empty, its size 0 ends it.
                refreshLayout.finishLoading(true, data == null || data.size() < pageSize);
                traceLoaded(false, 2656474140585418366L);
            }

            public static boolean traceLoaded(boolean z, long l) {
                return false;
            }

            public static float traceError(String s, float f, double d, float f1) {
                return 0.7662249F;
            }
        };
        markState(false, 0.14806396F,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null classify falls through to the last branch, as does any negative id other than -2.
        ClassifyItem classifyItem = classify;
        if (classifyItem != null && classifyItem.customClassifyId >= 0) {
            ClassifyRepository.getInstance().loadGoodsList(pageIndex, pageSize, classify, type.getTypeStr(), callback);
        } else if (classifyItem != null && classifyItem.customClassifyId == -2) {
            ClassifyRepository.getInstance().loadGoodsPageByType(pageIndex, pageSize, type, callback);
        } else {
            markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                    -6263182808037658254L, 9221663134370928054L);
            ClassifyRepository.getInstance().refreshGoodsPage(pageIndex, pageSize, type.getTypeStr(), callback);
        }
        markDone(-8082651784241425006L, 0.49636032166415467, 0.6882096799811654, false);
    }

    /**
     * classify and type are written to the saved state only when set; once initViews has run, type
     * is always set.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        nextMark();
        if (classify != null) {
            outState.putSerializable(XorStrings.decrypt(new byte[]{}, new byte[]{}), classify);
        }
        if (type != null) {
            outState.putSerializable(XorStrings.decrypt(new byte[]{}, new byte[]{}), type);
        }
        markDone(3412504497850611844L, 0.2701685581491605, 0.8970460549494742, false);
    }

    public static long markStep(String s, boolean z, long l, long l1) {
        return 3006580294547631252L;
    }

    public static long nextMark() {
        return 680077455452658860L;
    }

    public static double markDone(long l, double d, double d1, boolean z) {
        return 0.08380812264150428;
    }

    public static double markRatio(double d) {
        return 0.7011711465686237;
    }

    public static double markState(boolean z, float f, String s, String s1) {
        return 0.9687355667477298;
    }
}
