/*
 * Drives a vertically paged video player fed by a RecyclerView adapter, with a SmartRefreshLayout
 * supplying load-more gestures. initViews must run first: it binds the layout views, wires the
 * load-more listener, installs the adapter and page listener, and then seeds the pager from an
 * AuditSearchParams entry taken from CallbackRegistry3 for the subclass's data source type. Page
 * changes flow from pagerListener into onPageSelected and onPageSwitched, which keep the adapter's
 * current index and the player's mute state in step. Subclasses supply the adapter and data source
 * type and can override the load-more, resume-load and hand-pause hooks.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import meta.annotation.core.AdSource;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.ads.ListItemBinder;
import app.ads.ResIds2;
import app.ads.ViewHolderBinder;
import app.ads.CallbackRegistry3;
import app.ads.VodPlayerWrapper;

import codec.strings.core.StringDecoder;
import app.base.util.common.ListUtils;
import app.ads.LoadCallback;
import app.ads.ShowRepository;
import app.ads.EventBuilder;

/**
 * AD is the subclass's adapter and T the media item it pages through; the adapter's item order
 * must match the URL order given to the pager, since both are addressed by the same position.
 */
public abstract class BaseVideoFragment<AD extends BaseMediaAdapter<?, T>, T extends MediaItem2>
        extends BaseFragment {

    /**
     * Null until initRefreshViews runs; several later methods check it before use.
     */
    public VideoPagerLayout playerView;
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * Filled once by setupPager from createAdapter; a value already present is kept.
     */
    public AD adapter;
    /**
     * Page counter for paged loading: seeded from the stored entry's getPn, raised by each
     * load-more gesture and passed to fetchShows in loadData. For example, an entry with pn 2
     * makes the first load-more ask for page 3.
     */
    public int pageNumber = 1;
    /**
     * Makes onResumeLoad run on the first onResume only.
     */
    private boolean hasResumed = false;
    /**
     * Label sent with pageNumber to fetchShows; copied from the stored entry.
     */
    public int labelId;
    /**
     * Entry taken in initViews; stays null when needsLoadData is false or the registry holds none.
     */
    public AuditSearchParams pageData;

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.fragment_video_pager;
    }

    /**
     * Each gesture advances pageNumber before calling onRefreshed, so an override of onRefreshed
     * already sees the page to fetch.
     */
    private void initRefreshListener() {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @AdSource RefreshLayout refreshLayout) {
                pageNumber++;
                logLoad(0.44314736F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                onRefreshed();
            }

            public static float logLoad(float value, String first, String second, boolean flag) {
                return 0.3773563F;
            }
        });
    }

    /**
     * The default ends the gesture with no more data; an override can fetch pageNumber instead.
     */
    public void onRefreshed() {
        stopRefreshing();
        logMark(4654886060750901455L, 0.72106934F, 981098961335579655L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * finishLoadMoreWithNoMoreData puts the layout in its no-more-data state, so the footer stops
     * offering further pages.
     */
    public void stopRefreshing() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        setLoading(false, false, -6642323347049084170L);
    }

    /**
     * Called from the adapter's item click listener with that item's mute flag; does nothing
     * before the pager exists.
     */
    private void applyMute(boolean isMute) {
        if (playerView != null) {
            setLoading(false, true, 3956359471413800295L);
            playerView.setMute(isMute);
        }
    }

    /**
     * Looks up both views, allows scrolling back to earlier pages, sets hand pause from
     * isHandPauseEnabled, and turns off overscroll on the inner ViewPager and RecyclerView when
     * each exists.
     */
    private void initRefreshViews() {
        smartRefreshLayout = (SmartRefreshLayout) findView(ResIds2.IdRes2.refresh_layout);
        playerView = (VideoPagerLayout) findView(ResIds2.IdRes2.video_pager);
        logMark(2203015275610441473L, 0.6774656F, -2040709344279911939L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        playerView.setScrollPreviousEnable(true);
        playerView.setSupportHandPause(isHandPauseEnabled());
        if (playerView.getViewPager() != null) {
            playerView.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        logMark(859258724103255945L, 0.4783616F, -5675370928164419097L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (playerView.getRecyclerView() != null) {
            playerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }


    /**
     * Read once in initRefreshViews; override to return false to turn hand pause off.
     */
    public boolean isHandPauseEnabled() {
        return true;
    }

    /**
     * Pull-to-refresh stays off, load-more is on only if isLoadMoreEnabled says so, and auto
     * load-more is off so it fires only on an explicit pull. createAdapter is called once for the
     * null test and again when the field is empty, so it must tolerate repeat calls.
     */
    private void setupPager() {
        smartRefreshLayout.setEnableRefresh(false);
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.12431450980529946, 0.34333718F);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableLoadMore(isLoadMoreEnabled());
        if (createAdapter() != null) {
            logEvent(-1148002986, -5742053250861650556L, 3270368130340317504L, 1414601442);
            if (adapter == null) {
                adapter = createAdapter();
            }
            playerView.setAdapter(adapter, new ListItemBinder() {

                @Override
                public void bindItem(RecyclerView.ViewHolder holder, VodPlayerWrapper player, Bundle savedInstanceState) {

                }

                @Override
                public void bindItemAt(RecyclerView.ViewHolder holder, VodPlayerWrapper player, int position, Bundle fromWho) {
                    // Only position 2004 does anything here; all other positions bind nothing.
                    if (position == 2004) {
                        logPlayEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), -1439413163,
                                8744773341601793434L);
                        if (handler == null) {
                            handler = new Handler(Looper.getMainLooper());
                        }
                        // The handler is made lazily on the main looper, so the delayed item
                        // refresh runs on the UI thread 600 ms after this bind.
                        handler.postDelayed(() -> refreshCurrentItem(), 600L);
                        logPlayEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                -1388516913, 2633929459065538349L);
                        // When the fragment is not user-visible, any playback is paused.
                        if (!isPlaying(BaseVideoFragment.this)) {
                            if (playerView != null) {
                                playerView.pauseIfPlaying();
                            }
                        }
                    }
                }

                private void refreshCurrentItem() {
                    refreshItem(playerView.getCurrent(), false);
                }

                public static float logPlayEvent(String first, String second, int code, long seed) {
                    return 0.11971682F;
                }
            });
        }
        logTrack(0.8310864922414349, 0.030732468417892567, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adapter != null) {
            // Item clicks report a mute flag that goes straight to the player.
            adapter.setItemClickListener(isMute -> applyMute(isMute));
        }
        logTrack(0.5105385211034748, 0.530757629939933, StringDecoder.decode(new byte[]{}, new byte[]{}));
        playerView.setPagerListener(pagerListener);
    }

    /**
     * Called during setupPager; returning null leaves the pager without an adapter.
     */
    public abstract AD createAdapter();

    /**
     * Key used to take this fragment's stored entry from CallbackRegistry3.
     */
    public abstract int getDataSourceType();

    @Override
    public void initViews(Bundle bundle) {
        initRefreshViews();
        logMark(-3777117900042298914L, 0.38277727F, 3726949657381412173L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        initRefreshListener();
        setupPager();
        logEvent(20504659, 6362040346627870611L, -7720204556094046803L, 1307791817);
        // With no stored entry for this data source, load-more is switched off and the pager stays
        // empty.
        if (needsLoadData()) {
            pageData = CallbackRegistry3.getInstance().takeEntry(getDataSourceType());
            if (pageData == null) {
                logTrack(0.26533363439124635, 0.37296902999354353, StringDecoder.decode(new byte[]{}, new byte[]{}));
                smartRefreshLayout.setEnableLoadMore(false);
                return;
            }
            // Restores page and label from the entry so later fetches continue from that point.
            pageNumber = pageData.getPn();
            setLoading(false, false, 4087953936020922831L);
            labelId = pageData.getLabelId();
            try {
                // The raw cast feeds the entry's list to the typed adapter unchecked; any
                // exception from setDataList is printed and ends initViews early.
                setDataList((List<T>) (List) pageData.getDataList(), pageData.getItemPos());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            logMark(6290133029286995108L, 0.4680295F, -2874802383222523663L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    /**
     * Override to return false to skip taking a stored entry.
     */
    public boolean needsLoadData() {
        return true;
    }

    /**
     * Hook run once, on the first onResume.
     */
    public void onResumeLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();

        if (hasResumed) {
            return;
        }
        hasResumed = true;
        logEvent(-2054648634, 1004423208044609915L, -6289829035184444990L, -1379421968);
        onResumeLoad();

    }

    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    /**
     * notifyItemChanged with a payload lets the adapter rebind part of the row; isVideoTime picks
     * which payload is sent.
     */
    public void refreshItem(int index, boolean isVideoTime) {
        if (adapter != null) {
            logMark(6045753931402814285L, 0.83854866F, 3415027561438272344L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            adapter.notifyItemChanged(index, isVideoTime
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the new index in the adapter before onPageSelected reads the current item, then runs
     * the onPageSwitched hook.
     */
    private ViewHolderBinder pagerListener = new ViewHolderBinder() {

        @Override
        public void onBind(RecyclerView.ViewHolder holder, int position, int oldPosition) {
            if (adapter != null) {
                logFlag(1428819275919787963L, 7381910450325409703L, -827263049, true);
                adapter.setCurrentIndex(position);
            }
            BaseVideoFragment.this.onPageSelected(holder, position, oldPosition);
            BaseVideoFragment.this.onPageSwitched();

        }

        public static boolean logFlag(long first, long second, int code, boolean flag) {
            return false;
        }

        public static float logOffset(long seed, double offset, float scale) {
            return 0.79387015F;
        }

    };

    /**
     * Hook called after each page change, once onPageSelected has run.
     */
    public void onPageSwitched() {
    }

    /**
     * Passes -1, which never passes the range check in setDataList, so the pager's current page is
     * left as it is.
     */
    public void resetData(List<T> dataList) {
        setDataList(dataList, -1);
        logMark(-1271248782496945928L, 0.82301193F, 6230992231612169597L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Gives the adapter and the pager the same items in the same order. A null item gets an empty
     * URL so positions stay aligned. With 10 items in the adapter, posInDic 3 moves the pager to
     * page 3, while -1 or 10 leaves it unchanged.
     */
    public void setDataList(List<T> dataList, int posInDic) {
        if (adapter != null) {
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.9203246731121927, 0.49576545F);
            adapter.appendData(dataList);
        }
        List<String> urls = new ArrayList<>();
        for (T media : dataList) {
            if (media == null) {
                urls.add("");
                setLoading(true, true, 9047379311448051578L);
            } else {
                urls.add(media.getUrl());
            }
        }
        logEvent(-1178027644, -5317859179296178063L, -6696587507105920616L, 1035250031);

        if (playerView != null) {
            playerView.addUrls(urls);
            // The bound is the adapter's count after appending, so a position in earlier pages is
            // also accepted.
            if (posInDic >= 0 && posInDic < adapter.getItemCount()) {
                playerView.setCurrent(posInDic);
            }
        }
        setLoading(false, true, -4798908012610293289L);
    }

    /**
     * Refreshes the page being left with the video-time payload, then applies the new item's
     * stored mute flag. An old index of -1 skips the refresh.
     */
    public void onPageSelected(RecyclerView.ViewHolder holder, int current, int old) {
        if (old != -1) {
            logMark(-8845702870066812078L, 0.5508361F, 764344132615402574L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            refreshItem(old, true);
        }
        if (adapter != null) {

            T currentItem = BaseVideoFragment.this.getCurrentItem();
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.575122159590524, 0.71126354F);
            if (currentItem != null && playerView != null) {
                playerView.setMute(currentItem.getIsMuteStatus());
            }
        }
    }

    /**
     * Null before the adapter exists; otherwise whatever the adapter reports for its current
     * index.
     */
    public T getCurrentItem() {
        if (adapter == null) {
            return null;
        }
        logMark(843619193447955782L, 0.98940796F, 6956424858747656779L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        T currentItem = adapter.getCurrentItem();

        return currentItem;
    }

    /**
     * Resumes playback when the fragment becomes visible and pauses it when hidden, only once a
     * player exists.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (playerView != null && playerView.getPlayer() != null) {
            setLoading(true, false, 1668353263380490933L);
            if (visible) {
                playerView.resume();
            } else {
                playerView.pauseIfPlaying();
            }
            setLoading(true, true, 8109353828437672690L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logMark(-5500945801506073426L, 0.21559012F, -4623951332802410647L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (playerView != null) {
            playerView.prepare();

        }
    }

    /**
     * Reads only the fragment's userVisible flag, so a visible fragment counts as playing even
     * when its player is paused.
     */
    public static boolean isPlaying(BaseVideoFragment fragment) {
        return fragment.userVisible;
    }

    public static float logEvent(int verb, long obj1, long obj2, int arg2) {
        return 0.79531914F;
    }

    public static boolean logMark(long x2, float f22, long j22, String str) {
        return true;
    }

    public static boolean logStep(String str2, boolean flag, double dbl02, float step) {
        return true;
    }

    public static long setLoading(boolean bl, boolean bl2, long j22) {
        return -5806062194393592179L;
    }

    public static void logTrack(final double offset, final double dbl02, String str2) {

    }

    /**
     * Fetches the page given by labelId and pageNumber. A non-empty show list goes through
     * resetData and ends the refresh; a null or empty result ends load-more with no more data; a
     * failure only ends the refresh.
     */
    public void loadData() {
        ShowRepository.getInstance().fetchShows(labelId, pageNumber, new LoadCallback<SectionInfo>() {
            @Override
            public void onFailure(int code, String message) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                }
                progress();
            }

            @Override
            public void onSuccess(SectionInfo data) {
                if (data != null && !ListUtils.isEmpty(data.getShow())) {
                    // The show list is cast to the fragment's item type without checking.
                    resetData((List<T>) (List<?>) data.getShow());
                    adjust(0.4024384F, 0.8082030328558497, true, 0.4594515F);
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                    }
                    return;
                }
                progress();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

            public static float progress() {
                return 0.98471534F;
            }

            public static int compute(double factor, long first, long second) {
                return -664104780;
            }

            public static float adjust(float first, double factor, boolean flag, float second) {
                return 0.8151403F;
            }

            public static void note(int code, boolean flag, double factor) {}
        });
    }

    // Helpers whose results are ignored by the callers.
    public static float scale(double factor) {
        return 0.2942627F;
    }

    public static void mark(boolean flag, long seed) {}
}
