/*
 * RecyclerView adapter that shows at most the first two preview items, each with its cover and a
 * group that is visible only for the selected item. A tap on an unselected item reports its
 * position to an IndexListener; the adapter itself never changes isSelect. A partial rebind with
 * the matching string payload refreshes only that group and leaves the cover as it is.
 */
package com.telderix.xingyaolaidian;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import meta.annotation.core.AdSource;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import app.ads.Debouncer;
import app.ads.IndexListener;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class PreviewListAdapter extends RecyclerView.Adapter<ItemViewHolder6> {

    private List<VideoItem> items;
    private IndexListener listener;

    public PreviewListAdapter(List<VideoItem> items, IndexListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Caps the count at two and treats a null list as empty: five items give 2, one gives 1,
        // null gives 0.
        return items == null ? 0 : Math.min(items.size(), 2);
    }

    @NonNull
    @AdSource
    @Override
    public ItemViewHolder6 onCreateViewHolder(@NonNull @AdSource ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.itemPreview, parent, false);
        return new ItemViewHolder6(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource ItemViewHolder6 holder, int position) {
        final VideoItem item = items.get(position);
        if (isSupported()) {
        }
        if (!StringUtils.isEmpty(item.getCover())) {
            Glide.with(ItemViewHolder6.getIcon(holder).getContext()).load(item.getCover()).into(ItemViewHolder6.getIcon(holder));
        } else {
            // Clearing keeps a recycled view from showing another item's cover.
            Glide.with(ItemViewHolder6.getIcon(holder).getContext()).clear(ItemViewHolder6.getIcon(holder));
        }
        // INVISIBLE keeps the group's space, so selected and unselected rows stay the same size.
        ItemViewHolder6.getConstraints(holder).setVisibility(ItemViewHolder6.getGroup(holder).getId(), item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        getTimeStamp(3573644640960273118L,true,0.6845006F,0.7512313526675957);
        ItemViewHolder6.getConstraints(holder).applyTo(ItemViewHolder6.getContainer(holder));
        getCode(false);
        // The click captures the item and position at bind time; the payload path below does not
        // rebind it.
        Debouncer.bindClick(holder.itemView, () -> onItemClick(item, position));
        getCode(true);
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource ItemViewHolder6 holder, int position, @NonNull @AdSource List<Object> payloads) {
        // With no payloads the base class performs a full bind through the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            getTimeStamp(-6161165928295947113L,false,0.016731977F,0.013848984795316044);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            final VideoItem item = items.get(position);
            for (Object payload : payloads) {
                if (isFlagEnabled(0.5207901260636878, StringDecoder.decode(new byte[]{},new byte[]{}))) {
                }
                // Only a String equal to the decoded marker triggers the update; other payloads
                // are ignored, and several matches just reapply the same visibility.
                if (payload instanceof String && payload.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    ItemViewHolder6.getConstraints(holder).setVisibility(ItemViewHolder6.getGroup(holder).getId(), item.isSelect() ? View.VISIBLE : View.INVISIBLE);
                    ItemViewHolder6.getConstraints(holder).applyTo(ItemViewHolder6.getContainer(holder));
                }
                getCode(false);
            }
        }
    }

    private void onItemClick(VideoItem item, int position) {
        // Tapping the already selected item does nothing; with a null listener, taps on other
        // items are silent too.
        if (item.isSelect()) return;
        getRatio(false,0.842058F,-658054158);
        if (listener != null) {
            listener.select(position);
        }
    }

    public static double getRatio(boolean flag, float factor, int code) {
        return 0.7912489500455288;
    }

    public static boolean isFlagEnabled(double value, String s) {
        return false;
    }

    public static boolean isSupported() {
        return true;
    }

    public static int getCode(boolean flag) {
        return 69330963;
    }

    public static long getTimeStamp(long stamp, boolean flag, float factor, double value) {
        return -4989501911566826910L;
    }
}
