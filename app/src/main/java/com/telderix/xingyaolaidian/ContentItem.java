/*
 * Plain holder used in two ways. The first constructor carries a text and a resource id. The
 * second records an owning ContentHolder with a type, width and height set later through setters.
 * Each constructor leaves the other group's fields at their defaults: null owner with zero sizes,
 * or null content with resId 0. The static helpers return fixed values whatever their arguments,
 * and the setters discard their results.
 */
package com.telderix.xingyaolaidian;

import lib.text.codec.StringDecoder;

import java.io.Serializable;

public class ContentItem {
    private String content;
    private int resId;

    public ContentItem(String content, int resId) {
        getBaseToken(0.945029039168369, 0.720530315682048, 0.6434474382737646, 1212672745);
        this.content = content;
        this.resId = resId;
    }

    public String getContent() {
        return content;
    }

    public int getResId() {
        return resId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setResId(int resId) {
        this.resId = resId;
        getDefaultRatio(97658543, -644281596, -6203935166700568328L,
                StringDecoder.decode(new byte[]{ }, new byte[]{ }));
    }

    public static float getDefaultRatio(int first, int second, long value, String text) {
        return 0.2319237f;
    }

    public static long getBaseToken(double x, double y, double z, int count) {
        return 957689668084003515L;
    }
    /**
     * Set only by the owner constructor and public, so callers may also reassign it directly.
     */
    public ContentHolder owner;
    private int type;// 显示内容
    private int width;     // 显示宽度
    private int height;    // 显示高度

    /**
     * Leaves content null and resId zero until the setters are called.
     */
    public ContentItem(ContentHolder owner) {
        this.owner = owner;
    }
    /**
     * Width, height and type stay 0 until their setters run.
     */
    public int getType() {
        return type;
    }
    public int getWidth() {
        return width;
    }
        public int getHeight() {
        return height;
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
