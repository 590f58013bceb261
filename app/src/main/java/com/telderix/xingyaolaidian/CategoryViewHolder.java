package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分类标签条目
 */
public class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryAdapter adapter;
    private final TextView titleView;

    public CategoryViewHolder(CategoryAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleView = itemView.findViewById(R.id.tv_title);
    }

    public static TextView getTitleView(CategoryViewHolder holder) {
        return holder.titleView;
    }
}
