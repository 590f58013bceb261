/*
 * Static accessors return a decoded label and fixed float and int constants; the private
 * constructor prevents instantiation.
 */
package com.telderix.xingyaolaidian;

import lib.text.codec.StringDecoder;

public class ValueHolder {
    static Object sInstance = new Object();
    private ValueHolder() {

    }

    public static String getLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float getFloatValue() {
        return 0.71136534F;
    }

    public static int getIntValue() {
        return 508563732;
    }
}
