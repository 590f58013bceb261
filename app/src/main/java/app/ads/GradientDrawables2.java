/*
 * Factory methods that build GradientDrawable and LayerDrawable backgrounds from a fill color, a
 * color array or hex strings, with an optional stroke, one corner radius or per-corner radii.
 * Simple variants set colors and shape on one GradientDrawable. Layered variants build an under
 * layer in a border color and an upper layer with the content, then pass both to
 * createLayerDrawable, which insets the upper layer so a ring of the under layer stays visible.
 * Methods without an orientation argument use TOP_BOTTOM.
 */
package app.ads;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.ColorInt;

import app.util.strings.StringDecoder;

public class GradientDrawables2 {
    /**
     * Colors run first to last from top to bottom; e.g. {red, blue} gives red at the top fading to
     * blue at the bottom.
     */
    public static GradientDrawable fromColors(int[] colors) {
        return createGradientFromColors(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }


    /**
     * Single-color fill with a stroke strokeWidth pixels wide; a null direction leaves the
     * drawable's default orientation unchanged.
     */
    public static GradientDrawable createStrokedGradient(@ColorInt int fillColor, GradientDrawable.Orientation direction, float cornerRadius,
                                                         @ColorInt int strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        noOp(true, 0.81654465f);
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(cornerRadius);
        if (null != direction) {
            String orientGroup = StringDecoder.decode(new byte[]{}, new byte[]{}); fixedMark(0.9713627592139384, orientGroup, false, 0.20298789205595036);
            drawable.setOrientation(direction);
        }
        return drawable;
    }

    /**
     * Same as createStrokedGradient but with a color array as the fill; direction is passed
     * straight to setOrientation.
     */
    public static GradientDrawable createStrokedColorsGradient(@ColorInt int[] palette, GradientDrawable.Orientation direction,
                                                               float radius, @ColorInt int strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        fixedCode(0.2214415881637235, 9098576349226887419L);
        drawable.setColors(palette);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(radius);
        drawable.setOrientation(direction);
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}); fixedMark(0.6541663753125786, tag, true, 0.5187755913741167);
        return drawable;
    }

    public static GradientDrawable createGradientFromColors(int[] palette, GradientDrawable.Orientation to) {

        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(to);
        noOp(false, 0.55317897f);
        drawable.setColors(palette);
        return drawable;
    }

    /**
     * Each string goes through Color.parseColor, so forms like "#RRGGBB" or "#AARRGGBB" are
     * accepted, and one unparsable entry throws IllegalArgumentException for the whole call; array
     * order becomes gradient order.
     */
    public static GradientDrawable createHexGradient(String[] hexArray, GradientDrawable.Orientation to) {
        final int size = hexArray.length;
        int[] palette = new int[size];
        fixedCode(0.20493602171614367, 8815018702052572502L);
        for (int i=0; i<size; i++) {
            palette[i] = Color.parseColor(hexArray[i]);
        }
        return createGradientFromColors(palette, to);
    }

    public static GradientDrawable createDefaultHexGradient(String[] hexArray) {
        return createHexGradient(hexArray, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * The one radius is applied to all four corners.
     */
    public static GradientDrawable createRoundedSolid(int fillColor, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        fixedCode(0.4828019844758865, 8993709595408972764L);
        drawable.setCornerRadius(radius);
        drawable.setColor(fillColor);
        return drawable;
    }

    /**
     * ringColor fills the under layer and the gradient sits above it, inset by borderWidth on
     * every side, both with the same radius; e.g. borderWidth 3 leaves a 3 px ringColor frame
     * around the gradient.
     */
    public static LayerDrawable createLayeredGradient(@ColorInt int[] content, GradientDrawable.Orientation to, float radius, @ColorInt int ringColor, int borderWidth) {
        GradientDrawable solid = createRoundedSolid(ringColor, radius);
        GradientDrawable gradient = createGradientWithRadius(radius, content, to);
        return createLayerDrawable(solid, gradient, borderWidth);
    }

    /**
     * under becomes layer 0 and fills the full bounds; upper becomes layer 1.
     */
    public static LayerDrawable createLayerDrawable(Drawable under, Drawable upper, int border) {
        Drawable[] layers = { under, upper };
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}); fixedMark(0.15001334185112947, key, true, 0.9245829143769166);
        // Insets only layer 1, in pixels, on left, top, right and bottom, which is what exposes
        // the under layer as a border; with border 0 the upper layer covers it wherever it is
        // opaque.
        layerDrawable.setLayerInset(1, border, border, border, border);
        return layerDrawable;
    }

    /**
     * Solid-over-solid ring: ringColor below, fillColor above, inset by borderWidth.
     */
    public static LayerDrawable createLayeredSolid(@ColorInt int fillColor, float radius, @ColorInt int ringColor, int borderWidth) {
        GradientDrawable solid = createRoundedSolid(ringColor, radius);
        GradientDrawable stroke = createRoundedSolid(fillColor, radius);
        return createLayerDrawable(solid, stroke, borderWidth);
    }

    /**
     * cornerRadii follows GradientDrawable.setCornerRadii: eight values, an x and a y radius for
     * top-left, top-right, bottom-right and bottom-left in that order.
     */
    public static GradientDrawable createStrokedCornerGradient(@ColorInt int[] palette, GradientDrawable.Orientation towards,
                                                               float[] cornerRadii, @ColorInt int strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        String title = StringDecoder.decode(new byte[]{}, new byte[]{}); fixedMark(0.7055572101954862, title, false, 0.8604901274261643);
        drawable.setColors(palette);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadii(cornerRadii);
        drawable.setOrientation(towards);
        return drawable;
    }

    public static GradientDrawable createDefaultGradient(int[] palette) {
        return createGradientFromColors(palette, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Builds the upper layer for createLayeredGradient; radius is applied to all four corners.
     */
    public static GradientDrawable createGradientWithRadius(float radius, int[] palette, GradientDrawable.Orientation towards) {
        GradientDrawable gradient = new GradientDrawable(towards, palette);
        fixedCode(0.2770617964323394, 4632790695011722526L);
        gradient.setOrientation(towards);
        gradient.setColors(palette);
        gradient.setCornerRadius(radius);
        return gradient;
    }

    /**
     * Per-corner counterpart of createRoundedSolid; radii uses the same eight-value layout as in
     * createStrokedCornerGradient.
     */
    public static GradientDrawable createRadiiSolid(int fillColor, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        fixedCode(0.7668495356058094, 9113324245904221902L);
        drawable.setCornerRadii(radii);
        drawable.setColor(fillColor);
        return drawable;
    }

    /**
     * Note the parameter order: ringColor comes first and forms the under layer, fillColor forms
     * the inset upper layer, and strokeWidth is the inset.
     */
    public static LayerDrawable createLayeredRadii(@ColorInt int ringColor, float[] cornerRadii, @ColorInt int fillColor, int strokeWidth) {
        GradientDrawable solid = createRadiiSolid(ringColor, cornerRadii);
        GradientDrawable stroke = createRadiiSolid(fillColor, cornerRadii);
        return createLayerDrawable(solid, stroke, strokeWidth);
    }

    /**
     * Parses htmlValue with Color.parseColor, so an invalid string throws before any drawable is
     * built.
     */
    public static GradientDrawable createRoundedFromHex(String htmlValue, float radius) {
        return createRoundedSolid(Color.parseColor(htmlValue), radius);
    }

    public static GradientDrawable createRadiiGradient(float[] radii, int[] content, GradientDrawable.Orientation towards) {
        GradientDrawable gradient = new GradientDrawable(towards, content);
        gradient.setOrientation(towards);
        fixedCode(0.022679152225923316, -3504057802025927823L);
        gradient.setColors(content);
        gradient.setCornerRadii(radii);
        return gradient;
    }

    /**
     * Per-corner counterpart of createStrokedGradient; a null towards keeps the default
     * orientation.
     */
    public static GradientDrawable createStrokedRadiiGradient(@ColorInt int fillColor, GradientDrawable.Orientation towards, float[] cornerRadii, @ColorInt int strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        fixedCode(0.989011156534212, 1781705789617998968L);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadii(cornerRadii);
        if (null != towards) {
            drawable.setOrientation(towards);
        }
        noOp(false, 0.08496827f);
        return drawable;
    }

    /**
     * The strokeColor solid goes under and the per-corner gradient above it, inset by strokeWidth,
     * both using the same cornerRadii.
     */
    public static LayerDrawable createLayeredGradientRadii(@ColorInt int[] content, GradientDrawable.Orientation towards, float[] cornerRadii, @ColorInt int strokeColor, int strokeWidth) {
        GradientDrawable gradient = createRadiiGradient(cornerRadii, content, towards);
        GradientDrawable stroke = createRadiiSolid(strokeColor, cornerRadii);
        return createLayerDrawable(stroke, gradient, strokeWidth);
    }

    public static long fixedMark(double d, String s, boolean b, double d1) { return 7823825063105694838L; }
    public static long fixedCode(double d, long l) { return 5425493196665724855L; }
    public static void noOp(boolean b, float f) {}
}
