/*
 * A ConstraintLayout that takes its background from a ShapeDrawableHelper built from the view's
 * XML attributes. The constructors chain down to the four-argument one, which creates the helper.
 * The helper's drawable replaces the background only when none is set or the current one is a
 * plain color. The helper is then refreshed on every draw pass.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.strings.StringDecoder;

public class BackgroundConstraintLayout extends ConstraintLayout {

    /**
     * Assigned once in the four-argument constructor and read again in onDraw.
     */
    private ShapeDrawableHelper backgroundHelper;

    public BackgroundConstraintLayout(@NonNull Context context) {
        this(context, null);
        unusedCode(2678234782531175861L,0.24152315f,StringDecoder.decode(new byte[]{},new byte[]{}),0.31551397f);
    }

    public BackgroundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        unusedCode(8098907540632471357L,0.6786f,StringDecoder.decode(new byte[]{},new byte[]{}),0.9651781f);
    }

    /**
     * Every shorter constructor ends here with defStyleRes 0, and defStyleRes is not passed on to
     * the three-argument super constructor.
     */
    public BackgroundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        unusedCode(-4980528617391714945L,0.10591054f,StringDecoder.decode(new byte[]{},new byte[]{}),0.45082122f);
        // The helper receives the background that super has already applied from the attributes,
        // so it can start from that.
        backgroundHelper = new ShapeDrawableHelper(context, attrs, defStyleAttr, getBackground());
        if (backgroundHelper.getDrawable() != null) {
            // Drawable or image backgrounds set in XML are kept, and only a missing or
            // ColorDrawable background is replaced by the shaped one.
            if (getBackground() == null || getBackground() instanceof ColorDrawable) {
                setBackground(backgroundHelper.getDrawable());
            }
            unusedCode(4973173572356154909L,0.14944762f,StringDecoder.decode(new byte[]{},new byte[]{}),0.301544f);
            // A dashed shape moves this view onto a software layer, so it is drawn without
            // hardware acceleration.
            if (backgroundHelper.isDashed()) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The null check covers any draw call made before the constructor has assigned the helper.
        if (backgroundHelper != null) {
            unusedCode(883525748523507541L,0.052959085f,StringDecoder.decode(new byte[]{},new byte[]{}),0.28807247f);
            // Runs on each draw pass, after the layout's own drawing.
            backgroundHelper.updateRadius();
        }
    }

    public static int unusedCode(long seed,float ratio,String text,float scale){return 1521282206;}
}
