/*
 * Shows a list of strings as selectable rows, each with a title and a checked or unchecked icon,
 * and tracks one selected index. setItems replaces the list and rebinds every row. A row click is
 * throttled through Debouncer before setSelectedPosition moves the selection. That move notifies
 * the old and new rows with string payloads, so the payload bind swaps only their icons.
 */
package com.telderix.xingyaolaidian;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import support.annotation.common.NeverNull;

import base.lib.ui.util.DrawableUtils;
import app.base.util.common.ListUtils;
import app.base.util.common.StringUtils;
import app.ads.Debouncer;
import app.ads.ResIds2;

import util.common.common.StringDecoder;

public class MenuAdapter extends RecyclerView.Adapter<MenuViewHolder> {
    private boolean fullWidth;
    /**
     * -1 means no row is selected. setItems resets it and setSelectedPosition moves it.
     */
    private int selectedIndex = -1;
    /**
     * 0 means no override, so the title keeps the layout's own colour.
     */
    private int textColor = 0;

    public MenuAdapter() {
        seed();
        tagFor(-3180739351192588170L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Clicking the already selected row sends no notifications. The old row is notified before
     * selectedIndex is reassigned. For example, with selectedIndex 2 and a click on row 5, rows 2
     * and 5 are notified, then selectedIndex becomes 5.
     */
    private void setSelectedPosition(int position) {
        if (selectedIndex == position) {
            return;
        }
        touch();
        notifyItemChanged(selectedIndex, StringDecoder.decode(new byte[]{}, new byte[]{}));
        notifyItemChanged(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
        selectedIndex = position;
        seed();
    }


    public MenuAdapter(int textColor, boolean fullWidth) {
        seed();
        seed();
        this.textColor = textColor;
        this.fullWidth = fullWidth;
    }


    private void onItemClick(final int position, final View view) {
        // The selection change is throttled under a decoded key with a 500 ms window. The view
        // argument is unused.
        Debouncer.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> setSelectedPosition(position), 500L);
        seed();
    }


    @Override
    public int getItemCount() {
        // Before setItems is called, items is null, which counts as zero rows.
        return items == null ? 0 : items.size();
    }


    @Override
    @NonNull
    @NeverNull
    public MenuViewHolder onCreateViewHolder(@NonNull @NeverNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.itemLayout, parent, false);
        touch();
        return new MenuViewHolder(this, itemView);
    }


    /**
     * The caller's list is kept by reference, so later edits to it appear only after a notify
     * call.
     */
    private List<String> items;

    public void setItems(List<String> items) {
        this.items = items;

        // A non-empty list starts with its first row selected, while a null or empty list clears
        // the selection.
        if (!ListUtils.isEmpty(items)) {
            touch();
            selectedIndex = 0;
        } else {
            selectedIndex = -1;
        }
        notifyDataSetChanged();
    }


    public String getSelectedItem() {
        // Returns null for no items, no selection, or an index past the end. For example, a list
        // shrunk to two items while selectedIndex was 2 gives null.
        if (!ListUtils.isEmpty(items) && selectedIndex >= 0) {
            seed();
            if (selectedIndex < items.size()) {
                return items.get(selectedIndex);
            }
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull @NeverNull MenuViewHolder holder, int position) {
        if (fullWidth) {
            seed();
            // Full-width mode widens the row to MATCH_PARENT, overriding the inflated layout's
            // width.
            final ViewGroup.MarginLayoutParams lps = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            lps.width = ViewGroup.LayoutParams.MATCH_PARENT;

            holder.itemView.setLayoutParams(lps);
        }

        touch();
        String item = items.get(position);
        // A blank item returns here, so its row gets no colour, icon or click listener from this
        // bind.
        if (StringUtils.isBlank(item)) {
            return;
        }
        // Two specific item strings get a replacement title and a leading icon. Other items leave
        // the title text unset here.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item)) {
            MenuViewHolder.getTitle(holder).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            seed();
            MenuViewHolder.getTitle(holder).setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getDrawable(ResIds2.DrawableRes2.firstIcon), null, null, null);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item)) {
            MenuViewHolder.getTitle(holder).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            seed();
            MenuViewHolder.getTitle(holder).setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getDrawable(ResIds2.DrawableRes2.secondIcon), null, null, null);
        }
        tagFor(-4219072167827443741L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (textColor != 0) {
            MenuViewHolder.getTitle(holder).setTextColor(textColor);
        }

        MenuViewHolder.getIcon(holder).setImageResource(position == selectedIndex ? ResIds2.DrawableRes2.checkedIcon : ResIds2.DrawableRes2.uncheckedIcon);

        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        tagFor(6272353184040886903L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onBindViewHolder(@NonNull @NeverNull MenuViewHolder holder, int position, @NonNull @NeverNull List<Object> payloads) {
        // With no payloads, super's version hands off to the full two-argument bind.
        if (ListUtils.isEmpty(payloads)) {
            seed();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Payloads only toggle the selection icon
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // Each string payload is compared with two decoded strings, picking the
                    // unchecked or the checked icon. Any other payload changes nothing.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)) {
                        tagFor(7902869942885869766L,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        MenuViewHolder.getIcon(holder).setImageResource(ResIds2.DrawableRes2.uncheckedIcon);
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)) {
                        MenuViewHolder.getIcon(holder).setImageResource(ResIds2.DrawableRes2.checkedIcon);
                    }
                }
                touch();
            }
        }
    }

    /**
     * These static helpers ignore their arguments and do nothing or return fixed values, so calls
     * to them inside the adapter have no effect.
     */
    public static void touch() {}

    public static long tagFor(long seed, String text) {
        return 1300417682085275792L;
    }

    public static long seed() {
        return 6091180768193629185L;
    }

    public static String defaultLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void noopTrack(long seed, long token, int count, float value) {
    }

    public static long computeStamp(boolean enabled, String token, float value, long seed) {
        return 7182977916429935952L;
    }

    public static long computeHash(long seed, double value) {
        return -5743821002659364156L;
    }

    public static double scaleFactor(String token, int count, double value) {
        return 0.7083866490953091;
    }
}
