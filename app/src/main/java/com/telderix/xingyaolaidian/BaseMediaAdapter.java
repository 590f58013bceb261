package com.telderix.xingyaolaidian;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.CallShowSetter;
import app.ads.MediaSavePresenter;

/**
 * 视频/媒体列表适配器, 即 {@link MediaItemAdapter}; items 即其 dataList
 */
public abstract class BaseMediaAdapter<VH extends RecyclerView.ViewHolder, T extends MediaItem2> extends MediaItemAdapter<VH, T> {
    public final List<T> items = new ArrayList<>();

    public BaseMediaAdapter(Context context, FragmentManager fragmentManager) {
        this(context, fragmentManager, null, null);
    }

    public BaseMediaAdapter(Context context, FragmentManager fragmentManager, CallShowSetter setter, MediaSavePresenter presenter) {
        super(context, fragmentManager, setter, presenter);
        dataList = items;
    }

    @Override
    public void onPartialUpdate(VH holder, int position, Object payload) {
        bindPayload(holder, position, payload);
    }

    public void bindPayload(VH holder, int position, Object payload) {
    }

    // 子类按各自的名字绑定条目, 依次交给下一个名字, 直到子类接手

    @Override
    public void bindItemView(VH holder, int position) {
        onBindItem(holder, position);
    }

    public void onBindItem(VH holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(VH holder, int position) {
        onBindViewHolder2(holder, position);
    }

    public void onBindViewHolder2(VH holder, int position) {
        onBindViewHolder3(holder, position);
    }

    public void onBindViewHolder3(VH holder, int position) {
        onBindViewHolder4(holder, position);
    }

    public void onBindViewHolder4(VH holder, int position) {
        onBindViewHolder5(holder, position);
    }

    public void onBindViewHolder5(VH holder, int position) {
        onBindViewHolder7(holder, position);
    }

    public void onBindViewHolder7(VH holder, int position) {
        onBindViewHolder11(holder, position);
    }

    public void onBindViewHolder11(VH holder, int position) {
        onBindViewHolder13(holder, position);
    }

    public void onBindViewHolder13(VH holder, int position) {
        onBindViewHolder14(holder, position);
    }

    public void onBindViewHolder14(VH holder, int position) {
        onBindViewHolder16(holder, position);
    }

    public void onBindViewHolder16(VH holder, int position) {
    }
}
