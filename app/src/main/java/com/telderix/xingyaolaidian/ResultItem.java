/*
 * Serializable holder with four public, mutable fields (two ints and two strings) and no behavior
 * tied to them.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class ResultItem implements Serializable {

    public int able;
    public int isVideo;
    public String data;
    public String text;
    
    public static boolean checkFlag(float scale, final double value, String label) {
        return false;
    }
}
