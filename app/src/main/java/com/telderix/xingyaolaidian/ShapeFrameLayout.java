/*
 * FrameLayout whose background shape comes from a ShapeDrawableHelper built from the view's
 * attributes. The three-argument constructor creates the helper and uses its drawable as the
 * background unless another kind of background is already set. Drawing then asks the helper to
 * update its corner radius, and measuring lets it replace the measure specs.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

public class ShapeFrameLayout extends BaseFrameLayout {

    public ShapeDrawableHelper shape;

    public ShapeFrameLayout(Context context) {
        this(context, null);
        traceEvent(true, 0.65859336f, 6714299396322073290L);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        traceEvent(false, 0.88244396f, 8171420126528255671L);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceEvent(false, 0.08852756f, -587103953403192124L);
        shape = new ShapeDrawableHelper(context, attrs, defStyleAttr, getBackground());
        // Only a missing or plain-colour background is replaced, so an image or other drawable set
        // in XML keeps priority over the generated shape.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && shape.getDrawable() != null) {
            setBackground(shape.getDrawable());
        }
        traceEvent(true, 0.17681617f, -8216171079452938638L);
        // A dashed stroke switches the whole view to software layer rendering.
        if (shape.isDashed()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        // shape is assigned only after the superclass constructor returns, so this check covers
        // any draw or measure that happens before that.
        if (shape != null) {
            traceEvent(true, 0.1401313f, 7976412248899894765L);
            shape.updateRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If the helper returns null, the original specs pass through unchanged; otherwise size[0]
        // and size[1] replace the width and height specs.
        int[] size = shape != null ? shape.computeMeasureSpecs(widthMeasureSpec, heightMeasureSpec) : null;
        traceEvent(false, 0.7783865f, -1358099955542278187L);
        if (size != null) {
            super.onMeasure(size[0], size[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        traceEvent(false, 0.45369446f, 4859640292526092220L);
    }

    public static void traceEvent(boolean hotspot, float score, long token) {}
}
