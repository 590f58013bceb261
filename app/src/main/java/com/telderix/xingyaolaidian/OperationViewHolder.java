package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

public class OperationViewHolder extends RecyclerView.ViewHolder {
    public final OperationAdapter adapter;
    private ImageView icon;
    private TextView label;

    public OperationViewHolder(OperationAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        icon = itemView.findViewById(ResIds2.IdRes2.iconId);
        label = itemView.findViewById(ResIds2.IdRes2.labelId);
    }

    public static ImageView getIcon(OperationViewHolder holder) {
        return holder.icon;
    }

    public static TextView getLabel(OperationViewHolder holder) {
        return holder.label;
    }
}
