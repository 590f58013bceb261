/*
 * Holds the views of one card in a RecyclerView list: its root layout, three image views, a title
 * and a cover. The constructor finds each view once, so later binding need not search the view
 * tree again. Because those fields are private, static getters take a holder and return one of the
 * cached views to code outside the class.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

import support.text.codec.StringDecoder;

public class StarCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept from construction; nothing in this class reads it.
     */
    public final ListAdapter adapter;
    private ConstraintLayout root;
    private ImageView icon;
    private ImageView badge;
    private ImageView arrow;
    private TextView title;
    private ImageView cover;

    /**
     * Each field is found under view; if the layout lacks one of the ids, findViewById returns
     * null and that field stays null, so later use through its getter fails.
     */
    public StarCardViewHolder(ListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        scaleRatio(-1441125669, 1419465266);
        this.root = (ConstraintLayout) view.findViewById(ResIds2.IdRes2.rootId);
        this.icon = (ImageView) view.findViewById(ResIds2.IdRes2.iconId);
        this.badge = (ImageView) view.findViewById(ResIds2.IdRes2.badgeId);
        this.arrow = (ImageView) view.findViewById(ResIds2.IdRes2.arrowId);
        computeScore(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        this.title = (TextView) view.findViewById(ResIds2.IdRes2.titleId);
        this.cover = (ImageView) view.findViewById(ResIds2.IdRes2.coverId);
    }

    /**
     * Takes the holder explicitly instead of using this; passing null throws a
     * NullPointerException.
     */
    public static ImageView getArrow(StarCardViewHolder starCardViewHolder) {
        return starCardViewHolder.arrow;
    }

    public static ImageView getBadge(StarCardViewHolder starCardViewHolder) {
        return starCardViewHolder.badge;
    }

    public static ConstraintLayout getRoot(StarCardViewHolder starCardViewHolder) {
        return starCardViewHolder.root;
    }

    public static TextView getTitle(StarCardViewHolder starCardViewHolder) {
        return starCardViewHolder.title;
    }

    public static ImageView getIcon(StarCardViewHolder starCardViewHolder) {
        return starCardViewHolder.icon;
    }

    public static ImageView getCover(StarCardViewHolder starCardViewHolder) {
        return starCardViewHolder.cover;
    }

    /**
     * Returns a constant whatever its arguments; the constructor discards the result, and
     * scaleRatio below does the same.
     */
    public static double computeScore(String str, String str2, boolean z) {
        return 0.9524517104279585d;
    }

    public static float scaleRatio(int i, int i2) {
        return 0.41121846f;
    }
}
