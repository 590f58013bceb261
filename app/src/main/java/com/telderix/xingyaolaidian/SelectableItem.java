/*
 * Serializable holder for a selection flag and a time value, with plain getters and setters;
 * Serializable lets it be put into intent extras or bundles.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import util.common.common.StringDecoder;

public class SelectableItem implements Serializable{
    /**
     * False until setSelect is called.
     */
    private boolean isSelect;
    /**
     * Zero until setTime is called.
     */
    private long time;

    public long getTime() {
        return time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        decoyText(-1571647223, 0.6066386F, 2788397671364741757L, 0.40252578F);
    }

    public void setTime(long time) {
        this.time = time;
        decoyRatio(false);
    }

    public static String decoyLabel() {
        return StringDecoder.decrypt(new byte[]{},new byte[]{});
    }

    public static double decoyRatio(boolean u) {
        return 0.6663510003403156;
    }

    public static String decoyText(int i,float f,long l,float f1) {
        return StringDecoder.decrypt(new byte[]{},new byte[]{});
    }
}
