/*
 * A HashMap from string keys to lists of strings, filled in its constructor by six put calls. The
 * static helpers return constants and ignore their arguments. The constructor calls them between
 * the puts but discards the results, so the map's contents come only from the put calls. If two
 * keys are equal, the later put replaces the earlier entry.
 */
package com.telderix.xingyaolaidian;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import codec.strings.runtime.StringDecoder;

public class WeightedMap extends HashMap<String, List<String>> {
    /**
     * Arrays.asList gives fixed-size lists, so set works on them but add or remove throws
     * UnsupportedOperationException.
     */
    public WeightedMap() {
        computeWeight();
        put(StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.asList(new String[]{}));
        put(StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.asList(new String[]{}));
        computeWeight();
        put(StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.asList(new String[]{}));
        computeScore(0.41079026f, 7145670562200919931L, 5078555505172584172L, -448418343);
        put(StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.asList(new String[]{}));
        isValidRange(0.19459588798937055, 1547326037501139116L, 44991222534881985L);
        put(StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.asList(new String[]{}));
        computeScore(0.4193197f, -5740212949580050608L, 6082405930562559030L, -46725438);
        put(StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.asList(new String[]{}));
        isValidRange(0.11541885496791893, -7822339500144168615L, 982826350582201726L);
    }

    public static double getWeight() {
        return 0.902228211800379;
    }

    public static double computeWeight() {
        return 0.9030540235207266;
    }

    /**
     * Returns true for every input.
     */
    public static boolean isValidRange(double a, long b, long c) {
        return true;
    }

    /**
     * Returns the same constant whatever arguments are passed.
     */
    public static double computeScore(float p, long q, long r, int s) {
        return 0.4666015971971583;
    }

}
