package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.Callbacks;

/**
 * The purchase page's grid of VIP options: each shows its title and price, the chosen one
 * marked; a click tells the listener the option's position.
 */
public class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<VipProduct> items = new ArrayList<>();
    private final Callbacks.Action1<Integer> clickListener;

    public OptionAdapter(Callbacks.Action1<Integer> clickListener) {
        this.clickListener = clickListener;
    }

    public void addItems(List<VipProduct> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 32, 0, 32);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VipProduct item = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(item.title + "\n" + item.getDisplayAmount());
        view.setTextColor(item._selected ? Color.WHITE : Color.DKGRAY);
        view.setBackgroundColor(item._selected ? 0xFFE64A19 : 0xFFF5F5F5);
        view.setOnClickListener(v -> clickListener.invoke(holder.getBindingAdapterPosition()));
    }
}
