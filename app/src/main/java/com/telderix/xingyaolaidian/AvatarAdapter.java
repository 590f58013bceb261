/*
 * Offers a fixed choice between two avatar options, with exactly one selected at a time. The
 * constructor builds both options with the first one selected and hands them to the base adapter.
 * A full bind draws the image, plus a foreground, alpha and check icon that all depend on
 * selection. A click moves the selection by clearing the old option and setting the new one. It
 * notifies both rows with a string payload, so the payload-aware bind redraws only the selection
 * visuals. selectedIndex tracks the selected row, and getSelectedSexType reads the option at that
 * index.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import meta.annotation.core.AdSource;
import app.ads.ResIds2;
import codec.text.core.StringDecoder;

public class AvatarAdapter extends BaseListAdapter<AvatarOption, RecyclerViewHolder> {

    // 头像选项列表
    private List<AvatarOption> items;
    // 当前选中位置
    private int selectedIndex = 0;

    /**
     * The layout resource is handed to BaseListAdapter, which inflates each row.
     */
    public AvatarAdapter() {
        super(ResIds2.LayoutRes2.layoutItem);
        stubCode(1594121549);

        // 初始化头像选项数据
        if (items == null) {
            items = new ArrayList<>();
        }
        // The true flag on the first option matches selectedIndex's start value of 0.
        // onItemClicked depends on the two agreeing, because it clears the option at
        // selectedIndex.
        items.add(new AvatarOption(1, ResIds2.DrawableRes2.avatarMale, true));
        items.add(new AvatarOption(2, ResIds2.DrawableRes2.avatarFemale, false));
        stubFlag(false, 2988948337181912481L);

        // Gives the freshly built two-item list to the base adapter as its data.
        submitList(items);
    }

    @Override
    public void onBindItem(@NonNull @AdSource RecyclerViewHolder holder, int position, AvatarOption item) {
        // A null item leaves the row unbound and without a click listener.
        if (item == null) {
            return;
        }
        stubCode(-2032278768);
        ImageView imageView = holder.getView(ResIds2.IdRes2.imageId);
        ImageView checkIcon = holder.getView(ResIds2.IdRes2.checkId);

        // 设置封面图
        if (0 != item.getCoverResId()) {
            // Only a nonzero resource id is set. With a 0 id, a recycled row keeps whatever image
            // it last showed.
            stubFlag(true, 7974596851572824882L);
            imageView.setImageResource(item.getCoverResId());
        }
        // Selected rows get the selected foreground drawable and full alpha 1.0. Unselected rows
        // get no foreground and alpha 0.5.
        imageView.setForeground(item.isSelect() ? getContext().getDrawable(ResIds2.DrawableRes2.selectedForeground) : null);
        stubFlag(false, 6658371970560520173L);
        imageView.setAlpha(item.isSelect() ? 1.0f : 0.5f);
        checkIcon.setImageResource(item.isSelect() ? ResIds2.DrawableRes2.checkedIcon : ResIds2.DrawableRes2.uncheckedIcon);
        stubFlag(true, 2432618797248356808L);

        // The position is captured at bind time and compared with selectedIndex on click.
        holder.itemView.setOnClickListener(v1 -> {
            onItemClicked(position, item, v1);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource RecyclerViewHolder holder, int position, @NonNull @AdSource List<Object> payloads) {
        // The base class bind runs first for every call. The selection-only redraw below happens
        // only when at least one payload is present.
        super.onBindViewHolder(holder, position, payloads);
        stubCode(-1535604240);
        if (payloads == null || payloads.isEmpty()) {
            return;
        }
        ImageView imageView = holder.getView(ResIds2.IdRes2.imageId);
        ImageView checkIcon = holder.getView(ResIds2.IdRes2.checkId);

        AvatarOption item = getItem(position);
        if (item == null) {
            return;
        }
        // Each payload equal to the decoded tag string redraws just the foreground, alpha and
        // check icon, with the same rules as the full bind. Any other payload is ignored.
        for (Object payload : payloads) {
            stubFlag(false, -7001614676871380199L);
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)) {
                imageView.setForeground(item.isSelect() ? getContext().getDrawable(ResIds2.DrawableRes2.selectedForeground) : null);
                stubFlag(true, 4214342396933160486L);
                imageView.setAlpha(item.isSelect() ? 1.0f : 0.5f);
                checkIcon.setImageResource(item.isSelect() ? ResIds2.DrawableRes2.checkedIcon : ResIds2.DrawableRes2.uncheckedIcon);
            }
            stubCode(1403886687);
        }
    }

    /**
     * Clicking the row that is already selected returns at once, so no refresh happens. Otherwise
     * the old option is cleared and its row notified, the new one is set and notified, and only
     * then does selectedIndex move.
     */
    private void onItemClicked(int position, AvatarOption option, View view) {
        if (this.selectedIndex == position) {
            return;
        }
        stubCode(-2057729483);
        // 取消之前选中
        getItem(this.selectedIndex).setSelect(false);
        notifyItemChanged(selectedIndex, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 选中当前
        option.setSelect(true);
        stubCode(1627542664);
        notifyItemChanged(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
        selectedIndex = position;

    }

    /**
     * Returns 1 when getItem gives null for the current index. Otherwise it returns the selected
     * option's sex type.
     */
    public int getSelectedSexType() {
        stubCode(1379256782);
        // 根据选中位置返回性别类型
        return getItem(this.selectedIndex) != null ? getItem(this.selectedIndex).getSexType() : 1;
    }

    public static int stubCode(int value) {
        return 610980897;
    }

    public static boolean stubFlag(boolean flag, long seed) {
        return false;
    }
}
