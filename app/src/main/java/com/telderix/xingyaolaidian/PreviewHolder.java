/*
 * ViewHolder for MenuItemAdapter rows. It looks up the icon, badge and container views once, in
 * the constructor. The adapter reads them through the static getters instead of calling
 * findViewById on every bind.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import core.app.common.ListResources;

import guard.text.codec.StringDecoder;

public class PreviewHolder extends RecyclerView.ViewHolder {
    /**
     * The owning adapter, fixed for the holder's lifetime.
     */
    public final MenuItemAdapter adapter;
    private ImageView iconView;
    private ImageView badgeView;
    private RelativeLayout container;

    public PreviewHolder(MenuItemAdapter adapter, View
            itemView) {
        super
                (itemView);
        this.adapter = adapter;
        traceKey(-4219683633630720700L);
        // findViewById returns null for an id missing from the row layout, and the matching getter
        // then returns null too.
        iconView = itemView.findViewById(ListResources.Views.iconId);
        badgeView = itemView.findViewById(ListResources.Views.badgeId);
        container = itemView.findViewById(ListResources.Views.containerId);
        traceKey(6020574040695043418L);
    }

    /**
     * The getters take the holder as an argument and throw NullPointerException when it is null.
     */
    public static ImageView getBadgeView(PreviewHolder holder) {
        return holder.badgeView;
    }

    public static RelativeLayout getContainer(PreviewHolder holder) {
        return holder.container;
    }

    public static ImageView getIconView(PreviewHolder holder) {
        return holder.iconView;
    }

    public static String traceKey(long key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
