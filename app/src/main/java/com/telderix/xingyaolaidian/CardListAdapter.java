package com.telderix.xingyaolaidian;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 联系人卡片列表; 可删除时每张卡片带删除按钮
 */
public class CardListAdapter extends RecyclerView.Adapter<RewardItemHolder> {

    public interface OnItemDeleteListener {
        void delete(int position);
    }

    private List<Contact> items;
    private final boolean deletable;
    private final OnItemDeleteListener deleteListener;

    public CardListAdapter(List<Contact> items, boolean deletable, OnItemDeleteListener deleteListener) {
        this.items = items;
        this.deletable = deletable;
        this.deleteListener = deleteListener;
    }

    public void setItems(List<Contact> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RewardItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_list_item, parent, false);
        return new RewardItemHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RewardItemHolder holder, int position) {
        Contact contact = items.get(position);
        RewardItemHolder.titleViewOf(holder).setText(contact.getName());
        RewardItemHolder.subtitleViewOf(holder).setText(contact.getNumber());
        RewardItemHolder.descViewOf(holder).setText(contact.getDesc());
        RewardItemHolder.groupOf(holder).setVisibility(deletable ? View.VISIBLE : View.GONE);
        RewardItemHolder.priceViewOf(holder).setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (deleteListener != null && index != RecyclerView.NO_POSITION) {
                deleteListener.delete(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
