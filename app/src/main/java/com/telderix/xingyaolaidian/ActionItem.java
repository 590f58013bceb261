package com.telderix.xingyaolaidian;

/** A setting row that only acts when tapped: no value, shown with the action layout (type 4). */
public class ActionItem extends BaseConfig {

    public ActionItem(int configType, int iconResId, String title) {
        super(configType, iconResId, title);
    }

    @Override
    public int getItemType() {
        return 4;
    }
}
