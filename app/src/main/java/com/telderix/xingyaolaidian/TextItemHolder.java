package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

/** A text row: the text it shows. */
public class TextItemHolder extends RecyclerView.ViewHolder {
    public final TextItemAdapter adapter;
    private final TextView titleView;

    public TextItemHolder(TextItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleView = itemView.findViewById(ResIds2.IdRes2.titleId);
    }

    public static TextView getTitleView(TextItemHolder holder) {
        return holder.titleView;
    }
}
