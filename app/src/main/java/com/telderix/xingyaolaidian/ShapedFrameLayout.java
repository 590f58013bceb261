/*
 * A FrameLayout that takes its background from a ShapeDrawableHelper built from the view's
 * attributes. The one- and two-argument constructors delegate down to the three-argument one,
 * which passes null attrs and defStyleAttr 0 where they are missing. That constructor creates the
 * helper, may swap in its drawable, and switches to a software layer for dashed shapes. Each draw
 * then asks the helper to update its radius.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShapedFrameLayout extends FrameLayout {
    public ShapeDrawableHelper shapeHelper;

    public ShapedFrameLayout(@NonNull Context context) {
        this(context, null);
        fixedCode(-2451142866575069223L, false, 7849885715863323165L, 6242040406557979153L);
    }

    public ShapedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedCode(-3241080232130235754L, false, -6598071223584498414L, -4219895625841716486L);
    }

    public ShapedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The current background goes to the helper so that its drawable can take that background
        // into account.
        shapeHelper = new ShapeDrawableHelper(context, attrs, defStyleAttr, getBackground());
        // The helper's drawable replaces only a missing background or a plain ColorDrawable. Any
        // other drawable set in XML, such as an image, is kept.
        if (getBackground() == null || getBackground() instanceof ColorDrawable) {
            if (shapeHelper.getDrawable() != null) {
                setBackground(shapeHelper.getDrawable());
            }
        }
        fixedCode(1472576148374443438L, true, -2419562733707826534L, -5475223451771781564L);
        if (shapeHelper.isDashed()) {
            // Dashed shapes are drawn with a software layer instead of hardware acceleration.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fixedCode(4280122615188525795L, false, 5756021756564904091L, 7494740897041331408L);
        // The null check guards against onDraw running while shapeHelper is unset. Afterwards the
        // radius is recomputed on every draw, so size changes are picked up.
        if (shapeHelper != null) {
            shapeHelper.updateRadius();
        }
    }

    public static int fixedCode(long l, boolean z, long l1, long l2) {
        return -1217556079;
    }
}
