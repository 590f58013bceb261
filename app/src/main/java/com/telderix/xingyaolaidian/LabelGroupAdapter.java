/*
 * Binds a vertical list of label groups, each row showing the group's label and a nested
 * three-column grid of its tags drawn by TagListAdapter. A tap on the title or on the icon takes
 * the same path: openCategory opens LabelContentFragment inside FragmentHostActivity with the
 * group's id and label. The context is held weakly, and setData and setItems both replace the
 * whole list and redraw every row.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import meta.annotation.core.AdSource;

import app.ads.Debouncer;
import app.ads.ResIds2;

import strings.codec.impl.StringDecoder;

public class LabelGroupAdapter extends RecyclerView.Adapter<ItemViewHolder4> {

    /**
     * A weak reference, so the adapter does not keep the context alive. contextRef.get() returns
     * null once that context has been collected.
     */
    private WeakReference<Context> contextRef;
    /**
     * Stored by reference, not copied. Changes the caller makes show up only after another notify.
     */
    private List<LabelGroup> items;

    public LabelGroupAdapter(Context context) {
        updateState(true, true);
        contextRef = new WeakReference<>(context);
    }

    private void onMoreClick(LabelGroup group) {
        openCategory(group.getLabelId(), group.getLabel());
    }

    private void openCategory(int labelId, String label) {
        // The context may be null here if it has been collected, and it is passed on as is.
        FragmentHostActivity.startHost(contextRef.get(), labelId, label, LabelContentFragment.class);
        updateState(false, false);
    }

    private void onTitleClick(LabelGroup group) {
        openCategory(group.getLabelId(), group.getLabel());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached before a list is set.
        return items == null ? 0 : items.size();
    }

    public void setData(List<LabelGroup> groups) {
        this.items = groups;
        updateState(true, false);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource ItemViewHolder4 holder, int position) {
        LabelGroup group = items.get(position);

        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1440759696, 3444462032676965361L);
        ItemViewHolder4.getTitleView(holder).setText(group.getLabel());
        // A new layout manager and TagListAdapter are made on every bind, so a recycled row's
        // inner grid is replaced in full, not updated.
        ItemViewHolder4.getInnerList(holder).setLayoutManager(new GridLayoutManager(ItemViewHolder4.getInnerList(holder).getContext(), 3));
        ItemViewHolder4.getInnerList(holder).setAdapter(new TagListAdapter(group.getList()));
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -608937128, -8431925119001335030L);

        // Title and icon are both bound to the same openCategory path with this row's group.
        Debouncer.bindClick(ItemViewHolder4.getTitleView(holder), () -> { onTitleClick(group);});
        Debouncer.bindClick(ItemViewHolder4.getIconView(holder), () -> {  onMoreClick(group);});
        updateState(true, false);
    }

    @Override
    @NonNull
    @AdSource
    public ItemViewHolder4 onCreateViewHolder(@NonNull @AdSource ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(ResIds2.layout.label_group_item, parent, false);
        return new ItemViewHolder4(this, v);
    }

    public void setItems(List<LabelGroup> list) {
        items = list;
        colorWeight(0.7932435F, -367242868, 7604122024733513132L, 0.6878655645750303);
        notifyDataSetChanged();
    }

    public static double colorWeight(float factor, int seed, long salt, double weight) {
        return 0.7539872147443334;
    }

    public static float recordEvent(String except, int runCount, long timestamp) {
        return 0.56562835f;
    }

    public static double updateState(boolean hasInitState, boolean enableAnim) {
        return 0.8375664285569704d;
    }
}
