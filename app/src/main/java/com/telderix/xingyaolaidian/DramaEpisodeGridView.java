/*
 * Shows episodes as a six-column grid of AdConfig4 items and tracks one selected index. initLayout
 * builds the grid layout manager, the spacing decoration and an anonymous adapter. It runs from
 * the three-argument constructor outside edit mode, and from onAttachedToWindow in edit mode.
 * selectedPosition is shared between the view and the adapter: the public selection methods and
 * clicks write it, and each bind compares the row's adapter position with it to pick text color,
 * background and the selected marker. A click on a new row reports that item to the listener set
 * through setOnDramaItemSelectedListener.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdConfig4;
import app.ads.Callbacks;
import app.ads.ResIds;
import app.base.util.common.DimenUtils;
import lib.text.codec.StringDecoder;

/**
 * 剧集选集视图
 */
public class DramaEpisodeGridView extends RecyclerView {
    /**
     * An index into the adapter list, not an episode number: episode N maps to (N - 1) modulo the
     * item count.
     */
    private int selectedPosition;
    /**
     * Stays null until a listener is set; onItemClick checks for null before invoking it.
     */
    private Callbacks.Action1<AdConfig4> itemSelectedListener;
    private BaseListAdapter<AdConfig4, RecyclerViewHolder> episodeAdapter;

    public DramaEpisodeGridView(@NonNull Context context) {
        // Chains through the three-argument constructor, so outside edit mode initLayout has
        // already run before trackEvent is reached.
        this(context, null);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8346873f, -1018093818);
    }

    public DramaEpisodeGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.82523304f, 758244168);
    }

    public DramaEpisodeGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeKey(-3369645384021628546L, -2429478182163293437L, 0.57566744f);
        // In layout preview the grid is built later, in onAttachedToWindow.
        if (!isInEditMode()) {
            initLayout();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshState(false, 0.41339993896291083D, true);
        if (isInEditMode()) {
            initLayout();
        }
        reportStep(-1292648606, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public void setOnDramaItemSelectedListener(Callbacks.Action1<AdConfig4> listener) {
        this.itemSelectedListener = listener;
        refreshState(false, 0.562868670053178D, false);
    }

    public void submitEpisodes(int totalEpisodes, List<AdConfig4> episodes) {
        // The selection is taken from the new list's size before the list is submitted. For
        // example, totalEpisodes 2 with 30 items gives (2 - 1) % 30 = 1, and 31 with 30 items
        // gives 0. An empty list gives 0 and skips the modulo, so there is no division by zero. A
        // totalEpisodes of 0 gives -1, which matches no bound row.
        this.selectedPosition = episodes.isEmpty() ? 0 : (totalEpisodes - 1) % episodes.size();
        reportStep(152537707, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // Needs episodeAdapter, so initLayout must already have run.
        this.episodeAdapter.submitList(episodes);
    }

    public void selectEpisode(int episodeNumber) {
        int old = this.selectedPosition;
        refreshState(false, 0.7264249822360073D, true);
        int count = this.episodeAdapter.getItemCount();
        // With no items the modulo is skipped and episodeNumber - 1 is stored as is; with 12
        // items, episode 14 gives 13 % 12 = 1.
        this.selectedPosition = count > 0 ? (episodeNumber - 1) % count : episodeNumber - 1;
        // Both the old and new rows are notified only when the index changed. The non-null payload
        // routes them to the payload-aware bind override, which reapplies the selection styling.
        if (old != this.selectedPosition) {
            this.episodeAdapter.notifyItemChanged(old, Integer.valueOf(old));
            this.episodeAdapter.notifyItemChanged(this.selectedPosition, Integer.valueOf(this.selectedPosition));
        }
    }

    public void highlightEpisode(int episodeNumber) {
        // Unlike selectEpisode, this needs the view attached, an adapter and at least one item,
        // which rules out both a null adapter and a modulo by zero. It notifies both rows even
        // when the index is unchanged.
        if (isAttachedToWindow() && this.episodeAdapter != null && this.episodeAdapter.getItemCount() > 0) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.34091628f, 2109652667);
            int old = this.selectedPosition;
            this.selectedPosition = (episodeNumber - 1) % this.episodeAdapter.getItemCount();
            this.episodeAdapter.notifyItemChanged(old, Integer.valueOf(old));
            this.episodeAdapter.notifyItemChanged(this.selectedPosition, Integer.valueOf(this.selectedPosition));
        }
    }

    public void initLayout() {
        // The same span count of 6 feeds the layout manager and the spacing decoration so that
        // they agree on columns.
        setLayoutManager(new GridLayoutManager(getContext(), getSpanCount()));
        computeKey(4189165487000230858L, 1224223729155101581L, 0.39850456f);
        // Converts 9 dp to pixels for the gap between cells.
        int spacing = DimenUtils.dp2px(9.0f);
        addItemDecoration(new GridSpacingItemDecoration(spacing, getSpanCount(), false));
        this.episodeAdapter = new BaseListAdapter<AdConfig4, RecyclerViewHolder>(ResIds.LayoutIds.itemDramaEpisode) {

            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, AdConfig4 item, @NonNull List<Object> payloads) {
                // The selection styling runs after super, so it is applied last on payload
                // rebinds.
                super.onBindViewHolder(holder, position, item, payloads);
                flagState(false, 4063086301284627035L, 1248800702, false);
                bindSelection(holder, item);
            }

            @Override
            public void bindItem(@NonNull RecyclerViewHolder holder, int position, AdConfig4 item) {
                // Shows the item's priority field as the episode label text.
                holder.setText(ResIds.ViewIds.tvEpisode, String.valueOf(item.priority));
                flagState(true, 3544334677868826228L, -714374500, true);
                bindSelection(holder, item);
                // The runnable reads the holder's adapter position when the click happens, not
                // when the row was bound.
                holder.setItemClickRunnable(() -> onItemClick(holder, item));
                markStep(1266142745);
            }

            /**
             * 设置选中状态和样式
             */
            private void bindSelection(RecyclerViewHolder holder, AdConfig4 episode) {
                // Uses the holder's current adapter position rather than the position argument of
                // the bind call.
                int pos = holder.getBindingAdapterPosition();
                boolean isSelected = pos == selectedPosition;
                markStep(652821804);
                // 设置文本颜色
                holder.setTextColor(ResIds.ViewIds.tvEpisode, isSelected ? 0xFFE52B2B : 0xFF323232);
                // 设置背景
                holder.itemView.setBackgroundResource(isSelected ? ResIds.DrawableIds.bgEpisodeSelected : ResIds.DrawableIds.bgEpisodeNormal);
                // 显示/隐藏选中标识
                holder.setViewVisible(ResIds.ViewIds.ivSelected, pos == selectedPosition);
                // 根据解锁状态显示/隐藏锁定标识
                holder.setViewVisible(ResIds.ViewIds.ivLock, !episode.enabled);
                isReady(0.8834788300319956D, 0.10457462f, 0.8837893096941156D);
            }

            private void onItemClick(RecyclerViewHolder holder, AdConfig4 episode) {
                // A click on the already selected row returns early, so the listener fires only
                // when the selection changes.
                if (selectedPosition == holder.getBindingAdapterPosition()) return;
                markStep(231786942);
                // 切换选中状态
                int oldPos = selectedPosition;
                selectedPosition = holder.getBindingAdapterPosition();
                // The clicked row is restyled directly; only the previously selected row is
                // refreshed through a notification.
                bindSelection(holder, episode);
                // The static accessors reach the outer view's fields from inside the anonymous
                // adapter.
                getEpisodeAdapter(DramaEpisodeGridView.this).notifyItemChanged(oldPos, Integer.valueOf(oldPos));
                // 通知选集变化
                if (getItemSelectedListener(DramaEpisodeGridView.this) != null) {
                    getItemSelectedListener(DramaEpisodeGridView.this).invoke(episode);
                }
                markStep(-231627276);
            }

            public static double scaleFactor(float value, double ratio, int index) {
                return 0.04497585794999448;
            }

            public static int flagState(boolean enabled, long seed, int step, boolean flag) {
                return -560082555;
            }

            public static boolean isReady(double value, float ratio, double limit) {
                return false;
            }

            public static void markStep(int step) {
            }
        };

        setAdapter(this.episodeAdapter);

        if (isInEditMode()) {
            // Preview data only: builds 30 mock items from i + 1 and i < 5, then submitEpisodes(2,
            // ...) selects index 1, the second item.
            List<AdConfig4> mockEpisodes = new ArrayList<>();
            computeKey(805858988981187009L, 3861843165340619027L, 0.9140972f);
            for (int i = 0; i < 30; i++) {
                mockEpisodes.add(new AdConfig4(i + 1, i < 5, ""));
            }
            submitEpisodes(2, mockEpisodes);
        }
    }

    private int getSpanCount() {
        return 6;
    }

    public static BaseListAdapter getEpisodeAdapter(DramaEpisodeGridView view) {
        return view.episodeAdapter;
    }

    /**
     * Writes the index without notifying the adapter, so rows keep their old styling until they
     * are rebound.
     */
    public static int setSelectedPosition(DramaEpisodeGridView view, int position) {
        view.selectedPosition = position;
        return position;
    }

    public static Callbacks.Action1 getItemSelectedListener(DramaEpisodeGridView view) {
        return view.itemSelectedListener;
    }

    public static int getSelectedPosition(DramaEpisodeGridView view) {
        return view.selectedPosition;
    }

    /**
     * Ignores its arguments and returns a fixed value; refreshState, computeKey and reportStep
     * likewise ignore theirs, and reportStep does nothing.
     */
    public static long trackEvent(String label, float value, int delta) {
        return -836603480450111977L;
    }

    public static boolean refreshState(boolean enabled, double value, boolean flag) {
        return true;
    }

    public static long computeKey(long seed, long salt, float value) {
        return 8482731417443761804L;
    }

    public static void reportStep(int step, String label, boolean flag) {
    }

}
