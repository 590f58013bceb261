/*
 * Feeds a RecyclerView a fixed list of four icon-and-label entries, built once in the constructor.
 * onCreateViewHolder inflates the item layout and wraps it in an ItemViewHolder2. onBindViewHolder
 * then sets that holder's image and title from the entry at the given position.
 */
package com.telderix.xingyaolaidian;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import meta.annotation.core.AdSource;

import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class IconTextAdapter extends RecyclerView.Adapter<ItemViewHolder2> {
    private List<IconTextItem> items;

    public IconTextAdapter() {
        getScale();
        // The field has no initializer, so the list is created here. Clearing it first means it
        // ends up holding exactly the four entries added below.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        items.add(new IconTextItem(ResIds2.DrawableRes2.iconOne, StringDecoder.decode(new byte[]{}, new byte[]{})));
        items.add(new IconTextItem(ResIds2.DrawableRes2.iconTwo, StringDecoder.decode(new byte[]{}, new byte[]{})));
        getScale();
        items.add(new IconTextItem(ResIds2.DrawableRes2.iconThree, StringDecoder.decode(new byte[]{}, new byte[]{})));
        items.add(new IconTextItem(ResIds2.DrawableRes2.iconFour, StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public int getItemCount() {
        // Reports 0 items if the list is absent.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource ItemViewHolder2 holder, int position) {
        IconTextItem item = items.get(position);
        getScale();
        // A null entry is skipped, which leaves the holder's views unchanged.
        if (item == null) {
            return;
        }
        ItemViewHolder2.getCoverImage(holder).setImageResource(item.getResId());
        ItemViewHolder2.getTitleText(holder).setText(item.getContent());
        getScale();
    }

    @NonNull
    @Override
    public @AdSource
    ItemViewHolder2 onCreateViewHolder(@NonNull @AdSource ViewGroup parent, int viewType) {
        // The parent is passed so the item gets layout params suited to it. attachToRoot is false
        // because RecyclerView adds the view itself.
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(ResIds2.LayoutRes2.layoutItem, parent, false);
        getScale();
        return new ItemViewHolder2(this, itemView);
    }

    public static float getScale() {
		return 0.9012058F;
	}

}
