/*
 * A refreshable drama list that, for the DRAMA_CDP content type, auto-plays one shared
 * VideoPlayerView inside the video container of the first fully visible row with a cached play
 * URL. Scroll callbacks, the idle scroll state and each resolved play URL lead to playVisibleItem,
 * and a row scrolled out of view releases the player. Binge-watch changes arriving over EventBus
 * are buffered in bingeStates and written onto matching rows on resume. playingPosition, which is
 * -1 when nothing plays, and container together record where the player is attached.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.base.util.common.ListUtils;
import app.base.util.common.DimenUtils;
import app.ads.ApiResult;
import shared.app.core.ListItem;
import app.ads.ResIds;
import app.ads.XorStrings;
import app.ads.DramaManager;

import lib.text.codec.StringDecoder;

public class DramaListActivity extends RefreshListActivity
{
    /**
     * Created only in setupPlayer, so for other content types it stays null and every playback
     * step is skipped.
     */
    private VideoPlayerView player;
    private LinearLayoutManager layoutManager;
    /**
     * -1 means no row is playing; a forced playVisibleItem acts only while this is negative.
     */
    private int playingPosition = -1;
    /**
     * The row FrameLayout holding the player, or the last one probed by the search loop, which may
     * have been left without the player attached.
     */
    private FrameLayout container;

    public DramaListActivity()
    {
        markTrace(-5238845121581630847L);
    }

    public static int getPlayingPosition(DramaListActivity page)
    {
        return page.playingPosition;
    }

    // binge-watch states changed elsewhere, keyed by compilationsId, applied on resume
    private HashMap<String, Boolean> bingeStates = new HashMap<>();

    /**
     * Copies the buffered state onto the row, refreshes that row and removes the entry, so each
     * change is applied only once.
     */
    private void restoreBingeState(DramaInfo item, int position)
    {
        String compilationsId = item.compilationsId;
        traceEvent(false, 0.03807373209820286, 875255400);
        if (bingeStates.containsKey(compilationsId))
        {
            item.isBingeWatch = bingeStates.get(compilationsId);
            adapter.notifyItemChanged(position);
            traceEvent(true, 0.3108300853380206, -1249509646);
            bingeStates.remove(compilationsId);
        }
    }

    /**
     * A null or empty URL is ignored; otherwise a forced play is tried, which does nothing if a
     * row is already playing.
     */
    private void onSourceResolved(String source)
    {
        if (!TextUtils.isEmpty(source))
        {
            checkState();
            playVisibleItem(true);
        }
    }

    /**
     * Resets the position first so the next playVisibleItem searches again; the player is detached
     * and container cleared, but the player object is kept for reuse.
     */
    private void releasePlayer()
    {
        playingPosition = -1;
        checkState();
        if (player != null)
        {
            player.releasePlayer();
        }
        if (container != null)
        {
            container.removeView(player);
            container = null;
            traceEvent(false, 0.18615210994185005, 710418688);
            XorStrings.decrypt(new byte[]{}, new byte[]{});
            XorStrings.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Only types 0 and -2 are treated as DramaInfo rows, and -2 is the type onBeforeSubmit sets;
     * other types are skipped so the cast cannot fail.
     */
    private void applyBingeStateAt(int position, ListItem item)
    {
        if (item.getItemType() == 0
                || item.getItemType() == -2)
        {
            checkState();
            restoreBingeState((DramaInfo) item, position);
        }
    }

    /**
     * Auto-destroy on detach is turned off because the same player is removed from one row and
     * added to another as the list scrolls.
     */
    private void setupPlayer()
    {
        player = new VideoPlayerView(weakActivity.get());
        decodeString(-1647294165238130967L, 1269674706);
        player.setAutoDestroyOnDetachedFromWindow(false);
        player.setSupportHandPause(true);
        player.initMuteView();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                computeCode(true, false, 0.08565658F);
                // Only the idle state triggers an unforced playback check; dragging and settling
                // start no playback.
                switch (newState)
                {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    {
                        XorStrings.decrypt(new byte[]{}, new byte[]{});
                        XorStrings.decrypt(new byte[]{},
                                new byte[]{});
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_IDLE:
                    {
                        XorStrings.decrypt(new byte[]{}, new byte[]{});
                        XorStrings.decrypt(new byte[]{},
                                new byte[]{});
                        checkPlayback(DramaListActivity.this, false);
                        decodeTag(0.23712039F);
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_SETTLING:
                    {
                        isVisible(false, 0.10804012500305393, -1860097563);
                        XorStrings.decrypt(new byte[]{}, new byte[]{});
                        XorStrings.decrypt(new byte[]{}, new byte[]{});
                        break;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                isVisible(true, 0.4927866705330446, -1885728186);
                // Example: playing row 3 with rows 5 to 9 visible stops playback, and the forced
                // check below then finds a new row because the position is back to -1.
                if (getPlayingPosition(DramaListActivity.this) != -1
                        && getContainer(DramaListActivity.this) != null
                        && (getPlayingPosition(DramaListActivity.this) < getLayoutManager(DramaListActivity.this).findFirstVisibleItemPosition()
                        || getPlayingPosition(DramaListActivity.this) > getLayoutManager(DramaListActivity.this).findLastVisibleItemPosition()))
                {
                    stopPlayback(DramaListActivity.this);
                }
                checkPlayback(DramaListActivity.this, true);
                computeCode(true, false, 0.043003082F);
            }

            public static String decodeLabel(long l, String s, double d, float f)
            {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int computeCode(boolean z, boolean z1, float f)
            {
                return -1493041069;
            }

            public static boolean isVisible(boolean z, double d, int i)
            {
                return true;
            }

            public static String decodeTag(float f)
            {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

        });
        decodeString(8498127821638897760L, 853720263);
    }

    public static LinearLayoutManager getLayoutManager(DramaListActivity page)
    {
        return page.layoutManager;
    }

    /**
     * Fully visible means the local visible rect spans from 0 to the full height; a 400px
     * container clipped at the top reports top 120 and fails. Callers must ensure container is not
     * null.
     */
    private boolean isContainerFullyVisible()
    {
        Rect rect = new Rect();
        checkState();
        container.getLocalVisibleRect(rect);
        return rect.top == 0 && rect.bottom == container.getHeight();
    }

    /**
     * Forced calls act only while nothing plays, unforced calls always act; synchronized because
     * URL callbacks and scroll events can both call in.
     */
    private synchronized void playVisibleItem(boolean force)
    {
        if (player != null && ListUtils.isNotEmpty(adapter.getData())
                && (force && playingPosition < 0 || !force))
        {
            traceEvent(false, 0.4232640274131788, -1209088863);
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            if (firstVisible >= 0)
            {
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                markTrace(-3713389935691588121L);
                // A search is needed when the playing row is off screen or no container is known;
                // an on-screen row keeps playing only if fully visible and still holding the
                // player.
                boolean needFind = playingPosition < firstVisible
                        || playingPosition > lastVisible
                        || container == null;
                if (!needFind)
                {
                    if (isContainerFullyVisible())
                    {
                        if (container.getChildCount() > 0)
                        {
                            decodeString(2666346616268462621L, -520825476);
                        }
                        else
                        {
                            needFind = true;
                        }
                    }
                    else
                    {
                        // A partly hidden playing row is released before searching, so at most one
                        // row ever holds the player.
                        releasePlayer();
                        needFind = true;
                    }
                }
                checkState();
                if (needFind)
                {
                    // play the first fully visible item that has a play URL
                    for (int i = firstVisible; i <= lastVisible; i++)
                    {
                        // The field is overwritten for each probed row, so after a search with no
                        // match it refers to the last row probed or is null.
                        container = (FrameLayout) adapter.getViewByPosition(i, ResIds.ViewIds.videoContainer);
                        if (container == null)
                        {
                            continue;
                        }
                        // The row already playing is skipped, and a row counts only when its
                        // container is fully visible.
                        if (isContainerFullyVisible() && playingPosition != i)
                        {
                            decodeString(8189264991636514760L, 1250431115);
                            DramaInfo item = (DramaInfo) adapter.getItem(i);
                            if (item != null)
                            {
                                // Only an already cached URL at index 0 is used; rows whose URL
                                // has not arrived are passed over until onSourceResolved calls
                                // back.
                                String playUrl = DramaManager.getInstance().getCachedUrl(item.compilationsId, 0);
                                if (!TextUtils.isEmpty(playUrl))
                                {
                                    decodeString(-7423192156482114563L, 1562350395);
                                    playingPosition = i;
                                    container.addView(player);
                                    player.setSource(playUrl);
                                    traceEvent(true, 0.9566128522937926, 636899843);
                                    // If the page is paused, the source is still set but the
                                    // player is paused at once so nothing plays in the background.
                                    if (paused)
                                    {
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
        }
        markTrace(459946524457017283L);
    }

    /**
     * Static bridge so the anonymous scroll listener can call into the instance.
     */
    public static void checkPlayback(DramaListActivity page, boolean force)
    {
        page.playVisibleItem(force);
    }

    public static void stopPlayback(DramaListActivity page)
    {
        page.releasePlayer();
    }

    /**
     * The content type travels as an intent extra under a decoded key.
     */
    public static void launch(Context context, DramaSource contentType)
    {
        context.startActivity(new Intent(context, DramaListActivity.class)
                .putExtra(XorStrings.decrypt(new byte[]{},
                        new byte[]{}), contentType));
        checkState();
    }

    public static FrameLayout getContainer(DramaListActivity page)
    {
        return page.container;
    }

    @Override
    public void onDestroy()
    {
        // Unregistered before teardown so no further events reach a destroyed page.
        if (EventBus.getDefault().isRegistered(this))
        {
            markTrace(-6682259746992806732L);
            EventBus.getDefault().unregister(this);
        }
        if (player != null)
        {
            player.reset();
        }
        markTrace(-1405112825371171349L);
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        markTrace(-6315358277380689451L);
        if (player != null)
        {
            player.pausePlayerIfPlaying();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        checkState();
        // Walks the list only when there are buffered changes to apply.
        if (adapter != null
                && ListUtils.isNotEmpty(adapter.getData()) && bingeStates.size() > 0)
        {
            ListUtils.forEachIndexed(adapter.getData(), (position, item) ->
                    applyBingeStateAt(position, item));
        }
        traceEvent(true, 0.30866915662047834, 869246637);
        if (player != null)
        {
            player.startPlayerIfReady();
        }
    }

    @Override
    public void initContent()
    {
        // The follow-history adapter backs the inherited list.
        adapter = new FollowHistoryAdapter();
        checkState();
    }

    @Override
    public void initRecyclerView()
    {
        super.initRecyclerView();
        decodeString(8118485988318130744L, 669006117);
        // The first row gets an 8dp top gap and every row a 15dp bottom gap.
        int bottomSpace = DimenUtils.dp2px(15.0F);
        int topSpace = DimenUtils.dp2px(8.0F);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state)
            {
                outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? topSpace : 0, 0
                        , bottomSpace);
            }

            public static boolean isEnabled()
            {
                return false;
            }

        });
        decodeString(-6243871140508427702L, -1207284243);
        // Only DRAMA_CDP gets a player; any other content type is a plain list.
        if (contentType == DramaSource.DRAMA_CDP)
        {
            setupPlayer();
        }
    }

    @Override
    public void onDataLoaded(List<DramaInfo> list)
    {
        super.onDataLoaded(list);
        traceEvent(false, 0.014477388799274737, -1622940189);
        // A play URL is requested for each loaded item only when a player exists, and each result
        // may start playback.
        if (player != null)
        {
            for (DramaInfo item : list)
            {
                DramaManager.getInstance().fetchPlayUrl(item.compilationsId,
                        0, url -> onSourceResolved(url));
                decodeString(-7366927618447127278L, -1465642232);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaEvent(ApiResult result)
    {
        if (!isActivityDead() && result != null && contentType != null)
        {
            markTrace(3236317059045055282L);
            if (contentType.match(result.type) && !TextUtils.isEmpty(result.compilationsId))
            {
                // A second event for the same id cancels the buffered one instead of replacing it,
                // whatever its value; true then false before resume leaves nothing buffered.
                if (bingeStates.containsKey(result.compilationsId))
                {
                    bingeStates.remove(result.compilationsId);
                }
                else
                {
                    bingeStates.put(result.compilationsId, result.bingeWatch);
                }
            }
        }
    }

    @Override
    public void onBeforeSubmit(List<DramaInfo> list)
    {
        for (DramaInfo item : list)
        {
            decodeString(-368226274746829813L, 826609139);
            // Marks every incoming item with type -2, which applyBingeStateAt accepts as a drama
            // row.
            item.setItemType(-2);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager()
    {
        // Created once and reused, because the scroll code and playVisibleItem read this same
        // instance.
        if (layoutManager == null)
        {
            traceEvent(false, 0.2723797983610854, -824600527);
            layoutManager = new LinearLayoutManager(weakActivity.get());
        }
        return layoutManager;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState)
    {
        super.onPageCreated(savedInstanceState);
        traceEvent(true, 0.45301169135362485, -1405051061);
        // Registration is guarded so repeated page creation does not register twice.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    public static int markTrace(long l)
    {
        return 342341021;
    }

    public static void traceEvent(boolean z, double d, int i)
    {
    }

    public static String decodeString(long l, int i)
    {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean checkState()
    {
        return true;
    }

}
