package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

/** A reward video's row: the view that claims the reward and its title. */
public class RewardViewHolder extends RecyclerView.ViewHolder {
    public final RewardVideoAdapter adapter;
    private final View container;
    private final TextView titleView;

    public RewardViewHolder(RewardVideoAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.container = itemView.findViewById(ResIds2.IdRes2.containerId);
        this.titleView = itemView.findViewById(ResIds2.IdRes2.titleId);
    }

    public static View getContainer(RewardViewHolder holder) {
        return holder.container;
    }

    public static TextView getTitleView(RewardViewHolder holder) {
        return holder.titleView;
    }
}
