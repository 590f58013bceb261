package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds;

/** A watch record's row: its cover, its place in the list, its remark and its count. */
public class RecordViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    private final ImageView cover;
    private final TextView indexText;
    private final TextView remarkText;
    private final TextView countText;

    public RecordViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.cover = itemView.findViewById(ResIds.ViewIds.cover);
        this.indexText = itemView.findViewById(ResIds.ViewIds.indexText);
        this.remarkText = itemView.findViewById(ResIds.ViewIds.remarkText);
        this.countText = itemView.findViewById(ResIds.ViewIds.countText);
    }

    public static ImageView getCover(RecordViewHolder holder) {
        return holder.cover;
    }

    public static TextView getIndexText(RecordViewHolder holder) {
        return holder.indexText;
    }

    public static TextView getRemarkText(RecordViewHolder holder) {
        return holder.remarkText;
    }

    public static TextView getCountText(RecordViewHolder holder) {
        return holder.countText;
    }
}
