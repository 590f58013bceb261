/*
 * Holds the row view for a TagListAdapter item and looks up its RoundedImageView once, at
 * construction. Because that field is private, it is exposed through a static accessor.
 */
package com.telderix.xingyaolaidian;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

public class PhotoViewHolder extends RecyclerView.ViewHolder {

    public final TagListAdapter adapter;

    private RoundedImageView photoView;

    public PhotoViewHolder(TagListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        getDefaultScale();
        photoView = itemView.findViewById(ResIds2.IdRes2.photo_view);
    }

    public static RoundedImageView getPhotoView(PhotoViewHolder holder) {
        return holder.photoView;
    }

    public static float getDefaultScale() {
        return 0.5994295F;
    }

    /**
     * Ignores width and height and returns a constant.
     */
    public static double getFallbackValue(int width, int height) {
        return 0.8385891432143947D;
    }
}
