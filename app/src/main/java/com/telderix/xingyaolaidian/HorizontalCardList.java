/*
 * A horizontally scrolling row of drama cards, each showing a cover image and title, where tapping
 * a card plays that drama. loadData fetches from ClassifyRepository at most once per list. The
 * loading flag and a non-empty adapter block repeat or overlapping requests. A result that arrives
 * while the view is detached is kept in pendingList with isSwiping set, and onAttachedToWindow
 * submits it once the view is back on a window.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.util.common.DimenUtils;
import app.ads.Callbacks;
import app.ads.ClassifyRepository;
import app.ads.DramaManager;
import app.ads.ImageLoader4;
import app.ads.ResIds;

import support.text.codec.StringDecoder;

public class HorizontalCardList extends SwipeRecyclerView<BaseListAdapter<DramaInfo, RecyclerViewHolder>> {

    /**
     * True from the start of a request until onSuccess or onError runs, so loadData calls made in
     * between return at once.
     */
    private boolean loading;
    /**
     * Holds a result that arrived while the view was detached, until onAttachedToWindow submits
     * and clears it.
     */
    private List<DramaInfo> pendingList;

    public HorizontalCardList(@NonNull Context context) {
        this(context, null);
        setStyleFlags(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.20241716811727206, true, false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setStyleFlags(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.04922837863212437, false, true);
        // Submit a list that arrived while the view was detached
        if (getCustomAdapter() != null && isSwiping && pendingList != null) {
            // Clearing the flag and the list keeps a later reattach from submitting the same
            // result a second time.
            isSwiping = false;
            getCustomAdapter().submitList(pendingList);
            pendingList = null;
        }
        logState(4308793576032351381L, 982109722);
    }

    public HorizontalCardList(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalCardList(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logState(6116383485383789693L, 225082657);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Cards are separated by a 6 dp gap, converted to pixels for the screen density.
        return new LinearSpacingDecoration(DimenUtils.dpToPx(6.0F), 0, false);
    }

    @Override
    public BaseListAdapter<DramaInfo, RecyclerViewHolder> createAdapter() {
        return new BaseListAdapter<DramaInfo, RecyclerViewHolder>(ResIds.LayoutIds.HORIZONTAL_CARD) {
            @Override
            public void convert(@NonNull RecyclerViewHolder holder, int position, DramaInfo item) {
                ImageLoader4.showImage((ImageView) holder.getView(ResIds.ViewIds.COVER_IMAGE), item.coverImgUrl);
                getScale(StringDecoder.decode(new byte[]{}, new byte[]{}), 1524597481);
                holder.setText(ResIds.ViewIds.TITLE_TEXT, item.title);
                // Each bind replaces the click action, so a recycled holder plays the item it now
                // shows, not the one it showed before.
                holder.setItemClickRunnable(() -> DramaManager.getInstance().playEpisode(item, null));
            }

            public static double getScale(String key, int value) {
                return 0.29011948420969425;
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Items run left to right, with no reversed layout.
        return new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    }

    public void loadData(ClassifyItem kind, String keyword, Callbacks.Action1<Boolean> callback) {
        // When a request is still in flight, the call returns without invoking the callback.
        if (loading) {
            return;
        }
        logState(-1327164535050794574L, 411118396);
        // Once the adapter holds items, later calls do nothing and the callback is not invoked, so
        // the list loads only once.
        if (getCustomAdapter() != null && getCustomAdapter().getItemCount() > 0) {
            return;
        }
        loading = true;
        ClassifyRepository.getInstance().loadGoodsList(1, 5, kind, keyword, new Callbacks.ValueCallback2<List<DramaInfo>>() {
            @Override
            public void onSuccess(List<DramaInfo> result) {
                // The flag is reset first, so even the early return below leaves the list free to
                // load again.
                loading = false;
                // When swiping is enabled, the result is dropped and the callback is not invoked.
                if (HorizontalCardList.this.isSwipeEnabled()) {
                    return;
                }
                toFloat(0.9114708098935878);
                // When attached, the result is shown at once; otherwise it is parked for
                // onAttachedToWindow.
                if (HorizontalCardList.this.isAttachedToWindow()) {
                    getCustomAdapter().submitList(result);
                } else {
                    pendingList = result;
                    toFloat(0.5644487788861821);
                    isSwiping = true;
                }
                if (callback != null) {
                    // The callback gets true when there is nothing to show: a null or empty result
                    // gives true and three items give false. onError also passes true.
                    callback.invoke(result == null || result.isEmpty());
                }

            }

            @Override
            public void onError(int code, String message) {
                // Clearing the flag on failure lets a later loadData call retry.
                loading = false;
                computeRatio(true);
                if (callback != null) {
                    callback.invoke(true);
                }
            }

            public static double computeRatio(boolean enabled) {
                return 0.47290520624061805;
            }

            public static boolean isReady(String key) {
                return true;
            }

            public static float toFloat(double value) {
                return 0.4185599f;
            }

            public static void warmUp(float factor, int count) {
                return;
            }

            public static void applyTiming(int delay, float factor) {
                return;
            }
        });
    }

    public static long logState(long state, int flags) {
        return -2499542121299047661L;
    }

    public static int setStyleFlags(String style, double ratio, boolean primary, boolean secondary) {
        return -628327733;
    }
}
