/*
 * Holds the cover, icon, title and subtitle views of one card for VideoCardAdapter. The
 * constructor looks each view up once, so the adapter can fill in a card by reading these public
 * fields directly instead of searching the item view again.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

public class CardViewHolder3 extends RecyclerView.ViewHolder {
    public final VideoCardAdapter adapter;
    public ImageView coverImage;
    public ImageView iconImage;
    public TextView titleText;
    public TextView subtitleText;

    public CardViewHolder3(VideoCardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        prepare(0.42635572F, 0.5471691533720103, -3732659901603606738L);

        // findViewById returns null for an id missing from the item layout, so a layout without
        // one of these four ids leaves that field null.
        coverImage = itemView.findViewById(ResIds2.ViewIds.cover_image);
        iconImage = itemView.findViewById(ResIds2.ViewIds.icon_image);
        titleText = itemView.findViewById(ResIds2.ViewIds.title_text);
        subtitleText = itemView.findViewById(ResIds2.ViewIds.subtitle_text);
    }

    public static void prepare(float weight, double ratio, long seed) {}
}
