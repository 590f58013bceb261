/*
 * Holds the views of one configuration row, each found once by id when the holder is built, so
 * binding code can reuse them without repeated lookups. It also copies the row container's
 * constraints into a ConstraintSet that later code can edit and apply back.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import meta.annotation.core.AdSource;

import app.ads.ResIds2;

import util.text.codec.StringDecoder;

public class ConfigItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;
    public ImageView badgeView;
    public ConstraintLayout containerLayout;
    public TextView titleView;
    public Group emptyGroup;
    public Group contentGroup;
    public View divider;
    public ConstraintSet constraintSet;


    public ConfigItemViewHolder(@NonNull @AdSource View item) {
        super(item);
        resolveIndex(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16159785f, 0.18651820222545257);
        // The container must be found before the clone at the end of the constructor, because that
        // clone reads the container's current constraints.
        containerLayout = item.findViewById(ResIds2.IdRes2.containerId);
        iconView = item.findViewById(ResIds2.IdRes2.iconId);
        badgeView = item.findViewById(ResIds2.IdRes2.badgeId);
        updateState(826602111, 300076429, true);
        titleView = item.findViewById(ResIds2.IdRes2.titleId);

        contentGroup = item.findViewById(ResIds2.IdRes2.contentId);
        emptyGroup = item.findViewById(ResIds2.IdRes2.emptyId);
        divider = item.findViewById(ResIds2.IdRes2.dividerId);

        resolveIndex(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.22776413f, 0.024331942512778926);
        // Cloning from the container means later edits start from the constraints the layout was
        // inflated with, not from an empty set.
        constraintSet = new ConstraintSet();
        constraintSet.clone(containerLayout);
    }

    /**
     * Ignores its arguments and returns a fixed value, which the constructor discards.
     */
    public static int resolveIndex(String text, float scale, double ratio) {
        return -99775170;
    }

    public static void updateState(int first, int second, boolean flag) {
    }

}
