/*
 * Holds the views of one video list item, namely the root ConstraintLayout, a thumbnail and an
 * icon, plus a reference back to the owning VideoListAdapter. The constructor finds the views
 * inside itemView and copies the root's current constraints into a ConstraintSet. That copy can
 * later be edited and applied back to the root.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

import util.core.core.StringDecoder;

/**
 * @description 视频列表项 ViewHolder
 */
public class VideoItemViewHolder extends RecyclerView.ViewHolder {
    public final VideoListAdapter adapter;

    private ImageView iconView;

    private ImageView thumbView;

    private ConstraintLayout rootLayout;
    /**
     * Snapshot of rootLayout's constraints taken at construction time; it does not follow later
     * changes to the layout unless re-cloned.
     */
    private ConstraintSet constraints;

    public VideoItemViewHolder(VideoListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        scaleFactor(0.5058261F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        rootLayout = itemView.findViewById(ResIds2.IdRes2.cl_root);
        thumbView = itemView.findViewById(ResIds2.IdRes2.iv_thumb);
        iconView = itemView.findViewById(ResIds2.IdRes2.iv_icon);
        constraints = new ConstraintSet();
        scaleFactor(0.13868016F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Must run after rootLayout is assigned, since clone reads the constraints of the children
        // already in that layout.
        constraints.clone(rootLayout);
    }

    public static float scaleFactor(float value, String text) {
        return 0.9461036F;
    }
}
