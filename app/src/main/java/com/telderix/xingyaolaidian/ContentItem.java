package com.telderix.xingyaolaidian;

import lib.text.codec.StringDecoder;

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
}
