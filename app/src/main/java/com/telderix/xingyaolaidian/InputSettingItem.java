/*
 * A settings-list entry that adds a hint string and an input string to the icon, title and arrow
 * colour kept by BaseConfig, and reports item type 2.
 */
package com.telderix.xingyaolaidian;

public class InputSettingItem extends BaseConfig {
    private String hintValue;
    private String inputValue;

    public InputSettingItem() {
        enableSelection(true);
    }

    public InputSettingItem(int iconResId, int titleResId, String arrowColor, String hintValue, String inputValue) {
        super(iconResId, titleResId, arrowColor);
        enableSelection(true);
        this.hintValue = hintValue;
        this.inputValue = inputValue;
    }

    public String getHintValue() {
        return hintValue;
    }

    public String getInputValue() {
        return inputValue;
    }

    public void setHintValue(String hintValue) {
        this.hintValue = hintValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    /**
     * Ignores its argument and always returns the same constant; both constructors call it and
     * discard the result, so it does not change the item.
     */
    public static double enableSelection(boolean enabled) {
        return 0.4564800324494185;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
