package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.Callbacks;

/**
 * The home page's picker: one entry for each slide of the banner ({@link BannerAdapter#ITEMS}),
 * numbered, the banner's current slide marked; a click on an entry tells the callback its position.
 */
public class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int selected;
    private Callbacks.Action1<Integer> selectCallback;

    public void setSelectCallback(Callbacks.Action1<Integer> callback) {
        this.selectCallback = callback;
    }

    /** Marks the entry of the banner's current slide. */
    public void selectItem(int position) {
        if (position < 0 || position >= getItemCount() || position == selected) {
            return;
        }
        int old = selected;
        selected = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return BannerAdapter.ITEMS.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        boolean isSelected = position == selected;
        view.setText(String.valueOf(position + 1));
        view.setTextColor(isSelected ? Color.WHITE : Color.DKGRAY);
        view.setBackgroundColor(isSelected ? 0xFF3F51B5 : 0xFFEEEEEE);
        view.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            selectItem(pos);
            if (selectCallback != null) {
                selectCallback.invoke(pos);
            }
        });
    }
}
