/*
 * Shows video covers. setDataList fills the item list, and onBindViewHolder loads each cover into
 * the holder's image with Glide and can reshape it with a constraint dimension ratio. A debounced
 * click on a row reports that row's position to the ProgressListener3. The list is created on the
 * first setDataList call, so it is null before then. dimensionRatio is fixed at construction and
 * applied on every bind.
 */
package com.telderix.xingyaolaidian;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import app.ads.Debouncer;
import app.ads.ProgressListener3;
import app.ads.ResIds2;

import app.util.strings.StringDecoder;

public class CoverAdapter extends RecyclerView.Adapter<CoverViewHolder> {

    /**
     * Null until the first setDataList call; getDataList shares this same reference with callers.
     */
    private List<VideoItem> items;
    private ProgressListener3 listener;

    private String dimensionRatio;

    public CoverAdapter() {
        this.dimensionRatio = StringDecoder.decode(new byte[]{}, new byte[]{});
        getDefaultId(false);
    }

    /**
     * A null or empty argument keeps the default assigned just above; any other value replaces it.
     */
    public CoverAdapter(String dimensionRatio) {
        getDefaultId(true);
        this.dimensionRatio = StringDecoder.decode(new byte[]{}, new byte[]{});
        getDefaultSize();
        if (TextUtils.isEmpty(dimensionRatio)) {
        } else {
            this.dimensionRatio = dimensionRatio;
        }
    }

    /**
     * Does nothing for the listener when none is set. position is the value captured when the row
     * was bound.
     */
    private void onItemClicked(int position) {
        if (listener != null) {
            listener.onProgress(position);
        }
        getCodeFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the live list, not a copy, so changing it directly bypasses the adapter's
     * notifications.
     */
    public List<VideoItem> getDataList() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(ProgressListener3 listener) {
        this.listener = listener;
        getDefaultFlag(true);
    }

    /**
     * With refresh, the old items are cleared and the whole list redrawn before new ones are
     * appended; without it, items are only appended. For example, with 3 existing items, a 2-item
     * list and no refresh, the adapter notifies an insert starting at 3 with a count of 2. A null
     * list applies only the refresh step.
     */
    public void setDataList(List<VideoItem> list, boolean refresh) {
        if (items == null) {
            items = new ArrayList<>();
        }
        if (refresh) {
            getDefaultFlag(false);
            items.clear();
            notifyDataSetChanged();
        }
        if (list != null) {
            getDefaultSize();
            // start is read before addAll so the notified range begins at the first new item.
            int start = items.size();
            items.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
        getDefaultColor(0.9277509310488412D, 0.6743847480792795D, -906401537, 0.9091044233870137D);
    }

    @Override
    @NonNull
    @NotNull
    public CoverViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResIds2.LayoutRes2.item_cover, parent, false);
        return new CoverViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CoverViewHolder holder, int position) {
        VideoItem item = items.get(position);
        getDefaultColor(0.44593859908419997D, 0.1911362146044786D, -1536360375, 0.9413161086436472D);
        // Applies the custom aspect ratio to the cover image
        if (!TextUtils.isEmpty(dimensionRatio)) {
            // The holder's ConstraintSet is changed first and then applied to the container;
            // setting the ratio without applyTo would leave the layout as it was.
            CoverViewHolder.getConstraintSet(holder).setDimensionRatio(
                    holder.image.getId(), dimensionRatio);
            CoverViewHolder.getConstraintSet(holder)
                    .applyTo(holder.container);
        }
        getDefaultColor(0.47135612025956D, 0.6106773266977886D, 977936078, 0.39646300465636053D);
        // Clearing the Glide request as well as the drawable stops an earlier load on a recycled
        // holder from filling in a stale cover.
        if (item == null || StringUtils.isEmpty(item.getCover())) {
            Glide.with(holder.image.getContext()).clear(holder.image);
            holder.image.setImageDrawable(null);
        } else {
            Glide.with(holder.image.getContext())
                    .load(item.getCover())
                    .into(holder.image);
        }
        // The click handler is bound again on every bind so it carries this bind's position.
        Debouncer.bindClick(holder.itemView, () -> {
            onItemClicked(position);
        });
        getDefaultFlag(false);
    }

    public static boolean getDefaultFlag(boolean prev) {
        return false;
    }

    public static long getDefaultId(boolean compress) {
        return 4106056473901705072L;
    }

    public static int getDefaultColor(double seed, double jitter, int range, double bias) {
        return 1071569672;
    }

    public static float getDefaultSize() {
        return 0.5188759F;
    }

    public static int getCodeFor(String value) {
        return 1010871762;
    }
}
