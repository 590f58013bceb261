package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

public class ItemViewHolder7 extends RecyclerView.ViewHolder {
    public final AiTemplateListAdapter adapter;
    private ImageView iconView;
    private View thumbView;
    private View leftLayout;
    private View rightLayout;
    private View bottomLayout;

    public ItemViewHolder7(AiTemplateListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        iconView = itemView.findViewById(ResIds2.IdRes2.iv_icon);
        thumbView = itemView.findViewById(ResIds2.IdRes2.iv_thumb);
        leftLayout = itemView.findViewById(ResIds2.IdRes2.first_row);
        rightLayout = itemView.findViewById(ResIds2.IdRes2.second_row);
        bottomLayout = itemView.findViewById(ResIds2.IdRes2.footer_row);
    }

    public static ImageView getIconView(ItemViewHolder7 holder) {
        return holder.iconView;
    }

    public static View getThumbView(ItemViewHolder7 holder) {
        return holder.thumbView;
    }

    public static View getLeftLayout(ItemViewHolder7 holder) {
        return holder.leftLayout;
    }

    public static View getRightLayout(ItemViewHolder7 holder) {
        return holder.rightLayout;
    }

    public static View getBottomLayout(ItemViewHolder7 holder) {
        return holder.bottomLayout;
    }
}
