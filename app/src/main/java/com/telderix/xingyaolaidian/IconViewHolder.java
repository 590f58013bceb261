/*
 * RecyclerView holder that keeps a reference to its owning ImageAdapter and caches the icon
 * ImageView looked up once at construction.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.DialogStyles;

public class IconViewHolder extends RecyclerView.ViewHolder {

    public final ImageAdapter adapter;
    private ImageView iconView;

    public IconViewHolder(ImageAdapter owner, View view) {
        super(view);
        adapter = owner;
        getScale();
        iconView = view.findViewById(DialogStyles.IdRes.iconId);
    }

    public static void reset() {
    }

    public static double getScale() {
        return 0.23631602723333933;
    }

    /**
     * Static accessor for the icon view cached in the constructor.
     */
    public static ImageView getIconView(IconViewHolder t) {
        return t.iconView;
    }
}
