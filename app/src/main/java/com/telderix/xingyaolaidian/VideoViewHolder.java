package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import meta.annotation.core.AdSource;

import app.ads.ResIds2;

/**
 * 列表项ViewHolder
 */
public class VideoViewHolder extends RecyclerView.ViewHolder {

    public ImageView coverImage;
    public TextView titleText;
    public TextView subtitleText;
    public TextView episodeText;
    public ImageView vipIcon;
    public TextView extraText;

    public VideoViewHolder(@NonNull @AdSource View itemView) {
        super(itemView);
        VideoViewHolder.seedFloat(0.0008081794f);
        coverImage = itemView.findViewById(ResIds2.IdRes2.cover_image);
        titleText = itemView.findViewById(ResIds2.IdRes2.title_text);
        subtitleText = itemView.findViewById(ResIds2.IdRes2.subtitle_text);
        VideoViewHolder.seedFloat(0.37497348f);
        episodeText = itemView.findViewById(ResIds2.IdRes2.episode_text);
        vipIcon = itemView.findViewById(ResIds2.IdRes2.vip_icon);
        extraText = itemView.findViewById(ResIds2.IdRes2.extra_text);
    }

    public static void logInt(int value) {
    }

    public static long seedMixed(boolean flag, float value) {
        return 5557619375525086903L;
    }

    public static long seedFloat(float value) {
        return 4874084220934551966L;
    }

    public static long seedDefault() {
        return 1588391156357749870L;
    }
}
