/*
 * Serializable pair of public text and data strings. Its static helpers ignore their arguments and
 * either do nothing or return fixed values.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class TextEntry implements Serializable {
    public String text;
    public String data;
    public static void noteText(String data) {
        return;
    }
    public static void setDelay(long data,int Object) {
    }
    public static float computeScale(float data,int Object,float n) {
    return 0.94110423F;
    }
    public static int computeCode(float data,String dataType,int Object,double txt2) {
    return 1659125514;
    }
}
