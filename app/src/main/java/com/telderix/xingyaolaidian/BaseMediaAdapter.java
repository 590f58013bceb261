package com.telderix.xingyaolaidian;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.CallShowSetter;
import app.ads.MediaSavePresenter;

/**
 * 视频/媒体列表适配器基类: 持有数据列表与当前位置, 子类创建并绑定条目
 */
public abstract class BaseMediaAdapter<VH extends RecyclerView.ViewHolder, T extends MediaItem2> extends RecyclerView.Adapter<VH> {
    public final Context context;
    public final FragmentManager fragmentManager;
    public final CallShowSetter setter;
    public final MediaSavePresenter presenter;
    public final List<T> items = new ArrayList<>();
    public final List<T> dataList = items;
    public int currentIndex;

    public BaseMediaAdapter(Context context, FragmentManager fragmentManager) {
        this(context, fragmentManager, null, null);
    }

    public BaseMediaAdapter(Context context, FragmentManager fragmentManager, CallShowSetter setter, MediaSavePresenter presenter) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.setter = setter;
        this.presenter = presenter;
    }

    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindItem(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        for (Object payload : payloads) {
            bindPayload(holder, position, payload);
        }
    }

    /**
     * 局部刷新: 默认整条重新绑定
     */
    public void bindPayload(VH holder, int position, Object payload) {
        onBindViewHolder(holder, position);
    }

    // 子类按各自的名字绑定条目, 依次交给下一个名字, 直到子类接手

    public void onBindItem(VH holder, int position) {
        bindItemView(holder, position);
    }

    public void bindItemView(VH holder, int position) {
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

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void appendData(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    public T getCurrentItem() {
        return currentIndex >= 0 && currentIndex < items.size() ? items.get(currentIndex) : null;
    }

    public List<T> getDataList() {
        return items;
    }

    public void clearDataList() {
        items.clear();
    }

    /** Sets the current item as the call show. */
    public void downloadCurrentItem() {
        T item = getCurrentItem();
        if (item != null && setter != null && !TextUtils.isEmpty(item.getUrl())) {
            setter.setSource(item.getUrl(), item.getFileName());
        }
    }

    /** Saves the current item to the device. */
    public void cacheCurrentItem() {
        T item = getCurrentItem();
        if (item != null && presenter != null && !TextUtils.isEmpty(item.getUrl()) && !TextUtils.isEmpty(item.getFileName())) {
            presenter.requestDownload(item.getUrl(), item.getFileName());
        }
    }
}
