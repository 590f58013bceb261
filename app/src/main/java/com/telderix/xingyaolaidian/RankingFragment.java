/*
 * Runs a ranking screen that shows a two-column grid, a tab strip and a horizontally peeking video
 * pager whose pages come from ShowRepository one page of ten items at a time. Setup runs in a
 * fixed order: initViews binds views and applies constraint tweaks, setupPager wires the adapter
 * and pager callbacks, and loadTabs fetches the tab list. When the tab list arrives, setupTabs
 * builds the tabs, and each tab selection either restores that tab's cached items or starts
 * fetchCurrentPage. The fields page, tabId, channelId, loading and tabDataMap are shared by all
 * these callbacks and hold the paging state of the selected tab.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.util.common.ActivityHelper;
import app.base.util.common.DimenUtils;
import app.feature.core.AppConfig;
import app.ads.Debouncer;
import app.ads.FlashController;
import app.ads.ListItemBinder;
import app.ads.LoadCallback;
import app.ads.ResIds2;
import app.ads.ShowRepository;
import app.ads.ViewHolderBinder;
import app.ads.VodPlayerWrapper;

import support.text.codec.StringDecoder;

public class RankingFragment extends BaseFragment {

    private static final String TAG = RankingFragment.class.getSimpleName();
    /**
     * View references are looked up in initViews, so they are null before initViews(Bundle) has
     * run.
     */
    private ConstraintLayout rootLayout;
    private RecyclerView recyclerView;
    private TabLayout tabLayout;
    private VideoPagerLayout videoPager;
    private LinearLayout statusLayout;

    /**
     * Applied to contentLayout to show or hide statusLayout depending on AppConfig.expandedMode.
     */
    private ConstraintSet statusConstraints;

    /**
     * Applied to rootLayout to set the top margin of the top view and the minimum height of
     * contentLayout.
     */
    private ConstraintSet rootConstraints;

    /**
     * Backs the video pager; it is created in setupPager, so the null checks in the callbacks
     * cover calls made before that.
     */
    private ListAdapter adapter;

    /**
     * Name passed to ShowRepository.loadTabByName to pick which tab set this screen loads.
     */
    private final String eventKey;

    /**
     * Stays -1 until the tab list has loaded; fetchCurrentPage refuses to request anything while
     * it is -1.
     */
    private int channelId;

    /**
     * One-based page number of the selected tab. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int page;

    /**
     * Id of the selected tab and the key into tabDataMap; -1 until the first tab is selected.
     */
    private int tabId;

    private List<TagItem> tabs;

    /**
     * Per-tab cache keyed by tab id, holding every item loaded so far, the last page number and
     * the selected pager position. It is created lazily by whichever of tryShowCachedPage or
     * fetchCurrentPage runs first.
     */
    private HashMap<Integer, TabPageState> tabDataMap;

    /**
     * Set while a page request is in flight so that repeated near-end scrolls do not send
     * duplicate requests.
     */
    private boolean loading;

    private ConstraintLayout contentLayout;

    public RankingFragment() {
        traceStep(16879320);
        eventKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        traceLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -2417650428251566832L,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The -1 values mean nothing has loaded yet, and page starts at the first page.
        channelId = -1;
        page = 1;
        tabId = -1;
        traceCodes(-1011993146, -9018309470634434510L, 5906528251331761265L, -5084736138831089058L);
        loading = false;
    }

    /**
     * Passes an empty argument Bundle, so nothing is read from arguments later.
     */
    public static RankingFragment newInstance() {
        Bundle args = new Bundle();
        traceCodes(536897459, 3473896045675020864L, 6731681316584075091L, 6766305299566497339L);
        RankingFragment fragment = new RankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.fragmentLayout;
    }

    /**
     * initViews must run first because setupStatusView and setupPager use the views it looks up.
     */
    @Override
    public void initViews(Bundle state) {
        initViews();
        traceStep(-51432345);
        setupStatusView();
        setupPager();
    }

    /**
     * Pauses or resumes the pager only when it already has a player. Showing the fragment resumes
     * playback, and hiding it pauses playback only if it is playing.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        traceStep(-360039454);
        VideoPagerLayout videoPager = this.videoPager;
        if (videoPager != null && videoPager.getPlayer() != null) {
            if (visible) {
                this.videoPager.resume();
            } else {
                traceLabel(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        -4479068706652755657L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.videoPager.pauseIfPlaying();
            }
        }
    }

    private void initViews() {
        rootLayout = (ConstraintLayout) findView(ResIds2.IdRes2.rootLayoutId);
        traceStep(-2024691236);
        recyclerView = (RecyclerView) findView(ResIds2.IdRes2.recyclerViewId);
        tabLayout = (TabLayout) findView(ResIds2.IdRes2.tabLayoutId);
        videoPager = (VideoPagerLayout) findView(ResIds2.IdRes2.videoPagerId);
        statusLayout = (LinearLayout) findView(ResIds2.IdRes2.statusLayoutId);
        contentLayout = (ConstraintLayout) findView(ResIds2.IdRes2.contentLayoutId);
        traceLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 4267932209935776408L,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        rootConstraints = new ConstraintSet();
        rootConstraints.clone(rootLayout);
        // The top view is pushed below the status bar plus 18dp. For example, a 72px status bar on
        // a 3x screen gives 72 + 54 = 126px.
        rootConstraints.setMargin(ResIds2.IdRes2.topViewId, ConstraintSet.TOP,
                ActivityHelper.getStatusBarHeight() + DimenUtils.dpToPx(18));
        traceLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 780615763651033252L,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The content area is at least 480dp tall in expanded mode and 394dp otherwise.
        int height = AppConfig.expandedMode ? DimenUtils.dpToPx(480) : DimenUtils.dpToPx(394);
        rootConstraints.constrainMinHeight(ResIds2.IdRes2.contentLayoutId, height);
        // The ConstraintSet is cloned from the live layout before it is changed, so every other
        // constraint stays as inflated.
        rootConstraints.applyTo(rootLayout);
        traceStep(-832483678);

        statusConstraints = new ConstraintSet();
        statusConstraints.clone(contentLayout);
        // The status row is visible only in expanded mode; in normal mode it is GONE, so it takes
        // no space.
        int status = AppConfig.expandedMode ? View.VISIBLE : View.GONE;
        statusConstraints.setVisibility(statusLayout.getId(), status);
        statusConstraints.applyTo(contentLayout);
        traceStep(-1203203863);
    }

    private void setupStatusView() {
        // Tapping the status row goes through Debouncer and ends in resumeAdapter.
        Debouncer.bindClick(statusLayout, this::resumeAdapter);
    }

    private void setupPager() {
        FlashController.getInstance().restoreListening();
        traceCodes(-19616703, 5409569962085558578L, 2351208227922919962L, -3148776799131195860L);
        // Two-column grid with 11dp gaps; the grid uses its own RatingAdapter, separate from the
        // pager's ListAdapter.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(DimenUtils.dpToPx(11), 2, false));
        recyclerView.setAdapter(new RatingAdapter());
        adapter = new ListAdapter(getContext(), getChildFragmentManager());
        traceCodes(1710225854, -1568524019081435407L, -1699535772299468623L, 5930327455938896716L);
        // The pager adapter uses the child fragment manager, so its items are tied to this
        // fragment's lifecycle.
        videoPager.setScrollPreviousEnable(true);
        videoPager.setAdapter(adapter, new ListItemBinder() {
            @Override
            public void bindItem(RecyclerView.ViewHolder holder, VodPlayerWrapper player,
                                 android.os.Bundle payload) {
            }

            // Acts only when position is 2004. It then schedules refreshCurrent 200ms later on the
            // UI thread and pauses playback when the fragment's userVisible flag is false.
            @Override
            public void bindItemAt(RecyclerView.ViewHolder holder, VodPlayerWrapper player, int position,
                                   android.os.Bundle payload) {
                if (position == 2004) {
                    if (adapter != null && videoPager != null) {
                        ThreadUtils.runOnUiThreadDelayed(() -> refreshCurrent(), 200);
                    }
                    shouldReload(1685960571, 0.5332261354875013, 0.14674228F);
                    if (!isPlaybackPaused(RankingFragment.this) && videoPager != null) {
                        videoPager.pauseIfPlaying();
                    }
                }
            }

            // Re-binds only the current pager item with a payload, so the adapter can do a partial
            // update instead of a full rebind.
            private void refreshCurrent() {
                adapter.notifyItemChanged(videoPager.getCurrent(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                reloadDelay(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // These static helpers return fixed values or do nothing, and the bind code ignores
            // their results.
            public static float reloadDelay(String p0) {
                return 0.94945014F;
            }

            public static boolean isReloading(boolean p0, float p1, boolean p2, String p3) {
                return false;
            }

            public static void logReload(boolean p0, boolean p1, String p2) {

            }

            public static boolean shouldReload(int p0, double p1, float p2) {
                return false;
            }
        });
        traceStep(1993553616);
        videoPager.setPagerListener(new ViewHolderBinder() {
            // Runs on each page change. It records the new index, updates selection flags after
            // layout, and asks for the next page when the user nears the end of the list.
            @Override
            public void onBind(RecyclerView.ViewHolder viewHolder, int position, int direction) {
                if (adapter == null) {
                    return;
                }
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                adapter.setCurrentIndex(position);
                videoPager.post(() -> notifyPageChanged(direction, position));
                // Loads more when position is past the second-to-last index. With 10 items, 10 - 2
                // = 8, so reaching position 9 raises page to 2 and fetches it, unless a request is
                // already in flight.
                if (adapter.getDataList() != null && position > adapter.getDataList().size() - 2) {
                    logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    if (!loading) {
                        page++;
                        fetchCurrentPage();
                    }
                }
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            // Treats direction as the index of the page being left: it clears that page's
            // selection and repaints it, then marks the new position as selected. Both indices are
            // bounds-checked against the current item count.
            private void notifyPageChanged(int direction, int position) {
                int count = adapter.getItemCount();
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                if (direction >= 0 && direction < count) {
                    adapter.setSelected(direction, false);
                    adapter.notifyItemChanged(direction, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                if (position >= 0 && position < count) {
                    adapter.setSelected(position, true);
                }
            }

            public static boolean logEvent(String p0, boolean p1) {
                return true;
            }
        });
        // Each side gets 94dp of padding, so a page is the pager width minus 188dp and its
        // neighbours show at the edges.
        int padding = DimenUtils.dpToPx(94);
        traceLabel(StringDecoder.decode(new byte[]{}, new byte[]{}),
                -8342180502690009610L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        ViewPager2 viewPager = videoPager.getViewPager();
        if (viewPager != null) {
            MarginPageTransformer margin = new MarginPageTransformer(DimenUtils.dpToPx(6));
            ScaleInTransformer scaleTransformer = new ScaleInTransformer(0.933f);
            // Padding applies to the pager's inner RecyclerView. clipToPadding false lets pages
            // draw into the padded area instead of being cut off there.
            if (videoPager.getRecyclerView() != null) {
                traceStep(430526374);
                // Padding on both sides lets neighbouring pages peek in
                videoPager.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
                videoPager.getRecyclerView().setClipToPadding(false);
                videoPager.getRecyclerView().setPadding(padding, 0, padding, 0);
            }
            traceStep(-739912763);
            // Pages get a 6dp gap and shrink to 93.3% as they move off-centre; the two transforms
            // are combined because ViewPager2 holds one transformer.
            CompositePageTransformer pageTransform = new CompositePageTransformer();
            pageTransform.addTransformer(margin);
            pageTransform.addTransformer(scaleTransformer);
            viewPager.setPageTransformer(pageTransform);
        }
        traceCodes(-1719016826, 4634527987339740922L, -5297471070371937097L, 4402132398548094636L);
        // Tabs load last, so the adapter and pager listeners exist before any page data can
        // arrive.
        loadTabs();
    }

    private void loadTabs() {
        // A null response leaves channelId at -1 and builds no tabs, so no page is ever fetched.
        ShowRepository.getInstance().loadTabByName(eventKey, new LoadCallback<TabData>() {
            @Override
            public void onSuccess(TabData data) {
                if (data != null) {
                    getStatusCode();
                    channelId = data.getTabId();
                    tabs = data.getList();
                    setupTabs();
                }
                getStatusCode();
            }

            // These static helpers return fixed constants, and onSuccess ignores the result.
            public static int getStatusCode() {
                return 1876755234;
            }

            public static float computeRatio(long p0, String p1, long p2) {
                return 0.4303078F;
            }

            public static int getRetryCount() {
                return -973750230;
            }

            public static double computeDelay(String p0, float p1) {
                return 0.15409368771038112;
            }
        });
        traceCodes(-818035143, -8720613603350273772L, -6452877129153355973L, -8926735917589079091L);
    }

    /**
     * The listener is added before the tabs. When the first tab is added to an empty TabLayout,
     * TabLayout selects it, which fires onTabSelected and loads the first tab's data.
     */
    private void setupTabs() {
        if (tabs == null) {
            return;
        }
        traceLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -7308096226635904544L,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Handles a tab switch: save the outgoing tab's position, switch tabId, then show the
        // cache or fetch page 1.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                trackTabEvent(-7981989402776872257L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0.014178574F, true);

                // tabId still holds the tab being left here, so the current pager position is
                // saved into that tab's state before tabId changes.
                if (tabDataMap != null) {
                    TabPageState state = tabDataMap.get(tabId);
                    if (state != null) {
                        state.selectPosition = videoPager.getCurrent();
                    }
                }

                trackTabEvent(4265191840837611113L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7912069F, false);
                int position = tab.getPosition();
                // Tabs are added in list order, so the tab position is also the index into tabs.
                TagItem info = tabs.get(position);
                tabId = info.getId();
                // Clears loading so the new tab can fetch even if a request for the old tab is
                // still pending. That stale reply is later dropped by its tab-id check.
                loading = false;
                getTabAlpha();
                if (tryShowCachedPage()) {
                    return;
                }
                page = 1;
                fetchCurrentPage();
            }

            // These static helpers return fixed values, and the listener discards them.
            public static long trackTabEvent(long p0, String p1, float p2, boolean p3) {
                return -1494893491372063646L;
            }

            public static String decryptLabel(String p0) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float getTabAlpha() {
                return 0.5140577F;
            }

            public static int getTabHeight(double p0, float p1, int p2, boolean p3) {
                return 730087792;
            }

            public static long getTabAnimDuration() {
                return -1981623093360111899L;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (TagItem tab : tabs) {
            TabLayout.Tab newTab = tabLayout.newTab().setText(tab.getText());
            tabLayout.addTab(newTab);
        }
    }

    /**
     * Returns true only when the selected tab has a non-empty cached list. It then refills the
     * pager from the cache instead of fetching, and restores page so the next load-more continues
     * after the last loaded page.
     */
    private boolean tryShowCachedPage() {
        if (tabDataMap == null) {
            tabDataMap = new HashMap<>();
        }
        TabPageState state = tabDataMap.get(tabId);
        traceCodes(-1630514144, 4268256677807194340L, 2373120151745334064L, 3280543118626613910L);
        if (state != null && state.showBeanList != null && !state.showBeanList.isEmpty()) {
            page = state.pageNo;
            traceLabel(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -7440763052942706275L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The pager and adapter are emptied first so the cached list replaces the previous
            // tab's items instead of being added after them.
            videoPager.reset();
            adapter.clearDataList();
            adapter.notifyDataSetChanged();
            traceStep(158376021);
            List<VideoItem> itemList = state.showBeanList;
            adapter.appendData(itemList);
            // One URL is added per cached item, in the same order as the adapter data, so pager
            // index and adapter index match.
            List<String> urlList = new ArrayList<>();
            for (VideoItem item : itemList) {
                traceStep(1652225328);
                String itemUrl = item.getVideo();
                urlList.add(itemUrl);
            }
            videoPager.addUrls(urlList);
            // Restoring the saved position is posted so it runs after the pager has handled the
            // new data.
            videoPager.post(() -> restoreSelectPosition(state));
            traceCodes(-1421682347, -7926663804352846566L, 2279762444723623446L, 5739445553703276988L);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Moves the pager back to the position saved when the user last left this tab and fires page
     * selection for it.
     */
    private void restoreSelectPosition(TabPageState state) {
        videoPager.setCurrent(state.selectPosition);
        traceCodes(-516535752, 8106616708788219555L, -8104809380072995798L, -5924308359098095488L);
        videoPager.notifyPageSelected(state.selectPosition);
    }

    /**
     * Requests page `page` of the selected tab, ten items at a time. Nothing is sent before tabs
     * have loaded (channelId -1) or while another request is in flight.
     */
    private void fetchCurrentPage() {
        if (channelId == -1 || loading) {
            return;
        }
        loading = true;
        // tabId is captured so a reply that arrives after the user switched tabs can be recognised
        // and dropped.
        final int requestTabId = tabId;
        traceCodes(1916734065, 48406182178659341L, 2255897302463807549L, -4115516385557728439L);
        ShowRepository.getInstance().fetchRanking(
                channelId, tabId, page, 10,
                new LoadCallback<AuditList>() {
                    @Override
                    public void onSuccess(AuditList data) {
                        // A stale reply for another tab returns without clearing loading, because
                        // onTabSelected already reset loading for the new tab.
                        if (requestTabId != tabId) {
                            return;
                        }
                        loading = false;
                        if (data == null || data.getList() == null) {
                            return;
                        }
                        logPageEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                true, -1519868228);
                        if (adapter != null) {
                            if (tabDataMap == null) {
                                getPageDuration(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        0.9737696076018337, true);
                                tabDataMap = new HashMap<>();
                            }
                            // Every loaded page is appended to the tab's cache, and pageNo records
                            // the last page loaded. After pages 1 and 2, the cache holds 20 items
                            // and pageNo is 2.
                            TabPageState state = tabDataMap.get(tabId);
                            if (state == null) {
                                state = new TabPageState();
                                showToast(1959562892, 538168716,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                                tabDataMap.put(tabId, state);
                            }
                            state.pageNo = page;
                            if (state.showBeanList == null) {
                                showToast(2022745230, 1522008301,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                                state.showBeanList = new ArrayList<>();
                            }
                            if (data.getList() != null) {
                                state.showBeanList.addAll(data.getList());
                            }
                            logPageEvent(true,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), false, 852251842);
                            // Page 1 replaces whatever the pager showed; later pages only append
                            // to it.
                            if (page == 1) {
                                videoPager.reset();
                                adapter.clearDataList();
                                adapter.notifyDataSetChanged();
                            }
                            adapter.appendData(data.getList());
                            List<String> urlList = new ArrayList<>();
                            for (VideoItem item : data.getList()) {
                                logPageEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        true, -10495588);
                                // A null item still adds an empty URL so the URL list stays
                                // aligned index by index with the appended adapter data.
                                if (item == null) {
                                    urlList.add("");
                                    continue;
                                }
                                isEmptyResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                urlList.add(item.getVideo());
                            }
                            videoPager.addUrls(urlList);
                            // After the first page arrives, page 0 is selected once layout has run
                            // so the first item becomes active.
                            if (page == 1) {
                                showToast(1355866128, 1519999520,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                                videoPager.post(() -> hideLoadingView());
                            }
                            getPageDuration(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    0.9512801751693194, false);
                            loading = false;
                        }
                    }

                    // Undoes the increment made before a load-more, so the next near-end scroll
                    // asks for the same page again. Replies for a tab that is no longer selected
                    // are ignored.
                    @Override
                    public void onFailure(int code, String msg) {
                        if (requestTabId != tabId) {
                            return;
                        }
                        loading = false;
                        getPageDuration(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.9447994022725312, true);
                        page--;
                    }

                    private void hideLoadingView() {
                        videoPager.notifyPageSelected(0);
                        showToast(-928687104, 1460506585,
                                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    }

                    // These static helpers do nothing or return fixed values, and the callback
                    // ignores them.
                    public static void showToast(int p0, int p1, String p2, boolean p3) {

                    }

                    public static long getPageDuration(String p0, double p1, boolean p2) {
                        return 3691427365621823742L;
                    }

                    public static boolean isEmptyResult(String p0) {
                        return false;
                    }

                    public static float logPageEvent(boolean p0, String p1, boolean p2, int p3) {
                        return 0.73205346F;
                    }

                    public static float getLoadRatio(long p0, boolean p1) {
                        return 0.4544049F;
                    }
                });
        traceLabel(StringDecoder.decode(new byte[]{}, new byte[]{}),
                -1787841738735566777L,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs from a debounced tap on the status row and asks the adapter to download the item at its
     * current index.
     */
    private void resumeAdapter() {
        if (adapter != null) {
            adapter.downloadCurrentItem();
        }
        traceStep(-1277842777);
    }

    /**
     * Calls prepare on the pager before the fragment's own teardown, once a pager exists.
     */
    @Override
    public void onDestroy() {
        if (videoPager != null) {
            traceStep(1997121187);
            videoPager.prepare();
        }
        super.onDestroy();
    }

    /**
     * The static helpers below read or write one field of the given fragment. The setters return
     * the value they assigned.
     */
    public static VideoPagerLayout getVideoPager(RankingFragment fragment) {
        return fragment.videoPager;
    }

    public static int getTabId(RankingFragment fragment) {
        return fragment.tabId;
    }

    public static HashMap getTabDataMap(RankingFragment fragment) {
        return fragment.tabDataMap;
    }

    public static boolean isLoading(RankingFragment fragment) {
        return fragment.loading;
    }

    public static List getTabs(RankingFragment fragment) {
        return fragment.tabs;
    }

    public static int getPage(RankingFragment fragment) {
        return fragment.page;
    }

    public static int setPage(RankingFragment fragment, int value) {
        fragment.page = value;
        return value;
    }

    public static void fetchCurrentPage(RankingFragment fragment) {
        fragment.fetchCurrentPage();
    }

    public static boolean tryShowCachedPage(RankingFragment fragment) {
        return fragment.tryShowCachedPage();
    }

    public static void triggerSetupTabs(RankingFragment fragment) {
        fragment.setupTabs();
    }

    public static boolean setLoading(RankingFragment fragment, boolean value) {
        fragment.loading = value;
        return value;
    }

    /**
     * Post-decrement: when page is 3, it returns 3 and leaves page at 2.
     */
    public static int revertPage(RankingFragment fragment) {
        return fragment.page--;
    }

    public static int setChannelId(RankingFragment fragment, int value) {
        fragment.channelId = value;
        return value;
    }

    public static List setTabs(RankingFragment fragment, List value) {
        fragment.tabs = value;
        return value;
    }

    public static int setTabId(RankingFragment fragment, int value) {
        fragment.tabId = value;
        return value;
    }

    /**
     * Returns the fragment's userVisible flag as it is.
     */
    public static boolean isPlaybackPaused(RankingFragment fragment) {
        return fragment.userVisible;
    }

    /**
     * Post-increment: when page is 1, it returns 1 and leaves page at 2.
     */
    public static int incrementPage(RankingFragment fragment) {
        return fragment.page++;
    }

    public static HashMap setTabDataMap(RankingFragment fragment, HashMap value) {
        fragment.tabDataMap = value;
        return value;
    }

    public static ListAdapter getAdapter(RankingFragment fragment) {
        return fragment.adapter;
    }

    /**
     * The trace helpers return a decoded string that every caller discards, and they read or
     * change no fragment field.
     */
    public static String traceLabel(String p0, long p1, String p2, String p3) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String traceCodes(int p0, long p1, long p2, long p3) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String traceStep(int p0) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
