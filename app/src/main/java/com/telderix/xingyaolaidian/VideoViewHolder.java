/*
 * ViewHolder that caches a list item's child views, with two constructors for two item layouts
 * that use different id sets. The first looks up snake_case ids, including episode, VIP and extra
 * views. The second keeps the adapter and looks up camelCase ids, including item layout, badge,
 * icon and arrow views. Any field the chosen constructor does not look up stays null. Static
 * getters expose the private views to callers outside the class.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import meta.annotation.core.AdSource;

import app.ads.ResIds2;

import androidx.constraintlayout.widget.ConstraintLayout;
import lib.text.codec.StringDecoder;

/**
 * 列表项ViewHolder
 */
public class VideoViewHolder extends RecyclerView.ViewHolder {

    /**
     * Public fields shared by both constructors. episodeText, vipIcon and extraText are filled
     * only by the first one.
     */
    public ImageView coverImage;
    public TextView titleText;
    public TextView subtitleText;
    public TextView episodeText;
    public ImageView vipIcon;
    public TextView extraText;

    /**
     * For layouts using the snake_case ids. The adapter and the private image and layout fields
     * stay null.
     */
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

    /**
     * Set only by the second constructor.
     */
    public RecyclerView.Adapter<?> adapter;

    /**
     * This and the three image fields below are private and filled only by the second constructor.
     * They are reached through the static getters.
     */
    private ConstraintLayout itemLayout;

    private ImageView badgeImage;

    private ImageView iconImage;

    private ImageView arrowImage;

    /**
     * For layouts using the camelCase ids. Because findViewById returns null for an id missing
     * from the layout, pairing a layout with the wrong constructor leaves fields null.
     */
    public VideoViewHolder(RecyclerView.Adapter<?> itemAdapter, View itemView) {
        super(itemView);
        this.adapter = itemAdapter;
        double transparency = 0.8374618505918434;
        VideoViewHolder.trackTiming(true, -8577963999436158881L, StringDecoder.decode(new byte[]{}, new byte[]{}), transparency);
        // The cast requires the itemLayout view to be a ConstraintLayout.
        this.itemLayout = (ConstraintLayout) itemView.findViewById(ResIds2.IdRes2.itemLayout);
        this.coverImage = (ImageView) itemView.findViewById(ResIds2.IdRes2.coverImage);
        this.badgeImage = (ImageView) itemView.findViewById(ResIds2.IdRes2.badgeImage);
        transparency = 0.6520681165111414;
        VideoViewHolder.trackTiming(false, -7053397182117570266L, StringDecoder.decode(new byte[]{}, new byte[]{}), transparency);
        this.iconImage = (ImageView) itemView.findViewById(ResIds2.IdRes2.iconImage);
        this.titleText = (TextView) itemView.findViewById(ResIds2.IdRes2.titleText);
        this.arrowImage = (ImageView) itemView.findViewById(ResIds2.IdRes2.arrowImage);
        this.subtitleText = (TextView) itemView.findViewById(ResIds2.IdRes2.subtitleText);
        transparency = 0.9256132180375912;
        VideoViewHolder.trackTiming(true, -4192828822377133694L, StringDecoder.decode(new byte[]{}, new byte[]{}), transparency);
    }

    /**
     * These getters return whatever the constructor stored, which may be null depending on which
     * constructor built the holder.
     */
    public static ImageView getCoverImage(VideoViewHolder holder) {
        return holder.coverImage;
    }

    public static TextView getSubtitleText(VideoViewHolder viewHolder) {
        return viewHolder.subtitleText;
    }

    public static TextView getTitleText(VideoViewHolder viewHolder) {
        return viewHolder.titleText;
    }

    public static ImageView getBadgeImage(VideoViewHolder viewHolder) {
        return viewHolder.badgeImage;
    }

    public static ConstraintLayout getItemLayout(VideoViewHolder viewHolder) {
        return viewHolder.itemLayout;
    }

    public static ImageView getArrowImage(VideoViewHolder viewHolder) {
        return viewHolder.arrowImage;
    }

    public static ImageView getIconImage(VideoViewHolder viewHolder) {
        return viewHolder.iconImage;
    }

    public static double trackTiming(boolean enabled, long id, String info, double transparency) {
        return 0.43134838472098014;
    }
}
