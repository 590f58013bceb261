/*
 * Adds nothing to FrameLayout's behaviour. Its constructors call static helpers that ignore their
 * arguments and return fixed values, so the results are discarded.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.text.codec.StringDecoder;

@Deprecated
public class ThemedFrameLayout extends FrameLayout {

    public ThemedFrameLayout(@NonNull Context context) {
        // The one-argument constructor delegates with null attributes, so the two-argument
        // constructor runs first.
        this(context, null);
        ThemedFrameLayout.makeId(0.7512438692669164);
    }

    public ThemedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ThemedFrameLayout.buildKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4800086234455113);
    }

    public static long seedValue() {
        return -1756554829532591608L;
    }

    public static String buildKey(String token, String token2, double value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long makeId(double value) {
        return 8193528339966582859L;
    }

    public static float blendWeight(float value, float value2) {
        return 0.14494234F;
    }

    public static void applyTint(String token, float value) {
    }

}
