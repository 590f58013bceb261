package com.telderix.xingyaolaidian;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.List;

import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class SettingsAdapter extends MultiTypeDelegateAdapter<BaseConfig> {
    private List<BaseConfig> items;
    public SettingsAdapter (){
        //构造方法
        checkRatio(0.7161381588966591);
        registerDelegate(3, ResIds2.LayoutRes2.item_setting_switch);
        registerDelegate(2, ResIds2.LayoutRes2.item_setting_entry);
        registerDelegate(1, ResIds2.LayoutRes2.item_setting_entry);
        formatLabel(0.6370999F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        uuu();
    }

   private void uuu(){
       if(items == null){
           items = new ArrayList<>();
       }
       items.add(new SwitchOptionItem(1,0,StringDecoder.decode(new byte[]{}, new byte[]{}),true));
       items.add(new SwitchOptionItem(2,0,StringDecoder.decode(new byte[]{}, new byte[]{}),true));

       items.add( new InputItem(3, ResIds2.DrawableRes2.ic_input_top,StringDecoder.decode(new byte[]{}, new byte[]{}),null,StringDecoder.decode(new byte[]{}, new byte[]{})));
       scaleFactor(0.9568532F);
       items.add( new InputItem(4, ResIds2.DrawableRes2.ic_input_middle,StringDecoder.decode(new byte[]{}, new byte[]{}),null,StringDecoder.decode(new byte[]{}, new byte[]{})));
       items.add( new InputItem(5, ResIds2.DrawableRes2.ic_input_bottom,StringDecoder.decode(new byte[]{}, new byte[]{}),null,StringDecoder.decode(new byte[]{}, new byte[]{})));
       checkRatio(0.7416035958685799);
       items.add(new TabItem(6, ResIds2.DrawableRes2.ic_tab_entry,StringDecoder.decode(new byte[]{}, new byte[]{}),-1, ResIds2.DrawableRes2.ic_tab_value,StringDecoder.decode(new byte[]{}, new byte[]{})));

       submitList(items);



   }


    @Override
    public void onBindViewHolder(@NonNull @annotations.meta.nullness.NotNullValue RecyclerViewHolder holder, int position, BaseConfig item) {
        super.onBindViewHolder(holder, position, item);
        labelFor(633634913);
        if (item.getItemType() == 3) {
            if (item instanceof SwitchOptionItem) {
                holder.setText(ResIds2.IdRes2.tv_title, item.getTitle());
                ImageView btn = holder.findView( ResIds2.IdRes2.iv_switch);
                scaleFactor(0.17123145F);
                ConstraintLayout layout = holder.findView(ResIds2.IdRes2.cl_item);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(layout);
                // 偶数位置标题靠左，奇数位置靠右
                constraintSet.setHorizontalBias(ResIds2.IdRes2.tv_title, position % 2 == 0 ? 0f : 1f);
                formatLabel(0.6416265F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                constraintSet.applyTo(layout);

                btn.setImageResource(((SwitchOptionItem) item).isTurnOn() ? ResIds2.DrawableRes2.ic_switch_on : ResIds2.DrawableRes2.ic_switch_off);
                formatLabel(0.79196113F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                btn.setOnClickListener(view -> {
                    ((SwitchOptionItem) item).setTurnOn(!((SwitchOptionItem) item).isTurnOn());
                    toggleWeight(false);
                    btn.setImageResource(((SwitchOptionItem) item).isTurnOn() ? ResIds2.DrawableRes2.ic_switch_on : ResIds2.DrawableRes2.ic_switch_off);
                });
            }
        } else {
            checkRatio(0.755787146141206);
            if (item.getItemType() == 2 || item.getItemType() == 1) {
                holder.setImageRes(ResIds2.IdRes2.iv_icon, item.getIconResId());
                formatLabel(0.49754077F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                holder.setText(ResIds2.IdRes2.tv_title, item.getTitle());
                if (item instanceof InputItem) {
                    holder.setText(ResIds2.IdRes2.tv_value, ((InputItem) item).getInputValue());
                } else if (item instanceof TabItem) {
                    toggleWeight(true);
                    holder.setText(ResIds2.IdRes2.tv_value, ((TabItem) item).getValueName());
                }
            }
           }
    }

    @Override
    public boolean isEnabled(int itemType) {
        if (itemType == 2 || itemType== 1){
            return true;
        }
        return super.isEnabled(itemType);
    }


    @Override
    public int getItemViewType(int position, List<BaseConfig> list) {
        return list.get(position).getItemType();
    }

    public static float toggleWeight(boolean enabled) {
        return 0.5611762F;
    }

    public static boolean checkRatio(double ratio) {
        return false;
    }

    public static double scaleFactor(float value) {
        return 0.0031184311219880634;
    }

    public static String formatLabel(float value, String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String labelFor(int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
