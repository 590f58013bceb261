package com.telderix.xingyaolaidian;

/** A setting picked from a list: the value chosen, its name and the position it was picked at. */
public class TabItem extends BaseConfig {
    private int oldSelectPos;
    private int value;
    private String valueName;

    public TabItem(int configType, int iconResId, String title, int oldSelectPos, int value, String valueName) {
        super(configType, iconResId, title);
        this.oldSelectPos = oldSelectPos;
        this.value = value;
        this.valueName = valueName;
    }

    public int getOldSelectPos() {
        return oldSelectPos;
    }

    public void setOldSelectPos(int oldSelectPos) {
        this.oldSelectPos = oldSelectPos;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public int getItemType() {
        return 1;
    }
}
