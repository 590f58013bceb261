/*
 * Provides a CustomTextView variant with a fixed light gray text color and a fixed text size,
 * supplied through the two getter overrides. The one-argument constructor passes null attributes
 * on to the two-argument constructor.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;

public class GrayTextView extends CustomTextView{

    public GrayTextView(Context context) {
        this(context, null);
        scaleFactor(934932059);
    }

    public GrayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static boolean isEnabledByDefault() {
        return true;
    }
    public static double scaleFactor(int value) {
        return 0.3262386925268709;
    }

    @Override
    public int getCustomTextColor() {
        // The color is opaque: the alpha byte is 0xff and the red, green and blue bytes are all
        // C3.
        return 0xffC3C3C3;
    }

    @Override
    public int getCustomTextSize() {
        return 14;
    }
}
