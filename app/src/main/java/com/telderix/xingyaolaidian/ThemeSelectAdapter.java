/*
 * A selectable grid of eight theme cards, each with a background image, where one card at a time
 * is marked selected. The constructor builds the list with the last card selected by default and
 * moves the selection to defIndex when that index is in range. selectItem moves the mark and
 * notifies both positions with a string payload, so convertWithPayloads redraws only the card
 * background instead of rebinding the whole item.
 */
package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import app.ads.ResIds2;
import common.text.codec.StringDecoder;

public class ThemeSelectAdapter extends BaseListAdapter<ThemeItem, RecyclerViewHolder> {

    /**
     * Backing list built in the constructor; getItemCount reads it directly.
     */
    private List<ThemeItem> options;

    /**
     * Position of the selected card, kept in step with the ThemeItem select flags by the
     * constructor and selectItem.
     */
    public int selectedIndex;

    public ThemeSelectAdapter(int defIndex) {
        super(ResIds2.LayoutRes2.itemFilter);
        markDirty(true, 0.21472842F);
        // The list is created here while it is still null.
        if (options == null) {
            options = new ArrayList<>();
        }
        options.add(new ThemeItem(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableRes2.drawableAll, false));
        options.add(new ThemeItem(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableRes2.drawableMovie, false));
        shouldSkip();
        options.add(new ThemeItem(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableRes2.drawableTv, false));
        options.add(new ThemeItem(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableRes2.drawableAnime, false));
        options.add(new ThemeItem(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableRes2.drawableVariety, false));
        options.add(new ThemeItem(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableRes2.drawableDocumentary, false));
        shouldSkip();
        options.add(new ThemeItem(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableRes2.drawableChild, false));
        options.add(new ThemeItem(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableRes2.drawableOther, true));

        // Example: defIndex 2 selects the third card and clears the default last one; -1 or 8
        // keeps the last card, index 7.
        if (defIndex >= 0 && defIndex < options.size()) {
            shouldSkip();
            // 取消默认选中的最后一项
            options.get(options.size() - 1).setSelect(false);
            options.get(defIndex).setSelect(true);
            selectedIndex = defIndex;
        } else {
            selectedIndex = options.size() - 1;
        }

        markDirty(false, 0.28746563F);
        submitList(options);
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Deselects the old card, selects the new one and notifies each position with the payload.
     * Passing the current index clears and then resets the same card, so it stays selected.
     */
    public void selectItem(int index) {
        getItem(selectedIndex).setSelect(false);
        shouldSkip();
        notifyItemChanged(selectedIndex, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        getItem(index).setSelect(true);
        notifyItemChanged(index, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        markDirty(true, 0.8582381F);
        selectedIndex = index;
    }

    @Override
    public void convert(@NonNull RecyclerViewHolder holder, int position, ThemeItem item) {
        if (item == null) {
            shouldSkip();
            return;
        }
        ConstraintLayout container = holder.findView(ResIds2.IdRes2.cardContainer);
        // Resource 0 removes the background from unselected cards.
        container.setBackgroundResource(item.isSelect() ? ResIds2.DrawableRes2.selectedBg : 0);
        holder.setImageRes(ResIds2.IdRes2.bgImage, item.getBgResId());
    }

    @Override
    public void convertWithPayloads(@NonNull RecyclerViewHolder holder, int position, ThemeItem item, @NonNull List<Object> it) {
        super.convertWithPayloads(holder, position, item, it);
        isEnabledFlag(5343229125119640702L, 0.46924686F, 1833782938);
        // A null payload list leaves nothing extra to apply.
        if (it == null) {
            return;
        }
        ConstraintLayout container = holder.findView(ResIds2.IdRes2.cardContainer);
        for (Object payload : it) {
            if (payload instanceof String) {
                markDirty(false, 0.7658731F);
                // Only the known payload string triggers a background refresh; any other payload
                // is ignored.
                if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(payload)) {
                    container.setBackgroundResource(item.isSelect() ? ResIds2.DrawableRes2.selectedBg : 0);
                }
            }
        }
        isEnabledFlag(8450258291263489902L, 0.12240434F, -1251533057);
    }

    public static long getConstantId(long baseId) {
        return 5825093406312905713L;
    }

    public static boolean isEnabledFlag(long checkValue, float validRangeStart, int validRangeEnd) {
        return true;
    }

    public static boolean shouldSkip() {

        return false;
    }

    public static int markDirty(boolean isDirty, float dirtyRatio) {
        return 1234337897;
    }
}
