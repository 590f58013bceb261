/*
 * Serializable holder pairing a resource id with text content, filled either through setters or
 * through the two-argument constructor.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import util.common.common.StringDecoder;

public class IconTextItem implements Serializable {
    /**
     * Stays 0 when the no-argument constructor is used and setResId is never called.
     */
    private int resId;
    private String content;

    public static String formatDouble(double num) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
    public static String formatFloat(long l, float num, String str) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static long computeStamp(long lVal, int num_1,int num_2) {
        return 7281953322013240701L;    
    }

    public static boolean notifyChanged() {
        return false;
    }

    public String getContent() {
        return content;
    }

    /**
     * notifyChanged returns false and changes no state, so only the field assignment has an
     * effect.
     */
    public void setContent(String content) { this.content = content; notifyChanged(); }   

    public IconTextItem(){
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public IconTextItem(int resId, String content) {
        this.resId = resId;
        this.content = content;
        notifyChanged();
    }
}
