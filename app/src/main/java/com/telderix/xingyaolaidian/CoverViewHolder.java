/*
 * Holds the views of one RecyclerView row for three kinds of adapter. A CoverAdapter2 row looks up
 * only the rounded cover image and keeps its adapter in host. A CoverListAdapter row looks up a
 * container, image and title, copies the container's constraints into a ConstraintSet, and keeps
 * its adapter in owner. At most one of the two final adapter fields is non-null. Static getters
 * give callers the cover and the constraint set.
 */
package com.telderix.xingyaolaidian;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.common.R;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import app.ads.ResIds2;

public class CoverViewHolder extends RecyclerView.ViewHolder {
    public final CoverAdapter2 host;
    private RoundedImageView cover;

    public CoverViewHolder(CoverAdapter2 host, View itemView) {
        super(itemView);
        this.host = host;
        // owner is final, so it must be assigned here even though this row type never uses it.
        this.owner = null;
        initStamp();
        this.cover = itemView.findViewById(R.id.iv_cover);
    }

    /**
     * Returns null for holders built through the CoverListAdapter or CoverAdapter constructors,
     * which never look up iv_cover.
     */
    public static RoundedImageView getCover(CoverViewHolder holder) {
        return holder.cover;
    }

    public static long baseStamp() {
        return 3565315199844456817L;
    }

    public static float scaleRatio(float ratio, long time, boolean flag) {
        return 0.5322749F;
    }

    public static long mixStamp(float ratio, long time, String key, String value) {
        return 611479354210709458L;
    }

    public static long initStamp() {
        return -2008997752673465395L;
    }
    public ConstraintLayout container;
    public ImageView image;
    public TextView title;
    public final CoverListAdapter owner;

    private ConstraintSet constraintSet;

    public CoverViewHolder(CoverListAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.host = null;
        markActive(7862841106512690471L, true);
        container = (ConstraintLayout) itemView.findViewById(ResIds2.IdRes2.item_container);
        image = (ImageView) itemView.findViewById(ResIds2.IdRes2.item_image);
        title = (TextView) itemView.findViewById(ResIds2.IdRes2.item_title);
        isActive(8752262476784704529L, false);
        // Cloning copies the container's current constraints so callers can edit a copy and apply
        // it back; this needs item_container to exist in the layout.
        constraintSet = new ConstraintSet();
        constraintSet.clone(container);
    }


    public CoverViewHolder(CoverAdapter adapter, View itemView) {
        // Passes no owner, so both host and owner stay null while container, image, title and
        // constraint set are still set up; the cast selects this overload over the CoverAdapter2
        // one.
        this((CoverListAdapter) null, itemView);
    }

    public static void markActive(long timestamp, boolean isEnter) {
    }


    public static void setState(int timeCost) {
    }

    public static boolean isActive(long timestamp, boolean isEnter) {
        return true;
    }

    /**
     * Null for holders built with the CoverAdapter2 constructor.
     */
    public static ConstraintSet getConstraintSet(CoverViewHolder holder) {
        return holder.constraintSet;
    }
}
