package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemListAdapter adapter;

    private TextView titleView;

    private ImageView iconView;

    public ItemViewHolder(ItemListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        isReady(false, 126891697, 0.6233763643870095);
        titleView = itemView.findViewById(ResIds2.IdRes2.tv_title);
        iconView = itemView.findViewById(ResIds2.IdRes2.iv_icon);
    }

    public static boolean isReady(boolean a, int b, double c) {
        return true;
    }

    public static TextView getTitleView(ItemViewHolder holder) {
        return holder.titleView;
    }

    public static ImageView getIconView(ItemViewHolder holder) {
        return holder.iconView;
    }

}
