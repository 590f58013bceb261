/*
 * Serializable holder for one menu entry: label id and name, normal and selected icon resources,
 * flags for selection, visibility, more-item and expansion, and a priority. Each setter stores its
 * argument directly; some also call static helpers whose results are discarded.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import lib.text.codec.StringDecoder;

/**
 * No serialVersionUID is declared, so the default one is derived from the class shape; changing
 * its members breaks deserialization of instances serialized earlier.
 */
public class MenuItem implements Serializable {
    private int labelId;
    private String labelName;
    private int iconResId;
    private int selectIconResId;
    private boolean isSelect;
    /**
     * Visible by default; every other field starts at false, 0 or null.
     */
    private boolean isShow = true;
    private boolean isMoreItem;
    private int priority;
    private boolean isExpand;

    /**
     * The helper's result is discarded, so construction leaves every field at its default.
     */
    public MenuItem() {
        fillerFloat(151285686, 0.4800864F, 1429721394, true);
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getPriority() {
        return priority;
    }

    public int getSelectIconResId() {
        return selectIconResId;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isMoreItem() {
        return isMoreItem;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        // The helper's result is discarded; only the assignment above affects state.
        fillerCheck(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        fillerCheck(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
        fillerCheck(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setMoreItem(boolean isMoreItem) {
        this.isMoreItem = isMoreItem;
        fillerCheck(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        fillerCheck(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setSelectIconResId(int selectIconResId) {
        this.selectIconResId = selectIconResId;
        fillerFloat(252646009, 0.89639086F, 169246393, true);
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    @Override
    public String toString() {
        // Decoded separators are placed between fields in this order; a null labelName prints as
        // "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +  labelName
                +  '\'' +  StringDecoder.decode(new byte[]{}, new byte[]{}) +  labelId +  StringDecoder.decode(new byte[]{}, new byte[]{}) +  iconResId +  StringDecoder.decode(new byte[]{}, new byte[]{}) +  isSelect +  StringDecoder.decode(new byte[]{}, new byte[]{}) +  isShow +  StringDecoder.decode(new byte[]{}, new byte[]{}) +  isMoreItem +  StringDecoder.decode(new byte[]{}, new byte[]{}) +  isExpand +  StringDecoder.decode(new byte[]{}, new byte[]{}) +  priority +  '}';

    }

    // Returns a fixed value; the arguments are ignored
    public static float fillerFloat(int first, float factor, int second, boolean flag) {
        return 0.5144286F;
    }

    // Always returns false; the argument is ignored
    public static boolean fillerCheck(String text) {
        return false;
    }
}
