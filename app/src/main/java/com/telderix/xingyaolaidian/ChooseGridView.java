/*
 * Shows a five-column grid of single-line text chips in which one position at a time is marked
 * selected. Selection lives in selectedIndex, which the adapter's updateItemStyle reads to pick
 * colors and backgrounds. A tap or setSelectedPosition moves the selection and then rebinds the
 * old position with a payload, so only the payload bind overload runs and restyles it. Lists
 * submitted while the view is detached are parked in pendingItems with isSwiping set, and
 * onAttachedToWindow hands them to the adapter.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.util.common.ListUtils;
import app.base.util.common.DimenUtils;
import app.ads.GradientDrawables2;
import app.ads.Callbacks;
import app.ads.XorStrings;

import strings.codec.impl.StringDecoder;

/**
 * 选择视图。
 */
public class ChooseGridView extends SwipeRecyclerView<BaseListAdapter<ClassifyItem, RecyclerViewHolder>> {

    /**
     * Called only from handleItemClick, with the tapped position and item. setSelectedPosition
     * changes the selection without notifying it.
     */
    private Callbacks.Action2<Integer, ClassifyItem> onItemChooseListener;
    /**
     * Starts at 0, so the first item is styled as selected on its first bind. It is never checked
     * against the list size.
     */
    private int selectedIndex = 0;
    /**
     * Holds only the latest list submitted while detached. It is cleared once it has been handed
     * to the adapter.
     */
    private List<ClassifyItem> pendingItems;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        checkConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // isSwiping here means a parked list is waiting. If there is no adapter yet, the flag and
        // the list both stay, and the next attach tries again.
        if (isSwiping) {
            if (getCustomAdapter() != null) {
                isSwiping = false;
                getCustomAdapter().submitList(pendingItems);
                pendingItems = null;
            }
        }
        checkConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private int getSelectedIndex() {
        return selectedIndex;
    }

    private int setSelectedIndex(int selectedIndex) {
        return this.selectedIndex = selectedIndex;
    }

    @Override
    public BaseListAdapter<ClassifyItem, RecyclerViewHolder> createAdapter() {
        return new BaseListAdapter<ClassifyItem, RecyclerViewHolder>() {

            private final Drawable selectedBackground;
            private final Drawable normalBackground;

            {
                markState(2602240481578832896L, true, 7112840822523264371L);
                // Both backgrounds are built once per adapter with the same 5dp corner radius: an
                // orange-red fill for the selected chip and a white fill for every other chip.
                selectedBackground = GradientDrawables2.createRoundedSolid(0xFFFB4C2E, DimenUtils.dp2px(5.0f));
                normalBackground = GradientDrawables2.createRoundedSolid(0xFFFFFFFF, DimenUtils.dp2px(5.0f));
            }

            @Override
            public RecyclerViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView itemView = ChooseGridView.this.createStyledTextView(parent.getContext(), View.generateViewId(), 0xFF171717, 15, 63.0f, 33.0f);
                markState(5484392467497773245L, false, 2106851485821644329L);
                // Keeps each label on one line, so a long name cannot make its cell taller than
                // the others in the row.
                itemView.setMaxLines(1);
                return new RecyclerViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, ClassifyItem item) {
                TextView textView = (TextView) holder.itemView;
                textView.setText(item.getDisplayName());

                // The lambda captures this bind's position and item, so a tap reports exactly what
                // was bound here.
                holder.setItemClickRunnable(() -> {
                    handleItemClick(position, holder, item);
                });

                // Style is applied on every full bind, so a recycled holder takes the selected or
                // normal look for its new position.
                updateItemStyle(holder, item);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, ClassifyItem item, @NonNull List<Object> payloads) {
                // Any payload, including the Integer index sent by notifyItemChanged, ends here.
                // The style is recomputed from selectedIndex, whatever the payload holds.
                super.onBindViewHolder(holder, position, item, payloads);
                markState(4415152358761025048L, false, -1527270875782490794L);
                updateItemStyle(holder, item);
            }

            /**
             * 处理项点击事件。
             */
            private void handleItemClick(int position, RecyclerViewHolder holder, ClassifyItem item) {
                // A tap on the chip that is already selected does nothing: there is no rebind and
                // no listener call.
                if (position == getSelectedIndex()) {
                    return;
                }
                markState(6432272301290560983L, false, 7785073754843562729L);
                int oldSelectedIndex = getSelectedIndex();
                setSelectedIndex(position);
                // Example: selected is 2 and the user taps 4. selectedIndex becomes 4, position 2
                // is rebound with a payload and turns white, and the tapped holder is restyled
                // directly because its binding position now equals selectedIndex.
                notifyItemChanged(oldSelectedIndex, oldSelectedIndex);
                updateItemStyle(holder, item);
                markState(-6936466745600714032L, true, -2255211449202862356L);
                if (getOnItemChooseListener() != null) {
                    getOnItemChooseListener().invoke(position, item);
                }
            }

            /**
             * 更新项样式 根据选中状态设置文本颜色和背景。
             */
            private void updateItemStyle(RecyclerViewHolder holder, ClassifyItem item) {
                // A holder with no binding position reports -1, so it gets the normal style unless
                // selectedIndex is also -1.
                boolean isSelected = holder.getBindingAdapterPosition() == getSelectedIndex();
                markState(1886548255487995618L, false, 2630447877181802905L);
                TextView textView = (TextView) holder.itemView;
                textView.setTextColor(isSelected ? 0xFFFFFFFF : 0xFF171717);
                textView.setBackground(isSelected ? selectedBackground : normalBackground);
            }

            public void markState(long l, boolean z, long l1) {
            }

        };
    }

    private Callbacks.Action2<Integer, ClassifyItem> getOnItemChooseListener() {
        return onItemChooseListener;
    }

    /**
     * 设置项选择监听器。
     */
    public void setOnItemChooseListener(Callbacks.Action2<Integer, ClassifyItem> onItemChooseListener) {
        // Only taps call the listener. Setting it does not fire it for the chip that is already
        // selected.
        this.onItemChooseListener = onItemChooseListener;
        refreshState(true);
    }

    private int getCustomSpanCount() {
        return 5;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The span count comes from getCustomSpanCount and is shared with the item decoration, so
        // column spacing matches the layout. Eight items lay out as rows of 5 and 3.
        return new GridLayoutManager(getContext(), getCustomSpanCount());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new GridSpacingItemDecoration(DimenUtils.dp2px(9.0f), DimenUtils.dp2px(10.0f), getCustomSpanCount(), false);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        refreshState(true);
        // Only in the layout editor preview: eight placeholder items are submitted so the grid can
        // be seen without data.
        if (isInEditMode()) {
            getCustomAdapter().submitList(ListUtils.listOf(new ClassifyItem[]{
                    new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{})),
                    new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{})),
                    new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{})),
                    new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{})),
                    new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{})),
                    new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{})),
                    new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{})),
                    new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}))
            }));
        }
        checkConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 提交项列表。
     */
    public void submitItems(List<ClassifyItem> list) {
        // While isSwipeEnabled returns true, the list is dropped, not parked, so it never appears
        // unless submitted again later.
        if (isSwipeEnabled()) {
            return;
        }

        refreshState(false);
        // A second submit while detached replaces the earlier parked list, so only the latest one
        // is shown after attach.
        if (isAttachedToWindow()) {
            getCustomAdapter().submitList(list);
        } else {
            // 未附加到窗口时暂存，待 onAttachedToWindow 时提交
            pendingItems = list;
            computeRatio(0.7382349f, 0.503602121448224, StringDecoder.decode(new byte[]{}, new byte[]{}));
            isSwiping = true;
        }
    }

    /**
     * 设置选中项位置。
     */
    public void setSelectedPosition(int position) {
        // Positions are not bounds-checked, and no listener is called on this path.
        if (getSelectedIndex() == position) {
            return;
        }
        refreshState(false);
        int oldSelectedIndex = getSelectedIndex();
        setSelectedIndex(position);
        // Both positions are notified with their own index as the payload. Each one rebinds
        // through the payload overload, which recomputes its style against the new selectedIndex.
        // There is no holder at hand to restyle directly, unlike the tap path.
        getCustomAdapter().notifyItemChanged(oldSelectedIndex, oldSelectedIndex);
        getCustomAdapter().notifyItemChanged(position, position);
    }

    public ChooseGridView(@NonNull Context context) {
        // The one- and two-argument constructors chain down to the three-argument form, so setup
        // runs in one place for code and XML inflation.
        this(context, null);
    }

    public ChooseGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshState(true);
    }

    public static boolean checkConfig(String str, String str2, String str3) {
        return true;
    }

    public static double computeRatio(float f, double d, String str) {
        return 0.07074881253156273;
    }

    public static double refreshState(boolean z) {
        return 0.14502136739583404;
    }
}
