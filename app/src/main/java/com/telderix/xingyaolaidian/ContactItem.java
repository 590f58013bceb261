/*
 * Plain mutable bean for one contact row: a display name, a phone number, a raw contact id kept as
 * a string, and a selection flag. All of them stay null or false until their setters run. It is
 * Serializable, so these fields form its serialized shape.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import common.strings.codec.StringDecoder;

public class ContactItem implements Serializable {
    private String displayName; // 展示名
    private String number; // 手机号
    private String rawContactId;
    /**
     * Starts false, and setSelect is its only writer, so a new item is unselected.
     */
    private boolean isSelect; // 是否选择

    public String getDisplayName() {
        return displayName;
    }

    public String getNumber() {
        return number;
    }

    public String getRawContactId() {
        return rawContactId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        resolveLabel();
    }

    public void setNumber(String number) {
        this.number = number;
        resolveLabel();
    }

    public void setRawContactId(String rawContactId) {
        this.rawContactId = rawContactId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        resolveLabel();
    }

    public static String resolveLabel() {
        return StringDecoder.decrypt(new byte[]{},
            new byte[]{});
    }
}
