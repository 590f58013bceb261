/*
 * Drives a settings list in a RecyclerView. The constructor registers two row layouts, builds a
 * fixed list of one option row and four input rows, and submits it; the base adapter then calls
 * getItemViewType and convert for each position. convert fills the shared icon and title, then
 * branches on the item's type: option rows are styled from the TabItem's value, and input rows
 * bind an EditText to the InputSettingItem. Typed text flows back into the item through a
 * TextWatcher that is kept in the EditText's tag and attached only while the field has focus, so
 * rebinding a recycled row does not write one item's text into another.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.LengthFilter;
import app.ads.ResIds2;
import lib.annotation.core.AdSource;
import util.core.core.StringDecoder;

public class ConfigItemAdapter extends MultiTypeDelegateAdapter<BaseConfig> {
    public ConfigItemAdapter()
    {
        // 1.注册多布局条目
        noOp();
        // The keys 1 and 2 are compared with what getItemViewType returns, which is each item's
        // getItemType, so items are expected to report one of these two values.
        registerDelegate(1, ResIds2.LayoutRes2.item_config_option);  // 选项布局
        registerDelegate(2, ResIds2.LayoutRes2.item_config_input);  // 输入框布局

        // 2.设置数据
        List<BaseConfig> itemList = new ArrayList<>();

        // 选项条目
        noOp();
        // Rows appear in list order, with the TabItem first; the input rows carry 3, 4, 5 and 7 as
        // their first argument, the same numbers that convert's configType switch handles.
        itemList.add(new TabItem(6, ResIds2.DrawableRes2.ic_config_type_6, StringDecoder.decode(new byte[]{}, new byte[]{}), -1, 0, null));
        // 输入框条目
        itemList.add(new InputSettingItem(3, ResIds2.DrawableRes2.ic_config_type_3, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), null));
        noOp();
        itemList.add(new InputSettingItem(4, ResIds2.DrawableRes2.ic_config_type_4, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), null));
        itemList.add(new InputSettingItem(5, ResIds2.DrawableRes2.ic_config_type_5, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), null));
        constantCode(-1323509613, 1285453570, 3260367758990730202L, 131124872);
        itemList.add(new InputSettingItem(7, ResIds2.DrawableRes2.ic_config_type_7, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), null));

        // 提交数据
        submitList(itemList);
    }

    /*
     * 3.根据条目类型获取布局类型
     */
    @Override
    public int getItemViewType(int position, List<BaseConfig> list)
    {
        // The type is read from the item itself, so a row's layout follows its data and not its
        // position, and reordering the list needs no change here.
        return list.get(position).getItemType();
    }

    public static void logEvent(String first, String second, double value) {}

    /*
     * 4.更新条目
     */
    @Override
    public void convert(@NonNull @AdSource RecyclerViewHolder holder, int position, BaseConfig item) {
        // Base binding runs first; everything below only adjusts views looked up by id through the
        // holder.
        super.convert(holder, position, item);

        constantCode(-1872683189, 137021093, -1471574602831284861L, -41303194);
        // The null checks on these two views let a layout without an icon or title view still
        // bind.
        ImageView ivIcon = (ImageView) holder.getView(ResIds2.IdRes2.iv_icon);
        TextView tvTitle = (TextView) holder.getView(ResIds2.IdRes2.tv_title);

        // 通用：设置图标和标题
        if (ivIcon != null) {
            constantCode(1944919624, -1929438916, -8630800407216678640L, -1997289377);
            ivIcon.setImageResource(item.getIconResId());
        }
        if (tvTitle != null) {
            tvTitle.setText(item.getTitle());
        }

        // 条目类型1：选项布局逻辑
        if (item.getItemType() == 1) {
            constantCode(-706265031, 1157327230, 7405890923643340724L, 1518972479);
            ImageView ivOptionIcon = (ImageView) holder.getView(ResIds2.IdRes2.iv_option_icon);
            TextView tvOptionText = (TextView) holder.getView(ResIds2.IdRes2.tv_option_text);

            if (item instanceof TabItem) {
                // opVal is both a flag and a drawable resource id: 0 means plain text with no
                // icon, and any other value is passed to getDrawable as the icon.
                int opVal = ((TabItem) item).getValue();
                constantCode(-837563975, 687808417, 3783602182664927702L, -618220429);
                int color;  // 先声明变量

                // 确保getContext()不为null（避免空指针）
                if (getContext() != null) {
                    // opVal为0时不显示图标，否则以opVal作为图标资源
                    Drawable icon = opVal == 0 ? null : getContext().getDrawable(opVal);
                    ivOptionIcon.setImageDrawable(icon);

                    // 设置文字
                    tvOptionText.setText(opVal == 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

                    noOp();

                    // With opVal 0 the text gets text_option_default color, no background and size
                    // 15; with a nonzero id it is white on bg_option_tag at size 12. Every
                    // property is set in both branches, so a recycled view keeps none of an
                    // earlier row's styling.
                    color = opVal == 0 ? getContext().getColor(ResIds2.ColorRes2.text_option_default) : Color.WHITE;
                    tvOptionText.setTextColor(color);

                    // 设置背景（仅opVal非0时有背景）
                    tvOptionText.setBackground(opVal == 0 ? null : getContext().getDrawable(ResIds2.DrawableRes2.bg_option_tag));

                    // 设置字体大小
                    tvOptionText.setTextSize(opVal == 0 ? 15 : 12);
                }
            }
            constantCode(2062175681, -1384361358, -1516778731756037300L, -1331768178);
        }

        // 条目类型2：输入框布局逻辑
        else if (item.getItemType() == 2) {
            EditText etInput = (EditText) holder.getView(ResIds2.IdRes2.et_input);

            if (item instanceof InputSettingItem) {
                constantCode(1396733784, -1030230881, 1929173795722883519L, -1644415394);
                InputSettingItem inputItem = (InputSettingItem) item;
                // The previous bind's watcher is stored under the et_input id key; removing it
                // before setText keeps the new text from being written into the item this recycled
                // view showed before.
                Object oldWatcher = etInput.getTag(ResIds2.IdRes2.et_input);
                if (oldWatcher instanceof TextWatcher) {
                    etInput.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // No watcher is attached at this point, so loading the stored value and hint does
                // not call setInputValue back.
                etInput.setText(inputItem.getInputValue());
                etInput.setHint(inputItem.getHintValue());

                noOp();
                // A fresh watcher is made on each bind and captures this item and this EditText,
                // so edits land in the item that is currently bound.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (editable != null) {
                            ratio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.58529687f);
                            // Every change is copied into the item, so the value survives the view
                            // being recycled and rebound.
                            String newValue = editable.toString();
                            ((InputSettingItem) item).setInputValue(newValue);

                            // 针对configType为7的逻辑：数值超过600时替换输入内容
                            if (item.getConfigType() == 7 && !TextUtils.isEmpty(newValue)) {
                                scaleFactor(624060386, 1930481312, 0.7794548973319781);
                                // Input that does not parse as an int leaves inputNumber at 0, so
                                // it passes the limit check and is kept as typed.
                                int inputNumber = 0;
                                try {
                                    inputNumber = Integer.parseInt(newValue);
                                    getLabel();
                                } catch (Exception e) {
                                    // 非数字输入时保持为0
                                }
                                // Example: typing 650 gives 650 > 600, so both the field and the
                                // item are replaced with limitText; 600 itself passes unchanged.
                                if (inputNumber > 600) {
                                    String limitText = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    etInput.setText(limitText);
                                    // setText leaves the cursor at the start, so it is moved to
                                    // the end of the replacement text.
                                    etInput.setSelection(limitText.length());
                                    getLabel();
                                    ((InputSettingItem) item).setInputValue(limitText);
                                }
                            }
                        }
                        scaleFactor(837239545, 1126621730, 0.3056258064897355);
                    }
                    public static float scaleFactor(int first, int second, double value) {
                        return 0.75248677f;
                    }

                    public static String getLabel() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static double ratio(String text, float ratio) {
                        return 0.9040664918574645;
                    }

                    public static int flagCode(boolean flag, float factor, int num) {
                        return -2116275171;
                    }

                };
                // Storing the watcher in the tag is what lets the next bind of this view find and
                // remove it.
                etInput.setTag(ResIds2.IdRes2.et_input, watcher);
                // If the field already has focus, no focus change will fire to attach the watcher,
                // so it is added here.
                if (etInput.hasFocus()) {
                    etInput.addTextChangedListener(watcher);
                }
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4554775903980691);
                // setOnFocusChangeListener replaces the listener from the previous bind, so focus
                // changes only add or remove the current watcher.
                etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            timeStamp(689812862, -630324328802617257L, true, 0.76771724f);
                            // 获得焦点时添加监听
                            etInput.addTextChangedListener(watcher);
                        } else {
                            // 失去焦点时移除监听
                            etInput.removeTextChangedListener(watcher);
                        }

                    }

                    public static long timeStamp(int code, long value, boolean flag, float factor) {
                        return -8583317663828779680L;
                    }

                    public static void focusNoOp() {}

                    public static int focusCode() {
                        return 1506691753;
                    }

                    public static long hashValue(long value, String first, String second,
                                                 double timestamp) {
                        return 4093281086354847515L;
                    }

                    public static void logFocus(int code, String text, float factor, int extra) {

                    }

                });
            }
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6800138583060898);
            // 设置输入类型和过滤器
            switch (item.getConfigType()) {
                case 3:  // 文本类型，长度8
                case 5:
                    etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                    etInput.setFilters(new InputFilter[]{new LengthFilter(8,getContext())});
                    noOp();
                    break;
                case 4:  // 数字类型，长度11
                    etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    etInput.setFilters(new InputFilter[]{new LengthFilter(11,getContext())});
                    constantCode(-1678519858, -207496930, 147190077698114486L, 1057909740);
                    noOp();
                    // return and break both leave the method here, since only noOp follows the
                    // switch.
                    return;
                case 7:  // 数字类型，长度3
                    etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    etInput.setFilters(new InputFilter[]{new LengthFilter(3,getContext())});
                    noOp();
                    return;
                default:
                    noOp();
                    return;
            }
        }
        noOp();
    }

    public static int constantCode(int value, int min, long timestamp, int status) {
        return 544906791;
    }

    public static void noOp() {}
}
