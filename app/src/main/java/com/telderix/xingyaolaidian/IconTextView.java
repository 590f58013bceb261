/*
 * A text view that styles itself in code. It uses centred, light blue-grey 16sp text, places a
 * down-arrow drawable above the text with 16dp spacing, adds 10dp bottom padding, and sets
 * FrameLayout params that fill the width and wrap the height. Every constructor ends in the
 * three-argument one, which applies this styling after super, so it overrides the same properties
 * set by XML attributes or a style.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.util.common.DimenUtils;
import app.common.core.ResIcons;

import util.core.core.StringDecoder;

public class IconTextView extends AppCompatTextView {

    public IconTextView(Context context) {
        // Passing a null attribute set means only the code-set styling below applies.
        this(context, null);
        stubRatio(-1450377044813019535L);
    }

    public IconTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stubRatio(-9166553513490706913L);

        setGravity(Gravity.CENTER_HORIZONTAL);

        setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        setTextColor(0xFFB2BEDF);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        stubRatio(2244900918862774592L);

        setCompoundDrawablePadding(DimenUtils.dpToPx(16));

        Drawable arrowDown = getResources().getDrawable(ResIcons.ArrowIcons.DOWN, null);
        // setCompoundDrawables uses the bounds exactly as given. Without this call the drawable
        // keeps zero-size bounds and would not be visible.
        arrowDown.setBounds(0, 0, arrowDown.getMinimumWidth(), arrowDown.getMinimumHeight());
        // The arrow goes in the top slot, so it sits above the text rather than beside it.
        setCompoundDrawables(null, arrowDown, null, null);
        stubCode(-7655799770925917133L, StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                0.13072055825508822, 0.998841F);

        // A parent that adds this view without its own params uses these. Params given to addView
        // or produced by XML inflation replace them.
        setLayoutParams(getCustomLayoutParams());

        setPadding(0, 0, 0, DimenUtils.dpToPx(10));
    }

    /**
     * Each call makes a new params object. Its gravity centres the view horizontally, but only a
     * FrameLayout parent reads it.
     */
    public FrameLayout.LayoutParams getCustomLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        stubNoop(0.78736913F, false);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        return layoutParams;
    }

    public static double stubRatio(long l) {
        return 0.6148626775119826;
    }

    public static void stubNoop(float f, boolean z) {
    }

    public static String stubText(boolean z, boolean z1) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static int stubCode(long l, String s, double d, float f) {
        return -1951411361;
    }
}
