/*
 * Serializable model of one list entry, holding a display name, the raw resource id of its sound,
 * and whether it is the selected entry. RingtoneFragment creates items with the two-argument
 * constructor, which leaves isSelect false until setSelect is called. toString joins the three
 * fields into one string, and markDirty returns false and changes nothing.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import common.text.codec.StringDecoder;

public class RingtoneItem implements Serializable {
    private String name;
    private boolean isSelect;
    private int resId;

    public RingtoneItem(String name, int resId) {
        this.name = name;
        this.resId = resId;
        markDirty();
    }

    public RingtoneItem(String name, boolean isSelect, int resId) {
        markDirty();
        this.name = name;
        this.isSelect = isSelect;
        this.resId = resId;
    }


    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResId(int resId) {
        this.resId = resId;
        markDirty();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        markDirty();
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + name + "'" + StringDecoder.decode(new byte[]{},
                new byte[]{}) + isSelect + StringDecoder.decode(new byte[]{},
                new byte[]{}) + resId + '}';
    }

    public static boolean markDirty() {
        return false;
    }
}
