/*
 * RecyclerView adapter that shows operation items as rows with an icon and a label, and reports
 * taps as operation type ids through OnItemClickListener. Rows are inflated from the itemOperation
 * layout in onCreateViewHolder and filled in onBindViewHolder, and clicks go through
 * handleItemClick to the listener. The list is held as given, so the caller must notify the
 * adapter after changing it.
 */
package com.telderix.xingyaolaidian;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import meta.annotation.core.AdSource;

import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class OperationAdapter extends RecyclerView.Adapter<OperationViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<OperationItem> items;
    /**
     * Null when the one-argument constructor is used, and taps are then ignored.
     */
    private OnItemClickListener listener;

    /**
     * 操作点击回调接口
     */
    public interface OnItemClickListener {
        /**
         * formatOffset, formatState and computeDelay ignore their arguments and return fixed
         * values.
         */
        static String formatOffset(float x, float y, long time, int index) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static String formatState(boolean flag) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static long computeDelay(float value) {
            return 1309976280545733792L;
        }

        /**
         * Receives the tapped item's getOperationTypeId(), not its adapter position.
         */
        void onOperationSelected(int operationType);
    }

    public OperationAdapter(List<OperationItem> items) {
        logTrack(StringDecoder.decode(new byte[]{}, new byte[]{}), 5088648834336720503L, 0.5647171804973714, 8226683224064421196L);
        this.items = items;
    }

    public OperationAdapter(List<OperationItem> items, OnItemClickListener listener) {
        getFlagValue();
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource OperationViewHolder holder, int position) {
        // A null entry is allowed, but its row keeps whatever icon, label and click listener the
        // recycled holder last had.
        OperationItem item = items.get(position);
        resetState(-7792887834489713668L);
        if (item != null) {
            OperationViewHolder.getIcon(holder).setImageResource(item.getIconResId());

            OperationViewHolder.getLabel(holder).setText(item.getOperation());

            // The lambda captures this item, so each bind with a non-null item replaces the
            // listener left by the holder's previous row.
            holder.itemView.setOnClickListener(v -> handleItemClick(item, v));
        }

        logTrack(StringDecoder.decode(new byte[]{}, new byte[]{}), -8921776839862207880L, 0.6108049601433959, 8397971829493780924L);
    }

    @Override
    @NonNull
    @AdSource
    public OperationViewHolder onCreateViewHolder(@NonNull @AdSource ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        final View root = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.itemOperation, parent, false);
        resetState(-4408826286145768238L);
        return new OperationViewHolder(this, root);
    }

    private void handleItemClick(OperationItem item, View v) {
        // The listener is checked at tap time, not at bind time.
        if (listener != null) {
            getFlagValue();
            listener.onOperationSelected(item.getOperationTypeId());
        }
    }

    /**
     * getFlagValue, logTrack, computeColumns, isSelectable, resetState and resetAll ignore their
     * arguments and return fixed values or nothing.
     */
    public static int getFlagValue() {
        return -1398805886;
    }

    public static void logTrack(String topic, long timestamp, double factor, long spendTime) {
    }

    public static int computeColumns(double value, int rows, int padding) {
        return -1485136618;
    }

    public static boolean isSelectable(boolean selectable) {
        return true;
    }

    public static void resetState(long value) {
    }

    public static void resetAll() {
    }
}
