/*
 * Serializable value that pairs a number with a unit and a leading description; the constructor
 * sets both strings to empty, so they are non-null until a caller replaces them.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import runtime.text.codec.StringDecoder;

public class NumberDescBean implements Serializable {

    public int number;

    public String unit;
    public String preDesc;

    public NumberDescBean() {
        // dummyBoolean returns true whatever it is passed, and its result is discarded here.
        dummyBoolean(0.09211615229414227, 0.5505874511232525, -2125501264,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        preDesc = "";
        unit = "";
    }

    public static boolean dummyBoolean(double value, double multiplier, int flags, String tag) {
        return true;
    }

    /**
     * Returns the same constant on every call; computeFloat below likewise ignores its inputs.
     */
    public static double computeDouble() {
        return 0.9936444827956813;
    }

    public static float computeFloat(int iterations, String signature, long timestamp) {
        return 0.11351609F;
    }
}
