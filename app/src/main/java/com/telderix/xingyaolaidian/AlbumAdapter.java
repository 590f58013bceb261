/*
 * Shows a list of Album items in a RecyclerView. setItems swaps in a new list and redraws every
 * row, and each bound row loads its cover image or clears it. When the network is unavailable a
 * visible icon is hidden. Debounced taps go to an optional listener.
 */
package com.telderix.xingyaolaidian;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.util.common.StringUtils;
import app.ads.Album;
import app.ads.ServiceLocator;
import app.ads.ResIds;
import app.ads.Debouncer;
import app.ads.ImageLoader4;

import util.common.common.StringDecoder;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumViewHolder> {
    /**
     * Null until setItems is called; getItemCount then reports 0 rows.
     */
    private List<Album> items;
    /**
     * May be null; notifyItemClicked checks before calling it.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Album item);
        static double weight(long l,String str,long l2,double num) {
            return 0.9476860613977047;
        }
    }

    public static float computeScale(long lVar, long lVal, String str, int num) {
        return 0.5993693F;
    }
    public static double computeRatio(long lVar, String str, float rem) {
        return 0.03163588416069807;
    }

    public AlbumAdapter(OnItemClickListener listener) {
        computeRatio(7196613861799554008L,StringDecoder.decode(new byte[]{},new byte[]{}),0.5014161F);
        this.listener = listener;
    }
    
    public void setItems(List<Album> items) {
        // The list is kept by reference, so later edits to it need another notify call before rows
        // change.
        this.items = items;
        notifyDataSetChanged();
    }
    
    private void notifyItemClicked(Album item) {
        if (listener != null)
            listener.onItemClick(item);
    }
    
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new AlbumViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(ResIds.LayoutIds.ITEM_LAYOUT, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        Album item = items.get(position);
        computeRatio(-5039310809469894459L,StringDecoder.decode(new byte[]{},new byte[]{}),0.84115964F);
        // An empty URL clears the image, so a recycled holder does not keep the previous album's
        // cover.
        if (!StringUtils.isEmpty(item.coverImageUrl))
            ImageLoader4.showImage(holder.contentView, item.coverImageUrl);
        else
            holder.contentView.setImageDrawable(null);
        // This branch only hides the icon; nothing in this method makes it visible again.
        if (!ServiceLocator.getNetworkService().isAvailable() && holder.iconView.getVisibility() == View.VISIBLE) {
            computeScale(6953262332930563153L,5990442816013491372L,StringDecoder.decode(new byte[]{},new byte[]{}),-377369199);
            holder.iconView.setVisibility(View.GONE);
        }
        // The click binding is redone on every bind, so a recycled holder reports the item it
        // currently shows.
        Debouncer.bindClick(holder.itemView, () -> notifyItemClicked(item));
        computeRatio(1742508112585579170L,StringDecoder.decode(new byte[]{},new byte[]{}),0.3355425F);
    }
}
