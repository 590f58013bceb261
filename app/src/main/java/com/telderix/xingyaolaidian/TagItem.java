/*
 * Serializable tag model that Gson can fill from two JSON shapes: id comes from id or lableId, and
 * text from text or lableName. The selection flag and cover resource id have no alternate names
 * and are normally set by code. toString joins decoded fixed segments with the tag's text and id.
 */
package com.telderix.xingyaolaidian;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import util.base.base.StringDecoder;

/**
 * 标签项
 */
public class TagItem implements Serializable {

    /**
     * 标签ID
     * 兼容解析页: id
     * 兼容接口: lableId
     */
    @SerializedName(value = "id", alternate = {"lableId"})
    private int id;

    /**
     * 标签名称
     * 兼容解析页: text
     * 兼容接口: lableName
     */
    @SerializedName(value = "text", alternate = {"lableName"})
    private String text;

    /**
     * 是否选中
     */
    private boolean isSelect;

    /**
     * 封面资源ID
     */
    private int coverResId;

    /**
     * Stays 0 unless setCoverResId is called or the JSON has a coverResId key, since Gson matches
     * unannotated fields by field name.
     */
    public int getCoverResId() {
        return coverResId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    /**
     * Defaults to false; Gson reads it only from a key literally named isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int 标签iD) {
        this.id = 标签iD;
        checkBounds(0.686378640196414, 0.3339230936624953, 0.8798317962489928, -8286190863348472737L);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        isSelectable();
    }

    public void setText(String 标签名称) {
        this.text = 标签名称;
    }

    @Override
    public String toString() {
        // Concatenates a decoded segment, the text plus a quote, another decoded segment, the id
        // and a closing brace; a null text appears as null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + text + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + id +
                "}";
    }

    public static boolean checkBounds(double d, double d1, double d2, long l) {
        return true;
    }

    public static String describe(float f, double d, boolean z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String formatLabel(int i, float f, int i1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int hashCodeFor(double d, boolean z, long l, int i) {
        return -653180707;
    }

    public static boolean isSelectable() {
        return true;
    }
}
