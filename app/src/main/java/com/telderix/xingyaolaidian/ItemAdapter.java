/*
 * RecyclerView adapter for RecordItem rows. setItems copies records into a list the adapter owns
 * and triggers a full rebind. Each bind fills the holder's cover image, a one-based index, the
 * remark and the type, then attaches a click handler for that row. A click passes the item,
 * together with the query last given to setQuery, to DramaManager playback. The row layout is
 * fixed at construction.
 */
package com.telderix.xingyaolaidian;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.ByteCodec;
import app.ads.Debouncer;
import app.ads.DramaManager;
import app.ads.ImageLoader4;
import app.ads.ResIds;
import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

public class ItemAdapter extends RecyclerView.Adapter<RecordViewHolder> {


    /**
     * Adapter-owned copy, created on the first setItems call; while it is null, getItemCount
     * reports 0, so no rows are bound.
     */
    private List<RecordItem> items;
    /**
     * Read at click time, so the value from the most recent setQuery call applies; null until
     * then.
     */
    private String query;
    @LayoutRes
    private int layoutRes;//布局IRes
    public ItemAdapter(){
         textSizeScale(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
         // Default row layout when the caller gives none.
         layoutRes= ResIds.LayoutIds.listItem;
    }

    public ItemAdapter(int layoutRes){
        mixValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 7.686162E-2f, 0.9827936f, 
        32789610
);
        // Used by onCreateViewHolder for every row.
        this.layoutRes=layoutRes;
    }



    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<RecordItem> items) {
        // Created lazily, then reused across calls.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        textSizeScale(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Clears and copies instead of keeping the caller's list, so later changes to that list
        // need another setItems; null or empty input leaves the adapter empty.
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        // Rebinds every visible row, with no per-item change animations.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        // Skips positions beyond the current list size.
        if (items.size()<= position){
            return;
        }
        mixValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.9547186f, 0.4110219f, 
        -1534497936
);
        RecordItem item=items.get(position);
        ImageLoader4.showImage(RecordViewHolder.getCover(holder), item.getCreateTime());
        // Displayed index is sort + 1, so sort 0 shows as 1.
        RecordViewHolder.getIndexText(holder).setText(String.format(ByteCodec.decode(XorStrings.decrypt(new byte[]{}, new byte[]{})), (item.getSort() + 1)));
        RecordViewHolder.getRemarkText(holder).setText(item.getRemark());
        mixValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.13454503f, 0.11826593f, 
        -1304154614
);
        RecordViewHolder.getCountText(holder).setText(String.format(ByteCodec.decode(XorStrings.decrypt(new byte[]{}, new byte[]{})), item.getType()));
        // Rebound on every bind, so a recycled view always plays the item it currently shows.
        Debouncer.bindClick(holder.itemView, () -> onItemClick(item));

    }

    private void onItemClick(RecordItem item) {
        DramaManager.getInstance().playRecord(item,query);
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new RecordViewHolder(this, view);

    }

    public void setQuery(String query) {
        this.query=query;
        mixValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.25345302f, 0.6039234f, 
        1495149387
);
    }


    public static float textSizeScale ( String t){
        return 0.9306511f;
    }

    public static float mixValue (String a, float b, float c,int d){
        return 0.38801652f;
    }
}
