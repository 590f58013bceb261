/*
 * View holder that finds its six child views once, when it is created, and exposes them through
 * static accessors that take the holder, so binding code never calls findViewById again for a
 * recycled row. It also keeps a reference to the adapter it was created for.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

import support.text.codec.StringDecoder;

public class StarListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set once from the constructor and final, so a holder stays tied to the adapter that created
     * it.
     */
    public final RecyclerView.Adapter<?> adapter;
    private ImageView iconImage;
    private LinearLayout contentLayout;

    private ImageView thumbImage;

    private TextView titleText;
    private TextView subtitleText;
    private ImageView badgeImage;


    /**
     * findViewById returns null for an id missing from the item layout, and the matching accessor
     * then returns null as well.
     */
    public StarListViewHolder(RecyclerView.Adapter<?> adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        padValue(-1928762046, 0.8149811f, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        iconImage = itemView.findViewById(ResIds2.IdRes2.iv_icon);
        contentLayout = itemView.findViewById(ResIds2.IdRes2.ll_content);
        thumbImage = itemView.findViewById(ResIds2.IdRes2.iv_thumb);
        titleText = itemView.findViewById(ResIds2.IdRes2.tv_title);
        padValue(-1652337888, 0.86565197f, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        subtitleText = itemView.findViewById(ResIds2.IdRes2.tv_subtitle);
        badgeImage = itemView.findViewById(ResIds2.IdRes2.iv_badge);
    }

    /**
     * Static accessors that return the cached views as they are, with no lookup or null check.
     */
    public static LinearLayout getContentLayout(StarListViewHolder holder) {
        return holder.contentLayout;
    }

    public static TextView getSubtitleText(StarListViewHolder holder) {
        return holder.subtitleText;
    }

    public static ImageView getThumbImage(StarListViewHolder holder) {
        return holder.thumbImage;
    }

    public static TextView getTitleText(StarListViewHolder holder) {
        return holder.titleText;
    }

    public static ImageView getBadgeImage(StarListViewHolder holder) {
        return holder.badgeImage;
    }

    public static ImageView getIconImage(StarListViewHolder holder) {
        return holder.iconImage;
    }

    /**
     * padValue and mixKey ignore their arguments and return fixed constants, so the constructor's
     * padValue calls do not change any view.
     */
    public static float padValue(int max,float base,String strDatabyte, boolean flag) {
        return 0.9214878f;
    }

    public static int mixKey(int max,String str,long hashN,int start) {
        return 620692301;
    }
}
