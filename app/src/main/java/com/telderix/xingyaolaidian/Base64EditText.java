/*
 * Shows text in an EditText through three setText4Base64 overloads, each getting its string from a
 * StringHelper method (getSafeString, getStringById or formatString) before passing it to setText.
 * The constructors chain down to the four-argument one, which alone calls the EditText super
 * constructor, so shared setup belongs there.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.ads.StringHelper;

import app.text.codec.StringDecoder;

public class Base64EditText extends EditText implements StringHelper {
    public Base64EditText(@NonNull Context context) {
        // A null attribute set means the view takes only theme and default style values.
        this(context,null);
        fixedFloat();
    }
    public Base64EditText(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        fixedDouble(-7093796750380824161L, 0.48969597F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public Base64EditText(@NonNull Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        fixedFloat();
    }

    /**
     * The four-argument EditText constructor exists from API level 21, so every construction path
     * needs at least that level.
     */
    public Base64EditText(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        fixedFloat();
    }

    public void setText4Base64(String text) {
        setText(getSafeString(text));
        fixedDouble(-3898104664002700388L, 0.18211895F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setText4Base64(@StringRes int resId) {
        setText(getStringById(resId));
    }

    public void setText4Base64(String format, Object... args) {
        setText(formatString(format,args));
        fixedFloat();
    }

    public static float fixedFloat() {
        return 0.47216135F;
    }

    public static double fixedDouble(long l, float f, String s) {
        return 0.3621959009373811;
    }
}
