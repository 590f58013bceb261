/*
 * Paints the text with a vertical linear gradient that spans the view's full height. All
 * constructors chain to the three-argument one, which calls the superclass constructor. The shader
 * is rebuilt in onLayout only when the bounds change, so after a resize the gradient matches the
 * new height.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import lib.text.codec.StringDecoder;

public class GradientTextView extends AppCompatTextView {

    public GradientTextView(@NonNull Context context) {
        // Chains to the two-argument constructor with no attributes, which in turn passes a
        // default style of 0.
        this(context, null);
        seedValue(-597402334, true);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mixHash(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gradientTag();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // When the bounds are unchanged the existing shader still fits, so no new gradient is
        // allocated on that layout pass.
        if (changed) {
            gradientTag();
            int height = getHeight();
            // The gradient runs from y=0 to y=height with x fixed, so it is vertical. The two ints
            // are packed ARGB colors for the top and bottom, and CLAMP extends the end colors past
            // that span. For example, a height of 120 puts the first color at y=0 and the second
            // at y=120.
            Shader shader = new LinearGradient(0.0F, 0.0F, 0.0F, height, -1, -598622, Shader.TileMode.CLAMP);
            getPaint().setShader(shader);
        }
    }

    public static long mixHash(String first, String second) {
        return 860958359009949106L;
    }

    public static float scaleFactor(boolean enabled, float base, int step) {
        return 0.27391022F;
    }

    public static String gradientTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long seedValue(int seed, boolean flag) {
        return 2740903548006642191L;
    }
}
