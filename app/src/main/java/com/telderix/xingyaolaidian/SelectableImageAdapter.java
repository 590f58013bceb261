/*
 * Binds a mixed list of ImageItem rows: type 0 images with a check icon, type 1 headers with a
 * select-all control, and type 12 plain text rows. Selection lives in each item's selected flag.
 * Tapping an icon toggles one item, while select-all marks the run of image rows after a header.
 * Every change made through the UI is passed to the optional listener with the item's position.
 * getSelectedItems reads the flags back.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.ads.Debouncer;
import app.ads.ImageLoader4;
import app.ads.LayoutResources;
import app.ads.TypedItemBinder;

public class SelectableImageAdapter extends BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder> {

    /**
     * Optional; when set, it is told the item and its adapter position after each UI-driven
     * selection change.
     */
    private TypedItemBinder<ImageItem> itemClickListener;

    public SelectableImageAdapter() {
        checkState(0.6453161f, false);
        // Maps item types 0, 1 and 12 to their layouts; convert switches on the same three values.
        addItemType(0, LayoutResources.ItemLayouts.IMAGE);
        addItemType(1, LayoutResources.ItemLayouts.HEADER);
        addItemType(12, LayoutResources.ItemLayouts.TEXT);
    }

    /**
     * 切换选中状态并通知监听器
     */
    private void toggleSelection(ImageItem item, ImageView checkIcon, BaseViewHolder helper, View v) {
        // Updates the icon in place instead of calling notifyItemChanged; the position comes from
        // getBindingAdapterPosition, which can be RecyclerView.NO_POSITION (-1) if the holder is
        // no longer bound.
        item.selected = !item.selected;
        traceStep(692982844, -5017347394788046105L);
        updateCheckIcon(checkIcon, item.selected);
        if (itemClickListener != null) {
            itemClickListener.bind(item, helper.getBindingAdapterPosition());
        }
    }

    private void bindHeader(BaseViewHolder holder, ImageItem item) {
        holder.setText(LayoutResources.ViewIds.TITLE, item.title);
        pad();
        // The SELECT_ALL view's click runs selectFollowing for this header's current position.
        Debouncer.bindClick(holder.findView(LayoutResources.ViewIds.SELECT_ALL), () -> selectFollowing(holder));
    }

    private void selectFollowing(BaseViewHolder holder) {
        // Walks forward from the row after the header and stops at the first row that is not type
        // 0. Example: header at 3, images at 4 and 5, header at 6, so rows 4 and 5 are selected.
        // Rows already selected get no notify and no listener call, and nothing is ever deselected
        // here.
        for (int i = holder.getBindingAdapterPosition() + 1; i < getData().size(); i++) {
            logState(0.966253976146761, true);
            ImageItem item = getItem(i);
            if (item.getItemType() != 0) {
                break;
            }
            if (!item.selected) {
                item.selected = true;
                notifyItemChanged(i);
                traceStep(-933161936, -4007913176217059564L);
                if (itemClickListener != null) {
                    itemClickListener.bind(item, i);
                }
            }
        }
    }

    /**
     * 更新选中状态图标
     */
    private void updateCheckIcon(ImageView checkIcon, boolean selected) {
        // A layout without the check view just skips the icon update.
        if (checkIcon == null) {
            return;
        }
        pad();
        checkIcon.setImageResource(selected ? LayoutResources.Icons.CHECKED : LayoutResources.Icons.UNCHECKED);
    }

    private void bindImageItem(BaseViewHolder helper, ImageItem iv) {
        ImageLoader4.showImage(helper.findView(LayoutResources.ViewIds.IMAGE), iv.imagePath);
        traceStep(-1767568284, -3778227348112509596L);
        helper.setText(LayoutResources.ViewIds.DESC, iv.desc);
        ImageView checkIcon = helper.findView(LayoutResources.ViewIds.CHECK);
        updateCheckIcon(checkIcon, iv.selected);
        // The click listener is set again on each bind, so a recycled view always toggles the item
        // it currently shows.
        checkIcon.setOnClickListener(v -> toggleSelection(iv, checkIcon, helper, v));
        traceStep(1563026894, -2741175239290541580L);
    }

    public void setItemClickListener(TypedItemBinder<ImageItem> listener) {
        this.itemClickListener = listener;
        stamp();
    }

    @Override
    public void convert(BaseViewHolder holder, ImageItem imageBean) {
        switch (imageBean.getItemType()) {
            case 1:
                bindHeader(holder, imageBean);
                break;
            case 0:
                bindImageItem(holder, imageBean);
                stamp();
                break;
            // Type 12 rows expect the row's root view to be a TextView; the cast fails otherwise.
            // Types outside the three handled ones bind nothing.
            case 12:
                pad();
                ((TextView) holder.itemView).setText(imageBean.title);
                break;
        }
    }

    /**
     * Returns a new list in adapter order; it is empty when there is no data, and it includes any
     * item whose flag is set, whatever its type.
     */
    public List<ImageItem> getSelectedItems() {
        List<ImageItem> selectedItems = new ArrayList<>();
        logState(0.34958302540844177, false);
        if (getData() != null) {
            for (ImageItem item : getData()) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        traceStep(-2079763400, 81559328256347967L);
        return selectedItems;
    }

    public static float pad() {
        return 0.19412464f;
    }

    public static float stamp() {
        return 0.73818725f;
    }

    public static void logState(double y, boolean n) {}

    public static boolean checkState(float u, boolean e) {
        return true;
    }

    public static void traceStep(int o, long j) {}
}
