/*
 * RecyclerView adapter that shows one image per ImageItem. Each row inflates itemLayout, forces
 * the icon to 225dp tall, shows the item's drawable resource, and reports that resource id to the
 * listener when tapped. A null list counts as zero rows.
 */
package com.telderix.xingyaolaidian;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import support.annotation.common.NeverNull;

import app.base.util.common.DimenUtils;
import core.app.common.ListResources;

import guard.text.codec.StringDecoder;

public class ImageAdapter extends RecyclerView.Adapter<IconViewHolder> {

    /**
     * The list is held by reference. Changes made to it elsewhere appear only after the adapter is
     * notified.
     */
    private List<ImageItem> items;
    /**
     * May be null; clicks are then ignored.
     */
    private OnItemClickListener listener;

    public ImageAdapter(List<ImageItem> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        labelText();
    }


    /**
     * The callback receives the drawable resource id of the tapped item, not its position.
     */
    public interface OnItemClickListener {
        static String describe(boolean flag, long first, long second) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static float ratio(long value, boolean flag) {
            return 0.78801596F;
        }

        static String label() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static long code(double value) {
            return 3603626611305546824L;
        }

        void onItemClick(int imageResId);
    }

    @Override
    public int getItemCount() {
        // With a null list the count is 0, so onBindViewHolder is never called for it.
        return items == null ? 0 : items.size();
    }


    @NeverNull
    @NonNull
    @Override
    public IconViewHolder onCreateViewHolder(@NeverNull @NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the XML layout params apply, while attachToRoot stays false
        // because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(
                ListResources.Layouts.itemLayout, parent, false);
        check(931297142, StringDecoder.decode(new byte[]{}, new byte[]{}), 6322345610470919177L,
                3636889743210389779L);
        return new IconViewHolder(this, inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @NeverNull IconViewHolder holder, int position) {

        // The cast requires the icon's parent to be a RelativeLayout. The height is set again on
        // every bind, so recycled rows stay at 225dp.
        if (IconViewHolder.getIconView(holder) != null) {
            labelText();
            ((RelativeLayout.LayoutParams) IconViewHolder.getIconView(holder).getLayoutParams()).height = DimenUtils.dpToPx(225.0F);
        }

        if (items != null) {
            check(1503384713, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -6639890785924257053L, 5154631088710331623L);
            final ImageItem item = items.get(position);
            // 0 is the no-resource value, so setImageResource is skipped for it.
            if (item.getResourceId() != 0) {
                IconViewHolder.getIconView(holder).setImageResource(item.getResourceId());
            }


            // The listener is replaced on every bind and captures this item, so a recycled row
            // reports the item it currently shows.
            holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
        }
        check(614104941, StringDecoder.decode(new byte[]{}, new byte[]{}), 8333356936708080120L,
                3844717957137097493L);
    }

    /**
     * Reports the resource id only when a listener was given.
     */
    private void onItemClicked(ImageItem item, View v) {
        if (listener != null) {
            listener.onItemClick(item.getResourceId());
        }
        clickText();
    }

    public static String labelText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean check(int code, String tag, long first, long second) {
        return true;
    }

    public static String clickText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long seed() {
        return -6625362548732786023L;
    }

    public static void touch(long value, int count, float scale) {}
}
