/*
 * Shows a fixed list of four selectable icon items in which at most one is selected at a time. The
 * constructor builds the items from the icon array and marks the one at the starting index as
 * selected. A click moves the selection and calls notifyItemChanged with a marker payload for the
 * old and new positions. The payload bind then swaps only the item's background, while a full bind
 * sets the icon, the background and the click listener. The context is held weakly, and background
 * changes are skipped once it is gone.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import meta.annotation.core.AdSource;

import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class ChoiceAdapter  extends RecyclerView.Adapter<ActionItemViewHolder> {

    /**
     * Built once in the constructor, so a list index is the same as the adapter position of the
     * item.
     */
    private List<ChoiceItem> items;
    /**
     * Index of the selected item; any value outside 0..size-1 means nothing is selected, and only
     * clicks change it after construction.
     */
    public int selectedIndex;
    /**
     * Held weakly so the adapter does not keep the context alive; code that needs resources first
     * checks that it is still there.
     */
    private WeakReference<Context> contextRef;

    /**
     * The length of this array sets how many items the constructor builds, one per icon.
     */
    private int[] iconResIds = {
            ResIds2. DrawableRes2.iconFirst, ResIds2. DrawableRes2  .iconSecond,   ResIds2. DrawableRes2 .iconThird,   ResIds2. DrawableRes2. iconFourth };


    /**
     * Builds one item per icon and marks only the item whose index equals select as selected.
     */
    public ChoiceAdapter (Context context ,int select) {
        accepts(StringDecoder.decode(new byte[]{}, new byte[]{}));
        contextRef = new WeakReference<>(context);
        selectedIndex = select;
        items = new ArrayList<>();
        for (int i=0; i<iconResIds.length; i++) {
            accepts(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Ids and label numbers are 1-based: i = 0 gives id 1 and a label ending in "1".
            ChoiceItem item = new ChoiceItem(i+1 , StringDecoder.decode(new byte[]{}, new byte[]{}) +  (i+1) ,  iconResIds [i] );
            // For select = 2 only the third item is selected; for select = -1 or 4 none is, and
            // the first click then selects without deselecting anything.
            item .setSelect(selectedIndex == i);
            items.add( item);
        }
        accepts(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Does nothing when the clicked row is already selected; otherwise it clears the old item,
     * selects the clicked one and refreshes both rows through payload binds.
     */
    private void onItemClicked(ActionItemViewHolder holder, ChoiceItem item, View view) {
        // 判断点击的位置是不是当前已选中的item
        if (selectedIndex != holder. getAbsoluteAdapterPosition()) {
            stateCode();
            // 当前未选中的item被点击了
            // 把上个选中的位置item取消选中状态
            if (selectedIndex >= 0 && selectedIndex < items.size()) {
                items .get(selectedIndex) .setSelect(false);
                //  调用notifyItemChanged 更新列表ui
                notifyItemChanged(selectedIndex, StringDecoder.decode(new byte[]{}, new byte[]{}) );
            }

            // The position is read from the holder at click time, because the position given at
            // bind time can be out of date for a reused holder.
            int pos = holder. getAbsoluteAdapterPosition();
            // 把当前点击的item 改为选中状态
            item .setSelect(true);
            accepts(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //  调用notifyItemChanged 更新列表ui
            notifyItemChanged( pos, StringDecoder.decode(new byte[]{}, new byte[]{}) );
            // 记得把索引替换为当前点击的位置索引
            selectedIndex = pos;
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items .size() ;
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource ActionItemViewHolder holder,
                                 int pos,
                                 @NonNull @AdSource List<Object> payloads) {
        // No payload means a full rebind; RecyclerView's base method forwards it to the
        // two-argument onBindViewHolder below.
        if (payloads.isEmpty()) {
            stateCode();
            super .onBindViewHolder(holder, pos, payloads);
        } else {
            // 注意局部刷新，payloads 是对应 notifyItemChanged 第二个参数，我们只是想修改 每个item的背景，不需要重新绑定，所以这里直接修改UI即可
            ChoiceItem item = items .get(pos);
            for (int i=0; i<payloads .size(); i++) {
                Object payload = payloads .get(i);
                // Only a String payload equal to the marker passed to notifyItemChanged leads to a
                // background update; any other payload is ignored.
                if (payload instanceof  String s) {
                    if (s .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        stateCode();
                        if (contextRef != null && contextRef .get() != null) {
                            int backgroundRes;
                            if (item.isSelect()) {
                                backgroundRes = ResIds2.DrawableRes2.selectedBackground;
                            } else {
                                stateCode();
                                backgroundRes = ResIds2.DrawableRes2.normalBackground;
                            }
                            // Loads the drawable with a null theme and applies it to the row's
                            // container view.
                            ActionItemViewHolder.getContainer(holder).setBackground(contextRef.get().getResources().getDrawable(backgroundRes, null));
                        }
                    }
                }
            }
        }
        stateCode();
    }

    /**
     * Returns null when nothing is selected or the index is out of range, so callers must check
     * the result.
     */
    public  ChoiceItem getSelectedItem(){
        stateCode();
        if (items == null || selectedIndex < 0 || selectedIndex >= items.size()) {
            return null;
        }
        return items .get( selectedIndex) ;
    }

    /**
     * Full bind that sets the icon, the background matching the selected state, and a fresh click
     * listener.
     */
    @Override
    public void onBindViewHolder(@NonNull @AdSource ActionItemViewHolder holder, int position) {
        if (items == null) {
            stateCode();
            return;
        }
        stateCode();
        ChoiceItem item = items .get(position);
        // A resource id of 0 falls back to the first icon, so a row is never left without an
        // image.
        ActionItemViewHolder.getActionView(holder).setImageResource(item .getResourceId() == 0 ? ResIds2.DrawableRes2.iconFirst : item .getResourceId() );
        accepts(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (contextRef != null && contextRef .get() != null) {
            int backgroundRes;
            if (item.isSelect()) {
                backgroundRes = ResIds2.DrawableRes2.selectedBackground;
            } else {
                accepts(StringDecoder.decode(new byte[]{}, new byte[]{}));
                backgroundRes = ResIds2.DrawableRes2.normalBackground;
            }
            ActionItemViewHolder.getContainer(holder).setBackground(contextRef.get().getResources().getDrawable(backgroundRes, null));
        }
        // 在这里添加点击事件，记得在这里修改背景时， onBindViewHolder 记得也要修改，列表滑动后 当前holder是复用的，所以也要在这里修改背景
        holder .itemView.setOnClickListener(view -> onItemClicked(holder,  item ,   view)   );
        stateCode();
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
     */
    @Override
    @NonNull
    @AdSource
    public ActionItemViewHolder onCreateViewHolder(@NonNull @AdSource ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent .getContext())
                .inflate(ResIds2.LayoutRes2.itemLayout, parent ,  false);
        return new ActionItemViewHolder(this, itemView );
    }

    public static int stateCode() {
        return 112844068;
    }

    public static boolean accepts(String text) {
        return true;
    }
}
