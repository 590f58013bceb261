package com.telderix.xingyaolaidian;

import app.ads.ItemTypeProvider;

/**
 * 多类型列表中的选项条目: 图标、选中图标与标题
 */
public abstract class BaseOptionItem implements ItemTypeProvider {
    public int drawableId;
    public int selectedDrawableId;
    public String title;

    public BaseOptionItem() {
    }

    public BaseOptionItem(int drawableId, int selectedDrawableId, String title) {
        this.drawableId = drawableId;
        this.selectedDrawableId = selectedDrawableId;
        this.title = title;
    }
}
