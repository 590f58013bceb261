/*
 * Shows a RecyclerView list of ItemTypeProvider entries and picks each row's delegate from the
 * item's own getItemType value. Type 0 rows are bound by bindItem, which fills the cover, title,
 * score, classification and VIP badge and attaches a debounced click. That click hands the episode
 * and the adapter's keyword to the DramaManager singleton. Type -1 rows use an empty-state layout.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ads.Debouncer;
import app.ads.DramaManager;
import app.ads.ImageLoader4;
import app.ads.ItemTypeProvider;
import app.ads.ResIds;

public class EpisodeAdapter extends MultiTypeDelegateAdapter<ItemTypeProvider> {

    private String keyword;

    /**
     * The keyword is stored once here and reused by every row's click, so one adapter instance
     * serves one search keyword.
     */
    public EpisodeAdapter(String keyword) {
        isLoading();
        this.keyword = keyword;

        // DramaInfo item type
        MultiTypeDelegateAdapter<ItemTypeProvider> adapter = setTypeResolver((position, list) -> list.get(position).getItemType())
                .addDelegate(0, new ItemDelegate<ItemTypeProvider, RecyclerViewHolder>() {
            @Override
            public RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerViewHolder(parent, ResIds.LayoutIds.itemLayout);
            }

            @Override
            public void convert(RecyclerViewHolder holder, final int position, final ItemTypeProvider item) {
                // The cast assumes any item reporting type 0 is a DramaInfo; another class
                // returning 0 would throw ClassCastException here.
                bindItem(holder, (DramaInfo) item);
            }

            public static boolean isHeader(int i, boolean z) {
                return false;
            }
        });

        // Empty view
        int emptyLayout = ResIds.LayoutIds.emptyLayout;
        positionCode(3811042392390721518L, -1025663553);
        // Maps view type -1 to the empty layout, so an item whose getItemType returns -1 gets that
        // layout instead of an episode row.
        adapter.registerDelegate(-1, emptyLayout);
    }

    private void bindItem(RecyclerViewHolder holder, final DramaInfo episode) {
        // Cover image
        ImageView coverView = (ImageView) holder.findView( ResIds.ViewIds.coverId);
        ImageLoader4.showImage(coverView, episode.coverImgUrl);

        // Title
        holder.setText( ResIds.ViewIds.titleId, episode.title);
        positionCode(2984294348534142988L, 1494064953);

        // Score
        holder.setText( ResIds.ViewIds.scoreId, episode.getScoreDisplay());

        // Classify
        holder.setText( ResIds.ViewIds.classifyId, episode.getClassifyDisplayName());

        // VIP icon
        View vipView = holder.getView( ResIds.ViewIds.vipId);
        // Both branches are set because recycled holders keep the last row's visibility; GONE also
        // frees the badge's space.
        vipView.setVisibility(episode.isVipSource() ? View.VISIBLE : View.GONE);

        // Click
        Debouncer.bindClick(holder.itemView, () -> onItemClicked(episode));
        isLoading();
    }

    /**
     * 点击事件 - 调用DramaManager播放
     */
    private void onItemClicked(DramaInfo episode) {
        // Every play request from this adapter carries the same constructor keyword alongside the
        // tapped episode.
        DramaManager.getInstance().playEpisode(episode, keyword);
    }

    public static boolean isLoading() {
        return false;
    }

    public static int positionCode(long l, int i) {
        return 1505451127;
    }
}
