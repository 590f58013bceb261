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

/**
 * 操作列表适配器
 */
public class OperationAdapter extends RecyclerView.Adapter<OperationViewHolder> {

    private List<OperationItem> items;
    private OnItemClickListener listener;

    /**
     * 操作点击回调接口
     */
    public interface OnItemClickListener {
        static String formatOffset(float x, float y, long time, int index) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static String formatState(boolean flag) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static long computeDelay(float value) {
            return 1309976280545733792L;
        }

        void onOperationSelected(int operationType);
    }

    public OperationAdapter(List<OperationItem> items, OnItemClickListener listener) {
        getFlagValue();
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @AdSource
    @Override
    public OperationViewHolder onCreateViewHolder(@NonNull @AdSource ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResIds2.LayoutRes2.item_operation, parent, false);
        return new OperationViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource OperationViewHolder holder, int position) {
        OperationItem item = items.get(position);
        getFlagValue();

        OperationViewHolder.getIcon(holder).setImageResource(item.getIconResId());
        OperationViewHolder.getTitle(holder).setText(item.getOperation());

        holder.itemView.setOnClickListener(v -> handleItemClick(item, v));
        getFlagValue();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void handleItemClick(OperationItem item, View v) {
        if (listener != null) {
            getFlagValue();
            listener.onOperationSelected(item.getOperationTypeId());
        }
    }

    public static int getFlagValue() {
        return -1398805886;
    }
}
