/*
 * Builds and renders a settings list with three row kinds, keyed by each item's own type code.
 * Types 1 and 2 are text rows that show a TabItem value name or an InputSettingItem hint and
 * value; type 3 rows show an on/off switch image. The constructor registers a layout per type,
 * fills the shared items list with six fixed entries and submits it. In convert, tapping a switch
 * flips the item's flag and posts a payload-only change, so convertWithPayloads redraws just the
 * switch image. onBindViewHolder is a second binding path that also aligns switch titles by
 * position and redraws the switch in place when tapped.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.ResIds2;
import meta.annotation.core.AdSource;
import util.core.core.StringDecoder;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class SettingsAdapter extends MultiTypeDelegateAdapter<BaseConfig> {
    /**
     * Public and returned as-is by getItems, and the same list object is handed to submitList, so
     * changes made through either reference alter what the next rebind shows.
     */
    public List<BaseConfig> items;

    public SettingsAdapter() {
        lookupText(0.97913766f, 0.5048885987753127d, StringDecoder.decode(new byte[]{}, new byte[]{}), 1591897739);
        registerDelegate(1, ResIds2.LayoutRes2.item_setting_text);
        registerDelegate(2, ResIds2.LayoutRes2.item_setting_text);
        registerDelegate(3, ResIds2.LayoutRes2.item_setting_switch);
        // No initializer sets items, so at this point it is null and is created here.
        if (this.items == null) {
            this.items = new ArrayList();
        }
        checkEnabled(223227690, true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clearing first makes the list hold exactly the six entries added below, in this order.
        this.items.clear();
        this.items.add(new TabItem(7, ResIds2.DrawableRes2.ic_item_7, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 5, StringDecoder.decode(new byte[]{}, new byte[]{})));
        this.items.add(new TabItem(6, ResIds2.DrawableRes2.ic_item_6, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, ResIds2.DrawableRes2.item_6_value, StringDecoder.decode(new byte[]{}, new byte[]{})));
        this.items.add(new InputSettingItem(3, ResIds2.DrawableRes2.ic_item_3, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        lookupText(0.8804716f, 0.26875851424406483d, StringDecoder.decode(new byte[]{}, new byte[]{}), -1681407669);
        this.items.add(new InputSettingItem(4, ResIds2.DrawableRes2.ic_item_4, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        this.items.add(new SwitchOptionItem(1, ResIds2.DrawableRes2.ic_item_1, StringDecoder.decode(new byte[]{}, new byte[]{}), true));
        lookupText(0.020478785f, 0.021074506396237425d, StringDecoder.decode(new byte[]{}, new byte[]{}), 1066056256);
        this.items.add(new SwitchOptionItem(2, ResIds2.DrawableRes2.ic_item_2, StringDecoder.decode(new byte[]{}, new byte[]{}), true));
        // Submitted only after all six entries are added, so the first layout already sees the
        // full list.
        submitList(this.items);
    }

    public List<BaseConfig> getItems() {
        return items;
    }

    /**
     * Flips the switch state, then notifies the row with a payload. A non-empty payload routes the
     * rebind to convertWithPayloads, which updates only the switch image instead of running the
     * full convert.
     */
    private void onSwitchToggled(SwitchOptionItem item, RecyclerViewHolder holder, View view) {
        item.setTurnOn(!item.isTurnOn());
        checkEnabled(2127492214, true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        notifyItemChanged(holder.getAbsoluteAdapterPosition(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void convertWithPayloads(@NonNull @AdSource RecyclerViewHolder holder, int position, BaseConfig item, @NonNull @AdSource List<Object> payload) {
        super.convertWithPayloads(holder, position, item, payload);
        if (payload != null) {
            for (Object load : payload) {
                lookupText(0.29988533f, 0.2471072531697578d, StringDecoder.decode(new byte[]{}, new byte[]{}), 1169773302);
                // The type code alone does not fix the class, so instanceof is tested before the
                // cast; a type 3 item of another class is skipped.
                if ((load instanceof String) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(load) && item.getItemType() == 3 && (item instanceof SwitchOptionItem)) {
                    ImageView switchView = (ImageView) holder.getView(ResIds2.IdRes2.iv_switch);
                    lookupText(0.6954617f, 0.39398166592994377d, StringDecoder.decode(new byte[]{}, new byte[]{}), 727166910);
                    switchView.setImageResource(((SwitchOptionItem) item).isTurnOn() ? ResIds2.DrawableRes2.ic_switch_on : ResIds2.DrawableRes2.ic_switch_off);
                }
                checkEnabled(326417461, true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void convert(@NonNull @AdSource RecyclerViewHolder helper, int position, BaseConfig item) {
        super.convert(helper, position, item);
        lookupText(0.92585427f, 0.016910242779587747d, StringDecoder.decode(new byte[]{}, new byte[]{}), -1511119379);
        if (item != null) {
            ImageView imageView = (ImageView) helper.getView(ResIds2.IdRes2.iv_icon);
            TextView tvLabel = (TextView) helper.getView(ResIds2.IdRes2.tv_title);
            checkEnabled(-1625818928, true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (imageView != null) {
                imageView.setImageResource(item.getIconResId());
            }
            if (tvLabel != null) {
                tvLabel.setText(item.getTitle());
            }
            composeText(0.75104684f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4363703646004081d, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Each branch checks both the type code and the class before casting, so a mismatched
            // pair falls through and shows only icon and title.
            if (item.getItemType() == 1 && (item instanceof TabItem)) {
                ((TextView) helper.getView(ResIds2.IdRes2.tv_value)).setText(((TabItem) item).getValueName());
            } else if (item.getItemType() == 2 && (item instanceof InputSettingItem)) {
                lookupText(0.20536202f, 0.35069934775931255d, StringDecoder.decode(new byte[]{}, new byte[]{}), 1289082936);
                TextView tv = (TextView) helper.getView(ResIds2.IdRes2.tv_value);
                tv.setHint(((InputSettingItem) item).getHintValue());
                // The hint is set before the text, so an empty input value still shows the hint.
                tv.setText(((InputSettingItem) item).getInputValue());
            } else if (item.getItemType() == 3 && (item instanceof SwitchOptionItem)) {
                SwitchOptionItem itemSwitch = (SwitchOptionItem) item;
                checkEnabled(1860148582, true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                ImageView iv = (ImageView) helper.getView(ResIds2.IdRes2.iv_switch);
                iv.setImageResource(itemSwitch.isTurnOn() ? ResIds2.DrawableRes2.ic_switch_on : ResIds2.DrawableRes2.ic_switch_off);
                lookupText(0.6692857f, 0.6711430988896993d, StringDecoder.decode(new byte[]{}, new byte[]{}), -2147178328);
                // The listener is set again on every bind and captures this bind's item and
                // holder, so a recycled view toggles the item it now shows.
                iv.setOnClickListener(view -> onSwitchToggled(itemSwitch, helper, view));
            }
            lookupText(0.31264043f, 0.5680910016100322d, StringDecoder.decode(new byte[]{}, new byte[]{}), 1245355623);
        }
    }

    @Override
    public int getItemViewType(int position, List<BaseConfig> list) {
        // Returns the item's own type code, the same numbers 1 to 3 passed to registerDelegate in
        // the constructor.
        return list.get(position).getItemType();
    }

    /**
     * Ignores its arguments and returns the result of a fixed decode call.
     */
    public static String composeText(float value, String prefix, double amount, String suffix) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores its arguments and always returns true.
     */
    public static boolean checkEnabled(int type, boolean enable, String logInfo, String tag) {
        return true;
    }

    /**
     * Takes its arguments and does nothing with them.
     */
    public static void lookupText(float value, double amount, String stepInfo, int code) {
    }

    /**
     * Appends six entries of its own without clearing the list first. After the constructor's six
     * entries, one call leaves twelve, and the full list is submitted again.
     */
    private void initItems(){
         if(items == null){
              items = new ArrayList<>();
         }
         // Switch entries here pass 0 as the icon resource.
         items.add(new SwitchOptionItem(1,0,lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),true));
         items.add(new SwitchOptionItem(2,0,lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),true));

         items.add( new InputSettingItem(3, ResIds2.DrawableRes2.ic_input_top,lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),null,lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
         scaleFactor(0.9568532F);
         items.add( new InputSettingItem(4, ResIds2.DrawableRes2.ic_input_middle,lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),null,lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
         items.add( new InputSettingItem(5, ResIds2.DrawableRes2.ic_input_bottom,lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),null,lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
         checkRatio(0.7416035958685799);
         // Unlike the constructor's tab entries, which pass 0, this one passes -1 in the fourth
         // argument.
         items.add(new TabItem(6, ResIds2.DrawableRes2.ic_tab_entry,lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),-1, ResIds2.DrawableRes2.ic_tab_value,lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{})));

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
                // Cloning copies the layout's current constraints, so applying the set changes
                // only the title bias.
                constraintSet.clone(layout);
                // 偶数位置标题靠左，奇数位置靠右
                constraintSet.setHorizontalBias(ResIds2.IdRes2.tv_title, position % 2 == 0 ? 0f : 1f);
                formatLabel(0.6416265F, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The set is a detached copy, so the new bias takes effect only when it is applied
                // back to the layout.
                constraintSet.applyTo(layout);

                btn.setImageResource(((SwitchOptionItem) item).isTurnOn() ? ResIds2.DrawableRes2.ic_switch_on : ResIds2.DrawableRes2.ic_switch_off);
                formatLabel(0.79196113F, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Unlike onSwitchToggled, this handler flips the flag and sets the image directly
                // on the captured view, with no adapter notify.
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
                formatLabel(0.49754077F, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                holder.setText(ResIds2.IdRes2.tv_title, item.getTitle());
                // The value is chosen by class rather than by type code, so an InputSettingItem
                // shows its input value whether its code is 1 or 2.
                if (item instanceof InputSettingItem) {
                    holder.setText(ResIds2.IdRes2.tv_value, ((InputSettingItem) item).getInputValue());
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

    /**
     * Ignores its argument and returns a fixed number.
     */
    public static float toggleWeight(boolean enabled) {
        return 0.5611762F;
    }

    /**
     * Ignores its argument and always returns false.
     */
    public static boolean checkRatio(double ratio) {
        return false;
    }

    /**
     * Ignores its argument and returns a fixed number.
     */
    public static double scaleFactor(float value) {
        return 0.0031184311219880634;
    }

    /**
     * Ignores its arguments and returns the result of a fixed decode call.
     */
    public static String formatLabel(float value, String text) {
        return lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores its argument and returns the result of a fixed decode call.
     */
    public static String labelFor(int code) {
        return lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
