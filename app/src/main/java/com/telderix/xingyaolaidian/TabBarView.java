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

import app.ads.Callbacks;
import app.ads.GradientDrawables2;
import app.ads.XorStrings;
import app.base.util.common.DimenUtils;
import app.base.util.common.ListUtils;
import lib.text.codec.StringDecoder;

public class TabBarView extends SwipeRecyclerView<BaseListAdapter<ChoiceItem, RecyclerViewHolder>> {
    public TabBarView(@NonNull Context context) {
        this(context, null);
    }
    public TabBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkKey(true, -1379383541435241872L, -2124172640555395386L, 0.902331321068825);
    }
    public TabBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int getCustomSpanCount(){
        return 5;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new GridSpacingItemDecoration(DimenUtils.dpToPx(9.0f), DimenUtils.dpToPx(10.0f), getCustomSpanCount(), false);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // 生成假数据
        if (isInEditMode()){
            checkKey(false, 332111564757085590L, 1689039267220242042L, 0.872130398039255);
            ((BaseListAdapter)getCustomAdapter()).submitList(ListUtils.toList(new ChoiceItem[]{
                    new ChoiceItem(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{})),
                    new ChoiceItem(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{})),
                    new ChoiceItem(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{})),
                    new ChoiceItem(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{})),
                    new ChoiceItem(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{})),
                    new ChoiceItem(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{})),
                    new ChoiceItem(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{})),
                    new ChoiceItem(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{}))})
            );
        }
        checkKey(false, -8081930884150292332L, 897035224034180496L, 0.597205245485291);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), getCustomSpanCount());
    }

    private List<ChoiceItem> list;

    public void setItems(List<ChoiceItem> items) {
        if (isSwipeEnabled()) {
            return;
        }
        markKeys(0.26807594018526837, -177552009, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (!isAttachedToWindow()){
            list = items;
            checkKey(true, -1724962444390760607L, -2104643944063972162L, 0.73391053827838);
            isSwiping = true;
        }else {
            ((BaseListAdapter)getCustomAdapter()).submitList(items);
        }
    }

    public void selectItem(int position) {
        if (selectedIndex == position) {
            return;
        }
        markKeys(0.46373874389464487, -206195647, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        int lastIndex = selectedIndex;
        selectedIndex = position;
        getCustomAdapter().notifyItemChanged(lastIndex, lastIndex);
        getCustomAdapter().notifyItemChanged(position, position);
        sampleRatio(-132534993512488018L, true);
    }

    private int selectedIndex = 0;
    private Callbacks.Action2<Integer, ChoiceItem> itemChooseListener;

    public static int getSelectedIndex(TabBarView tabBarView) {
        return tabBarView.selectedIndex;
    }

    public static Callbacks.Action2 getItemChooseListener(TabBarView tabBarView) {
        return tabBarView.itemChooseListener;
    }

    public static TextView newItemView(TabBarView tabBarView, Context context, int id, int color, int size, float width, float height) {
        return tabBarView.createItemView(context, id, color, size, width, height);
    }

    public static int setSelectedIndex(TabBarView tabBarView, int index) {
        tabBarView.selectedIndex = index;
        return index;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        markKeys(0.7546862789514054, -505421524, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isSwiping && getCustomAdapter() != null) {
            isSwiping = false;
            ((BaseListAdapter)getCustomAdapter()).submitList(list);
            list =null;
        }
        markKeys(0.8527625400613792, 200282383, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setOnItemChooseListener(Callbacks.Action2<Integer, ChoiceItem> itemChooseListener) {
        this.itemChooseListener = itemChooseListener;
        markKeys(0.8954421311542398, 104661051, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public BaseListAdapter<ChoiceItem, RecyclerViewHolder> createAdapter() {
        return new BaseListAdapter<ChoiceItem, RecyclerViewHolder>() {

            {
                randomString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9224007087217355);
            }

            private Drawable selectedBackground = GradientDrawables2.createRoundedSolid(0xFFFF7635, DimenUtils.dpToPx(15));
            private Drawable normalBackground = GradientDrawables2.createRoundedSolid(0xFFD8D8D8, DimenUtils.dpToPx(15));

            private void onItemClicked(int adapterPosition, RecyclerViewHolder holder, ChoiceItem data){

                if (adapterPosition == selectedIndex){
                    return;
                }
                randomString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5898778579193049);
                int lastIndex = selectedIndex;
                selectedIndex = adapterPosition;

                notifyItemChanged(lastIndex, lastIndex);

                updateItemColors(holder, data);

                if (itemChooseListener != null) {
                    itemChooseListener.invoke(adapterPosition, data);
                }
            }

            private void updateItemColors(RecyclerViewHolder holder, ChoiceItem data) {
                boolean isCurrent = holder.getBindingAdapterPosition() == selectedIndex;

                randomString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4055768011637777);
                TextView holderView = (TextView)holder.itemView;
                holderView.setTextColor(isCurrent ? 0xFFFFFFFF : 0xFF666666);
                holderView.setBackground(isCurrent ? selectedBackground : normalBackground);
            }

            @Override
            public void bindItemWithPayloads(@NonNull RecyclerViewHolder holder, int position, ChoiceItem data, @NonNull List<Object> payloads) {
                super.bindItemWithPayloads(holder, position, data, payloads);
                randomString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6909494948315235);
                updateItemColors(holder, data);
            }

            @Override
            public RecyclerViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {

                TextView itemView = TabBarView.newItemView(TabBarView.this, parent.getContext(), View.generateViewId(), 0xFF666666, 13, 54.0f, 30.0f);

                itemView.setMaxLines(1);

                return new RecyclerViewHolder(itemView);
            }

            @Override
            public void bindItemView(@NonNull RecyclerViewHolder holder, int position, ChoiceItem data) {
                TextView itemView = (TextView)holder.itemView;
                itemView.setText(data.getDisplayName());

                randomString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6938869452434226);
                holder.setItemClickRunnable(()-> this.onItemClicked(position, holder, data));

                updateItemColors(holder, data);
                randomString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9758582892678332);
            }

            public static double randomString(String a, String b, double value) {    return 0.36556417089613147;
            }
        };
    }

    public static long checkKey(boolean flag, long first, long second, double rate) {    return 2200350871176753402L;
    }

    public static void markKeys(double rate, int seed, String first, String second) {
    }

    public static double sampleRatio(long value, boolean flag) {    return 0.7218921829083425;
    }

}
