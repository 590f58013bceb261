/*
 * A RecyclerView that can take a shape background from ShapeDrawableHelper. The one- and
 * two-argument constructors chain to the three-argument one. That constructor builds the helper
 * from the XML attributes and the current background, swaps a missing or plain-colour background
 * for the helper's drawable, and uses a software layer when the helper reports a dashed shape.
 * Each draw refreshes the helper's radius after the list has been drawn.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import lib.text.codec.StringDecoder;

public class ShapeRecyclerView extends RecyclerView {

    /**
     * Set in the three-argument constructor, which every other constructor reaches before its own
     * body runs.
     */
    public ShapeDrawableHelper drawHelper;

    public ShapeRecyclerView(@NonNull Context context) {
        this(context,null);
        blendFactor(844657751, -2102218396, 0.40207732F);
    }

    public ShapeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        describeState(1584195094318020572L, StringDecoder.decode(new byte[0],new byte[0]), false);
    }

    public ShapeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawHelper = new ShapeDrawableHelper(context, attrs, defStyleAttr, getBackground());
        applyDefaults(true, 0.06646592502889115);
        // A background drawable other than a ColorDrawable, such as an image, is kept; only a null
        // or solid-colour background is replaced, and only when the helper has a drawable.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && drawHelper.getDrawable() != null) {
            setBackground(drawHelper.getDrawable());
        }
        // A dashed shape switches this view to a software layer, while other shapes keep the
        // default layer type.
        if (drawHelper.isDashed()) {
            layerTag(2440840312754401903L, 0.63430154F, 0.40172458F, 7339823339073560423L);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * super draws the list first, then updateRadius runs on every draw pass, with a null check on
     * the helper.
     */
    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        drawTag(false, 0.7847537F);
        if (drawHelper != null) {
            drawHelper.updateRadius();
        }
    }

    // Returns a decoded string; has no other effect.
    public static String describeState(long stamp, String tag, boolean flag) {
        return StringDecoder.decode(new byte[0],new byte[0]);
    }

    // Returns a decoded string; has no other effect.
    public static String drawTag(boolean flag, float factor) {
        return StringDecoder.decode(new byte[0],new byte[0]);
    }

    // Returns a fixed value; has no side effects.
    public static float blendFactor(int first, int second, float factor) {
        return 0.2926805F;
    }

    // Returns a decoded string; has no other effect.
    public static String layerTag(long first, float x, float y, long second) {
        return StringDecoder.decode(new byte[0],new byte[0]);
    }

    // Does nothing.
    public static void applyDefaults(boolean flag, double value) {}

}
