/*
 * Shows a list of drama items in one of two row layouts, chosen per item by getItemType(): 0 gives
 * a history row, 1 a follow row, and any other type goes to the default layout registered under
 * -1. Both row binders load the cover, fill the text fields with numbers formatted through
 * formatText, and hand the row to bindClickListener. A click plays the episode directly when the
 * repository reports expired or the user is VIP; otherwise it goes to the listener set with
 * setOnItemClickListener. setSourceTag should be called before clicks happen so playEpisode gets
 * the tag.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Locale;

import app.base.util.common.AsyncUtils;
import shared.app.core.ListItem;
import app.ads.ResIds;
import app.ads.DramaManager;
import app.ads.DramaTypeRepository;
import app.ads.ImageLoader4;
import app.ads.ByteCodec;
import app.ads.XorStrings;

/**
 * 关注历史列表
 */
public class FollowHistoryAdapter extends MultiTypeDelegateAdapter<ListItem> {


    private View.OnClickListener clickListener;
    private String sourceTag;

    public FollowHistoryAdapter() {
        // 多类型适配器实现
        setTypeResolver((position, data) -> data.get(position).getItemType())
                .addDelegate(0, new ItemDelegate<ListItem, RecyclerViewHolder>() {
                    @Override
                    public RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
                        return new RecyclerViewHolder(parent, ResIds.LayoutIds.itemHistory);
                    }

                    @Override
                    public void convert(RecyclerViewHolder holder, int position, ListItem item) {
                        bindHistoryItem(holder, (DramaInfo) item);
                    }
                })
                .addDelegate(1, new ItemDelegate<ListItem, RecyclerViewHolder>() {
                    @Override
                    public RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
                        return new RecyclerViewHolder(parent, ResIds.LayoutIds.itemFollow);
                    }

                    @Override
                    public void convert(RecyclerViewHolder holder, int position, ListItem item) {
                        bindFollowItem(holder, (DramaInfo) item);
                    }
                })
                .registerDelegate(-1, ResIds.LayoutIds.itemDefault);
    }

    private void bindHistoryItem(RecyclerViewHolder holder, DramaInfo item) {
        ImageLoader4.showImage((ImageView) holder.findView(ResIds.ViewIds.cover), item.coverImgUrl);
        // History indexes are zero-based, so one is added for display: index 0 shows as 1.
        holder.setText(ResIds.ViewIds.number, formatText(XorStrings.decrypt(new byte[]{}, new byte[]{}), item.getHistoryIndex() + 1));
        holder.setText(ResIds.ViewIds.title, item.title);
        holder.setText(ResIds.ViewIds.episodes, formatText(XorStrings.decrypt(new byte[]{}, new byte[]{}), item.totalOfEpisodes));

        bindClickListener(holder.itemView, item);
    }

    private void bindFollowItem(RecyclerViewHolder holder, DramaInfo item) {
        ImageLoader4.showImage((ImageView) holder.findView(ResIds.ViewIds.cover), item.coverImgUrl);
        holder.setText(ResIds.ViewIds.number, formatText(XorStrings.decrypt(new byte[]{}, new byte[]{}), item.getFollowNumber()));
        holder.setText(ResIds.ViewIds.title, item.title);
        holder.setText(ResIds.ViewIds.classify, item.getClassifyDisplayName());
        holder.setText(ResIds.ViewIds.introduce, item.introduce);

        bindClickListener(holder.itemView, item);
    }

    private void bindClickListener(View itemView, DramaInfo item) {
        AsyncUtils.bindClick(itemView, () -> handleItemClick(item, itemView));
    }

    /**
     * Playback and the outside listener are alternatives: when the expired or VIP check passes,
     * the listener is never called, and when it fails with no listener set, the click does
     * nothing.
     */
    private void handleItemClick(DramaInfo item, View itemView) {
        if (DramaTypeRepository.getInstance().isExpired() || DramaManager.getInstance().isVip()) {
            // sourceTag is passed as it stands, so it is null until setSourceTag is called.
            DramaManager.getInstance().playEpisode(item, sourceTag);
        } else {
            if (clickListener != null) {
                clickListener.onClick(itemView);
            }
        }
    }

    /**
     * The format pattern goes through two steps: XorStrings.decrypt at the call site, then
     * ByteCodec.decode here. Locale.ENGLISH keeps digits in ASCII whatever the device locale.
     */
    private String formatText(String fmt, Object... args) {
        return String.format(Locale.ENGLISH, ByteCodec.decode(fmt), args);
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public void setOnItemClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
