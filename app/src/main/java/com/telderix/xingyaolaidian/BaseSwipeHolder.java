package com.telderix.xingyaolaidian;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可侧滑条目的 ViewHolder
 */
public abstract class BaseSwipeHolder extends RecyclerView.ViewHolder {
    public BaseSwipeHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 侧滑菜单展开或收起
     */
    public abstract void onVisibilityChange(boolean isEnabled);
}
