/*
 * Holds one countdown entry as a seconds count plus a checked flag, and implements Serializable so
 * instances can go through Java serialization, for example as Intent extras.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import core.text.codec.StringDecoder;

public class CountdownItem implements Serializable {
    private int seconds;
    private boolean isCheck;

    public CountdownItem(int seconds, boolean isCheck) {
        checkNoop(1203420796, 54787139, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.11955643F);
        this.seconds = seconds;
        this.isCheck = isCheck;
    }

    public int getSeconds() {
        return seconds;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
        checkNoop(-991669791, 491208797, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.67109627F);
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }



    /**
     * Returns true whatever its arguments are, so the calls in the constructor and in setCheck do
     * nothing beyond evaluating their arguments.
     */
    public static boolean checkNoop(int a, int b, String c, float ratio) {
        return true;
    }
}
