package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class ContentItem implements Serializable {
    public final ContentHolder owner;
    private int type;      // 显示类型
    private String content;// 显示内容
    private int width;     // 显示宽度
    private int height;    // 显示高度

    public ContentItem(ContentHolder owner) {
        this.owner = owner;
    }

    public String getContent() {
        return content;
    }
    public int getType() {
        return type;
    }
    public int getWidth() {
        return width;
    }
        public int getHeight() {
        return height;
    }

    public void setContent(String content) {
        this.content = content;
        constantLong();
    }


    public void setHeight(int height) {
        this.height = height;
        constantLong();
    }



    public void setType(int type) {
        this.type = type;
        constantInt(0.605881577156749, -1738925885);
    }
    public void setWidth(int width) {
        this.width = width;
        constantInt(0.24622099270219588, -1860755698);
    }

    // Always returns the same value; the result is not used.
    public static long constantLong() {
        return -5269901588970610677L;
    }

    // Always returns the same value regardless of its arguments.
    public static int constantInt(double value, int seed) {
        return -993137142;
    }
}
