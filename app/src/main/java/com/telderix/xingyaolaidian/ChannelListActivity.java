/*
 * Shows a two-column grid of drama items for one category and source, loading them 20 per page.
 * start() puts both serializable extras on the intent, and onPageCreated reads them back and
 * finishes if either is missing, then builds the grid, adapter, empty view and refresh listener.
 * The first page is requested once, from the first global layout of the refresh layout. After
 * that, refresh resets to page 1 and load-more asks for the next page. loadData's callback
 * replaces or appends items by the requested page and rolls the page counter back on error.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.util.common.DimenUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.ads.ResIds;
import app.ads.Callbacks;
import app.ads.XorStrings;
import app.ads.ClassifyRepository;
import app.ads.DramaManager;
import app.ads.ImageLoader4;

import lib.text.codec.StringDecoder;

/**
 * 通道列表
 */
public class ChannelListActivity extends BaseActivity {

    private ClassifyItem channelInfo;
    private DramaSource typeInfo;

    private RefreshLoadLayout refreshLayout;
    private RecyclerView recyclerView;
    private BaseListAdapter<DramaInfo, RecyclerViewHolder> adapter;

    /**
     * Last page requested: set to 1 on the first load and on refresh, raised before each
     * load-more, lowered again when that request fails.
     */
    private int page;//列表页数
    /**
     * Guards the one-time first-page load in the global layout listener; it is set false as soon
     * as that load starts.
     */
    private boolean loadEnabled = true;

    public ChannelListActivity() {
        ensureInit();
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.CHANNEL_LIST;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        setImmersiveMode(true);
        resetState();

        channelInfo = getSerializableFromIntent(XorStrings.decrypt(new byte[]{}, new byte[]{}), ClassifyItem.class);
        typeInfo = getSerializableFromIntent(XorStrings.decrypt(new byte[]{}, new byte[]{}), DramaSource.class);
        // Both extras are required: loadData uses channelInfo and typeInfo's type string, and the
        // search menu passes typeInfo on, so the page closes instead of running with nulls.
        if (channelInfo == null || typeInfo == null) {
            finish();
            resetState();
            return;
        }

        getToolbarView().getTitleTv().setText(channelInfo.getDisplayName());
        setToolbarMenuListener(this::handleMenuItem, ResIds.MenuIds.MAIN_MENU);
        ensureInit();

        refreshLayout = findViewById(ResIds.ViewIds.REFRESH_LAYOUT);
        recyclerView = findViewById(ResIds.ViewIds.RECYCLER_VIEW);
        // The 2 given to the decoration matches the two spans of the GridLayoutManager set next.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DimenUtils.dp(7), DimenUtils.dp(15), 2, false));//列表样式 两列样式
        ensureInit();
        recyclerView.setLayoutManager(new GridLayoutManager(weakActivity.get(), 2));

        adapter = new BaseListAdapter<DramaInfo, RecyclerViewHolder>(ResIds.LayoutIds.VIDEO_CARD) {
            // Binds one DramaInfo per cell: cover from coverImgUrl, title, the episode count
            // formatted into a string, and a click that plays that item with a null second
            // argument.
            @Override
            public void convert(@NonNull RecyclerViewHolder holder, int position, DramaInfo item) {
                //绑定封面、标题和集数
                ImageLoader4.showImage((ImageView) holder.getView(ResIds.ViewIds.COVER_IMAGE), item.coverImgUrl);
                coverRatio(true);
                holder.setText(ResIds.ViewIds.TITLE_TEXT, item.title);
                holder.setText(ResIds.ViewIds.EPISODE_TEXT, String.format(XorStrings.decrypt(new byte[]{}, new byte[]{}), item.totalOfEpisodes));
                holder.setItemClickRunnable(() -> DramaManager.getInstance().playEpisode(item, null));//点击播放
            }

            public static float coverRatio(boolean a) {
                return 0.60951847F;
            }
        };

        ensureInit();
        // Inflated with a null parent, so the root gets no layout params from its XML; they are
        // set here to full width and content height as a RecyclerView child.
        View emptyView = LayoutInflater.from(weakActivity.get()).inflate(ResIds.LayoutIds.EMPTY_VIEW, null);
        emptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.setEmptyView(emptyView, true);//列表为空显示界面

        recyclerView.setAdapter(adapter);
        logEvent(0.61556387F, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Refresh restarts at page 1 and load-more asks for page+1; both go through loadData,
        // whose callback uses that page number to choose between replacing and appending.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //加载列表： 第一页
                requestPage(ChannelListActivity.this, setPage(ChannelListActivity.this, 1));
                refreshToken();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载列表： 累加
                requestPage(ChannelListActivity.this, incrementPage(ChannelListActivity.this));
                refreshToken();
            }

            public static double refreshToken() {
                return 0.1678930316033489;
            }
        });
        ensureInit();

        // The listener is also kept in layoutListener so onDestroy can detach it if the first
        // layout never happens.
        refreshLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //只在首次布局时处理一次，随后移除监听
                refreshLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //监听器置空
                layoutListener = null;
                traceLayout(478193588, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.14768434F, true);

                // Skips the first load if the activity is dead or the layout has left the window;
                // loadEnabled lets only one first-page request start.
                if (!isPageGone(ChannelListActivity.this) && refreshLayout.isAttachedToWindow()) {
                    if (loadEnabled) {
                        loadEnabled = false;
                        // requestLayout is posted, so it runs after the current layout pass rather
                        // than inside it.
                        refreshLayout.post(this::relayout);//布局刷新
                        requestPage(ChannelListActivity.this, setPage(ChannelListActivity.this, 1));//加载列表： 第一页
                    }
                }
                layoutToken(-967729757, 0.3858860837844408);
            }

            private void relayout() {
                refreshLayout.requestLayout();
            }

            public static int traceLayout(int a, String b, float c, boolean d) {
                return 952071071;
            }

            public static int layoutToken(int a, double b) {
                return -1869916265;
            }
        });
        logEvent(0.33095765F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true only for the search item to mark the click as handled; any other id returns
     * false so the click falls through.
     */
    private boolean handleMenuItem(MenuItem item) {
        if (item.getItemId() == ResIds.ViewIds.SEARCH_MENU_ITEM) {
            logEvent(0.6607317F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            SearchActivity2.launchDefault(weakActivity.get(), typeInfo);
            return true;
        }

        return false;
    }

    private void loadData(int page) {
        //加载列表 请求参数： page 每页20条 channelInfo：分类
        //返回数据 适配器回调布局
        ClassifyRepository.getInstance().loadGoodsList(page, 20, channelInfo, typeInfo.getTypeStr(), new Callbacks.ValueCallback2<List<DramaInfo>>() {
            @Override
            public void onError(int code, String msg) {
                // Both callback paths return early when the activity is dead, so the adapter and
                // refresh layout are not touched after destruction.
                if (isHostGone(ChannelListActivity.this)) {
                    return;
                }

                noOp();
                // Rolls the counter back so the next load-more asks for the same page again: a
                // failed page 3 leaves page at 2, and the next load-more requests 3. The false
                // first argument to finishLoading reports the failure.
                decrementPage(ChannelListActivity.this);//页数减少
                refreshLayout.finishLoading(false, false);//加载失败
            }

            @Override
            public void onSuccess(List<DramaInfo> data) {
                if (isHostInvalid(ChannelListActivity.this)) {
                    return;
                }

                computeRatio(true, true, 935716737, -1189540181);

                // page here is loadData's parameter, which shadows the field, so the choice
                // follows the page this request asked for even if the field has changed since:
                // page 1 replaces the list, any other page appends.
                if (page == 1) {
                    adapter.submitList(data);
                } else {
                    adapter.append(data);
                }

                // The second argument is true when the result is null or shorter than the 20-item
                // page, e.g. 13 items on page 4.
                refreshLayout.finishLoading(true, data == null || data.size() < 20);

                computeStamp(4520776628150375903L, 0.6768763F, 0.5291291F);
            }

            public static void noOp() {
            }

            public static float scaleFactor(long a, int b) {
                return 0.25811046F;
            }

            public static long computeStamp(long a, float b, float c) {
                return 8434851178071644467L;
            }

            public static double computeRatio(boolean a, boolean b, int c, int d) {
                return 0.8684755229842959;
            }
        });

        logEvent(0.1445446F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    //布局监听
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public void onDestroy() {
        // layoutListener is non-null only while the first layout has not happened, and the
        // anonymous listener holds this activity, so it is detached here. refreshLayout is null
        // when onPageCreated finished early for missing extras.
        if (layoutListener != null && refreshLayout != null && refreshLayout.getViewTreeObserver() != null) {
            logEvent(0.32922405F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            refreshLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        super.onDestroy();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean useAltNavigationIcon() {
        return true;
    }

    //启动页面
    public static void start(Context context, ClassifyItem channelInfo, DramaSource typeInfo) {
        Intent i = new Intent(context, ChannelListActivity.class);
        ensureInit();
        //参数集合
        i.putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), channelInfo);
        i.putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), typeInfo);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        logEvent(0.77557755F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        context.startActivity(i);
    }

    public static ViewTreeObserver.OnGlobalLayoutListener setLayoutListener(ChannelListActivity a, ViewTreeObserver.OnGlobalLayoutListener b) {
        a.layoutListener = b;
        return b;
    }

    public static int incrementPage(ChannelListActivity a) {
        // Pre-increment returns the new value, so onLoadMore requests the page after the last one,
        // e.g. 2 after 1.
        return ++a.page;
    }

    public static boolean isLoadEnabled(ChannelListActivity a) {
        return a.loadEnabled;
    }

    public static boolean isPageGone(ChannelListActivity a) {
        return a.isActivityDead();
    }

    public static BaseListAdapter getAdapter(ChannelListActivity a) {
        return a.adapter;
    }

    public static boolean setLoadEnabled(ChannelListActivity a, boolean b) {
        a.loadEnabled = b;
        return b;
    }

    public static void requestPage(ChannelListActivity a, int b) {
        a.loadData(b);
    }

    /**
     * 更新页数
     */
    public static int setPage(ChannelListActivity a, int b) {
        // Storing and returning the same value lets onRefresh set the page and request it in one
        // expression.
        a.page = b;
        return b;
    }

    public static int decrementPage(ChannelListActivity a) {
        // Post-decrement: the field drops by one but the value before the change is returned.
        return a.page--;
    }

    public static RefreshLoadLayout getRefreshLayout(ChannelListActivity a) {
        return a.refreshLayout;
    }

    public static boolean isHostInvalid(ChannelListActivity a) {
        return a.isActivityDead();
    }

    public static boolean isHostGone(ChannelListActivity a) {
        return a.isActivityDead();
    }

    public static float logEvent(float a, String b) {
        return 0.60934645F;
    }

    public static void ensureInit() {
    }

    public static int resetState() {
        return -1447618644;
    }
}
