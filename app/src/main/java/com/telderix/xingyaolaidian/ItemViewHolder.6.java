package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    private ConstraintLayout itemLayout;
    private ImageView coverImage;
    private ImageView badgeImage;
    private ImageView iconImage;
    private TextView titleText;
    private ImageView arrowImage;
    private TextView subtitleText;

    public ItemViewHolder(ItemAdapter itemAdapter, View itemView) {
        super(itemView);
        this.adapter = itemAdapter;
        double transparency = 0.8374618505918434;
        ItemViewHolder.trackTiming(true, -8577963999436158881L, StringDecoder.decode(new byte[]{}, new byte[]{}), transparency);
        this.itemLayout = (ConstraintLayout) itemView.findViewById(ResIds2.IdRes2.itemLayout);
        this.coverImage = (ImageView) itemView.findViewById(ResIds2.IdRes2.coverImage);
        this.badgeImage = (ImageView) itemView.findViewById(ResIds2.IdRes2.badgeImage);
        transparency = 0.6520681165111414;
        ItemViewHolder.trackTiming(false, -7053397182117570266L, StringDecoder.decode(new byte[]{}, new byte[]{}), transparency);
        this.iconImage = (ImageView) itemView.findViewById(ResIds2.IdRes2.iconImage);
        this.titleText = (TextView) itemView.findViewById(ResIds2.IdRes2.titleText);
        this.arrowImage = (ImageView) itemView.findViewById(ResIds2.IdRes2.arrowImage);
        this.subtitleText = (TextView) itemView.findViewById(ResIds2.IdRes2.subtitleText);
        transparency = 0.9256132180375912;
        ItemViewHolder.trackTiming(true, -4192828822377133694L, StringDecoder.decode(new byte[]{}, new byte[]{}), transparency);
    }

    public static ImageView getCoverImage(ItemViewHolder holder) {
        return holder.coverImage;
    }

    public static TextView getSubtitleText(ItemViewHolder viewHolder) {
        return viewHolder.subtitleText;
    }

    public static TextView getTitleText(ItemViewHolder viewHolder) {
        return viewHolder.titleText;
    }

    public static ImageView getBadgeImage(ItemViewHolder viewHolder) {
        return viewHolder.badgeImage;
    }

    public static ConstraintLayout getItemLayout(ItemViewHolder viewHolder) {
        return viewHolder.itemLayout;
    }

    public static ImageView getArrowImage(ItemViewHolder viewHolder) {
        return viewHolder.arrowImage;
    }

    public static ImageView getIconImage(ItemViewHolder viewHolder) {
        return viewHolder.iconImage;
    }

    public static double trackTiming(boolean enabled, long id, String info, double transparency) {
        return 0.43134838472098014;
    }
}
