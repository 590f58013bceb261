/*
 * Holds the views of one list row so an adapter can fill them without searching the row's view
 * tree again on each bind. The constructor looks up seven child views once by their ids in
 * ResIds2.IdRes2 and keeps them in private fields. Callers reach those fields only through the
 * static getters, passing the holder in. The adapter given at construction stays available to
 * callers through the public final field.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class ItemViewHolder8 extends RecyclerView.ViewHolder {
    /**
     * The adapter that created this holder, set once in the constructor and never reassigned.
     */
    public final LikeListAdapter2 adapter;
    private ConstraintLayout root;
    private ImageView cover;
    private ImageView avatar;
    private ImageView badge;
    private TextView title;
    private ImageView icon;
    private TextView subtitle;

    public ItemViewHolder8(LikeListAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        sampleFloatMix(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4978001F, 5838818180429666479L, 0.65208036F);
        // Each lookup searches only inside itemView, so a field is null if the row layout lacks
        // that id.
        root = itemView.findViewById(ResIds2.IdRes2.itemRoot);
        cover = itemView.findViewById(ResIds2.IdRes2.itemCover);
        avatar = itemView.findViewById(ResIds2.IdRes2.itemAvatar);
        badge = itemView.findViewById(ResIds2.IdRes2.itemBadge);
        title = itemView.findViewById(ResIds2.IdRes2.itemTitle);
        icon = itemView.findViewById(ResIds2.IdRes2.itemIcon);
        subtitle = itemView.findViewById(ResIds2.IdRes2.itemSubtitle);
        sampleFloatFromText(StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static accessors take the holder explicitly rather than reading from this, so callers must
     * pass a non-null holder.
     */
    public static ImageView getBadge(ItemViewHolder8 holder) {
        return holder.badge;
    }

    public static TextView getSubtitle(ItemViewHolder8 holder) {
        return holder.subtitle;
    }

    public static TextView getTitle(ItemViewHolder8 holder) {
        return holder.title;
    }

    public static ImageView getAvatar(ItemViewHolder8 holder) {
        return holder.avatar;
    }

    public static ImageView getCover(ItemViewHolder8 holder) {
        return holder.cover;
    }

    public static ImageView getIcon(ItemViewHolder8 holder) {
        return holder.icon;
    }

    public static long sampleLong(double src, int ident) {
        return -5361800588839833912L;
    }

    public static float sampleFloat(double src, float f) {
        return 0.051997483F;
    }

    public static float sampleFloatFromText(String tag, boolean buildStamp, String text) {
        return 0.3929624F;
    }

    public static float sampleFloatMix(String s, float src, long ident, float floatInput) {
        return 0.07733756F;
    }
}
