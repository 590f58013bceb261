/*
 * Holds one theme choice as a serializable value: a display name, a background resource id and a
 * selected flag. They are filled either by the three-argument constructor or by the setters after
 * the no-argument constructor. The constructors and two setters also call the static helpers at
 * the bottom, and their results are dropped, so the three fields are the whole state of an item.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import common.core.core.StringDecoder;

public class ThemeItem implements Serializable {
    private boolean isSelect;
    private int bgResId;
    private String name;

    public int getBgResId() {
        return bgResId;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
        recordValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.46629333F, -9112413054140566854L);
    }

    public void setName(String name) {
        this.name = name;
        checkEntry(2129867815, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5874641F, 0.89237654F);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        touch();
    }

    /**
     * imageId is stored as bgResId. The helper call between the assignments reads none of the
     * fields, so moving it doesn't change what gets stored.
     */
    public ThemeItem(String name, int imageId, boolean select) {
        this.name = name;
        bgResId = imageId;
        checkEntry(1572038704, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6783501F, 0.6015801F);
        isSelect = select;
    }

    public ThemeItem() {
        recordValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.38682592F, 5832611258731961772L);
    }

    // Fixed-value helpers; they change no state.
    public static boolean checkScale(float f) {
        return false;
    }

    public static boolean checkEntry(int i, String s, float f, float f1) {
        return true;
    }

    public static void recordValue(String s, float f, long l) {}

    public static void touch() {}
}
