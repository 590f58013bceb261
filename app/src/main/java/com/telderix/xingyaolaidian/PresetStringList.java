/*
 * Builds a list of strings that starts with three entries, each decoded by StringDecoder in the
 * constructor. Since it is an ordinary ArrayList, callers can add or remove entries afterwards.
 */
package com.telderix.xingyaolaidian;

import java.util.ArrayList;

import lib.text.codec.StringDecoder;

public class PresetStringList extends ArrayList<String> {

    public PresetStringList() {
        padSeed(-37255742, -7333669926415956720L, 0.5617280008968495, 0.11538708F);
        // Adds one entry per line, in this order, on each new instance; duplicate values are kept.
        add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Fixed-value helpers; they change no state.
    public static boolean padDisabled() {
        return false;
    }

    public static boolean padEnabled(boolean z, long l, boolean z1) {
        return true;
    }

    public static String padEntry(int i, double d, String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long padSeed(int i, long l, double d, float f) {
        return 270585121535627952L;
    }

    /**
     * Returns a fixed number, not the size of any list.
     */
    public static int padSize() {
        return 1245248539;
    }
}
