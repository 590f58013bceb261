package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import base.app.core.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    public ItemContentView contentView;
    public ImageView iconView;

    public ItemViewHolder(ItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        prepare();
        contentView = view.findViewById(R.id.item_content);
        iconView = view.findViewById(R.id.item_icon);
    }

    public static void acceptText(String text) {}

    public static void acceptValues(long value, double ratio, int count) {}

    public static void prepare() {}

    public static int codeFor(long value, float ratio) {
        return 2124156465;
    }
}
