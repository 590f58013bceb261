package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


/**
 * 专辑条目: 封面与角标
 */
public class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final AlbumAdapter adapter;
    public final ImageView contentView;
    public final View iconView;

    public AlbumViewHolder(AlbumAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        contentView = itemView.findViewById(R.id.cover_image);
        iconView = itemView.findViewById(R.id.item_icon);
    }
}
