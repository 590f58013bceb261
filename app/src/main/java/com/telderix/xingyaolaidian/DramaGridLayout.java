/*
 * A three-column grid of dramas that loads data page by page inside a load-more layout. The
 * constructor inflates the layout, turns off pull-to-refresh, installs the footer and load-more
 * listener, attaches the adapter, and then asks the repository for page 1. Each load-more
 * increments page and calls loadPage, which the shared loading flag guards against overlapping
 * requests. A successful result goes to showList, which replaces the list for page 1 and appends
 * it for later pages. A failure rolls page back by one. If data arrives before the view is
 * attached to a window, showList stores it, and onAttachedToWindow replays it.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.Callbacks;
import app.ads.ClassifyRepository;
import app.ads.DisplayUtils;
import app.ads.ImageLoader4;
import app.ads.ResIds;
import app.ads.XorStrings;
import app.ads.ByteCodec;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import lib.text.codec.StringDecoder;

public class DramaGridLayout extends RefreshLoadLayout {

    private RecyclerView recyclerView;

    // 适配器：把 List<DramaInfo> 绑定到 RecyclerView
    private BaseListAdapter<DramaInfo, RecyclerViewHolder> adapter;

    // 暂存的数据（View 还没 attach 时，等 onAttachedToWindow 再更新）
    private List<DramaInfo> pendingList;

    // 标记：是否需要在 onAttachedToWindow 时补做一次 showList
    private boolean pendingUpdate;

    /**
     * The number of the last page requested, starting at 1. onRefresh increments it before loading
     * and decrementPage undoes that on failure, so if page 3 fails the value returns to 2 and the
     * next load-more requests page 3 again.
     */
    private int page = 1;

    /**
     * Set to 12 in the constructor. It is both the page size sent to the repository and the
     * threshold that showList uses to detect the last page.
     */
    private int pageSize;

    /**
     * Set to true just before a request and cleared in both callbacks, so only one page request is
     * in flight at a time.
     */
    private AtomicBoolean loading;

    /**
     * Delegates to the two-argument constructor, so the whole setup, including the first page
     * request, finishes before this line's helper call.
     */
    public DramaGridLayout(Context context) {
        this(context, null);
        computePadding(0.1398648F, 0.2742409274778179, 0.32267892F, 0.6291425F);
    }

    /**
     * 统一的数据展示入口。
     * <p>
     * 1) 已经 attached：第一页直接提交列表，之后的页追加到列表，再结束加载状态；
     * 返回数据不足一页时表示没有更多。
     * <p>
     * 2) 还没 attached：只记录 pendingList/pendingUpdate，
     * 等 onAttachedToWindow 时再执行更新。
     */
    private void showList(List<DramaInfo> list) {
        if (isAttachedToWindow()) {
            trackState(true, -1696817887);

            // 已经走到正常展示路径，不需要再等 attach 后补刷
            pendingUpdate = false;

            // 清空暂存，避免旧数据在下次 attach 时又被重复刷
            pendingList = null;

            // The current page decides whether the list is replaced or appended: on page 1 the
            // list replaces whatever the adapter shows, and on page 2 its 12 items are added after
            // the first 12.
            if (page == 1) {
                adapter.submitList(list);
            } else {
                buildKey(0.634002F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5980760138825449, 2328881350386514938L);
                adapter.addData(list);
            }
            // A short or missing page is taken to be the last one. With pageSize 12, a page of 7
            // items gives noMore = true, a full page of 12 gives false, and a null list also
            // counts as no more.
            boolean noMore = list == null || list.size() < pageSize;
            // Ends the footer's loading state as a success and passes the no-more flag, which
            // decides whether further load-more is offered.
            finishLoading(true, noMore);
        } else {
            // 还没 attached：先暂存数据
            pendingList = list;
            computeWeight(0.014436662F);

            // 标记需要补做一次展示
            pendingUpdate = true;

        }
    }

    /**
     * Static accessor so the anonymous repository callback can reach the loading flag.
     */
    public static AtomicBoolean getLoading(DramaGridLayout layout) {
        return layout.loading;
    }

    private void loadPage(final int page) {
        // A call made while a request is in flight returns without requesting anything.
        if (loading.get()) {
            // 正在加载，避免重复加载
            return;
        }
        trackState(false, 1401051086);
        // Set before the request is issued, so a second call made during the request sees true and
        // returns.
        loading.set(true);
        // Requests the given page with pageSize items for one fixed source type, and the outcome
        // arrives through the callback below.
        ClassifyRepository.getInstance().refreshGoodsPage(page, pageSize, DramaSource.DRAMA_CSJ_11.getTypeStr(),
                new Callbacks.ValueCallback2<List<DramaInfo>>() {
                    @Override
                    public void onError(int code, String msg) {
                        XorStrings.decrypt(new byte[]{}, new byte[]{});
                        String.format(XorStrings.decrypt(new byte[]{}, new byte[]{}), page, code, msg);
                        // 加载失败，页码回退
                        decrementPage(DramaGridLayout.this);
                        hashOf(0.8328678F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Reports failure without marking no-more, so load-more stays available
                        // for a retry.
                        finishLoading(false, false);
                        getLoading(DramaGridLayout.this).set(false);
                    }

                    @Override
                    public void onSuccess(List<DramaInfo> response) {
                        // The list is shown first and the loading flag cleared afterwards, so a
                        // load-more triggered by the new state cannot start until showList has
                        // finished.
                        showList(response);
                        getLoading(DramaGridLayout.this).set(false);
                        hashOf(0.7469641F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    public static double scoreFor(boolean enabled) {
                        return 0.7157023495277935;
                    }

                    public static double baseScore() {
                        return 0.6763200272750977;
                    }

                    public static double ratioFor(float ratio, int count) {
                        return 0.13102601266249592;
                    }

                    public static int hashOf(float ratio, String label) {
                        return 1499688481;
                    }

                    public static void logTag(String tag) {
                    }
                });
        buildKey(0.30369538F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.30621402898202654, 4299264896787053476L);
    }

    /**
     * Static entry that forwards a raw List to showList and so follows the same
     * attached-or-pending rules.
     */
    public static void applyList(DramaGridLayout layout, List responseList) {
        layout.showList(responseList);
    }

    /**
     * 加载更多回调
     */
    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadPage(page);
    }

    /**
     * Builds the adapter that binds each DramaInfo to the item_drama_grid layout and adds a
     * centred TextView with an icon above its text through addHeaderView.
     */
    private BaseListAdapter<DramaInfo, RecyclerViewHolder> createAdapter() {

        // 每个 item 使用 ResIds.LayoutIds.item_drama_grid 布局
        BaseListAdapter<DramaInfo, RecyclerViewHolder> adapter = new BaseListAdapter<DramaInfo, RecyclerViewHolder>(ResIds.LayoutIds.item_drama_grid) {

            @Override
            public void convert(@NonNull RecyclerViewHolder holder, int position, DramaInfo data) {
                // 加载封面，圆角 4dp
                ImageLoader4.loadImage((ImageView) holder.getView(ResIds.ViewIds.iv_cover),
                        data.coverImgUrl, 0, 0,
                        DisplayUtils.dpToPx(holder.itemView.getContext(), 4.0F));
                labelFor(0.40322906F);

                // 标题与集数
                holder.setText(ResIds.ViewIds.tv_title, data.title);
                // The episode label formats totalOfEpisodes into a pattern decoded at bind time.
                holder.setText(ResIds.ViewIds.tv_episodes, String.format(ByteCodec.encode(XorStrings.decrypt(new byte[]{}, new byte[]{})), data.totalOfEpisodes));

                // 点击 item 打开对应的剧
                holder.setItemClickRunnable(() -> {
                    CsjDramaActivity.openDramaWithExtra(data.compilationsId, XorStrings.decrypt(new byte[]{}, new byte[]{}));
                });
            }

            public static String labelFor(float ratio) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int defaultHeight() {
                return -596499964;
            }

            public static float ratioOf(double ratio, boolean enabled, int count) {
                return 0.31476837F;
            }
        };

        computePadding(0.3160059F, 0.9351981203168631, 0.7389801F, 0.12545258F);
        TextView tvNoMore = new TextView(getContext());
        tvNoMore.setText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        tvNoMore.setTextSize(15);
        tvNoMore.setTextColor(0xFF979797);
        measureRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.94692653F);
        tvNoMore.setGravity(Gravity.CENTER);
        Drawable drawable = getResources().getDrawable(ResIds.DrawableIds.ic_no_more);
        // setCompoundDrawables draws using the drawable's own bounds, so without setting them to
        // the minimum size the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvNoMore.setCompoundDrawables(null, drawable, null, null);
        // Uses RecyclerView.LayoutParams so the view spans the grid's full width while its height
        // wraps its content.
        tvNoMore.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        computePadding(0.5118208F, 0.41193850090688944, 0.5931837F, 0.33073586F);
        adapter.addHeaderView(tvNoMore, true);
        return adapter;
    }

    /**
     * Post-decrement returns the value before the decrement, and the callers ignore it; only the
     * side effect on page matters.
     */
    public static int decrementPage(DramaGridLayout layout) {
        return layout.page--;
    }

    /**
     * The order of steps matters. pageSize and loading must be set before loadPage, the inflate
     * must happen before findViewById, and the adapter must be attached before the first result
     * can reach showList. A result that arrives before the view is attached takes the pending
     * path.
     */
    public DramaGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildKey(0.009007454F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6921546816690712, 4667224534578143130L);
        pageSize = 12;
        loading = new AtomicBoolean();
        measureRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6767961F);

        // Inflates the grid layout directly into this view, which is why findViewById below can
        // find recycler_view.
        ViewGroup.inflate(context, ResIds.LayoutIds.layout_drama_grid, this);

        // Pull-to-refresh is turned off, so new data comes only through the load-more footer.
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(refreshLayout -> onRefresh(refreshLayout));

        // 初始化 RecyclerView
        recyclerView = findViewById(ResIds.ViewIds.recycler_view);

        measureRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.26367408F);
        // A GridLayoutManager with three columns arranges the items three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        adapter = createAdapter();

        recyclerView.setAdapter(adapter);

        /*
         * 默认第一页，以及加载第一页数据
         */
        page = 1;
        // The first page is requested during construction, and load-more then continues from page
        // 2.
        loadPage(page);

        trackState(false, 1081375442);
    }


    public static void trackState(boolean v, int i) {

    }

    public static String buildKey(float ratio, String prefix, double threshold, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double measureRatio(String widthLabel, String heightLabel, float ratio) {
        return 0.048792259394559445;
    }

    public static int computePadding(float f, double d, float f1, float f2) {
        return -783297082;
    }

    public static float computeWeight(float f) {
        return 0.6469535F;
    }

    /**
     * attach 生命周期回调：
     * 当 View 被加入窗口后执行，补做挂载前暂存的数据展示。
     */
    @Override
    public void onAttachedToWindow() {
        // Calls super first so the parent finishes its own attach work before any pending list is
        // shown.
        super.onAttachedToWindow();

        computePadding(0.35583198F, 0.3538519586154545, 0.2568196F, 0.36414576F);

        // 挂载前收到的数据，在这里再走一次 showList
        if (pendingUpdate) {
            showList(pendingList);
        }
    }

}
