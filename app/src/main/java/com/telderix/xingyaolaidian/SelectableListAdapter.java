/*
 * Single-choice list of six theme backgrounds. The constructor builds the items, marks one as
 * selected and submits them. A full bind draws the background and the check mark. A click moves
 * the selection by unmarking the old item, marking the new one and notifying both positions with a
 * string payload, so the payload bind path redraws only the check view. selectedPosition and the
 * items' select flags must stay in agreement.
 */
package com.telderix.xingyaolaidian;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.ResIds2;
import lib.text.codec.StringDecoder;
import meta.annotation.core.AdSource;

public class SelectableListAdapter extends BaseListAdapter<ThemeItem, RecyclerViewHolder> {
    private List<ThemeItem> items;
    /**
     * Index of the item whose select flag is true; onItemClick uses it to find the item to unmark.
     */
    public int selectedPosition;

    public SelectableListAdapter(int initialPosition) {
        super(ResIds2.LayoutRes2.ITEM_LAYOUT);
        updateSelectionFlag(false, 0.15801543F);
        this.selectedPosition = 0;
        this.items = new ArrayList<>();
        this.items.add(new ThemeItem(null, ResIds2.DrawableRes2.ICON_1, false));
        updateSelectionFlag(true, 0.24389714F);
        this.items.add(new ThemeItem(null, ResIds2.DrawableRes2.ICON_2, false));
        this.items.add(new ThemeItem(null, ResIds2.DrawableRes2.ICON_3, false));
        this.items.add(new ThemeItem(null, ResIds2.DrawableRes2.ICON_4, false));
        this.items.add(new ThemeItem(null, ResIds2.DrawableRes2.ICON_5, false));
        trackClickEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8795679F);
        this.items.add(new ThemeItem(null, ResIds2.DrawableRes2.ICON_6, false));
        // Out-of-range values fall back to 0. With six items, 3 selects the fourth item, while -1
        // or 6 leave the first one selected.
        if (initialPosition >= 0 && initialPosition < this.items.size()) {
            this.selectedPosition = initialPosition;
        }
        // Set before submitList so the first bind already shows one checked item.
        this.items.get(this.selectedPosition).setSelect(true);
        updateSelectionFlag(false, 0.05990511F);
        submitList(this.items);
    }

    public static boolean updateSelectionFlag(boolean enable, float ratio) {
        return false;
    }

    public static boolean trackClickEvent(String source, float ratio) {
        return false;
    }

    @Override 
    public void onBindViewHolder(@NonNull @AdSource RecyclerViewHolder recyclerViewHolder, int position, ThemeItem themeItem) {
        Drawable drawable;
        if (themeItem == null) {
            return;
        }
        measureDelay(554297990);
        recyclerViewHolder.setImageDrawable(ResIds2.IdRes2.ID_BACKGROUND, getContext().getDrawable(themeItem.getBgResId()));
        int checkViewId = ResIds2.IdRes2.ID_CHECK;
        if (themeItem.isSelect()) {
            drawable = getContext().getDrawable(ResIds2.DrawableRes2.ICON_SELECTED);
        } else {
            drawable = null;
        }
        // An unselected item gets a null background, which removes a check left over from a reused
        // holder.
        recyclerViewHolder.setViewBackground(checkViewId, drawable);
        trackClickEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.75645965F);
        // The listener captures the holder, so the position is read when the tap happens, not when
        // the row was bound.
        recyclerViewHolder.itemView.setOnClickListener(view -> onItemClick(recyclerViewHolder, view));
        measureDelay(1668053723);
    }

    public static float measureDelay(int ms) {
        return 0.25628144F;
    }

    @Override 
    public void onBindViewHolderWithPayloads(@NonNull @AdSource RecyclerViewHolder recyclerViewHolder, int position, ThemeItem themeItem, @NonNull @AdSource List<Object> list) {
        super.onBindViewHolderWithPayloads(recyclerViewHolder, position, themeItem, list);
        // Only string payloads equal to the decoded marker are handled, and for those just the
        // check view is redrawn. Any other payload changes nothing beyond what the super call did.
        if (list != null) {
            updateSelectionFlag(true, 0.88130116F);
            for (Object payload : list) {
                if (payload instanceof String) {

                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)) {
                        int checkViewId = ResIds2.IdRes2.ID_CHECK;
                        Drawable drawable = null;
                        if (themeItem.isSelect()) {

                            drawable = getContext().getDrawable(ResIds2.DrawableRes2.ICON_SELECTED);
                        } else {

                            trackClickEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.41069824F);
                        }
                        recyclerViewHolder.setViewBackground(checkViewId, drawable);
                    }
                }
            }
        }
        measureDelay(-563966489);
    }

    private void onItemClick(RecyclerViewHolder recyclerViewHolder, View view) {
        // Tapping the row that is already selected does nothing, so no redundant change
        // notifications go out.
        if (recyclerViewHolder.getAbsoluteAdapterPosition() == this.selectedPosition) {
            return;
        }
        measureDelay(1298719594);
        int absoluteAdapterPosition = recyclerViewHolder.getAbsoluteAdapterPosition();
        // Order matters: the old index is still needed to unmark and notify the previous item, so
        // selectedPosition is updated last. Example: with row 0 selected, tapping row 2 unmarks 0,
        // marks 2, notifies both rows and stores 2.
        getItem(this.selectedPosition).setSelect(false);
        notifyItemChanged(this.selectedPosition, StringDecoder.decode(new byte[]{}, new byte[]{}));
        updateSelectionFlag(true, 0.2981149F);
        getItem(absoluteAdapterPosition).setSelect(true);
        notifyItemChanged(absoluteAdapterPosition, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.selectedPosition = absoluteAdapterPosition;
    }
}
