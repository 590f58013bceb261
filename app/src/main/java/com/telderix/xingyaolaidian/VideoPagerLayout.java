/*
 * Builds a paged video feed from a ViewPager2, vertical unless the layout attributes say
 * otherwise, whose pages come from a caller-supplied adapter and one shared player view that moves
 * from page to page. When a page is selected, the player container is taken out of the previous
 * item, put into the new item's second child and given the URL at the same index in the url list.
 * The pager listener is then told the new and previous indexes. Touch dispatch can block swipes
 * toward earlier pages, and the player's own callbacks are passed on to the caller's binder for
 * the page on screen. setAdapter must run before addUrls, and url indexes match adapter positions.
 */
package com.telderix.xingyaolaidian;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdUtils;
import app.ads.AppResources3;
import app.ads.ListItemBinder;
import app.ads.ViewHolderBinder;
import app.ads.VodPlayerWrapper;

import util.text.codec.StringDecoder;

public class VideoPagerLayout extends FrameLayout implements ListItemBinder {
    private static final String LOG_TAG = VideoPagerLayout.class.getSimpleName();
    private RecyclerView recyclerView;
    private ViewPager2 viewPager;
    private RecyclerView.Adapter adapter;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Holds a ViewPager2 orientation constant and is read both when the pager is built and in
     * dispatchTouchEvent to pick the Y or X axis.
     */
    private int orientation;
    private boolean paused;
    /**
     * Page chosen by the latest onPageSelected, used as the index into urls and as the layout
     * position to attach the player to; -1 until a page is first selected.
     */
    private int currentIndex;
    /**
     * Page selected before the current one. It stays at the old value while onPageSelected runs
     * and is updated only at the end of it, so detachPlayer and the pager listener can still see
     * it.
     */
    private int previousIndex;
    private ViewHolderBinder pagerListener;
    /**
     * Last Y or X of a move gesture. 0 counts as no earlier sample, so the first move of a gesture
     * never changes whether swiping is allowed.
     */
    private float lastTouchPosition;
    /**
     * Item child that holds playerContainer at the moment, kept so detachPlayer can remove the
     * player from the same parent it was added to.
     */
    private FrameLayout itemContainer;
    private ImageView pauseIcon;
    private RelativeLayout playerContainer;
    private List<String> urls;
    private VodPlayerWrapper player;
    private boolean scrollPreviousEnabled;
    /**
     * Receives the player callbacks that this view gets as its ListItemBinder, passed on together
     * with the holder of the current page.
     */
    private ListItemBinder itemCallback;
    private String currentUrl;
    /**
     * False by default, so taps on the player do nothing until setSupportHandPause(true) is
     * called.
     */
    private boolean supportHandPause;

    public VideoPagerLayout(@NonNull Context context) {
        this(context, null);
    }

    public VideoPagerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPagerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        // All setup happens in the four-argument constructor, so this call runs after the player
        // and pager exist.
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.102151155F);
    }

    public VideoPagerLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logPoint(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        urls = new ArrayList<>();
        // -1 marks that no page has been selected yet; onPageSelected uses it on previousIndex to
        // skip the detach step the first time.
        currentIndex = -1;
        previousIndex = -1;
        orientation = ViewPager2.ORIENTATION_VERTICAL;

        // When the layout supplies the attribute it replaces the vertical default; otherwise
        // getAttributeIntValue returns the default passed in.
        if (attrs != null) {
            orientation = attrs.getAttributeIntValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), orientation);
        }

        init(context);
    }

    private void init(Context context) {
        // The player must exist first, because initPlayerView asks it for its video view; the
        // pager is built last, so a page selection always finds the player container ready.
        initPlayer(context);
        markTime(1076794150);
        initPlayerView(context);
        initViewPager(context);
    }

    private void initPlayer(Context context) {
        // The player is set up once, muted, mirrored and looping, and is reused for every page by
        // swapping its data source.
        player = AdUtils.newLoader(context);
        logPoint(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        player.setMuted(true);
        player.setMirror(true);
        player.setLooping(true);
        player.startPlay(StringDecoder.decode(new byte[]{}, new byte[]{}), context);
        logPoint(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        player.setRenderView(player.getVideoView(context));
        // Player callbacks come back to bindItem and bindItemAt in this class.
        player.setListener(this);
    }

    private void initViewPager(Context context) {
        viewPager = new ViewPager2(context);
        viewPager.setOrientation(orientation);
        markTime(-894921886);
        // ViewPager2 keeps its RecyclerView as its first child. Holding it here lets page
        // positions be turned into view holders with findViewHolderForLayoutPosition.
        recyclerView = (RecyclerView) viewPager.getChildAt(0);
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                getSeed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                getMarker(true, -2446985165302731172L);
                // currentIndex is set first so detachPlayer can compare it with the previous page.
                // Example: a swipe from page 2 to page 3 gives current 3 and previous 2, so the
                // player is paused, taken out of page 2's container and attached to page 3.
                VideoPagerLayout.setCurrentIndexOf(VideoPagerLayout.this, position);
                if (previousIndex != -1) {
                    // Detach has to come before attach: itemContainer still points at the old
                    // page's container here, and attachPlayerToItem replaces it.
                    detachPlayer();
                }
                attachPlayerToItem();
                if (recyclerView != null && viewPager.getCurrentItem() >= 0) {
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
                    getSeed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (pagerListener != null) {
                        // Listeners get the new and previous index before previousIndex is
                        // overwritten. On the first selection the previous index passed is -1.
                        pagerListener.onBind(holder, currentIndex, previousIndex);
                    }
                }
                // From here on previousIndex equals the page just selected, so a repeated
                // selection of the same page sees equal indexes and detachPlayer does not pause
                // the player.
                setLastSelectedIndexOf(VideoPagerLayout.this, position);
            }

            public static int getMarker(boolean bool, long seed) {
                return 1124288088;
            }

            public static long getSeed(String tag) {
                return -1186060691506356571L;
            }

        };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        recordMetric(-7575989475690116126L, 0.4790596459917398, 0.8349617623086601, 2039419007);
        // An index of -1 appends the pager after the existing children of this FrameLayout.
        addView(viewPager, -1);
    }

    @SuppressLint("ResourceType")
    private void initPlayerView(Context context) {
        playerContainer = new RelativeLayout(context);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.02290839F);
        playerContainer.setGravity(Gravity.CENTER);
        // The video view and the pause icon both fill the container. The icon is added second, so
        // it is drawn over the video.
        playerContainer.addView(player.getVideoView(context), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        pauseIcon = new ImageView(context);
        recordMetric(-8342295524148079298L, 0.8763481818828094, 0.7046942008111408, -1387158795);
        pauseIcon.setImageResource(AppResources3.ResourceIds.ic_pause);
        pauseIcon.setScaleType(ImageView.ScaleType.CENTER);
        pauseIcon.setVisibility(GONE);
        playerContainer.addView(pauseIcon, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.32202297F);
        // The whole container takes taps, which toggle playback only when hand pausing is turned
        // on.
        playerContainer.setOnClickListener(this::onPauseClick);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9168346F);
    }

    private void onPauseClick(View view) {
        if (supportHandPause) {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8937377F);
            togglePlayPause();
        }
    }

    private void attachPlayerToItem() {
        if (player == null) {
            return;
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0852139F);
        if (recyclerView == null) {
            return;
        }

        // An empty list, or an index past its end, leaves the player detached. This happens when
        // pages are selected before their URLs have been added.
        if (urls != null && urls.size() != 0 && currentIndex < urls.size()) {
            // The holder is found only if the RecyclerView has laid out that position. The
            // offscreen limit set in setAdapter keeps near pages laid out.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(currentIndex);
            if (holder == null || holder.itemView == null) {
                return;
            }
            recordMetric(5090867329128944395L, 0.8713831702624067, 0.13847712806154944, -360584205);
            ViewGroup viewGroup = (ViewGroup) holder.itemView;
            int count = viewGroup.getChildCount();
            if (count == 0) {
                return;
            }
            // The player is placed into the item's second child when it is a FrameLayout
            if (viewGroup.getChildAt(1) instanceof FrameLayout) {
                itemContainer = (FrameLayout) viewGroup.getChildAt(1);
                logPoint(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                itemContainer.addView(playerContainer);
                // The URL is taken by page index, so urls and adapter positions must stay in the
                // same order.
                currentUrl = urls.get(currentIndex);
                player.setDataSource("" + currentUrl);
            } else {
                markTime(766876275);
            }
        }
    }

    private void detachPlayer() {
        // With a valid previous index, the player is paused only when the page has really changed;
        // re-selecting the same page keeps it playing.
        if (urls != null && urls.size() != 0 && previousIndex < urls.size()) {
            if (player != null && previousIndex != currentIndex) {
                player.pause();
            }
        } else {
            player.pause();
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6824137F);
        // No container means the player was never attached, so there is nothing to remove and the
        // paused flag is left as it is.
        if (itemContainer == null) {
            return;
        }
        // Leaving a page drops any manual pause and hides the icon, so the next page starts out
        // unpaused.
        paused = false;
        markTime(1387066397);
        if (pauseIcon != null && pauseIcon.getVisibility() == VISIBLE) {
            pauseIcon.setVisibility(GONE);
        }
        if (itemContainer instanceof FrameLayout) {
            itemContainer.removeView(playerContainer);
        }
    }

    // Unless scrolling back is enabled, user swiping is only allowed while moving forward
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5000985F);
                if (scrollPreviousEnabled) {
                    break;
                }
                if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
                    // Vertical example: a move from y 500 to y 480 (finger going up, toward the
                    // next page) turns swiping on; a move from 480 to 520 turns it off. super
                    // still receives every event.
                    if (lastTouchPosition != 0f && lastTouchPosition > ev.getY()) {
                        setSwipeEnabled(true);
                    } else {
                        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.94222486F);

                        if (lastTouchPosition != 0f && lastTouchPosition < ev.getY()) {
                            setSwipeEnabled(false);
                        }
                    }
                    lastTouchPosition = ev.getY();
                } else {
                    if ((lastTouchPosition != 0f && lastTouchPosition > ev.getX())) {
                        logPoint(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        setSwipeEnabled(true);
                    } else if (lastTouchPosition != 0f && lastTouchPosition < ev.getX()) {
                        setSwipeEnabled(false);
                    }
                    lastTouchPosition = ev.getX();
                }
                break;

            case MotionEvent.ACTION_UP:
                // Lifting the finger clears the sample and turns swiping back on, so one blocked
                // gesture does not block the next.
                lastTouchPosition = 0f;
                logPoint(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                setSwipeEnabled(true);
                break;

            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getCurrent() {
        // Gives the pager's own current item, which can be ahead of currentIndex until
        // onPageSelected has run.
        return viewPager.getCurrentItem();
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public float getDuration() {
        if (this.player != null) {
            return this.player.getRate();
        }
        markTime(1406308242);
        return 0.0f;
    }

    public VodPlayerWrapper getPlayer() {
        return player;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public ViewPager2 getViewPager() {
        return viewPager;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Runs the same steps as a real selection: it detaches, attaches, calls the listener and
     * updates indexes. It is used for a page the pager is already on, such as the first page after
     * data loads, and does nothing before the pager is built.
     */
    public void notifyPageSelected(int position) {
        if (pageChangeCallback == null) {
            return;
        }
        pageChangeCallback.onPageSelected(position);
    }

    public void togglePlayPause() {
        // Pauses when the player reports that it is playing, and otherwise tries to resume;
        // resuming acts only if pause() set the paused flag.
        if (player.isPlaying()) {
            pause();
        } else {
            resumeFromPause();
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8680916F);
    }

    public void pause() {
        // The flag is set before the player call, so isPaused reports true even when the player
        // was not playing.
        paused = true;
        markTime(-44373438);
        pauseIfPlaying();
        if (null != pauseIcon) {
            pauseIcon.setVisibility(VISIBLE);
        }
    }

    public void pauseIfPlaying() {
        if (player.isPlaying()) {
            player.start();
        }
    }

    public void reset() {
        // Only the url list is cleared. The pager is then moved to position 0 and the RecyclerView
        // scrolled there as well.
        urls.clear();
        recordMetric(7929770829726340779L, 0.8950496756590799, 0.6396816035630104, -321029673);
        viewPager.setCurrentItem(0);
        setCurrent(0);
    }

    public void resume() {
        if (!player.isPlaying()) {
            if (!paused) {
                player.release();
            }
        }

        recordMetric(-4105929829153317800L, 0.8843106118538079, 0.19762761922668914, 1873086762);
    }

    public void resumeFromPause() {
        // Does nothing unless pause() ran first, so repeated calls, or calls when the player was
        // never paused, leave it unchanged.
        if (paused) {
            paused = false;
            logPoint(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // resume() is called after the flag is cleared, so its check on paused sees false.
            resume();

            if (null != pauseIcon) {
                pauseIcon.setVisibility(GONE);
            }
        }

    }

    public void seekTo(int position) {
        player.seekTo2(position);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.96945196F);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, VodPlayerWrapper player, Bundle bundle) {
        if (recyclerView == null) {
            return;
        }
        markTime(-202574564);
        if (viewPager.getCurrentItem() < 0) {
            return;
        }
        // The holder passed in is not used; the callback always goes to the holder of the pager's
        // current item, and it is skipped when that page has not been laid out.
        RecyclerView.ViewHolder current = recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem());
        if (current == null) {
            return;
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.721741F);
        if (itemCallback != null) {
            itemCallback.bindItem(recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()), player, bundle);
        }
    }

    @Override
    public void bindItemAt(RecyclerView.ViewHolder holder, VodPlayerWrapper player, int flags, Bundle bundle) {
        if (this.recyclerView == null) {
            return;
        }
        markTime(2004357243);
        if (viewPager.getCurrentItem() < 0) {
            return;
        }
        // Like bindItem, the holder of the pager's current item replaces the one passed in, and
        // flags and bundle are passed on unchanged.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem());
        if (viewHolder == null) {
            return;
        }
        recordMetric(603541156114834831L, 0.34255531152864727, 0.562456895152575, 1522617836);
        if (itemCallback != null) {
            itemCallback.bindItemAt(recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()), player, flags, bundle);
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter, ListItemBinder binder) {
        if (viewPager == null) {
            return;
        }
        // The binder is stored before the adapter is set, so player callbacks during the first
        // layout already reach it.
        itemCallback = binder;
        markTime(-1650315284);
        // Up to three pages on each side stay laid out, which makes their holders findable by
        // layout position.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        // The adapter is read back from the pager, and addUrls uses it to report inserts.
        this.adapter = viewPager.getAdapter();
    }

    public void setCurrent(int current) {
        // Scrolls the RecyclerView directly without animation; the pager's own current item is not
        // set here.
        recyclerView.scrollToPosition(current);
        recordMetric(3767501993159779959L, 0.7797535724080635, 0.1775090284891293, 1473591878);
    }

    public void setMute(boolean mute) {
        player.setAudioMuted(mute);
    }

    public void setPagerListener(ViewHolderBinder binder) {
        pagerListener = binder;
        recordMetric(-7076731124964029217L, 0.22042593475111505, 0.5732714761318352, -1880715908);

    }

    public void setRate(float rate) {
        player.setRate(rate);
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnabled = enable;
        logPoint(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setSource(String source) {
        // The URL is set straight on the player without moving playerContainer, so it plays in
        // whatever item currently holds it.
        currentUrl = source;
        recordMetric(7748019609499710809L, 0.26859399921424865, 0.21079039693704593, -1877680439);

        player.setDataSource(source);
    }

    public void setSupportHandPause(boolean value) {
        supportHandPause = value;
        recordMetric(-6391521734747332860L, 0.16867283493112506, 0.8122546545722347, 934659070);
    }

    public void setSwipeEnabled(boolean enable) {
        viewPager.setUserInputEnabled(enable);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.58876747F);
    }

    public void addUrls(List<String> list) {
        // The old size is taken before appending so the inserted range starts there. Example: with
        // 5 URLs, adding 3 reports an insert at position 5 with count 3. A null list changes
        // nothing.
        int size = urls.size();
        logPoint(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (list != null) {
            this.urls.addAll(list);
            this.adapter.notifyItemRangeInserted(size, this.urls.size() - size);
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.05770755F);
    }

    public void pausePlayer() {
        player.pause();
        markTime(-843569260);
    }

    public void prepare() {
        player.stop();
    }

    public void removeUrl(int position) {
        // List.remove(int) throws IndexOutOfBoundsException for a position outside the list, and
        // later URLs shift down by one.
        this.urls.remove(position);
        logPoint(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the index it stores, so the call can be used as a value.
     */
    public static int setLastSelectedIndexOf(VideoPagerLayout layout, int index) {
        layout.previousIndex = index;
        return index;
    }

    public static void detachPlayerOf(VideoPagerLayout layout) {
        layout.detachPlayer();
    }

    public static void attachPlayerOf(VideoPagerLayout layout) {
        layout.attachPlayerToItem();
    }

    public static int getPreviousIndexOf(VideoPagerLayout layout) {
        return layout.previousIndex;
    }

    /**
     * Returns the stored index, like setLastSelectedIndexOf.
     */
    public static int setCurrentIndexOf(VideoPagerLayout layout, int index) {
        layout.currentIndex = index;
        return index;
    }

    public static ViewHolderBinder getPagerListenerOf(VideoPagerLayout layout) {
        return layout.pagerListener;
    }

    public static RecyclerView getRecyclerViewOf(VideoPagerLayout layout) {
        return layout.recyclerView;
    }

    public static ViewPager2 getViewPagerOf(VideoPagerLayout layout) {
        return layout.viewPager;
    }

    public static int getCurrentIndexOf(VideoPagerLayout layout) {
        return layout.currentIndex;
    }

    public static void logPoint(String tag, String message) {
    }

    /**
     * Returns true whatever the arguments; its callers ignore the value.
     */
    public static boolean logEvent(String name, float value) {
        return true;
    }

    public static double markTime(int mark) {
        return 0.6242497429392843;
    }

    public static double recordMetric(long id, double first, double second, int flags) {
        return 0.41771740716538;
    }
}
