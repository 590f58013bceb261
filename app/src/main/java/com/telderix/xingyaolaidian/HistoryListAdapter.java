/*
 * Renders ListItem entries as history rows. Items of type 0 are cast to DramaInfo and shown with a
 * cover image, a one-based history index, a title and an episode count. Items of type -1 use a
 * default layout. A debounced tap on a row asks DramaManager to play that drama, tagged with the
 * source string given to the constructor.
 */
package com.telderix.xingyaolaidian;

import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Locale;

import app.ads.ByteCodec;
import app.ads.Debouncer;
import app.ads.DramaManager;
import app.ads.ImageLoader4;
import shared.app.core.ListItem;
import app.ads.ResIds;
import app.ads.XorStrings;

/** 列表适配器，将 DramaInfo 渲染为封面、标题和集数信息 */
public class HistoryListAdapter extends BaseAdapter2<ListItem> {

    private String sourceTag;

    public HistoryListAdapter(String source) {
        sourceTag = source;
        // The view type is read from each item, so a type-0 item that is not a DramaInfo would
        // fail the cast in convert.
        setTypeResolver((position, dataList) -> dataList.get(position).getItemType())
                .addDelegate(0, new ItemDelegate<ListItem, RecyclerViewHolder>() {
                    @Override
                    public RecyclerViewHolder createViewHolder(ViewGroup parent, int layoutId) {
                        return new RecyclerViewHolder(parent, ResIds.LayoutIds.item_history);
                    }

                    @Override
                    public void convert(RecyclerViewHolder holder, int pos, ListItem item) {
                        bindItem(holder, (DramaInfo) item);
                    }
                })
                .registerDelegate(-1, ResIds.LayoutIds.item_default);
    }

    private void bindItem(RecyclerViewHolder holder, DramaInfo item) {
        ImageLoader4.showImage((ImageView) holder.findView(ResIds.ViewIds.iv_cover), item.coverImgUrl);
        // The stored index is shifted by one for display, for example 0 shows as 1.
        holder.setText(ResIds.ViewIds.tv_history_index,
                formatText(XorStrings.decrypt(new byte[] {},
                        new byte[] {}),
                        item.getHistoryIndex() + 1));
        holder.setText(ResIds.ViewIds.tv_title, item.title);
        holder.setText(ResIds.ViewIds.tv_total_episodes,
                formatText(XorStrings.decrypt(new byte[] {},
                        new byte[] {}), item.totalOfEpisodes));

        Debouncer.bindClick(holder.itemView, () -> onItemClick(item));
    }

    private void onItemClick(DramaInfo item) {
        DramaManager.getInstance().playEpisode(item, sourceTag);
    }

    /**
     * The template goes through ByteCodec.decode before formatting; Locale.ENGLISH keeps the
     * digits ASCII whatever the device locale.
     */
    private String formatText(String format, Object... args) {
        return String.format(Locale.ENGLISH, ByteCodec.decode(format), args);
    }
}
