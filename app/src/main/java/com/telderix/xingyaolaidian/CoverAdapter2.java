/*
 * RecyclerView adapter that shows one cover image per VideoItem, loading each item's detail cover
 * with Glide, and reports taps by position to a ProgressListener3. setItems replaces the list and
 * triggers a full rebind, setOnItemClickListener installs the receiver, and taps pass through
 * Debouncer to onItemClick, which forwards the bound position. The static helpers return constants
 * or do nothing and keep no state.
 */
package com.telderix.xingyaolaidian;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import meta.annotation.core.AdSource;

import com.bumptech.glide.Glide;

import app.ads.Debouncer;
import app.ads.ProgressListener3;
import app.ads.ResIds2;

import util.core.core.StringDecoder;

public class CoverAdapter2 extends RecyclerView.Adapter<CoverViewHolder> {

    /**
     * May be null until setItems is called; getItemCount reports 0 then, so no binding happens.
     */
    private List<VideoItem> items;
    private ProgressListener3 itemClickListener;

    public static double measureRatio(boolean z, String s, String s1, long l) {
       return 0.09915737694768023;
    }

    public static int computeChecksum(float f) {
       return 1849045487;
    }

    /**
     * The listener is read at tap time, so one set after binding still receives taps; with none
     * set, the tap is dropped.
     */
    private void onItemClick(int position) {
        if (itemClickListener != null) {
            buildKey(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                    1929709217, 2904726424339489095L);
            itemClickListener.onProgress(position);
        }
    }

    public static void trackClick(double d, boolean z, boolean z1) {

    }

    public static int buildKey(String s, boolean z, int i, long l) {
        return 418694830;
    }

    public static void trackImpression(double d, float f) {

    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @AdSource
    @NonNull
    @Override
    public CoverViewHolder onCreateViewHolder(@NonNull @AdSource ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResIds2.LayoutRes2.ITEM_LAYOUT, parent, false);
        trackClick(0.3113126262910061, true, true);
        return new CoverViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource CoverViewHolder holder, int position) {
        // RecyclerView passes a position below getItemCount, so this lookup is in range; a null
        // entry returns below before the image load and the tap binding.
        VideoItem item = items.get(position);
        measureRatio(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                7443135730067996229L);
        if (item == null) return;

        Glide.with(CoverViewHolder.getCover(holder))
                .load(item.getDetailcover())
                .into(CoverViewHolder.getCover(holder));

        // The lambda captures position at bind time; setItems calls notifyDataSetChanged, which
        // rebinds visible holders, so captured positions are refreshed whenever the list is
        // replaced.
        Debouncer.bindClick(holder.itemView, () -> onItemClick(position));
    }

    public void setOnItemClickListener(ProgressListener3 listener) {
        itemClickListener = listener;
        measureRatio(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -4412977987938428544L);
    }

    public void setItems(List<VideoItem> list) {
        items = list;
        // Comes after the assignment so that rebinding reads the new list.
        notifyDataSetChanged();
        computeChecksum(0.4552254F);
    }
}
