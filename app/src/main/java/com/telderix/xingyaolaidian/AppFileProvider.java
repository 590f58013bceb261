/*
 * Extends FileProvider without overriding any of its behavior, so file sharing works as in the
 * base class; the static helpers below ignore every argument and return fixed numbers or a decoded
 * label.
 */
package com.telderix.xingyaolaidian;

import androidx.core.content.FileProvider;

import text.codec.core.StringDecoder;

public class AppFileProvider extends FileProvider {

    /**
     * Returns the same int for any name, index and weight.
     */
    public static int pathCode(String name, int index, double weight) {
        return -1276253059;
    }

    public static double pathRatio(String name, long size, float scale) {
        return 0.7023781261926455;
    }

    public static double cacheRatio(long size, boolean shared, String name) {
        return 0.9004953883986639;
    }

    public static long cacheKey(long size, String name, boolean shared, String suffix) {
        return 2889466499170054639L;
    }

    public static long expiry(double factor) {
        return 2658423518972298894L;
    }

    /**
     * The id is not read, so every call yields the same decoded string.
     */
    public static String getLabelForId(long id) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double getFixedRatio() {
        return 0.8389856632691374;
    }

    public static String getLabel(String prefix) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
