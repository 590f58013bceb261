/*
 * Shows a paged list of drama compilations either as a single column with one inline video player
 * that moves between rows, or as a three-column grid, with subclasses choosing through isListMode
 * and isPreviewMode. initViews reads the filter and category arguments, builds the layout, creates
 * the adapter and calls refreshFirstPage. That call and onLoadMore go through loadPage, whose
 * results reach onDataReceived to replace or extend the adapter data. In list mode, scroll
 * callbacks and bus events call updateVisibleRange and autoPlayVisible, which share
 * playingPosition and playerContainer to track where the single player sits. Binge-watch changes
 * from the message bus are buffered in bingeWatchStates and written into items when the fragment
 * becomes visible again.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import messaging.bus.api.MessageBus;

import app.base.util.common.ListUtils;
import app.base.util.common.DimenUtils;
import app.base.util.common.AppContext;
import app.base.util.activity.ActivityStack;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.ads.ApiResult;
import app.ads.ParamHolder;
import app.ads.ItemTypeProvider;
import app.ads.ResIds;
import app.ads.Callbacks;
import app.ads.XorStrings;
import app.ads.ClassifyRepository;
import app.ads.DramaManager;

import lib.text.codec.StringDecoder;

public abstract class BaseCompilationListFragment extends BaseFragment {
    private RefreshLoadLayout refreshLoadLayout;
    private RecyclerView recyclerView;
    /**
     * Cached visible row range, refreshed only by updateVisibleRange.
     */
    private int firstVisiblePosition;
    private int lastVisiblePosition;
    /**
     * Current page number, starting at 1; advanced before a load-more request and decremented
     * again in loadPage's error callback, so a failed page is requested again next time.
     */
    public int page;
    /**
     * Also serves as the end-of-data threshold in onDataReceived: a page shorter than this ends
     * loading.
     */
    public int pageSize = 12;
    public ClassifyItem filter;
    /**
     * Pending binge-watch values keyed by compilationsId; an entry lives until it is applied to a
     * row or cancelled by a second event for the same id.
     */
    private HashMap<String, Boolean> bingeWatchStates = new HashMap<>();
    public DramaSource category;
    private FrameLayout playerContainer;
    /**
     * Adapter position of the row hosting the player, or -1 when no row hosts it.
     */
    private int playingPosition = -1;
    /**
     * Created only by setupPlayer in list mode, so it stays null in grid mode, and several methods
     * use that null as a mode check.
     */
    public VideoPlayerView player;
    private AppContext.ActivityCallback lifecycleCallback;
    public DramaCardAdapter adapter;

    /**
     * Copies a pending value onto the item, redraws only that row and drops the entry, so each
     * buffered change is applied once.
     */
    private void applyBingeWatch(DramaInfo item, int position) {
        String id = item.compilationsId;
        if (bingeWatchStates.containsKey(id)) {
            item.isBingeWatch = bingeWatchStates.get(id).booleanValue();
            adapter.notifyItemChanged(position);
            bingeWatchStates.remove(id);
        }
    }

    /**
     * Detaches the player once its row has left the screen; for example playingPosition 4 with
     * visible rows 6 to 10 calls removePlayer.
     */
    private void updateVisibleRange() {
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        firstVisiblePosition = lm.findFirstVisibleItemPosition();
        lastVisiblePosition = lm.findLastVisibleItemPosition();

        if (playingPosition != -1 && playerContainer != null) {
            if (playingPosition < firstVisiblePosition || playingPosition > lastVisiblePosition) {
                removePlayer();
            }
        }
    }

    public abstract boolean isListMode();
    public abstract boolean isPreviewMode();

    private void restoreBingeWatch(int idx, ItemTypeProvider item) {
        // Only types 0 and -2 are DramaInfo rows; the -1 empty placeholder and any other type are
        // skipped before the cast.
        if (item.getItemType() == 0 || item.getItemType() == -2) {
            applyBingeWatch((DramaInfo) item, idx);
        }
    }

    private void onLoadMore(RefreshLayout layout) {
        page++;
        loadPage(page);
    }

    private void refreshFirstPage() {
        if (isUnavailable()) {
            return;
        }
        page = 1;
        loadPage(page);
    }

    /**
     * targetPage is the page that was requested, so page 1 replaces the adapter data and later
     * pages are appended.
     */
    private void onDataReceived(int targetPage, List<DramaInfo> data) {
        if (isUnavailable()) {
            return;
        }
        if (ListUtils.isNotEmpty(data)) {
            // List mode retypes every row as -2 and, when a player exists, asks for each row's
            // play url; each url that arrives triggers autoPlayVisible(true), which acts only
            // while nothing is playing.
            if (isListMode()) {
                for (DramaInfo item : data) {
                    item.setItemType(-2);
                    if (player != null) {
                        DramaManager.getInstance().fetchPlayUrl(item.compilationsId, 0, playUrl -> onPlaySourceReady(playUrl));
                    }
                }
            }
            if (targetPage == 1) {
                adapter.submitList(data);
            } else {
                adapter.addData(data);
            }
        } else {
            if (targetPage == 1) {
                // An empty or null first page shows a single placeholder row of type -1, which the
                // grid's span lookup stretches across all three columns.
                adapter.submitList(ListUtils.asList(new ItemTypeProvider[]{() -> -1}));
            }
        }
        // The second argument marks the end of data: with pageSize 12, a page of 7 items or a null
        // list gives true, while a full page of 12 gives false.
        refreshLoadLayout.finishLoading(true, data == null || data.size() < pageSize);
    }

    private void onPlaySourceReady(String playUrl) {
        if (!TextUtils.isEmpty(playUrl)) {
            autoPlayVisible(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaybackEvent(ParamHolder holder) {
        // Runs only in list mode, where player is non-null; it refreshes the visible range and
        // starts playback when no row currently hosts the player.
        if (holder != null && player != null) {
            updateVisibleRange();
            if (playingPosition < 0) {
                autoPlayVisible(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBingeWatchChanged(ApiResult result) {
        if (isUnavailable()) {
            return;
        }
        if (result == null) {
            return;
        }
        // Only list and preview modes register on the bus, and only they buffer changes.
        if (!isListMode() && !isPreviewMode()) {
            return;
        }
        // Events for another category are ignored.
        if (!category.match(result.category)) {
            return;
        }
        String id = result.compilationsId;
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // A second change for the same id cancels the pending one.
        if (bingeWatchStates.containsKey(id)) {
            bingeWatchStates.remove(id);
        } else {
            bingeWatchStates.put(id, result.isBingeWatch);
        }
    }

    /**
     * getLocalVisibleRect gives the visible part in the container's own coordinates, so full
     * visibility means top 0 and bottom equal to the height; a 600 px container clipped by 50 px
     * at the top has top 50 and fails.
     */
    private boolean isPlayerFullyVisible() {
        Rect bounds = new Rect();
        playerContainer.getLocalVisibleRect(bounds);
        XorStrings.decrypt(new byte[]{}, new byte[]{});
        String.format(XorStrings.decrypt(new byte[]{}, new byte[]{}), bounds.top, bounds.bottom, playerContainer.getHeight(), bounds.bottom - bounds.top);
        return bounds.top == 0 && bounds.bottom == playerContainer.getHeight();
    }

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.fragment_list;
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Without arguments, filter and category stay null; loadPage then sends an empty type
        // string.
        if (getArguments() != null) {
            filter = getSerializableArg(XorStrings.decrypt(new byte[]{}, new byte[]{}), ClassifyItem.class);
            category = getSerializableArg(XorStrings.decrypt(new byte[]{}, new byte[]{}), DramaSource.class);
        }

        refreshLoadLayout = (RefreshLoadLayout) findView(ResIds.ViewIds.refresh_layout);
        refreshLoadLayout.setEnableLoadMore(false);

        ClassicsFooter footer = new ClassicsFooter(getActivity());
        refreshLoadLayout.setRefreshFooter(footer);
        refreshLoadLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));

        recyclerView = (RecyclerView) findView(ResIds.ViewIds.recycler_view);
        // Only rows in the first line receive this top gap.
        int topDecoration = DimenUtils.dp2px(8f);

        if (isListMode()) {
            int spacing = DimenUtils.dp2px(15f);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int pos = parent.getChildAdapterPosition(view);
                    // In the list, the first row gets an 8dp top offset and every row gets a 15dp
                    // bottom gap.
                    outRect.set(0, pos == 0 ? topDecoration : 0, 0, spacing);
                }
            });

            setupPlayer();
        } else {
            int gridSpacing = DimenUtils.dp2px(20f);
            int gridMargin = DimenUtils.dp2px(8f);

            GridLayoutManager gridLayout = new GridLayoutManager(getActivity(), 3);
            gridLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The type -1 placeholder spans all three columns; every other row takes one.
                    if (adapter.getItemViewType(position) != -1) {
                        return 1;
                    }
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return 3;
                }
            });
            recyclerView.setLayoutManager(gridLayout);

            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int pos = parent.getChildAdapterPosition(view);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Column index from position: position 4 gives column 1, so it gets the left
                    // margin and no top gap, while positions 0 to 2 form the first line and get
                    // topDecoration.
                    int col = pos % 3;
                    outRect.set(
                            col != 0 ? gridMargin : 0,
                            pos < 3 ? topDecoration : 0,
                            0,
                            gridSpacing
                    );
                }
            });
        }

        adapter = new DramaCardAdapter();
        recyclerView.setAdapter(adapter);

        // Preview mode turns on three adapter tags the other modes leave unchanged.
        if (isPreviewMode()) {
            adapter.setShowFirstTag(true);
            adapter.setShowSecondTag(true);
            adapter.setShowFifthTag(true);
        }

        // The source page value depends on the mode, with preview mode checked before list mode.
        adapter.setSourcePage(isPreviewMode()
                ? XorStrings.decrypt(new byte[]{}, new byte[]{})
                : (isListMode()
                ? XorStrings.decrypt(new byte[]{}, new byte[]{})
                : XorStrings.decrypt(new byte[]{}, new byte[]{})));

        adapter.setClassifyInfo(filter);

        refreshFirstPage();

        // In list mode setupPlayer may already have registered, so the isRegistered check avoids
        // registering twice.
        if ((isListMode() || isPreviewMode()) && !MessageBus.getDefault().isRegistered(this)) {
            MessageBus.getDefault().register(this);
        }

        if (isPreviewMode()) {
            // In preview mode, each newly created activity whose local class name matches one of
            // the two classes clears the pending binge-watch changes and reloads page 1.
            lifecycleCallback = new AppContext.ActivityCallback() {
                @Override
                public void onActivityCreated(@NonNull Activity activity) {
                    super.onActivityCreated(activity);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String cls = activity.getLocalClassName();
                    if (CsjDramaActivity.class.getName().equals(cls) || DramaDetailFragment.class.getName().equals(cls)) {
                        if (BaseCompilationListFragment.this.isPreviewMode()) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            bingeWatchStates.clear();
                            refreshFirstPage();
                        }
                    }
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            };
            ActivityStack.addCallback(lifecycleCallback);
        }
    }

    /**
     * The player outlives window detachment because it is moved from row to row rather than
     * recreated.
     */
    private void setupPlayer() {
        player = new VideoPlayerView(getActivity());
        player.setAutoDestroyOnDetachedFromWindow(false);
        player.setSupportHandPause(true);
        player.initMuteView();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        XorStrings.decrypt(new byte[]{}, new byte[]{});
                        XorStrings.decrypt(new byte[]{}, new byte[]{});
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        XorStrings.decrypt(new byte[]{}, new byte[]{});
                        XorStrings.decrypt(new byte[]{}, new byte[]{});
                        break;
                    // When scrolling stops, autoPlayVisible(false) re-evaluates placement even
                    // while a row already hosts the player.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        XorStrings.decrypt(new byte[]{}, new byte[]{});
                        XorStrings.decrypt(new byte[]{}, new byte[]{});
                        autoPlayVisible(false);
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // During a scroll, autoPlayVisible(true) only looks for a row when nothing is
                // playing.
                updateVisibleRange();
                autoPlayVisible(true);
            }
        });

        if (!MessageBus.getDefault().isRegistered(this)) {
            MessageBus.getDefault().register(this);
        }
    }

    // Attaches the player to the first fully visible item that has a cached play url.
    public synchronized void autoPlayVisible(boolean isScrolling) {
        if (player == null || !ListUtils.isNotEmpty(adapter.getData())) return;
        // With isScrolling true the method continues only while no row hosts the player; with
        // false it always continues.
        if (!(isScrolling && playingPosition < 0 || !isScrolling)) return;

        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = lm.findFirstVisibleItemPosition();
        if (first < 0) return;

        boolean needNewPos = true;
        int last = lm.findLastVisibleItemPosition();
        // If the hosting row is still on screen, a fully visible container that still holds the
        // player keeps it, and a partially visible one loses it before a new search.
        if (playingPosition >= first && playingPosition <= last && playerContainer != null) {
            if (isPlayerFullyVisible()) {
                if (playerContainer.getChildCount() > 0) {
                    return;
                } else {
                    needNewPos = true;
                }
            } else {
                needNewPos = true;
                removePlayer();
            }
        }

        if (needNewPos) {
            // playerContainer is reassigned on every iteration, so when no row qualifies it holds
            // the last container probed.
            for (int i = first; i <= last; i++) {
                playerContainer = (FrameLayout) adapter.getViewByPosition(i, ResIds.ViewIds.player_container);
                if (playerContainer != null && isPlayerFullyVisible() && playingPosition != i) {
                    DramaInfo item = (DramaInfo) adapter.getItem(i);
                    if (item != null) {
                        // Only urls already cached, which onDataReceived requested, are used; rows
                        // without one are passed over.
                        String idStr = DramaManager.getInstance().getCachedUrl(item.compilationsId, 0);
                        if (!TextUtils.isEmpty(idStr)) {
                            playingPosition = i;
                            playerContainer.addView(player);
                            player.setSource(idStr);
                            // When the fragment is not visible to the user, the player is attached
                            // and given its source but kept paused.
                            if (!userVisible) {
                                player.pausePlayerIfPlaying();
                            }
                            XorStrings.decrypt(new byte[]{}, new byte[]{});
                            XorStrings.decrypt(new byte[]{}, new byte[]{});
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the position first, releases playback and detaches the view, leaving playerContainer
     * null so the next autoPlayVisible search starts afresh.
     */
    private void removePlayer() {
        playingPosition = -1;
        if (player != null) {
            player.releasePlayer();
        }
        if (playerContainer != null) {
            playerContainer.removeView(player);
            playerContainer = null;
            XorStrings.decrypt(new byte[]{}, new byte[]{});
            XorStrings.decrypt(new byte[]{}, new byte[]{});
        }
    }

    public void loadPage(int page) {
        // The callbacks use the page parameter for success but the field for the error rollback.
        ClassifyRepository.getInstance().loadGoodsList(page, pageSize, filter, category != null ? category.getTypeStr() : "", new Callbacks.DataCallback<List<DramaInfo>>() {
            @Override
            public void onError(int code, String message) {
                if (BaseCompilationListFragment.this.isUnavailable()) {
                    return;
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Undoes the increment made by onLoadMore so the same page is retried.
                BaseCompilationListFragment.this.page--;
                refreshLoadLayout.finishLoading(false, false);
            }

            @Override
            public void onSuccess(List<DramaInfo> list) {
                onDataReceived(page, list);
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        // Pending changes are applied only while data is loaded; list mode checks every row,
        // preview mode only the first one.
        if (visible && !isUnavailable() && adapter != null && ListUtils.isNotEmpty(adapter.getData())) {
            if (bingeWatchStates.size() > 0) {
                if (isListMode()) {
                    ListUtils.forEachIndexed(adapter.getData(), (idx, item) -> restoreBingeWatch(idx, item));
                } else if (isPreviewMode()) {
                    ItemTypeProvider item = adapter.getItem(0);
                    if (item.getItemType() == 0 || item.getItemType() == -2) {
                        applyBingeWatch((DramaInfo) item, 0);
                    }
                }
            }
        }

        // The player follows fragment visibility: resumed when shown and paused when hidden.
        if (player != null) {
            if (visible) {
                player.startPlayerIfReady();
            } else {
                player.pausePlayerIfPlaying();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The activity callback and bus registration are removed before super.onDestroy, so
        // neither can reach a destroyed fragment.
        if (lifecycleCallback != null) {
            ActivityStack.removeCallback(lifecycleCallback);
        }
        if (MessageBus.getDefault().isRegistered(this)) {
            MessageBus.getDefault().unregister(this);
        }
        if (player != null) {
            player.reset();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(XorStrings.decrypt(new byte[]{}, new byte[]{}), null);
    }
}
