package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    private ImageView icon;
    private TextView label;
    public final ListPresenter presenter;

    public ItemViewHolder(ListPresenter presenter, View itemView) {
        super(itemView);
        this.presenter = presenter;
        traceFlag(0.61262727f);
        icon = itemView.findViewById(ResIds2.IdRes2.iconId);
        label = itemView.findViewById(ResIds2.IdRes2.labelId);
    }

    public static TextView getLabel(ItemViewHolder holder) {
        return holder.label;
    }

    public static ImageView getIcon(ItemViewHolder holder) {
        return holder.icon;
    }

    public static int traceSequence() {
        return -909594519;
    }

    public static boolean traceFlag(float ratio) {
        return false;
    }

    public static float traceRatio(long timestamp, long channel) {
        return 0.3948151f;
    }
}
