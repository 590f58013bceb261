/*
 * Holds public, mutable static values for RecyclerView adapters: ints named as colors and a text
 * size. Some are set inline and the rest in the static initializer, which runs once on first use
 * of the class. The class declares no instance members, so subclasses supply all adapter behavior.
 */
package com.telderix.xingyaolaidian;

import androidx.recyclerview.widget.RecyclerView;

import app.util.strings.StringDecoder;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends
        RecyclerView.Adapter<VH> {

    public static int colorPrimary = -12929718;
    public static int colorSecondary = -7198823;
    /**
     * These fields are set in the static initializer, and because they are public and non-final,
     * any code may overwrite them afterward.
     */
    public static int colorLight;
    public static int colorDark;
    public static int colorAccent;
    public static int colorBorder;
    public static int colorHighlight;
    public static float textSize;

    static {
        computeRatio(0.1607068709529118D, StringDecoder.decode(new byte[]{}, new byte[]{}));
        colorLight = -14308638;
        colorDark = -425344;
        colorAccent = -10038571;
        colorBorder = -1091275;
        getDefaultWeight();
        colorHighlight = -11905697;
        textSize = 12.0F;
    }

    /**
     * Ignores both arguments and returns the same constant on every call.
     */
    public static double computeRatio(double value, String key) {
        return 0.44584596095166906D;
    }

    public static String describeColor(float value, boolean enabled, int index) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Also returns a fixed constant. The static initializer calls it and discards the result.
     */
    public static double getDefaultWeight() {
        return 0.41238997753689555D;
    }

}
