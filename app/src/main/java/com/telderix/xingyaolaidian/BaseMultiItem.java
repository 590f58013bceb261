package com.telderix.xingyaolaidian;

import app.ads.ItemTypeProvider;

/**
 * 多类型列表中的图形条目
 */
public abstract class BaseMultiItem implements ItemTypeProvider {
    public int size;
    public int color;
    public String sweepPoints;

    public BaseMultiItem() {
    }

    public BaseMultiItem(int size, int color, String sweepPoints) {
        this.size = size;
        this.color = color;
        this.sweepPoints = sweepPoints;
    }
}
