package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类: 持有数据, 按条目布局创建 {@link RecyclerViewHolder}, 由子类绑定条目;
 * 可在列表前加头部视图, 数据为空时显示空视图
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int TYPE_EMPTY = -2000;
    private static final int TYPE_HEADER = -1000;

    @LayoutRes
    private final int layoutRes;
    private final List<T> data = new ArrayList<>();
    private final List<View> headers = new ArrayList<>();
    private final List<Boolean> headerFullSpan = new ArrayList<>();
    private View emptyView;
    private boolean emptyFullSpan;
    private Context context;
    private RecyclerView recyclerView;
    private OnItemClickListener<T> itemClickListener;

    /** 条目被点击 */
    public interface OnItemClickListener<T> {
        void onItemClick(BaseListAdapter<T, ?> adapter, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    /** 列表中某个位置上条目里的视图, 该条目不在屏幕上时为 null */
    public View getViewByPosition(int position, @IdRes int viewId) {
        RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForLayoutPosition(position);
        return holder == null ? null : holder.itemView.findViewById(viewId);
    }

    public BaseListAdapter() {
        this(0);
    }

    public BaseListAdapter(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void submitList(List<? extends T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setItems(List<? extends T> list) {
        submitList(list);
    }

    public void addData(List<? extends T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        boolean wasEmpty = data.isEmpty();
        int start = headers.size() + data.size();
        data.addAll(list);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, list.size());
        }
    }

    public void append(List<? extends T> list) {
        addData(list);
    }

    /**
     * 在列表前加一个头部视图; fullSpan 为 true 时在网格中占满一行
     */
    public void addHeaderView(View view, boolean fullSpan) {
        headers.add(view);
        headerFullSpan.add(fullSpan);
        notifyDataSetChanged();
    }

    /**
     * 数据为空时显示的视图; fullSpan 为 true 时在网格中占满一行
     */
    public void setEmptyView(View view, boolean fullSpan) {
        emptyView = view;
        emptyFullSpan = fullSpan;
        notifyDataSetChanged();
    }

    private boolean showsEmpty() {
        return emptyView != null && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        return headers.size() + (showsEmpty() ? 1 : data.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER - position;
        }
        if (showsEmpty()) {
            return TYPE_EMPTY;
        }
        return getItemViewType(position - headers.size(), data);
    }

    public int getItemViewType(int position, List<T> data) {
        return 0;
    }

    public boolean isEnabled(int viewType) {
        return viewType > TYPE_HEADER;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        context = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFullSpan(position)) {
                        return grid.getSpanCount();
                    }
                    return lookup.getSpanSize(position);
                }
            });
        }
    }

    private boolean isFullSpan(int position) {
        if (position < headers.size()) {
            return headerFullSpan.get(position);
        }
        return showsEmpty() && emptyFullSpan;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        if (viewType == TYPE_EMPTY) {
            return (VH) new RecyclerViewHolder(emptyView);
        }
        if (viewType <= TYPE_HEADER && viewType > TYPE_EMPTY) {
            return (VH) new RecyclerViewHolder(headers.get(TYPE_HEADER - viewType));
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    public VH onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    public VH onCreateHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    public VH createItemHolder(ViewGroup parent, int viewType) {
        return (VH) new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int index = position - headers.size();
        if (index >= 0 && index < data.size()) {
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(this, v, index));
            }
            onBindViewHolder(holder, index, data.get(index));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        int index = position - headers.size();
        if (payloads.isEmpty() || index < 0 || index >= data.size()) {
            onBindViewHolder(holder, position);
        } else {
            onBindViewHolder(holder, index, data.get(index), payloads);
        }
    }

    public void onBindViewHolder(@NonNull VH holder, int position, T item) {
        convert(holder, position, item);
    }

    public void convert(@NonNull VH holder, int position, T item) {
        onBindItem(holder, position, item);
    }

    public void onBindItem(@NonNull VH holder, int position, T item) {
        bindItem(holder, position, item);
    }

    public void bindItem(@NonNull VH holder, int position, T item) {
        bindItemView(holder, position, item);
    }

    public void bindItemView(@NonNull VH holder, int position, T item) {
    }

    public void onBindViewHolder(@NonNull VH holder, int position, T item, @NonNull List<Object> payloads) {
        convertWithPayloads(holder, position, item, payloads);
    }

    public void convertWithPayloads(@NonNull VH holder, int position, T item, @NonNull List<Object> payloads) {
        bindItemWithPayloads(holder, position, item, payloads);
    }

    public void bindItemWithPayloads(@NonNull VH holder, int position, T item, @NonNull List<Object> payloads) {
        onBindViewHolderWithPayloads(holder, position, item, payloads);
    }

    public void onBindViewHolderWithPayloads(@NonNull VH holder, int position, T item, @NonNull List<Object> payloads) {
        onBindViewHolder(holder, position, item);
    }

    /** The list that shows this adapter, once attached. */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
