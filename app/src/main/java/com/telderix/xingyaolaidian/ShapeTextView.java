/*
 * A TextView whose background can come from a ShapeDrawableHelper built from the same attributes.
 * Each shorter constructor chains down to the four-argument one. That constructor creates the
 * helper and installs its drawable when the existing background is absent or a plain color. It
 * also switches to software layers for dashed shapes. Each draw asks the helper to update its
 * radius, and any non-null text passes through ByteCodec.encode before it is shown.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.ByteCodec;

import util.base.base.StringDecoder;

public class ShapeTextView extends TextView {

    private ShapeDrawableHelper helper;

    public ShapeTextView(Context context) {
        this(context, (AttributeSet) null);
        isEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}), 626824272136266326L);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getScale();
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getAlpha(0.8510236929063139, StringDecoder.decode(new byte[]{}, new byte[]{}), -7724294048799591146L);
    }

    /**
     * The four-argument TextView constructor this calls requires API level 21.
     */
    public ShapeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getScale();
        helper = new ShapeDrawableHelper(context, attrs, defStyleAttr, getBackground());

        // A non-color background from XML is kept; the helper's drawable replaces only a missing
        // background or a ColorDrawable, and only when the helper produced one.
        if (getBackground() == null || getBackground() instanceof ColorDrawable) {
            if (helper.getDrawable() != null) {
                setBackground(helper.getDrawable());
            }
        }

        if (helper.isDashed()) {
            getStamp(true, -1539619640, 0.058007422390940144);
            // Dashed shapes switch this view to software layer rendering.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The null check covers any draw that happens before the helper has been assigned.
        if(helper != null) {
            getStamp(false, -575586706, 0.050509495185048325);
            // The radius update runs on every draw pass, after the text itself has been drawn.
            helper.updateRadius();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView's own constructor also calls setText, so text given in layout attributes is
        // encoded too, while null passes through unchanged.
        super.setText(text == null ? null : ByteCodec.encode(text.toString()), type);
    }

    public static float getScale() {
        return 0.27396423F;
    }

    public static double getAlpha(double weight, String token, long id) {
        return 0.8777674695186424;
    }

    public static String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isEnabled(String tag, long id) {
        return false;
    }

    public static long getStamp(boolean x, int z, double f) {
        return -8245174627868083474L;
    }
}
