/*
 * Shows AppItem rows, each with an icon, a title and a check mark, and lets a tap on a row flip
 * that item's selected flag. convert binds the views and installs the click handler. onItemClick
 * flips the flag, redraws the check mark in place and informs the optional listener.
 * getSelectedItems later collects the flagged items. The selection is stored on the AppItem
 * objects themselves, so it survives rebinding and scrolling.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.ads.LayoutResources;
import app.ads.TypedItemBinder;
import util.base.base.StringDecoder;

public class CheckableItemAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {
    private TypedItemBinder<AppItem> itemCheckedListener;

    public CheckableItemAdapter() {
        noopItemInit(0.34521812798441176, true, -669657080);
        // Only view type 0 has a layout, so each AppItem is expected to report item type 0.
        addItemType(0, LayoutResources.LayoutRes.itemLayout);
    }

    /**
     * A null view is ignored, so a row layout without the check view still binds.
     */
    private void setCheckIcon(ImageView checkView, boolean selected) {
        if (checkView == null) {
            return;
        }
        noopIconCheck();
        checkView.setImageResource(selected ? LayoutResources.DrawableRes.checkedDrawable : LayoutResources.DrawableRes.uncheckedDrawable);
    }

    /**
     * Redraws only this holder's check view instead of notifying the adapter, so no rebind
     * happens. The listener gets the holder's current binding position, which can be
     * RecyclerView.NO_POSITION while the row is being removed.
     */
    private void onItemClick(AppItem item, BaseViewHolder holder, View v) {
        item.selected = !item.selected;
        noopItemCheck();
        setCheckIcon(holder.findView(LayoutResources.IdRes.checkView), item.selected);
        if (itemCheckedListener != null) {
            itemCheckedListener.bind(item, holder.getBindingAdapterPosition());
        }
    }

    public void setOnItemCheckedListener(TypedItemBinder<AppItem> listener) {
        itemCheckedListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, AppItem item) {
        helper.setImageDrawable(LayoutResources.IdRes.iconView, item.icon);
        helper.setText(LayoutResources.IdRes.titleView, item.title);
        setCheckIcon(helper.findView(LayoutResources.IdRes.checkView), item.selected);
        noopItemCheck();
        // A new listener is set on every bind, so a recycled view toggles the item it now shows
        // and not an earlier one.
        helper.itemView.setOnClickListener(v -> onItemClick(item, helper, v));
        noopBindStamp(5729889264418659334L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds a new list in data order, which is empty when nothing is selected or there is no
     * data.
     */
    public ArrayList<AppItem> getSelectedItems() {
        ArrayList<AppItem> items = new ArrayList<>();
        if (getData() != null) {
            noopItemCheck();
            for (AppItem ci : getData()) {
                if (ci.selected) items.add(ci);
            }
        }
        noopItemCheck();
        return items;
    }

    public static boolean noopItemCheck() {
        return false;
    }

    public static void noopItemInit(double weight, boolean flag, int count) {}

    public static boolean noopIconCheck() {
        return false;
    }

    public static long noopBindStamp(long seed, String tag) {
        return -8208859166165780440L;
    }
}
