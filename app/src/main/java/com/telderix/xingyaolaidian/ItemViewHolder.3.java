package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public final LabelAdapter listener;
    private TextView titleView;
    private RecyclerView recyclerView;

    public ItemViewHolder(LabelAdapter labelAdapter, View itemView) {
        super(itemView);
        listener = labelAdapter;
        titleView = itemView.findViewById(ResIds2.IdRes2.TITLE_ID);
        fixedRatio(0.3049125870809697, -1441642538, StringDecoder.decode(new byte[]{}, new byte[]{}));
        recyclerView = itemView.findViewById(ResIds2.IdRes2.RECYCLER_ID);
    }

    public static RecyclerView getRecyclerView(ItemViewHolder holder) {
        return holder.recyclerView;
    }

    public static TextView getTitleView(ItemViewHolder holder) {
        return holder.titleView;
    }

    public static long fixedId(double d) {
        return -2245776336420973110L;
    }

    public static boolean alwaysTrue(int i, int i1, double d) {
        return true;
    }

    public static double fixedRatio(double d, int i, String s) {
        return 0.24162661153807907;
    }
}
