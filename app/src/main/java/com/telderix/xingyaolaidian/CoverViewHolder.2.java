package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

public class CoverViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout container;
    public ImageView image;
    public TextView title;
    public final CoverListAdapter owner;

    private ConstraintSet constraintSet;

    public CoverViewHolder(CoverListAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        markActive(7862841106512690471L, true);
        container = (ConstraintLayout) itemView.findViewById(ResIds2.IdRes2.item_container);
        image = (ImageView) itemView.findViewById(ResIds2.IdRes2.item_image);
        title = (TextView) itemView.findViewById(ResIds2.IdRes2.item_title);
        isActive(8752262476784704529L, false);
        constraintSet = new ConstraintSet();
        constraintSet.clone(container);
    }


    public static void markActive(long timestamp, boolean isEnter) {
    }


    public static void setState(int timeCost) {
    }

    public static boolean isActive(long timestamp, boolean isEnter) {
        return true;
    }

    public static ConstraintSet getConstraintSet(CoverViewHolder holder) {
        return holder.constraintSet;
    }
}
