/*
 * Binds a list of VideoItem objects to photo cells, loading each cover with Glide. Tapping a cell
 * stores the whole list and the tapped position in CallbackRegistry3 under key 8 and then opens
 * VideoDetailActivity. The entry is stored before the activity starts.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lib.annotation.core.AdSource;

import app.base.util.common.StringUtils;
import com.bumptech.glide.Glide;
import app.ads.CallbackRegistry3;
import app.ads.Debouncer;
import app.ads.ResIds2;

public class TagListAdapter extends RecyclerView.Adapter<PhotoViewHolder> {

    /**
     * Kept as the given reference and may be null, in which case the list shows no rows.
     */
    private List<VideoItem> items;

    public TagListAdapter(List<VideoItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull@AdSource PhotoViewHolder holder, final int position) {
        final VideoItem photo = items.get(position);
        if (!StringUtils.isEmpty(photo.getDetailcover())) {
            // An empty or null cover clears the Glide request instead, so a recycled cell does not
            // keep the previous item's image.
            Glide.with(PhotoViewHolder.getPhotoView(holder).getContext()).load(photo.getDetailcover()).into(PhotoViewHolder.getPhotoView(holder));
        } else {
            Glide.with(PhotoViewHolder.getPhotoView(holder).getContext()).clear(PhotoViewHolder.getPhotoView(holder));
        }
        // The position captured here is the one passed to onItemClick, and the bound view is the
        // holder's photo view rather than the whole row.
        Debouncer.bindClick(PhotoViewHolder.getPhotoView(holder), () -> onItemClick(position, holder));
    }

    private void onItemClick(int position, PhotoViewHolder holder) {
        AuditSearchParams params = new AuditSearchParams();
        params.setDataList(items);
        params.setItemPos(position);
        // Key 8 takes the whole list and the tapped index; the entry is stored before the activity
        // starts.
        CallbackRegistry3.getInstance().putEntry(8, params);
        Context context = holder.itemView.getContext();
        Intent intent = new Intent(context, VideoDetailActivity.class);
        // Without a context the entry is still stored, but no screen opens.
        if (context != null) {
            context.startActivity(intent);
        }
    }

    @NonNull
    @Override
    @AdSource
    public PhotoViewHolder onCreateViewHolder(@NonNull @AdSource ViewGroup parent, int viewType) {
        // Inflated without attaching, since the RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.videoItemLayout, parent, false);
        return new PhotoViewHolder(this, v);
    }
}
