package com.telderix.xingyaolaidian;

/**
 * An image in a list: a picked file (the fields of {@link AudioItem}) or a bundled drawable.
 */
public class ImageItem extends AudioItem {
    private int resourceId;

    public ImageItem() {
    }

    public ImageItem(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
