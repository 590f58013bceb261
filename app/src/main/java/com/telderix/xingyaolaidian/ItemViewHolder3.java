/*
 * Holds the child views of one RecyclerView row in public fields, so binding code can reach them
 * without searching the view tree again. The constructor looks up each view once by its ID in
 * ResIds2.IdRes2, using the row view passed to super.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import meta.annotation.core.AdSource;

import app.ads.ResIds2;

public class ItemViewHolder3
        extends RecyclerView.ViewHolder
{
    public ImageView iconView;
    public ImageView badgeView;
    public ImageView thumbView;
    public LinearLayout rootLayout;
    public LinearLayout actionLayout;
    public TextView titleView;
    public LinearLayout footerLayout;
    public TextView subtitleView;

    public static void applyAlpha(float alpha) {
        // Decorative stub
    }

    public ItemViewHolder3(@NonNull
                           @AdSource View view)
    {
        super(view);
        // findViewById returns null when the inflated row has no view with that ID, so any of
        // these fields can be null. Binding code must check it, or the row layout must contain
        // every ID.
        iconView = view.findViewById(ResIds2.IdRes2.iconId);
        applyAlpha(0.8577404f);
        badgeView = view.findViewById(ResIds2.IdRes2.badgeId);
        thumbView = view.findViewById(ResIds2.IdRes2.thumbId);
        rootLayout = view.findViewById(ResIds2.IdRes2.rootId);
        actionLayout = view.findViewById(ResIds2.IdRes2.actionId);
        applyAlpha(0.99689084f);
        titleView = view.findViewById(ResIds2.IdRes2.titleId);
        footerLayout = view.findViewById(ResIds2.IdRes2.footerId);
        subtitleView = view.findViewById(ResIds2.IdRes2.subtitleId);
    }
}
