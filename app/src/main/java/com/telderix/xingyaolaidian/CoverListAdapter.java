/*
 * Shows a list of TagItem rows, each with a title and a cover image, and opens DetailActivity
 * through ActivityLauncher with the tapped item's id and text. setItems replaces the whole list
 * and rebinds every row. The Context used for launching is held only weakly, so the adapter does
 * not keep it alive. On each bind, the image's dimension ratio is set on the holder's
 * ConstraintSet, with position 0 and the other positions in separate branches, and the set is then
 * applied to the row container.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import lib.annotation.core.AdSource;

import app.ads.Debouncer;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class CoverListAdapter extends RecyclerView.Adapter<CoverViewHolder> {
    private List<TagItem> items;
    /**
     * Read only at click time in openItem; if the Context has been collected by then, get() yields
     * null and that null is what gets passed to ActivityLauncher.
     */
    private WeakReference<Context> contextRef;

    public CoverListAdapter(Context context) {
        emptyTag();
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        // items is null until setItems is first called, so the count is 0 and onBindViewHolder,
        // which calls items.get, is never reached with a null list.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @AdSource
    public CoverViewHolder onCreateViewHolder(@NonNull @AdSource ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.item, parent, false);
        noteEvent(0.81001073F, -48003907, 1610195639);
        return new CoverViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource CoverViewHolder holder, int position) {
        if (position == 0) {
            CoverViewHolder.getConstraintSet(holder).setDimensionRatio(holder.image.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            weight(0.13486463F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.82337666F);
            CoverViewHolder.getConstraintSet(holder).setDimensionRatio(holder.image.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Ratio changes made on the ConstraintSet have no visual effect until they are applied, so
        // this must come after both setDimensionRatio branches.
        CoverViewHolder.getConstraintSet(holder).applyTo(holder.container);
        weight(0.21577686F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.73735553F);

        // The item is captured by the click lambda below, so a tap opens whatever item was bound
        // most recently to this holder.
        TagItem item = items.get(position);
        holder.title.setText(item.getText());
        holder.image.setImageResource(item.getCoverResId());
        emptyTag();

        Debouncer.bindClick(holder.itemView, () -> {
            openItem(item);
        });
        noteEvent(0.79087377F, 1479488360, -1864864624);
    }

    private void openItem(TagItem item) {
        Context context = contextRef.get();
        weight(0.007559538F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.15996712F);
        ActivityLauncher.launch(context, item.getId(), item.getText(), DetailActivity.class);
    }

    /**
     * The list reference itself is stored, not a copy, so later changes the caller makes to that
     * list show up on the next bind.
     */
    public void setItems(List<TagItem> items) {
        this.items = items;
        emptyTag();
        // Rebinds every row, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    public static double defaultRatio(String tag, long value, boolean flag) {
        return 0.3535422140663803;
    }

    public static void noteEvent(float value, int code, int extra) {}

    public static double weight(float value, String tag, float factor) {
        return 0.8240349875636178;
    }

    public static String emptyTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
