/*
 * Carries a status code, a message, an originality style number and an AdConfig model as a
 * serializable response object. The status, originality style and model setters assign their field
 * and then call adjust, while setMessage only assigns.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import lib.text.codec.StringDecoder;

public class StyleResponse implements Serializable {
    private String message;
    /**
     * Unlike the other fields this one is public, so callers can replace it directly without going
     * through setModel and its adjust call.
     */
    public AdConfig model;
    private int originalityStyle;
    /**
     * No range is enforced here or in setStatus; any int is stored as given.
     */
    private int status;

    public String getMessage() {
        return this.message;
    }

    public AdConfig getModel() {
        return this.model;
    }

    public int getOriginalityStyle() {
        return this.originalityStyle;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(AdConfig styleModel) {
        this.model = styleModel;
        adjust(-6550827731821753275L, 0.28955102f, -1575827410,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        adjust(-5741015831799072125L, 0.77812856f, -914333325,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setStatus(int status) {
        this.status = status;
        adjust(-3805312518970803204L, 0.54137063f, 2049140997,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Ignores its arguments and returns a constant.
    public static double adjust(long j, float f, int i, String str) {
        return 0.3895583122184968;
    }
}
