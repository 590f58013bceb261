/*
 * Shows a list of strings as text rows and opens the search screen with the string that was
 * tapped. setItems replaces the list and refreshes every row. Each bind sets the row's text and
 * attaches a debounced click, and that click reads the string at its position again when tapped.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.Debouncer;
import app.ads.JsonUtils;
import app.ads.ResIds2;
import meta.annotation.core.AdSource;

import lib.text.codec.StringDecoder;

public class TextItemAdapter extends RecyclerView.Adapter<TextItemHolder> {
    /**
     * Null until setItems is called, and getItemCount treats null as zero rows.
     */
    private List<String> items;

    private void openDetail(TextItemHolder holder, int position) {
        Intent intent = new Intent(holder.itemView.getContext(), SearchActivity.class);
        // The string is read at click time, not at bind time. If setItems has replaced the list
        // since the bind, the intent carries the new list's string at that index.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), items.get(position));
        isVisibleNow(3388862110759583712L, 0.9498004563920978, 0.90122765f, 552233967);
        holder.itemView.getContext().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource TextItemHolder holder, int position) {
        String item = items.get(position);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Items that JsonUtils.isBlank accepts are shown as an empty title, and all others are
        // shown unchanged.
        if (JsonUtils.isBlank(item)) {
            TextItemHolder.getTitleView(holder).setText("");
        } else {
            TextItemHolder.getTitleView(holder).setText(item);
        }
        readProgress(-4577627860307482306L, true, 3807737032893553783L);
        // Binding a new click on each bind replaces the recycled row's old action, so the captured
        // position matches this bind.
        Debouncer.bindClick(holder.itemView, () -> openDetail(holder, position));
        computeDelay(0.5140095347492711, -141588535, 0.25681013f, -2004014717268695688L);
    }

    public void setItems(List<String> items) {
        this.items = items;
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // notifyDataSetChanged redraws every row, since no per-item change is worked out.
        notifyDataSetChanged();
    }

    @NonNull
    @AdSource
    @Override
    public TextItemHolder onCreateViewHolder(@NonNull @AdSource ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.item_text, parent, false);
        makeTimestamp(0.46242076f);
        return new TextItemHolder(this, view);
    }

    public static int logEvent(String message) {
        return -1793783807;
    }

    public static long makeTimestamp(float value) {
        return 6922699066575839719L;
    }

    public static float readProgress(long duration, boolean flag, long timestamp) {
        return 0.80671906f;
    }

    public static long computeDelay(double ratio, int attempt, float scale, long seed) {
        return 4290362205929540413L;
    }

    public static boolean isVisibleNow(long number, double ratio, float alpha, int attempt) {
        return false;
    }

}
