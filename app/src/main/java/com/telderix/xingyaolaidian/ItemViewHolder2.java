/*
 * Holds the cover image and title views of one list row, together with the owning IconTextAdapter.
 * The views are looked up once in the constructor and then read through the static getters.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

public class ItemViewHolder2 extends RecyclerView.ViewHolder {

    public final IconTextAdapter adapter;

    private ImageView coverImage;
    private TextView titleText;

    /**
     * Both views come from the row layout's ids.
     */
    public ItemViewHolder2(IconTextAdapter scaleAdapter, View view) {
        super(view);
        this.adapter = scaleAdapter;
        coverImage = (ImageView) view.findViewById(ResIds2.IdRes2.iv_cover);
        titleText = (TextView) view.findViewById(ResIds2.IdRes2.tv_title);
    }

    public static TextView getTitleText(ItemViewHolder2 holder) {
        return holder.titleText;
    }

    public static ImageView getCoverImage(ItemViewHolder2 holder) {
        return holder.coverImage;
    }
}
