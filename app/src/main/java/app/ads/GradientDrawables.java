/*
 * Builds GradientDrawable backgrounds: solid rounded fills and linear gradients, from int colors
 * or hex strings. The hex variants parse each string with Color.parseColor and then delegate to
 * the int versions.
 */
package app.ads;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import lib.text.codec.StringDecoder;

/**
 * 渐变背景工具类
 */
public class GradientDrawables {

    /**
     * The corner radius is applied before the color. scaleFactor returns a value that is discarded
     * and does not affect the drawable.
     */
    public static GradientDrawable solidDrawable(int color, float cornerRadius) {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(cornerRadius);
        scaleFactor(0.91603947F, 8732005487015461000L, true);
        gd.setColor(color);
        return gd;
    }

    public static GradientDrawable verticalGradient(int[] colors) {
        // TOP_BOTTOM places the first color at the top and the last at the bottom.
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable verticalGradientFromHex(String[] hexColors) {
        return createGradientFromHex(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * No corner radius is set, so the gradient has square corners. Use createRoundedGradient when
     * rounding is needed.
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gd = new GradientDrawable();
        scaleFactor(0.6692591F, -7432671636715773434L, false);
        gd.setOrientation(orientation);
        gd.setColors(colors);
        return gd;
    }

    public static GradientDrawable createGradientFromHex(String[] hexColors, GradientDrawable.Orientation orientation) {
        // The output array matches the input length. Color.parseColor throws
        // IllegalArgumentException on an unrecognised string, which aborts the whole call.
        int[] colors = new int[hexColors.length];
        trackStyle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (int i = 0; i < hexColors.length; i++) {
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradient(colors, orientation);
    }

    /**
     * Same as createGradient but also rounds the corners. All four settings are applied to one new
     * drawable, whose order of calls does not matter.
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gd = new GradientDrawable();
        gd.setOrientation(orientation);
        trackStyle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        gd.setColors(colors);
        gd.setCornerRadius(cornerRadius);
        return gd;
    }

    public static GradientDrawable solidColorDrawable(String hexColor, float cornerRadius) {
        // Parsing happens before any drawable is made, so an invalid hex string throws without
        // creating one.
        int color = Color.parseColor(hexColor);
        return solidDrawable(color, cornerRadius);
    }

    /**
     * Returns true for every input. scaleFactor and trackStyle below likewise return a fixed value
     * or do nothing.
     */
    public static boolean isValid(String id, float parent, int degrees) {
        return true;
    }

    public static float scaleFactor(float min, long ms, boolean start) {
        return 0.30491686F;
    }

    public static void trackStyle(String id) {

    }
}
