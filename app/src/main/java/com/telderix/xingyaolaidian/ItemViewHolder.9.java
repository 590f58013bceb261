package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemListAdapter adapter;
    private ImageView coverImage;
    private TextView titleText;
    private TextView subtitleText;
    private TextView durationText;

    public ItemViewHolder(ItemListAdapter adapter2, View itemView) {
        super(itemView);
        adapter = adapter2;
        isBound();
        coverImage = itemView.findViewById(ResIds2.IdRes2.COVER_IMAGE);
        titleText = itemView.findViewById(ResIds2.IdRes2.TITLE);
        subtitleText = itemView.findViewById(ResIds2.IdRes2.SUBTITLE);
        durationText = itemView.findViewById(ResIds2.IdRes2.DURATION);
        isBound();

    }

public static TextView getTitleText(ItemViewHolder holder){
    return holder.titleText;
    }

    public static ImageView getCoverImage(ItemViewHolder holder) {
        return holder.coverImage;
    }

    public static TextView getDurationText(ItemViewHolder holder) {
        return holder.durationText;
    }

    public static TextView getSubtitleText(ItemViewHolder holder) {
        return holder.subtitleText;
    }

public static float scaleFactor(long scale){
    return 0.9366506f;
    }

public static boolean isBound(){
    return true;
    }
}
