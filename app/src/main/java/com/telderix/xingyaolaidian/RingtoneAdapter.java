package com.telderix.xingyaolaidian;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The ringtone page's list: one row a ringtone, its name, the chosen one in bold. A tap chooses a
 * ringtone, a long press plays it.
 */
public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.RowHolder> {
    private List<RingtoneItem> items = new ArrayList<>();
    private ItemActionListener listener;

    public interface ItemActionListener {
        void onItemSelected(RingtoneItem item, int index);

        void onItemLongPressed(RingtoneItem item);
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public void setItems(List<RingtoneItem> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        RingtoneItem item = items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item.getName());
        row.setTypeface(null, item.isSelect() ? Typeface.BOLD : Typeface.NORMAL);
        row.setOnClickListener(v -> {
            int index = holder.getAbsoluteAdapterPosition();
            if (listener != null) {
                listener.onItemSelected(item, index);
            }
            notifyItemChanged(index);
        });
        row.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onItemLongPressed(item);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}
