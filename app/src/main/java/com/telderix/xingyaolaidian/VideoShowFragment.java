/*
 * Shows a row of category tabs above a horizontally paged video player, loading each tab's videos
 * page by page from ShowRepository and keeping a per-tab VideoPageState cache so that returning to
 * a tab restores its list and pager position. The first onResume calls loadCurrentTab. Its success
 * callback builds the tabs once from the response labels, appends the items to the current tab's
 * cache, and feeds both the adapter and the pager's URL list. Tab taps save the old tab's
 * position, then restore from cache or fetch page 1. Page changes fetch the next page near the end
 * of the list. The shared fields loading, pageNo, currentTabId and playbackReady tie these
 * callbacks together.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.util.common.DimenUtils;
import app.base.util.common.ListUtils;
import app.base.util.common.StringUtils;
import app.ads.CallbackRegistry3;
import app.ads.Debouncer;
import app.ads.ListItemBinder;
import app.ads.LoadCallback;
import app.ads.MuteControl;
import app.ads.ResIds2;
import app.ads.ShowRepository;
import app.ads.StorageHelper;
import app.ads.ViewHolderBinder;
import app.ads.VodPlayerWrapper;

import strings.codec.impl.StringDecoder;

public class VideoShowFragment extends BaseFragment {

    private static final String TAG = VideoShowFragment.class.getSimpleName();

    /**
     * Set on the first onResume so the initial fetch runs once per fragment instance; later
     * resumes keep the data already shown.
     */
    private boolean loaded;

    private ConstraintLayout constraintRoot;
    private RecyclerView tabRecycler;
    private TextView moreLabel;
    private VideoPagerLayout videoPager;
    private LinearLayout detailButton;
    private LinearLayout downloadButton;

    private VideoPageAdapter videoAdapter;
    private LabelMenuAdapter tabAdapter;
    private List<MenuItem> tabItems;
    /**
     * Cloned from constraintRoot in bindViews. Visibility edits (download button, "more" label)
     * are made on this copy and pushed back with applyTo.
     */
    private ConstraintSet constraintSet;

    /**
     * 1-based page requested from ShowRepository for the current tab. It is incremented when
     * paging reaches the end, decremented again on failure, reset to 1 for an uncached tab, and
     * copied back from the cache on restore.
     */
    private int pageNo;
    /**
     * Label id (not list position) of the selected tab. It is both the request parameter and the
     * key into pageCaches.
     */
    private int currentTabId;
    /**
     * Position of the selected tab inside tabItems. It is -1 until buildTabs finds a tab whose id
     * equals currentTabId or falls back to the first one.
     */
    private int selectedTabIndex;

    /**
     * Per-tab list and position cache keyed by label id. It is created lazily by either onSuccess
     * or restoreCachedPage, whichever runs first.
     */
    private HashMap<Integer, VideoPageState> pageCaches;

    /**
     * Becomes true when the pager reports code 2013 through bindItemAt, and is cleared on every
     * page change. Tap-to-toggle is ignored while it is false.
     */
    private boolean playbackReady;

    /**
     * True from the start of loadCurrentTab until its callback. Tab switches and end-of-list loads
     * check it, so only one request is in flight and responses are filed under the tab that asked
     * for them.
     */
    private boolean loading;

    /**
     * Defaults: first page, label id 1 preferred, and no selected tab index yet, so buildTabs can
     * pick the tab that matches id 1 or fall back to the first.
     */
    public VideoShowFragment() {
        markFlag();
        pageNo = 1;
        currentTabId = 1;
        selectedTabIndex = -1;
        markFlag();
        playbackReady = false;
        loading = false;
    }

    public static VideoShowFragment newInstance() {
        Bundle args = new Bundle();
        markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4005461927936238,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        VideoShowFragment fragment = new VideoShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds tabItems from the server labels. A null list leaves the existing tabs untouched. A
     * tab is marked selected when its id equals currentTabId, and its icons come from the id.
     */
    private void buildTabs(List<TagItem> list) {
        if (list == null) {
            return;
        }
        if (tabItems == null) {
            tabItems = new ArrayList<>();
        }
        tabItems.clear();
        for (int i = 0; i < list.size(); i++) {
            TagItem label = list.get(i);
            markFlag();
            MenuItem tab = new MenuItem();
            tab.setLabelId(label.getId());
            tab.setLabelName(label.getText());
            if (label.getId() == currentTabId) {
                markFlag();
                selectedTabIndex = i;
                tab.setSelect(true);
            }
            int iconRes = 0;
            int selectedIconRes = 0;
            markFlag();
            // Label ids 1 to 9 each map to a normal and a selected icon. Any other id leaves both
            // resource ids at 0.
            switch (label.getId()) {
                case 1:
                    iconRes = ResIds2.DrawableRes2.ICON_TAB1;
                    probeString(0.8623339555041637);
                    selectedIconRes = ResIds2.DrawableRes2.ICON_TAB1_SELECTED;
                    break;
                case 2:
                    iconRes = ResIds2.DrawableRes2.ICON_TAB2;
                    selectedIconRes = ResIds2.DrawableRes2.ICON_TAB2_SELECTED;
                    markPoint();
                    break;
                case 3:
                    iconRes = ResIds2.DrawableRes2.ICON_TAB3;
                    selectedIconRes = ResIds2.DrawableRes2.ICON_TAB3_SELECTED;
                    markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9277961399809865,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 4:
                    iconRes = ResIds2.DrawableRes2.ICON_TAB4;
                    selectedIconRes = ResIds2.DrawableRes2.ICON_TAB4_SELECTED;
                    markPoint();
                    break;
                case 5:
                    iconRes = ResIds2.DrawableRes2.ICON_TAB5;
                    selectedIconRes = ResIds2.DrawableRes2.ICON_TAB5_SELECTED;
                    markPoint();
                    break;
                case 6:
                    iconRes = ResIds2.DrawableRes2.ICON_TAB6;
                    selectedIconRes = ResIds2.DrawableRes2.ICON_TAB6_SELECTED;
                    markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5551392619045437,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 7:
                    iconRes = ResIds2.DrawableRes2.ICON_TAB7;
                    selectedIconRes = ResIds2.DrawableRes2.ICON_TAB7_SELECTED;
                    markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5116189954388827,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 8:
                    iconRes = ResIds2.DrawableRes2.ICON_TAB8;
                    selectedIconRes = ResIds2.DrawableRes2.ICON_TAB8_SELECTED;
                    markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1586298100771203,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 9:
                    iconRes = ResIds2.DrawableRes2.ICON_TAB9;
                    selectedIconRes = ResIds2.DrawableRes2.ICON_TAB9_SELECTED;
                    break;
            }
            markFlag();
            tab.setIconResId(iconRes);
            tab.setSelectIconResId(selectedIconRes);
            tabItems.add(tab);
        }
        markFlag();
        // When no label matched currentTabId, the first tab is selected and its id adopted. For
        // example, with a preferred id of 1 and labels with ids 3, 5 and 7, index 0 is selected
        // and later requests use id 3.
        if (selectedTabIndex == -1 && tabItems.size() > 0) {
            selectedTabIndex = 0;
            MenuItem tab = tabItems.get(0);
            tab.setSelect(true);
            markPoint();
            currentTabId = tab.getLabelId();
            tabAdapter.notifyItemChanged(0);
        }
        markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.21132194492237744,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With five or more tabs only the first four are shown, followed by a "more" entry
        if (tabItems.size() >= 5) {
            // With seven tabs, indices 4 to 6 are hidden. The "more" entry inserted at index 4
            // then pushes them to 5 to 7, so the five-column grid shows four tabs plus "more".
            for (int i = 0; i < tabItems.size(); i++) {
                if (i > 3) {
                    tabItems.get(i).setShow(false);
                }
            }
            MenuItem moreTab = new MenuItem();
            markPoint();
            moreTab.setExpand(false);
            moreTab.setMoreItem(true);
            moreTab.setShow(true);
            moreTab.setIconResId(ResIds2.DrawableRes2.ICON_MORE);
            markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8081890759546978,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            moreTab.setSelectIconResId(ResIds2.DrawableRes2.ICON_MORE_SELECTED);
            // Index 4 puts "more" directly after the fourth visible tab. onItemSelected relies on
            // this, toggling only the entries that come after the "more" position.
            tabItems.add(4, moreTab);
        }
        if (tabAdapter != null) {
            markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1768203736805778,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            tabAdapter.setMenuItems(tabItems);
        }
    }

    private void setupViews() {
        // Setup tab recycler
        tabRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        probeString(0.05230700534048871);
        tabRecycler.setAdapter(tabAdapter = new LabelMenuAdapter(new LabelMenuAdapter.MenuListener() {
            @Override
            public void onItemSelected(int position) {
                // Re-tapping the selected tab does nothing. Taps are also dropped while the pager
                // is not idle (scroll state 0), so the switch never races an in-progress swipe.
                if (selectedTabIndex == position) {
                    return;
                }
                defaultScale(-7878835964374848405L);
                if (getPagerScrollState() != 0) {
                    return;
                }
                boolean isMoreItem = tabItems.get(position).isMoreItem();
                // Tapping "more" only expands or collapses. With isExpand false beforehand, every
                // later tab is shown and the moreLabel is set to GONE; collapsing hides them and
                // shows the label again. It returns before selection logic, so "more" never
                // becomes the selected tab.
                if (isMoreItem) {
                    MenuItem moreTab = tabItems.get(position);
                    boolean isExpand = moreTab.isExpand();
                    moreTab.setExpand(!isExpand);
                    for (int i = 0; i < tabItems.size(); i++) {
                        MenuItem tab = tabItems.get(i);
                        noop(-1748414879, 2021972194);
                        if (i > position) {
                            tab.setShow(!isExpand);
                        }
                    }
                    if (tabAdapter != null) {
                        noop(-1548704059, -1484996472);
                        tabAdapter.notifyDataSetChanged();
                    }
                    constraintSet.setVisibility(moreLabel.getId(), !isExpand ? View.GONE : View.VISIBLE);
                    noop(613798591, -1719721411);
                    constraintSet.applyTo(constraintRoot);
                    return;
                }
                // Switching is refused during a fetch because onSuccess reads currentTabId when
                // the response arrives; changing it mid-flight would store the results under the
                // new tab.
                if (loading) {
                    return;
                }
                hashLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Remember where the previous tab's pager was
                if (pageCaches != null) {
                    // The old tab's pager position is saved before currentTabId changes, so
                    // restorePage can return to it later.
                    VideoPageState oldCache = pageCaches.get(currentTabId);
                    if (oldCache != null) {
                        oldCache.selectPosition = videoPager.getCurrent();
                    }
                }
                decodeHint(-1962223794, -157981550);
                // The old tab is deselected and the new one selected, each refreshed with a
                // payload-based notifyItemChanged. currentTabId and selectedTabIndex are then
                // moved to the new tab.
                tabItems.get(selectedTabIndex).setSelect(false);
                tabAdapter.notifyItemChanged(selectedTabIndex, StringDecoder.decode(new byte[]{}, new byte[]{}));
                MenuItem newTab = tabItems.get(position);
                newTab.setSelect(true);
                hashLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                currentTabId = newTab.getLabelId();
                tabAdapter.notifyItemChanged(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
                selectedTabIndex = position;
                // When the new tab has cached items, the pager is refilled from them and no
                // request is made. Otherwise paging restarts at 1, and onSuccess resets the pager
                // because pageNo is 1.
                boolean restored = restoreCachedPage();
                decodeHint(-1855410047, -1347206481);
                if (restored) {
                    return;
                }
                pageNo = 1;
                loadCurrentTab();
            }

            public static String decodeHint(int p0, int p1) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int hashLabel(String p0) {
                return 487563909;
            }

            public static double defaultScale(long p0) {
                return 0.08543945080109927;
            }

            public static void noop(int p0, int p1) { }
        }, 2));
        markFlag();
        // 20dp spacing across the same five columns as the layout manager.
        tabRecycler.addItemDecoration(new GridSpacingItemDecoration(DimenUtils.dpToPx(20.0F), 5, false));
        markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.42012210708892517,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Setup video pager
        videoPager.setAdapter(videoAdapter = new VideoPageAdapter(getContext(), getChildFragmentManager()), new ListItemBinder() {
            @Override
            public void bindItemAt(RecyclerView.ViewHolder holder, VodPlayerWrapper player, int index, Bundle extra) {
                // The pager reports numeric codes through bindItemAt. Code 2004 refreshes the
                // current item 200ms later on the UI thread, and code 2013 enables tap-to-toggle.
                if (index == 2004) {
                    probeId(-1716630326932677971L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            253075369, 0.07738101400492114);
                    if (videoAdapter != null && videoPager != null) {
                        ThreadUtils.runOnUiThreadDelayed(() -> {
                            videoAdapter.notifyItemChanged(videoPager.getCurrent(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            probeCheck(1266464988, 0.030474737056211176);
                        }, 200L);
                    }
                } else {
                    probeCheck(803784343, 0.9264765061211184);
                    if (index == 2013) {
                        playbackReady = true;
                    }
                }
            }

            @Override
            public void bindItem(RecyclerView.ViewHolder holder, VodPlayerWrapper player, Bundle extra) { }

            public static String probeText(boolean p0) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String probeLabel(double p0, float p1, int p2, boolean p3) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean probeCheck(int p0, double p1) {
                return false;
            }

            public static long probeId(long p0, String p1, int p2, double p3) {
                return 3357384783267661698L;
            }
        });
        markPoint();
        // Tapping a page toggles play/pause once playback has started
        videoAdapter.setItemClickListener(new MuteControl() {
            @Override
            public void onVolumeChanged(int position) {
                if (!playbackReady) {
                    probeNoop();
                    return;
                }
                // Playback is paused if running and resumed otherwise. The tapped item is then
                // refreshed with a payload so its view matches the new state.
                if (videoPager != null && videoPager.getPlayer() != null) {
                    if (videoPager.getPlayer().isPlaying()) {
                        probeBool();
                        videoPager.pauseIfPlaying();
                        if (videoAdapter != null) {
                            videoAdapter.notifyItemChanged(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        probeBool();
                        videoPager.resume();
                        if (videoAdapter != null) {
                            videoAdapter.notifyItemChanged(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
                probeFloat();
            }

            @Override
            public void setMute(boolean mute) { }

            public static void probeNoop() { }

            public static boolean probeBool() {
                return true;
            }

            public static long probeLong() {
                return 7922195009166284872L;
            }

            public static float probeFloat() {
                return 0.24768245F;
            }

            public static int probeInt(double p0) {
                return -132432881;
            }
        });
        markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3929890573818413,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        videoPager.setPagerListener(new ViewHolderBinder() {
            @Override
            public void onBind(RecyclerView.ViewHolder holder, int currentIndex, int lastIndex) {
                if (videoAdapter != null) {
                    videoAdapter.setCurrentIndex(currentIndex);
                }
                // A new page starts not ready, so taps are ignored until code 2013 arrives for it.
                playbackReady = false;
                probeScale();
                // The previous item is refreshed in a posted runnable, which runs after the
                // current layout pass rather than during the bind.
                videoPager.post(() -> {
                    notifyItemAt(lastIndex);
                });
                if (videoAdapter != null) {
                    probeRatio(-28993173, 0.61687404F, 0.9646462904404444, 0.8177614F);
                    // Load the next page when the second-to-last item is reached
                    if (videoAdapter.getDataList() != null && currentIndex > videoAdapter.getDataList().size() - 2 && !loading) {
                        pageNo++;
                        probeScale();
                        loadCurrentTab();
                    }
                }
            }

            private void notifyItemAt(int index) {
                // lastIndex is -1 when there is no previous page. Indices beyond the item count
                // can occur after a reset shrank the list, so both cases are skipped.
                if (videoAdapter == null || index == -1 || index >= videoAdapter.getItemCount()) {
                    return;
                }
                probeValue();
                videoAdapter.notifyItemChanged(index, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static float probeScale() {
                return 0.4410364F;
            }

            public static float probeRatio(int p0, float p1, double p2, float p3) {
                return 0.30708748F;
            }

            public static double probeValue() {
                return 0.22982641036572982;
            }
        });
        markPoint();
        // Pager behaviour is configured after the adapter and listeners: scrolling back is
        // allowed, the player does not loop, and its own hand-pause is turned off, so pausing is
        // handled by the click listener above.
        videoPager.setScrollPreviousEnable(true);
        videoPager.getPlayer().setLooping(false);
        videoPager.setSupportHandPause(false);
        markPoint();
        ViewPager2 vp = videoPager.getViewPager();
        // The scale transformer only applies when a ViewPager2 exists. The 30dp side padding
        // combined with clipToPadding false lets neighbouring pages show at the edges.
        if (vp != null) {
            CompositePageTransformer transformer = new CompositePageTransformer();
            transformer.addTransformer(new ScaleFadePageTransformer(0.8F, 0.8F, 0.796F));
            probeString(0.8976807277805179);
            if (videoPager.getRecyclerView() != null) {
                videoPager.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
                videoPager.getRecyclerView().setClipToPadding(false);
                ViewGroup rv = videoPager.getRecyclerView();
                markPoint();
                rv.setPadding(DimenUtils.dpToPx(30.0F), 0, DimenUtils.dpToPx(30.0F), 0);
            }
            probeString(0.8331589844067471);
            vp.setPageTransformer(transformer);
        }
    }

    /**
     * The page is moved first and notifyPageSelected is then called for the same index. This makes
     * the pager run its page-selected handling for the restored position, as it does for page 0
     * after a first-page load.
     */
    private void restorePage(VideoPageState cache) {
        videoPager.setCurrent(cache.selectPosition);
        probeString(0.6717252324833594);
        videoPager.notifyPageSelected(cache.selectPosition);
    }

    private void onDownloadClicked() {
        // Ignored mid-swipe so the adapter's current index refers to the page actually shown.
        if (getPagerScrollState() != 0) {
            return;
        }
        if (videoAdapter != null) {
            videoAdapter.downloadCurrentItem();
        }
        markFlag();
    }

    private void bindClickListeners() {
        Debouncer.bindClick(detailButton, () -> {
            openDetail();
        });
        markFlag();
        Debouncer.bindClick(downloadButton, () -> {
            onDownloadClicked();
        });
        probeString(0.8179580337054314);
    }

    private int getPagerScrollState() {
        markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.386811937423417,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no ViewPager2 this reports SCROLL_STATE_IDLE (0), so callers comparing with 0 treat
        // a missing pager as idle.
        return videoPager.getViewPager() != null ? videoPager.getViewPager().getScrollState() : ViewPager2.SCROLL_STATE_IDLE;
    }

    private void openDetail() {
        int scrollState = getPagerScrollState();
        markPoint();
        if (scrollState != 0) {
            return;
        }
        // Opening details requires an idle pager, a non-empty list and a current index inside it.
        // For example, index 5 with 5 items is rejected.
        if (videoAdapter != null && !ListUtils.isEmpty(videoAdapter.getDataList()) && videoAdapter.getCurrentIndex() >= 0) {
            markPoint();
            if (videoAdapter.getCurrentIndex() < videoAdapter.getDataList().size()) {
                // The whole list, position, tab id and page number are stored in CallbackRegistry3
                // under key 17 before DetailActivity starts. The Intent itself carries no extras,
                // and the entry is stored even when no context is available.
                AuditSearchParams params = new AuditSearchParams();
                markPoint();
                params.setDataList(videoAdapter.getDataList());
                params.setItemPos(videoAdapter.getCurrentIndex());
                params.setLabelId(currentTabId);
                params.setPn(pageNo);
                markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0997157351268877,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                CallbackRegistry3.getInstance().putEntry(17, params);
                if (getContext() != null) {
                    getContext().startActivity(new Intent(getContext(), DetailActivity.class));
                }
                markPoint();
            }
        }
    }

    private void startLoad() {
        loadCurrentTab();
        markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.36121490437153825,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.LAYOUT_ID;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        probeString(0.23434129795996517);
        // userVisible comes from BaseFragment. When hidden, playback is paused and the current
        // item refreshed so its view reflects the paused state.
        if (!userVisible) {
            if (videoPager != null) {
                videoPager.pauseIfPlaying();
                int current = videoPager.getCurrent();
                if (videoAdapter != null) {
                    markPoint();
                    videoAdapter.notifyItemChanged(current, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
        probeString(0.3762968419384707);
        bindClickListeners();
        setupViews();
    }

    /**
     * Views must be bound before setupViews and bindClickListeners use them. The constraint set is
     * cloned here once and reused by the "more" toggle.
     */
    private void bindViews() {
        constraintRoot = (ConstraintLayout) findView(ResIds2.IdRes2.ID_ROOT);
        tabRecycler = (RecyclerView) findView(ResIds2.IdRes2.ID_TAB_RECYCLER);
        markPoint();
        moreLabel = (TextView) findView(ResIds2.IdRes2.ID_MORE_LABEL);
        videoPager = (VideoPagerLayout) findView(ResIds2.IdRes2.ID_VIDEO_PAGER);
        detailButton = (LinearLayout) findView(ResIds2.IdRes2.ID_DETAIL_BUTTON);
        markPoint();
        downloadButton = (LinearLayout) findView(ResIds2.IdRes2.ID_DOWNLOAD_BUTTON);
        constraintSet = new ConstraintSet();
        constraintSet.clone(constraintRoot);
        probeString(0.2715900591296979);
        // The download button is shown only when StorageHelper.initialized is set. INVISIBLE keeps
        // its space in the layout so neighbouring constraints do not shift.
        constraintSet.setVisibility(downloadButton.getId(), StorageHelper.initialized ? View.VISIBLE : View.INVISIBLE);
        constraintSet.applyTo(constraintRoot);
        markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.43781626136667406,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Fetches pageNo of currentTabId, with loading set before the request so concurrent triggers
     * are refused.
     */
    private void loadCurrentTab() {
        loading = true;
        markFlag();
        ShowRepository.getInstance().fetchShowList(currentTabId, pageNo, false, new LoadCallback<SectionInfo>() {
            @Override
            public void onSuccess(SectionInfo info) {
                // loading is cleared at once, so a null response or missing adapter still unblocks
                // later loads.
                loading = false;
                if (info != null && videoAdapter != null) {
                    probeEvent(0.5826894F, 4885522251305538575L);
                    // Tabs are built only from the first successful response's labels, while
                    // tabItems is still null.
                    if (tabItems == null) {
                        buildTabs(info.getLabel());
                    }
                    probeFlag(0.2584514515922709, 770535450);
                    if (pageCaches == null) {
                        pageCaches = new HashMap<>();
                    }
                    VideoPageState cache = pageCaches.get(currentTabId);
                    if (cache == null) {
                        probeEvent(0.6529675F, -5016109541059646665L);
                        cache = new VideoPageState();
                        pageCaches.put(currentTabId, cache);
                    }
                    // The cache records the last loaded page and accumulates items. For example, a
                    // second page of 10 items after a first of 10 leaves 20 cached items and
                    // pageNo 2.
                    cache.pageNo = pageNo;
                    probeEvent(0.99963814F, 3290230027292683282L);
                    if (cache.showBeanList == null) {
                        cache.showBeanList = new ArrayList<>();
                    }
                    if (info.getShow() != null) {
                        cache.showBeanList.addAll(info.getShow());
                    }
                    probeFlag(0.8594181495168649, -2068999824);
                    // A first page replaces whatever the pager and adapter held; later pages only
                    // append.
                    if (pageNo == 1) {
                        videoPager.reset();
                        videoAdapter.clearDataList();
                        videoAdapter.notifyDataSetChanged();
                    }
                    probeEvent(0.17154157F, -7821027560365071791L);
                    if (info.getShow() != null) {
                        // Items go to the adapter and their video URLs to the pager in the same
                        // order, so adapter index i and URL i describe the same video.
                        videoAdapter.appendData(info.getShow());
                        List<String> urls = new ArrayList<>();
                        for (VideoItem item : info.getShow()) {
                            urls.add(item.getVideo());
                            probeSum(0.6024601355846142, 0.41018248F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        videoPager.addUrls(urls);
                    }
                    loading = false;
                    if (pageNo == 1) {
                        probeEvent(0.5552871F, 5157075609230982403L);
                        // Posted so page 0 is selected after the new items have been laid out.
                        videoPager.post(() -> {
                            notifyFirstPage();
                        });
                    }
                    probeEvent(0.20718193F, -2886187783128279662L);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A toast is shown only for a non-empty message.
                if (!StringUtils.isEmpty(message)) {
                    probeSum(0.44924689278949737, 0.55456346F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                }
                // A failed later page rolls pageNo back, so the next end-of-list load requests the
                // same page again. Page 1 stays 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                loading = false;
            }

            private void notifyFirstPage() {
                videoPager.notifyPageSelected(0);
            }

            public static int probeCode() {
                return 781285320;
            }

            public static int probeSum(double p0, float p1, String p2) {
                return 2122760217;
            }

            public static boolean probeFlag(double p0, int p1) {
                return true;
            }

            public static void probeEvent(float p0, long p1) { }
        });
        probeString(0.5365508908190207);
    }

    // Shows the cached list of the current tab; returns false when there is nothing cached
    private boolean restoreCachedPage() {
        // A false result means no usable cache, and the caller then fetches page 1. This covers a
        // missing entry, a null list and an empty list.
        if (pageCaches == null) {
            probeString(0.6514635447603929);
            pageCaches = new HashMap<>();
        }
        VideoPageState cache = pageCaches.get(currentTabId);
        if (cache == null || cache.showBeanList == null) {
            return false;
        }
        markPoint();
        if (cache.showBeanList.isEmpty()) {
            return false;
        }
        // pageNo is restored so paging continues after the last cached page. For example, a cache
        // holding two pages with position 13 reopens at item 13, and the next end-of-list load
        // asks for page 3.
        pageNo = cache.pageNo;
        videoPager.reset();
        markPoint();
        videoAdapter.clearDataList();
        videoAdapter.notifyDataSetChanged();
        List<VideoItem> items = cache.showBeanList;
        markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6888897731329705,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        videoAdapter.appendData(items);
        List<String> urls = new ArrayList<>();
        for (VideoItem item : items) {
            urls.add(item.getVideo());
            probeString(0.7716560742092877);
        }
        videoPager.addUrls(urls);
        // The saved position is applied in a posted runnable, after the refilled adapter has been
        // laid out.
        videoPager.post(() -> {
            restorePage(cache);
        });
        markFlag();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        markStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.42544450971330683,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // videoPager is null when views were never bound, hence the check before prepare().
        if (videoPager != null) {
            videoPager.prepare();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        probeString(0.31466702449697237);
        // Only the first resume starts a load. Tabs, caches and paging state then persist across
        // later pauses.
        if (loaded) {
            return;
        }
        loaded = true;
        startLoad();
    }

    public static String probeString(double value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float markStep(String first, double value, String second) {
        return 0.6666253F;
    }

    public static float markPoint() {
        return 0.6752666F;
    }

    public static boolean markFlag() {
        return false;
    }
}
