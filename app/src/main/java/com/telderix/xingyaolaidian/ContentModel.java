package com.telderix.xingyaolaidian;

import java.io.Serializable;

/**
 * 分类列表页的入口项
 */
public class ContentModel implements Serializable {
    private final int itemId;

    public ContentModel(int itemId) {
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }
}
